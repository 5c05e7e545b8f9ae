/*
 * Stand-in for AppLovin's SDK class com.applovin.adview.AppLovinAdView (the ad network is not
 * rebuilt here): a view showing the rendered (blank) ad; a click on it while it shows an ad is
 * reported to the click listener, and a destroyed view shows nothing.
 */
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {
	private AppLovinAd ad;
	private AppLovinAdClickListener clickListener;

	public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
		super(context);
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (ad != null && clickListener != null)
					clickListener.adClicked(ad);
			}
		});
	}

	public void setAdClickListener(AppLovinAdClickListener listener) {
		clickListener = listener;
	}

	public void renderAd(AppLovinAd appLovinAd) {
		ad = appLovinAd;
	}

	public void destroy() {
		ad = null;
		clickListener = null;
	}
}
