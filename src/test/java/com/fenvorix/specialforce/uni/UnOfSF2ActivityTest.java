package com.fenvorix.specialforce.uni;

import static org.junit.Assert.*;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kr.co.fenvorix.util.MActivityBrige;
import kr.co.fenvorix.util.MUtilBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnOfSF2ActivityTest {

	@Test
	public void gameActivityBridgesItselfAndFetchesAdvertisingId() throws Exception {
		// Reset so that the wait below sees this activity's fetch rather than a value left by an
		// earlier run.
		UnOfSF2Activity.adId = "";
		UnOfSF2Activity activity = Robolectric.buildActivity(UnOfSF2Activity.class).setup().get();
		assertSame(activity, MActivityBrige.context);

		// The id is fetched on another thread; this waits at most 100 × 50 ms = 5 s.
		for (int i = 0; i < 100 && UnOfSF2Activity.adId.isEmpty(); i++) Thread.sleep(50);
		String adId = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
		assertFalse(adId.isEmpty());
		assertEquals(adId, MUtilBridge.getAdId());
	}
}
