package com.cyvevo.ads.vungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VunglePluginTest {
	@Test
	public void playsTheCachedAdThroughItsListener() {
		VunglePlugin.Initialize(Robolectric.buildActivity(Activity.class).setup().get(), "app");
		// Already true right after Initialize, before show is called.
		assertTrue(VunglePlugin.isCashed());
		VunglePlugin.show();
		List<String> logs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VNG"))
			logs.add(item.msg);
		// The order matters: the init line, a status line, then the listener's availability
		// callback.
		assertEquals(Arrays.asList("isInit:true", "true,0,0", "onCachedAdAvailable"), logs);
	}

	@Test
	public void cachedCanBeAskedFromUnitysThreadRightAfterStarting() throws Exception {
		// Cleared so that Initialize runs afresh on the other thread instead of reusing an
		// instance left by another test.
		VunglePlugin.vunglePub = null;
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Throwable[] failure = new Throwable[1];
		// Plays Unity's thread. Initialize and isCashed, called off the main thread, must not
		// throw; any throwable is carried out to be asserted.
		Thread unity = new Thread(new Runnable() {
			public void run() {
				try {
					VunglePlugin.Initialize(activity, "app");
					VunglePlugin.isCashed();
				} catch (Throwable e) {
					failure[0] = e;
				}
			}
		});
		unity.start();
		unity.join();
		assertNull(failure[0]);
	}
}
