/*
 * Stand-in for Vungle's SDK interface com.vungle.publisher.EventListener (the ad network is not
 * rebuilt here): what VunglePub reports about its ads.
 */
package com.vungle.publisher;

public interface EventListener {
	void onAdStart();

	void onAdEnd(boolean wasSuccessfulView);

	void onAdUnavailable(String reason);

	void onCachedAdAvailable();

	void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
