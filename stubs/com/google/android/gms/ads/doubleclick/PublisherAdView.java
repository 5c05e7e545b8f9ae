/*
 * Stand-in for Google Play services' com.google.android.gms.ads.doubleclick.PublisherAdView (the
 * ad service is not rebuilt here): a blank view of its first ad size. The stand-in network has an
 * ad whenever the device has a connected network: loadAd reports onAdLoaded on the main thread,
 * else onAdFailedToLoad(2) (the network error); while paused the report waits for resume(); a
 * destroyed view loads no more.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdSize[] adSizes;
	private String adUnitId;
	private AdListener adListener;
	private boolean paused;
	private boolean destroyed;
	private boolean loaded;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			if (!loaded || paused || destroyed)
				return;
			loaded = false;
			ConnectivityManager connectivity = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = connectivity.getActiveNetworkInfo();
			if (adListener == null)
				return;
			if (network != null && network.isConnected())
				adListener.onAdLoaded();
			else
				adListener.onAdFailedToLoad(2);
		}
	};

	public PublisherAdView(Context context) {
		super(context);
	}

	public void setAdSizes(AdSize... adSizes) {
		this.adSizes = adSizes;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(PublisherAdRequest adRequest) {
		if (destroyed)
			return;
		loaded = true;
		handler.post(report);
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
		handler.post(report);
	}

	public void destroy() {
		destroyed = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adSizes == null || adSizes.length == 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSizes[0].getWidth() * density),
				Math.round(adSizes[0].getHeight() * density));
	}
}
