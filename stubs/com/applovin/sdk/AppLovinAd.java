/*
 * Stand-in for AppLovin's SDK type com.applovin.sdk.AppLovinAd (the ad network is not rebuilt
 * here): a loaded ad; the stand-in's ads are blank.
 */
package com.applovin.sdk;

public class AppLovinAd {
}
