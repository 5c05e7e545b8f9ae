/*
 * Stand-in for Google Play services' com.google.android.gms.ads.InterstitialAd (the ad service is
 * not rebuilt here): the stand-in network has a blank ad whenever the device has a connected
 * network, so loadAd reports onAdLoaded on the main thread, else onAdFailedToLoad(2) (the network
 * error). show() shows a loaded ad once, as a blank dialog over the given context, reporting
 * onAdOpened; closing it reports onAdClosed, and a click on it reports onAdLeftApplication and
 * closes it.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class InterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		final boolean connected = network != null && network.isConnected();
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = connected;
				if (adListener == null)
					return;
				if (connected)
					adListener.onAdLoaded();
				else
					adListener.onAdFailedToLoad(2);
			}
		});
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		final Dialog dialog = new Dialog(context);
		View ad = new View(context);
		ad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (adListener != null)
					adListener.onAdLeftApplication();
				dialog.dismiss();
			}
		});
		dialog.setContentView(ad);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (adListener != null)
					adListener.onAdClosed();
			}
		});
		dialog.show();
		if (adListener != null)
			adListener.onAdOpened();
	}
}
