package com.admogo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the AdMogo ad SDK's banner view: it fetches no ads and shows one line with a word,
 * so that the banner's place on the screen can be seen.
 */
public class AdMogoLayout extends TextView {

	public AdMogoLayout(Activity activity, String appId) {
		super(activity);
		setText("AdMogo");
		setSingleLine(true);
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}
}
