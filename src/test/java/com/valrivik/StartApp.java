/*
 * Follows the launch chain. start takes the launcher intent, builds each named activity to resumed
 * state with its intent, and asks opened for the intent it starts next, stopping when none comes.
 * Native graphics mode makes the final draw of the decor view produce real pixels for the PNG.
 */
package com.valrivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): runs the app under Robolectric as Android would, from the manifest's
 * launcher activity on through each activity that the running one opens, then writes a picture of
 * the screen it rests on to target/screen.png. The plain test command does not run it; it asserts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The chain needs a launcher activity. With none, activity stays null and the drawing step
		// throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = null;
		// The walk ends only when the current activity starts nothing within the wait, or starts
		// an intent that has no component, such as an implicit one.
		while (intent != null && intent.getComponent() != null) {
			String name = intent.getComponent().getClassName();
			System.out.println("open " + name);
			activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
					.setup().get();
			intent = opened(activity);
		}
		View screen = activity.getWindow().getDecorView();
		// The decor view covers the whole window, so its laid-out size sets the size of the
		// picture.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("rests on " + activity.getClass().getName() + ", picture in target/screen.png");
	}

	/** The activity that the running one asks for within two seconds, or null. */
	private static Intent opened(Activity activity) throws InterruptedException {
		// Twenty rounds of 100 ms make the two seconds. Each round first runs queued main-looper
		// work, then sleeps so other threads can post more.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		return null;
	}
}
