/*
 * Stand-in for AdMob's older SDK class com.google.ads.AdSize (the ad network is not rebuilt here):
 * the size the mediation hands a custom banner event.
 */
package com.google.ads;

public class AdSize {
}
