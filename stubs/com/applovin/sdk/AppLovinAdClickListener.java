/*
 * Stand-in for AppLovin's SDK interface com.applovin.sdk.AppLovinAdClickListener (the ad network
 * is not rebuilt here): told when a shown ad is clicked.
 */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
	void adClicked(AppLovinAd ad);
}
