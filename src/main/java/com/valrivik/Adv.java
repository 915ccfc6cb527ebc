package com.valrivik;

import android.app.Activity;

import java.util.Random;

public class Adv {

	/**
	 * Only 5 has a layout; any other value leaves the content view unset.
	 */
	public static void addAdv(int adv_to_show, Activity ac) {
		switch (adv_to_show) {
			case 5:
				// adv_to_show = 5：Mango广告布局
				ac.setContentView(R.layout.main_mango);
				break;

			default:
				break;
		}// end switch(adv_to_show)
	}// end addAdv(int adv_to_show, Activity ac)

	public static void addAdvSwitch(int adv_to_show, Activity ac) {
		switch (adv_to_show) {
			case 5:
				ac.setContentView(R.layout.image_switcher_mango);
				break;
			default:
				break;
		}// end switch(adv_to_show)
	}// end addAdvSwitch(int adv_to_show, Activity ac)

	public static void addAdvReadmag(int adv_to_show, Activity ac) {
		switch (adv_to_show) {
			case 5:
				ac.setContentView(R.layout.readmag_mango);
				break;

			default:
				break;
		}// end switch(adv_to_show)
	}// end addAdvReadmag(int adv_to_show, Activity ac)

	/**
	 * 随机得到一个广告商编号
	 * 
	 * @param max
	 *            广告商总数
	 * @return
	 */
	public static int randomAvd(int max) {
		// 随机得到一个广告商编号
		Random ran = new Random();
		// The result is 0 to max-1, so max must be positive or nextInt throws. With max of 5 or
		// less it never returns 5.
		return ran.nextInt(max);
	}// end randomAvd(int max)
}
