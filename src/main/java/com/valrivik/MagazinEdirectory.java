/*
 * Builds a table-of-contents screen from the bundled test.xml asset. onCreate parses the asset
 * into tapList and uses each entry's first field as a button label and its second field as an id,
 * adding one button per entry to the layout. Touching a button shows the pressed background.
 * Releasing it restores the background, stores that entry's id in the static magId and starts
 * ImageSwitcher1, so magId is shared state between this screen and whatever reads it later.
 * getFromAssets reads an asset into a string, and onCreateDialog builds an indeterminate,
 * cancelable progress dialog.
 */
package com.valrivik;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortetia.Bean;
import com.dortetia.Pullxml;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import org.apache.http.util.EncodingUtils;

public class MagazinEdirectory extends Activity {
	private String[] mStrings;
	public List<Bean> tapList;
	public static final String ENCODING = "UTF-8"; 
	TextView info ;
	TextView title;
	/**
	 * Assigned only when a directory button is released; being static, the last chosen id outlives
	 * this activity instance.
	 */
	static String magId;
	static String time;
	  
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try {
			super.onConfigurationChanged(newConfig);
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

			} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

			}
		} catch (Exception e) {
		}
	}
	/** 
	 * 用于从assets中取得东西，将其内容转化位字符串 ， 
	 * @param fileName 文件名 
	 * @return 相应TXT中的字符串 
	 */ 
	public String getFromAssets(String fileName) 
	{ 
		String result = ""; 
		// The try-with-resources closes the asset stream even when reading throws, and any
		// exception leaves result as the initial value set above.
		try (InputStream in= getResources().getAssets().open(fileName)) 
		{ 
			// 获取文件的字节数（估计值） 
			int lenght = in.available(); 
			// available() only sizes the initial buffer, and the loop below keeps reading until
			// read returns -1, so a low estimate still yields the full content.
			ByteArrayOutputStream out = new ByteArrayOutputStream(lenght);
			//创建byte数组 
			byte[] buffer = new byte[1024]; 
			// 将文件中的数据读到byte数组中，直到文件结束 
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			// Decoding all collected bytes at once as UTF-8 keeps multibyte characters intact even
			// when they straddle two 1024-byte chunks.
			result = EncodingUtils.getString(out.toByteArray(), ENCODING); 
		} 
		catch (Exception e) 
		{ 
			e.printStackTrace();
		} 

		return result; 
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		ProgressDialog dialog = new ProgressDialog(MagazinEdirectory.this);		
		dialog.setIcon(R.drawable.icon);
		dialog.setTitle("正在读取");
		dialog.setMessage("读取中，请等待...");
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		dialog.onStart();
		return dialog;
	}  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Adv.addAdvReadmag(MainActivity.advIndex, MagazinEdirectory.this);
		
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.layout);
		 
		title = (TextView) findViewById(R.id.name);
		title.setText("目录");
		try (InputStream filePath =getAssets().open("test.xml")) {
		    Log.i("aaa", "filePath = " + filePath);
			tapList = Pullxml.getXml("tap",
								new String[] { "name", "link" },filePath);
		    Log.i("aaa", "listTap = " + tapList );
		} catch (Exception e) {
			e.printStackTrace();
		}
			// mStrings and tapList share indices: entry i gives its label from field 0 here and
			// its id from field 1 inside the loop below.
			mStrings = new String[tapList.size()];
			for (int i = 0; i < tapList.size(); i++) {
				mStrings[i] = tapList.get(i).getstr_Bean(0);
			}
	
		for (int i = 0; i < mStrings.length; i++) {
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	
			final String id=tapList.get(i).getstr_Bean(1);

			final Button buttonView = new Button(this);
			// The list index becomes the view id, so the third entry's button gets id 2.
			buttonView.setId(i);
			buttonView.setBackgroundResource(R.drawable.button2);
			buttonView.setText(mStrings[i]);
			buttonView.setTextSize(18);

			layout.addView(buttonView, p);
			
			
			buttonView.setOnTouchListener(new View.OnTouchListener()
			{
		      public boolean onTouch(View view, MotionEvent event)
		      {
		        switch (event.getAction())
		        {
		          case MotionEvent.ACTION_DOWN: {
		        	  buttonView.setBackgroundResource(R.drawable.button2_down);
		          }
		      	  break;
		      	  case MotionEvent.ACTION_UP:
		      		// This logs the previous selection, because magId is only assigned on the next
		      		// line.
		      		Log.i("aaa", "magId = " + magId);
		      		magId = id;
		      		buttonView.setBackgroundResource(R.drawable.button2);
		      		Intent readMagInfo = new Intent(MagazinEdirectory.this,ImageSwitcher1.class);
		      		// With CLEAR_TOP, if an ImageSwitcher1 is already in the task, the activities
		      		// above it are closed instead of a new copy being stacked.
		      		readMagInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		      		startActivity(readMagInfo);
		      	break;
		         }
		        // Returning false leaves the event unconsumed, so the button's own touch handling
		        // still runs after the background swap.
		        return false;
		      }
			    
			  });
		}
	}

}
