/*
 * Hosts the Unity player, registers this activity with the bridge, then fetches the Google
 * advertising ID on a worker thread and stores it in the static adId for other code to read.
 */
package com.fenvorix.specialforce.uni;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.prime31.UnityPlayerNativeActivity;

import java.io.IOException;

import kr.co.fenvorix.util.MActivityBrige;

public class UnOfSF2Activity extends UnityPlayerNativeActivity {

	Context context = null;
	public static String adId= "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i("SF2_UNI","version v1.121221_1");
		// The bridge is given this activity before super.onCreate runs Unity's own startup.
		MActivityBrige.setContext(this);        
		super.onCreate(savedInstanceState);
		getAdid(this);
	}

	public void getAdid(final Context unOfSF2Activity){
		new Thread(new Runnable(){
			@Override
			public void run() {
				try{
					// getAdvertisingIdInfo blocks and must not run on the main thread, hence the
					// separate thread.
					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(unOfSF2Activity);
					if(adInfo!=null){
						Log.v("TNK", "TNK:"+adInfo.getId());
						// adId stays "" until this runs, and stays "" if any of the three
						// exceptions is caught.
						adId= adInfo.getId(); // Google advertising id
					}
				}
				catch(IOException e){
					Log.v("TNK", "TNK:NO ADID");
				} catch (GooglePlayServicesNotAvailableException e) {
					Log.v("TNK", "TNK:NO ADID2");
				} catch (GooglePlayServicesRepairableException e) {
					Log.v("TNK", "TNK:NO ADID3");
				}
			}
		}).start();
	}
}
