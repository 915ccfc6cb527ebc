package com.tencent.mobwin.core;

import android.util.Log;

/**
 * Stand-in for the MobWin ad SDK's log.
 */
public class o {
	public static void a(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void b(String tag, String msg) {
		Log.i(tag, msg);
	}
}
