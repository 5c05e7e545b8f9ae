package com.example.assetexam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	@Test
	public void withoutPartnerAppShowsAdScreenWithPressableButton() throws IOException {
		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		ViewGroup layout = (ViewGroup) welcome.findViewById(android.R.id.content);
		// The ad screen is the last child added to the content view.
		ViewGroup screen = (ViewGroup) layout.getChildAt(layout.getChildCount() - 1);
		assertEquals(2, screen.getChildCount());
		assertShows("vertical_bg.png", (ImageView) screen.getChildAt(0)); // in portrait
		ImageView button = (ImageView) screen.getChildAt(1);
		assertShows("crack_d.png", button);

		// The button's image swaps on touch down and swaps back on touch up.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertShows("crack_p.png", button); // while pressed
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertShows("crack_d.png", button);
	}

	@Test
	public void installButtonCopiesPartnerApkAndOpensInstaller() throws Exception {
		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		// The install button copies the bundled asset to this name in the app's files folder.
		File apk = new File(welcome.getFilesDir(), "2265box.apk");
		ViewGroup layout = (ViewGroup) welcome.findViewById(android.R.id.content);
		ViewGroup screen = (ViewGroup) layout.getChildAt(layout.getChildCount() - 1);

		screen.getChildAt(1).performClick();

		byte[] asset = welcome.getAssets().open("2265box.apk").readAllBytes();
		assertArrayEquals(asset, Files.readAllBytes(apk.toPath()));
		// The installer is another app reading the file by its file URI, so the copy must be
		// readable by others but not writable by them.
		assertTrue(Files.getPosixFilePermissions(apk.toPath()).contains(PosixFilePermission.OTHERS_READ));
		assertFalse(Files.getPosixFilePermissions(apk.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
		Intent intent = shadowOf(welcome).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("file://" + apk, intent.getDataString());
		assertEquals("application/vnd.android.package-archive", intent.getType());
	}

	@Test
	public void withPartnerAppShowsSplashThenStartsGame() throws IOException {
		PackageInfo partner = new PackageInfo();
		// With this package installed, Welcome shows the splash instead of the ad screen.
		partner.packageName = "com.i2265.app";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(partner);

		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		// 1001 is the splash image's view id; portrait picks the vertical asset.
		assertShows("vqs_bg_1.png", (ImageView) welcome.findViewById(1001)); // in portrait
		assertNull(shadowOf(welcome).getNextStartedActivity());

		// Nothing starts at once. By 2500 ms the game activity has been started and Welcome is
		// finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		Intent intent = shadowOf(welcome).getNextStartedActivity();
		assertEquals("com.fenvorix.specialforce.uni.UnOfSF2Activity", intent.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(welcome.isFinishing());
		assertNull(shadowOf(welcome).getNextStartedActivity()); // started once, though onCreate and onResume both show the splash
	}

	/**
	 * Compares the decoded asset with the drawable's bitmap pixel for pixel; the asset name is the
	 * failure message.
	 */
	private static void assertShows(String asset, ImageView view) throws IOException {
		Bitmap expected = BitmapFactory.decodeStream(view.getContext().getAssets().open(asset));
		assertTrue(asset, expected.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
	}
}
