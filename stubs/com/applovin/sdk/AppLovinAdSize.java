/*
 * Stand-in for AppLovin's SDK class com.applovin.sdk.AppLovinAdSize (the ad network is not rebuilt
 * here): only the banner size the game asks for.
 */
package com.applovin.sdk;

public class AppLovinAdSize {
	public static final AppLovinAdSize BANNER = new AppLovinAdSize();

	private AppLovinAdSize() {
	}
}
