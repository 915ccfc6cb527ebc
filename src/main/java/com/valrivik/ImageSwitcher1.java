/*
 * Shows entries parsed from the asset test.xml one page at a time in a ViewFlipper. onCreate loads
 * the list, picks the starting page by matching MagazinEdirectory.magId against each entry's id,
 * and builds it through initFlipper and addTextView. Swipes on the page or the activity, and the
 * next and last buttons, reach nextPage or lastPage, which move i_page by one and rebuild the
 * flipper's only child; the menu button finishes the activity.
 */
package com.valrivik;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.dortetia.Bean;
import com.dortetia.Pullxml;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImageSwitcher1 extends Activity implements GestureDetector.OnGestureListener {
	public static final int ATTA_TIMER = 0;
	/**
	 * Index into listiten of the page on screen; nextPage and lastPage keep it within 0 to size
	 * minus 1.
	 */
	int i_page;
	Context mContext;
	public ViewFlipper flipper;
	/**
	 * Set on each ACTION_DOWN by both the page's scroll view listener and onTouchEvent, then
	 * compared with the x of the following up event.
	 */
	float keyDownX;
	float keyDownY;
	String imageUrl;
	/**
	 * Static, so every instance shares the list; slots 0 to 3 of each Bean hold id, brandname,
	 * image and text, following the names passed to Pullxml.
	 */
	public static List<Bean> listiten;

	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// ATTA_TIMER is the only case and does nothing.
			switch (msg.what) {
			case ATTA_TIMER:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Adv.addAdvSwitch sets a layout only when the index is 5; the flipper and buttons looked
		// up later are found in that layout.
		Adv.addAdvSwitch(MainActivity.advIndex, this);
		AssetManager am = getAssets();
		try (InputStream filePath = am.open("test.xml")) {
			Log.i("aaa", "filePath = " + filePath);
			listiten = Pullxml.getXml("item", new String[] { "id", "brandname",
					"image", "text" }, filePath);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// No break, so the last entry with a matching id wins; with no match i_page stays 0 and
		// the first page opens.
		for (int i = 0; i < listiten.size(); i++) {
			if (listiten.get(i).getstr_Bean(0).equals(MagazinEdirectory.magId)) {
				i_page = i;
			}
		}
		Log.i("aaa", "i_page = " + i_page);

		// This activity serves as the detector's listener, so a fling it detects reaches
		// onFling(MotionEvent, MotionEvent, float, float).
		detector = new GestureDetector(this);
		initFlipper();
	}

	private GestureDetector detector; // 声明检测手势事件

	@Override
	protected Dialog onCreateDialog(int id) {
		// Every dialog id gets the same indeterminate, cancelable progress dialog.
		ProgressDialog dialog = new ProgressDialog(ImageSwitcher1.this);

		/* 先设定这个进度对话框的叁数 */
		dialog.setIcon(R.drawable.icon);
		dialog.setTitle("联网");
		dialog.setMessage("联网中，请等待...");
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		dialog.onStart();
		return dialog;
	}

	/**
	 * Builds one page from an image asset name and its text, and on each call also resets the
	 * listeners on the activity's next, last and menu buttons.
	 */
	private View addTextView(String imgUrl, String text) {

		imageUrl = imgUrl;
		Log.i("aaa", "imgUrl = " + imgUrl);
		Log.i("aaa", "imgUrl = " + text);
		// 生成界面
		mContext = this;
		LayoutInflater factory = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = factory.inflate(R.layout.page_gallery_item, null);

		ScrollView sv = (ScrollView) layout.findViewById(R.id.pageScroll);

		/** 添加onTouchListener */
		sv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN: {
					float downX = event.getX();
					keyDownX = downX;
					keyDownY = event.getY();
					Log.i("aaa", "downX = " + downX);
				}
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					Log.i("aaa", "ACTION_UP");
					float upX = event.getX();

					// Page swipes need more than 120 px of horizontal travel; down at 400 and up
					// at 250 is 150 px leftward, so onFling turns to the next page.
					if ((Math.abs(upX - keyDownX)) > 120) {
						onFling(keyDownX, upX);
						Log.i("aaa", " upX = " + upX);
					}
				}

					break;
				}

				// Returning false leaves the event to the ScrollView so it can still scroll.
				return false;

			}
		});
		
		// Looked up in the activity's content view, not in the inflated page.
		ImageView next = (ImageView) findViewById(R.id.next);
		next.setOnTouchListener(  new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_UP:
					nextPage();
					break;
				}
			// Every event is consumed but only ACTION_UP acts, giving one page turn per tap.
			return true;
		}});
		
		ImageView last = (ImageView) findViewById(R.id.last);
		// No previous-page button on the first page.
		if(i_page==0){
			last.setVisibility(View.GONE);
		}else{
			last.setVisibility(View.VISIBLE);
		}
		last.setOnTouchListener(  new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_UP:
					lastPage();
					break;
				}
			return true;
		}});
		
		ImageView menu = (ImageView) findViewById(R.id.menu);
		menu.setOnTouchListener(  new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_UP:
				 {
					 finish();
				    }
					break;
				}
			return true;
		}});

		ImageView iv = (ImageView) layout.findViewById(R.id.pageImage);
		iv.setImageBitmap(creatBitmap(imgUrl));

		TextView tv = (TextView) layout.findViewById(R.id.pageContent);
		
		ImageView leftJian = (ImageView) layout.findViewById(R.id.left);
		ImageView rightJian = (ImageView) layout.findViewById(R.id.right);
		
		// With five entries, page 4 shows only the left arrow, page 0 only the right, pages 1 to 3
		// both; a single-entry list matches the first test and shows only the left arrow.
		if((i_page ==listiten.size()-1)){
			leftJian.setImageResource(R.drawable.left_jian);
			rightJian.setImageResource(R.drawable.jian_null);
		}else if((i_page == 0)){
			leftJian.setImageResource(R.drawable.jian_null);
			rightJian.setImageResource(R.drawable.right_jian);
		}else{
			leftJian.setImageResource(R.drawable.left_jian);
			rightJian.setImageResource(R.drawable.right_jian);
		}
		
		// Null or empty text hides the content view; the layout is freshly inflated per page, so
		// nothing earlier needs resetting.
		if (text == null || text.equals("")) {
			tv.setVisibility(View.GONE);
		} else {
			tv.setText(text);
		}
		return layout;
	}

	public void initFlipper() {
		 flipper = (ViewFlipper) findViewById(R.id.ViewFlipper01);
		 // Removing old children keeps the flipper at one child, the page for i_page.
		 if (flipper.getChildCount() > 0)
			    {
			      flipper.removeAllViews();
			    }
		 flipper.addView(addTextView(listiten.get(i_page).getstr_Bean(2),
					listiten.get(i_page).getstr_Bean(3)));
	}

	/**
	 * Starts from the larger of the width and height ratios to target, then lowers it by one for
	 * each side larger than target that the ratio would shrink below target. For 1000 x 600 and
	 * target 300: ratios 3 and 2 give 3; 1000/3 = 333 stays, but 600/3 = 200 is below 300, so the
	 * result is 2. target must be above zero.
	 */
	static int computeSampleSize(BitmapFactory.Options options, int target) {
		int w = options.outWidth;
		int h = options.outHeight;
		int candidateW = w / target;
		int candidateH = h / target;
		int candidate = Math.max(candidateW, candidateH);
		// An image smaller than target on both sides returns 1, decoding at full size.
		if (candidate == 0) {
			return 1;
		}
		if (candidate > 1) {
			if ((w > target) && (w / candidate) < target) {
				candidate -= 1;
			}
		}
		if (candidate > 1) {
			if ((h > target) && (h / candidate) < target) {
				candidate -= 1;
			}
		}
		return candidate;
	}

	private Bitmap creatBitmap(String imageUrl) {
		Bitmap bitmap = null;
		// Names are resolved under the assets image folder; a missing asset is logged and yields
		// null.
		try (InputStream in = getAssets().open("image/" + imageUrl)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return bitmap;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			float downX = event.getX();
			keyDownX = downX;
			keyDownY = event.getY();
			Log.i("aaa", "downX = " + downX);

		}
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			float upX = event.getX();

			// Activity-level swipes need only 30 px; the up event also goes to the detector, whose
			// answer is returned.
			if ((Math.abs(upX - keyDownX)) > 30) {
				onFling(keyDownX, upX);
				Log.i("aaa", " upX = " + upX);
				return detector.onTouchEvent(event);
			}
		}
			break;

		}

		return false;
	}

	/**
	 * A swipe to the left turns to the next page, one to the right to the previous page.
	 */
	public boolean onFling(float downX, float upX) {
		if (upX < downX) {
			nextPage();
		} else {
			lastPage();
		}
		// The result is false on both paths.
		return false;
	}

	private void nextPage() {
		flipper.setInAnimation(AnimationUtils.loadAnimation(ImageSwitcher1.this,
				R.anim.push_left_out));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(ImageSwitcher1.this,
				R.anim.push_left_in));
		// At the last entry the page stays, a toast shows, and a fixed web address opens through
		// ACTION_VIEW.
		if(i_page != listiten.size()-1){
			// showPrevious plays the animations set above on the current child; initFlipper then
			// swaps in the page for the new index.
			flipper.showPrevious();
			i_page ++;
			initFlipper();
		}else{
			Toast.makeText(ImageSwitcher1.this, "已到最后一页",
			Toast.LENGTH_SHORT).show();
			Uri uri = Uri.parse("http://apps.example/apk/list.php");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		}
	}

	private void lastPage() {
		flipper.setInAnimation(AnimationUtils.loadAnimation(ImageSwitcher1.this,
				R.anim.push_right_out));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(ImageSwitcher1.this,
				R.anim.push_right_in));
		// On the first page only a toast shows.
		if(i_page >0){
			flipper.showPrevious();
			i_page --;
			initFlipper();
		}else{
			Toast.makeText(ImageSwitcher1.this, "本页是第一页",
			Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Velocity is ignored; only the two x positions pick the direction.
		onFling(e1.getX(), e2.getX());
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
