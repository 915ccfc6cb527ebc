/*
 * Shows the loading layout while a background thread checks every 200 ms and, once more than 500
 * ms have passed since onCreate, starts MainActivity and finishes this one; checks near 0, 200,
 * 400 and 600 ms launch it at about 600 ms.
 */
package com.valrivik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FirstActivity extends Activity implements Runnable{
	long time = 0;
	boolean isrun = true;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        time = System.currentTimeMillis();
        new Thread(this).start();
    }
    
	@Override
	public void run() {
		while (isrun) {
			long elapsed = System.currentTimeMillis() - time;
			if (elapsed > 500 ) {
				// Cleared before starting MainActivity, so the loop exits after this sleep and the
				// launch happens once.
				isrun = false;
				Intent in = new Intent(this,MainActivity.class);
				startActivity(in);
				finish();
			}
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
