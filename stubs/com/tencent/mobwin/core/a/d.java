package com.tencent.mobwin.core.a;

/**
 * Stand-in for the MobWin ad SDK's privacy setting: the security level, 0 (the whole device
 * profile is sent) to 3 (none of it).
 */
public class d {
	public static int level = 0;

	public static int a() {
		return level;
	}
}
