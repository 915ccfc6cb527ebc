/*
 * Start screen that registers ads through Adv with advIndex and pins an ad banner view to the
 * bottom of the content. It shows image/0.jpg from assets in the img view. Tapping the button view
 * opens MagazinEdirectory and finishes this activity. The ad listener callbacks are all empty.
 */
package com.valrivik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity implements AdMogoListener{
	/**
	 * This value is passed to Adv here and, through MainActivity.advIndex, by MagazinEdirectory,
	 * so both screens use the same ad index.
	 */
	public final static int advIndex = 5;
	@Override 
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
		Adv.addAdv(advIndex, MainActivity.this);
        AdMogoLayout adMogoLayoutCode = new AdMogoLayout( this, "YOUR_ADMOGO_APP_ID");
		// Full width, wrap height and bottom gravity keep the banner along the bottom edge above
		// the existing content.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		params.gravity = Gravity.BOTTOM;
		this.addContentView(adMogoLayoutCode, params);
		
		Bitmap bitmap = null;
		// On IOException the bitmap stays null and the ImageView receives null, so no image is
		// shown.
		try (InputStream in = getAssets().open("image/0.jpg")) {
			 bitmap = BitmapFactory.decodeStream(in);
		   }catch(IOException ex){ 
		      ex.printStackTrace();
		 }
		ImageView img=(ImageView)findViewById(R.id.img);
		img.setImageBitmap(bitmap);
		img.setOnClickListener(new View.OnClickListener(){  
            public void onClick(View v) {

            } 
        }); 
		TextView botton=(TextView)findViewById(R.id.button);
		botton.setOnClickListener(new View.OnClickListener(){  
            public void onClick(View v) {
            	Intent in = new Intent(MainActivity.this,MagazinEdirectory.class);
            	startActivity(in);
            	// Finishing here removes the start screen from the back stack, so pressing back
            	// from the directory does not return to it.
            	MainActivity.this.finish();
            } 
        }); 
    }
	public void onClickAd() {
	}

	public void onCloseAd() {
	}

	public void onCloseMogoDialog() {
	}

	public void onFailedReceiveAd() {
	}

	public void onReceiveAd() {
		
	}  
}
