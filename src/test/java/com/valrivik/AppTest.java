/*
 * Walks the screens through Robolectric: launch screen to cover, cover to contents, and contents
 * to the page reader, plus the full-screen screen, the progress dialogs and the Adv helpers. Small
 * helpers build an activity to resumed state, pop and check the next started intent, send
 * synthetic touches, and read back which drawable resource an image came from.
 * MagazinEdirectory.magId is static, and tests set it before opening a reader to fix the page they
 * expect it to start on.
 */
package com.valrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.admogo.AdMogoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * setup runs create, start and resume and makes the window visible, so views and any intents
	 * started during startup exist when this returns.
	 */
	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent from Robolectric's recorded queue, so each call
	 * checks the next one. If nothing was started, next is null and the check throws.
	 */
	private static Intent opened(Activity from, Class<?> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	private static void touch(View view, int action) {
		touch(view, action, 10);
	}

	/**
	 * Sends one event at time 0 at point (x, 10). Down and up go in separate calls, so a handler
	 * sees them as distinct events.
	 */
	private static void touch(View view, int action, float x) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
	}

	/**
	 * Robolectric records the resource id a drawable was loaded from, which lets tests compare
	 * images by id.
	 */
	private static int resourceOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * Returns the root view the activity set as its content, or null when none was set.
	 */
	private static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launchShowsLoadingThenOpensCover() throws Exception {
		FirstActivity first = open(FirstActivity.class, null);
		assertEquals(first.getString(R.string.app_name), ((TextView) content(first)).getText().toString());
		assertNull(shadowOf(first).getNextStartedActivity());
		// Waits up to 3 seconds (30 × 100 ms) for the screen to finish on its own. It then runs
		// anything queued on the main looper before checking which screen was opened.
		for (int i = 0; i < 30 && !first.isFinishing(); i++) {
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
		opened(first, MainActivity.class);
		assertTrue(first.isFinishing());
	}

	@Test
	public void coverShowsImageAndOpensContents() {
		MainActivity cover = open(MainActivity.class, null);
		Bitmap image = ((BitmapDrawable) ((ImageView) cover.findViewById(R.id.img)).getDrawable()).getBitmap();
		// The cover image is expected at 320 × 480 pixels.
		assertEquals(320, image.getWidth());
		assertEquals(480, image.getHeight());
		ViewGroup content = cover.findViewById(android.R.id.content);
		// Two views are expected in the content frame: the cover layout holding img, and an
		// AdMogoLayout banner beside it.
		assertEquals(2, content.getChildCount());
		assertNotNull(content.getChildAt(0).findViewById(R.id.img));
		assertTrue(content.getChildAt(1) instanceof AdMogoLayout);
		cover.findViewById(R.id.button).performClick();
		opened(cover, MagazinEdirectory.class);
		assertTrue(cover.isFinishing());
	}

	@Test
	public void contentsListsTapsAndOpensReader() {
		MagazinEdirectory contents = open(MagazinEdirectory.class, null);
		assertEquals("目录", ((TextView) contents.findViewById(R.id.name)).getText().toString());
		LinearLayout entries = contents.findViewById(R.id.layout);
		assertEquals(4, entries.getChildCount());
		TextView second = (TextView) entries.getChildAt(1);
		assertEquals("城市漫步", second.getText().toString());
		// Pressing is expected to swap the entry's background to button2_down, and releasing to
		// restore button2. Releasing also stores the entry's id "2" in magId and opens the reader.
		touch(second, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.button2_down, resourceOf(second.getBackground()));
		touch(second, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.button2, resourceOf(second.getBackground()));
		assertEquals("2", MagazinEdirectory.magId);
		opened(contents, ImageSwitcher1.class);
	}

	@Test
	public void readerTurnsPagesAndCloses() {
		// magId "3" is expected to open on page index 2 of 0 to 3, showing that page's image with
		// the text view hidden.
		MagazinEdirectory.magId = "3";
		ImageSwitcher1 reader = open(ImageSwitcher1.class, null);
		View next = reader.findViewById(R.id.next);
		View last = reader.findViewById(R.id.last);
		assertEquals(2, reader.i_page);
		assertEquals(1, reader.flipper.getChildCount());
		assertNotNull(((ImageView) reader.findViewById(R.id.pageImage)).getDrawable());
		assertEquals(View.GONE, reader.findViewById(R.id.pageContent).getVisibility());
		assertEquals(R.drawable.left_jian, resourceOf(((ImageView) reader.findViewById(R.id.left)).getDrawable()));
		assertEquals(R.drawable.right_jian, resourceOf(((ImageView) reader.findViewById(R.id.right)).getDrawable()));

		// Moving to index 3, the last page, is expected to show text instead of an image and to
		// blank the right arrow.
		touch(next, MotionEvent.ACTION_UP);
		assertEquals(3, reader.i_page);
		TextView text = reader.findViewById(R.id.pageContent);
		assertEquals("感谢各位读者的来信，下期再见。", text.getText().toString());
		assertEquals(R.drawable.jian_null, resourceOf(((ImageView) reader.findViewById(R.id.right)).getDrawable()));
		// A further "next" on the last page keeps index 3, shows a toast, and starts a view intent
		// for the list URL.
		touch(next, MotionEvent.ACTION_UP);
		assertEquals(3, reader.i_page);
		assertEquals("已到最后一页", ShadowToast.getTextOfLatestToast());
		Intent browser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://apps.example/apk/list.php", browser.getDataString());

		// Three backward steps go 3, 2, 1, 0. On page 0 the back control is hidden and the left
		// arrow is blanked.
		touch(last, MotionEvent.ACTION_UP);
		touch(last, MotionEvent.ACTION_UP);
		touch(last, MotionEvent.ACTION_UP);
		assertEquals(0, reader.i_page);
		assertEquals(View.GONE, last.getVisibility());
		assertEquals(R.drawable.jian_null, resourceOf(((ImageView) reader.findViewById(R.id.left)).getDrawable()));

		// The menu control is expected to close the reader.
		touch(reader.findViewById(R.id.menu), MotionEvent.ACTION_UP);
		assertTrue(reader.isFinishing());
	}

	@Test
	public void readerTurnsPageOnSwipe() {
		MagazinEdirectory.magId = "2";
		ImageSwitcher1 reader = open(ImageSwitcher1.class, null);
		// Only x differs between the two events. Going from 300 to 100 moves forward from index 1
		// to 2, and each swipe from 100 to 300 moves back, down to 0.
		swipe(reader, 300, 100);
		assertEquals(2, reader.i_page);
		swipe(reader, 100, 300);
		swipe(reader, 100, 300);
		assertEquals(0, reader.i_page);
	}

	private static void swipe(Activity reader, float fromX, float toX) {
		View page = reader.findViewById(R.id.pageScroll);
		touch(page, MotionEvent.ACTION_DOWN, fromX);
		touch(page, MotionEvent.ACTION_UP, toX);
	}

	@Test
	public void readerStartsOnFirstItemWhenNoIdMatches() {
		// No entry has the id "none", so the reader is expected to open at index 0, on the
		// cover-story text.
		MagazinEdirectory.magId = "none";
		ImageSwitcher1 reader = open(ImageSwitcher1.class, null);
		assertEquals(0, reader.i_page);
		assertTrue(((TextView) reader.findViewById(R.id.pageContent)).getText().toString().startsWith("本期封面"));
	}

	@Test
	public void fullScreenOpensFromIntent() {
		// The first screen only supplies a Context for the explicit Intent.
		Activity any = open(FirstActivity.class, null);
		FullYingGao full = open(FullYingGao.class, new Intent(any, FullYingGao.class));
		assertTrue(content(full) instanceof FrameLayout);
	}

	@Test
	public void progressDialogsShowWithAppIcon() {
		for (Class<? extends Activity> screen : new Class[] { MagazinEdirectory.class, ImageSwitcher1.class }) {
			Activity activity = open(screen, null);
			// For both screens, dialog id 0 is expected to give a showing dialog whose icon is the
			// app icon.
			activity.showDialog(0);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(R.drawable.icon,
					resourceOf(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()));
		}
	}

	@Test
	public void advChoosesLayoutOnlyForFive() {
		// A bare Activity with no content of its own, so any content found afterwards was set by
		// Adv.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Only the value 5 is expected to set a layout; 4, 0 and 6 leave the activity with no
		// content view.
		Adv.addAdv(4, activity);
		Adv.addAdvSwitch(0, activity);
		Adv.addAdvReadmag(6, activity);
		assertNull(content(activity));
		// Each call with 5 is expected to set a layout that is recognised by a view id of its own.
		Adv.addAdv(5, activity);
		assertNotNull(activity.findViewById(R.id.img));
		Adv.addAdvSwitch(5, activity);
		assertNotNull(activity.findViewById(R.id.ViewFlipper01));
		Adv.addAdvReadmag(5, activity);
		assertNotNull(activity.findViewById(R.id.layout));
		// 200 draws of randomAvd(5) must all fall in the range 0 to 4.
		for (int i = 0; i < 200; i++) {
			int adv = Adv.randomAvd(5);
			assertTrue(adv >= 0 && adv < 5);
		}
	}

	@Test
	public void getFromAssetsReadsTextOrGivesEmpty() {
		MagazinEdirectory contents = open(MagazinEdirectory.class, null);
		// test.xml in assets is read as text, while a missing asset gives an empty string rather
		// than an exception.
		assertTrue(contents.getFromAssets("test.xml").contains("<name>封面故事</name>"));
		assertEquals("", contents.getFromAssets("missing.txt"));
	}

	@Test
	public void computeSampleSizeStepsBelowTarget() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 1000;
		options.outHeight = 600;
		// 1000 × 600 toward 300 expects 2, and 900 × 900 expects 3. A 200 × 900 picture already
		// below a target of 1000 is not reduced and gives 1.
		assertEquals(2, ImageSwitcher1.computeSampleSize(options, 300));
		options.outWidth = 900;
		options.outHeight = 900;
		assertEquals(3, ImageSwitcher1.computeSampleSize(options, 300));
		options.outWidth = 200;
		assertEquals(1, ImageSwitcher1.computeSampleSize(options, 1000));
	}
}
