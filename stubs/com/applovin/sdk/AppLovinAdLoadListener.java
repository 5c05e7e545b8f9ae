/*
 * Stand-in for AppLovin's SDK interface com.applovin.sdk.AppLovinAdLoadListener (the ad network is
 * not rebuilt here): told whether an ad request was filled.
 */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
	void adReceived(AppLovinAd ad);

	void failedToReceiveAd(int errorCode);
}
