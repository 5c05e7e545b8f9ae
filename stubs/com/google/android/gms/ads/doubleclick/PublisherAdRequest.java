/*
 * Stand-in for Google Play services' com.google.android.gms.ads.doubleclick.PublisherAdRequest
 * (the ad service is not rebuilt here): a banner ad request, made by PublisherAdRequest.Builder.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
	private PublisherAdRequest() {
	}

	public static final class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
