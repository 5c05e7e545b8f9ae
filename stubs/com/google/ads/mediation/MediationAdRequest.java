/*
 * Stand-in for AdMob's older mediation class com.google.ads.mediation.MediationAdRequest (the ad
 * network is not rebuilt here): the request details the mediation hands a custom event.
 */
package com.google.ads.mediation;

public class MediationAdRequest {
}
