package com.tencent.mobwin.core;

/**
 * Stand-in for the MobWin ad SDK's settings, which the app that embeds it sets.
 */
public class w {
	public static String integrateId, lbsKey, appKey, releaseChannel, sdkVersion;
	public static boolean testMode;

	public static String a() { return integrateId; }
	public static String b() { return lbsKey; }
	public static String c() { return appKey; }
	public static String d() { return releaseChannel; }
	public static String h() { return sdkVersion; }
	public static boolean f() { return testMode; }
}
