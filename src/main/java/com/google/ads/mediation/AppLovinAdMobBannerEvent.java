package com.google.ads.mediation;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

public class AppLovinAdMobBannerEvent implements CustomEventBanner
{
	private AppLovinAdView adView;
	
	@Override
	public void requestBannerAd(final CustomEventBannerListener listener, final Activity activity, String lable, String serverParameter, AdSize adSize, MediationAdRequest request, Object unused)
	{
	      Log.v("ads", "lable:"+lable+",serverParameter:"+serverParameter);
		
	      final AppLovinSdk sdk = AppLovinSdk.getInstance( activity );
		  
	      this.adView = new AppLovinAdView(sdk, AppLovinAdSize.BANNER, activity);
		  
	      this.adView.setAdClickListener(new AppLovinAdClickListener() {
		     public void adClicked(AppLovinAd ad) {
		         listener.onClick();
		         listener.onPresentScreen();
		         listener.onLeaveApplication();
		          
		         Log.v("ads", "=== applovin clicked");
		      }
	      });
		
	      activity.runOnUiThread(new Runnable() {
	          public void run() {
	              sdk.getAdService().loadNextAd(AppLovinAdSize.BANNER, new AppLovinAdLoadListener() {
	                  public void failedToReceiveAd(int errorCode) {
	                      listener.onFailedToReceiveAd();
	                      Log.v("ads", "=== applovin failed "+errorCode);
	                  }
	                  public void adReceived(AppLovinAd ad) {
	                      adView.renderAd(ad);
	                      listener.onReceivedAd(adView);
	                      Log.v("ads", "=== applovin creceived");
	                  }
	              });
	          }
	      });
	  }
	
	@Override
	public void destroy()
	{
	    adView.destroy();
	}
	
}
