package com.tencent.mobwin.utils;

import android.content.Context;

/**
 * Stand-in for the MobWin ad SDK's helpers: numbers parsed from text, with a default for null or
 * bad text, and the screen's size.
 */
public class b {
	public static long a(String text, long def) {
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static int a(String text, int def) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static short a(String text, short def) {
		try {
			return Short.parseShort(text);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static int a(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int b(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int c(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}
}
