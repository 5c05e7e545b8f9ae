package com.cyvevo.ads.mobilecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdMobileCoreManagerTest {
	@Test
	public void showsOffersAndStickeeAndOpensLinks() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdMobileCoreManager.Initialize(activity, "hash");
		// With the same arguments, the offer wall is shown, then refused, then shown again.
		assertTrue(AdMobileCoreManager.showOfferWall(false, "obj", "callback"));
		assertFalse(AdMobileCoreManager.showOfferWall(false, "obj", "callback"));
		assertTrue(AdMobileCoreManager.showOfferWall(false, "obj", "callback"));

		// Stickee shows once; a second show while it is up returns false until hideStikee.
		assertTrue(AdMobileCoreManager.showStikee());
		assertTrue(AdMobileCoreManager.isStikee());
		assertFalse(AdMobileCoreManager.showStikee());
		AdMobileCoreManager.hideStikee();
		assertFalse(AdMobileCoreManager.isStikee());

		ShadowActivity shadow = shadowOf(activity);
		// openUrl starts a VIEW intent on exactly the given URL.
		AdMobileCoreManager.openUrl("http://example.com/", true);
		Intent url = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, url.getAction());
		assertEquals("http://example.com/", url.getDataString());
		// DirectTo opens the market page of this app's own package.
		AdMobileCoreManager.DirectTo();
		assertEquals("market://details?id=" + activity.getPackageName(),
				shadow.getNextStartedActivity().getDataString());
	}
}
