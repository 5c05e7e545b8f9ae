/*
 * Stand-in for Google Play services' com.google.android.gms.ads.AdRequest (the ad service is not
 * rebuilt here): a request for an ad, made by AdRequest.Builder; it carries no targeting.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
