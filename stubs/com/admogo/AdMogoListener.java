package com.admogo;

/**
 * Stand-in for the AdMogo ad SDK's listener: the ad events that an activity may handle.
 */
public interface AdMogoListener {
	void onClickAd();

	void onCloseAd();

	void onCloseMogoDialog();

	void onFailedReceiveAd();

	void onReceiveAd();
}
