/*
 * Stand-in for Vungle's SDK class com.vungle.publisher.VunglePub (the ad network is not rebuilt
 * here): once started it always has a blank video cached; playing it reports its start, a
 * complete zero-length view and its end, and caches the next one.
 */
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
	private static final VunglePub instance = new VunglePub();

	private boolean started;
	private EventListener listener;

	public static VunglePub getInstance() {
		return instance;
	}

	public boolean init(Context context, String appId) {
		started = appId != null && appId.length() > 0;
		return started;
	}

	public void setEventListener(EventListener eventListener) {
		listener = eventListener;
	}

	public boolean isCachedAdAvailable() {
		return started;
	}

	public void playAd() {
		if (listener == null)
			return;
		if (!started) {
			listener.onAdUnavailable("Vungle is not started");
			return;
		}
		listener.onAdStart();
		listener.onVideoView(true, 0, 0);
		listener.onAdEnd(true);
		listener.onCachedAdAvailable();
	}
}
