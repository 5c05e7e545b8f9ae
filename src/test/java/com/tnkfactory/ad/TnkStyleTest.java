package com.tnkfactory.ad;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TnkStyleTest {

	@Test
	public void defaultsComeBackAfterClear() {
		// Two statics are changed first, so the checks show that clear restores them.
		TnkStyle.AdWall.Header.textSize = 30;
		TnkStyle.AdInterstitial.useWindowMode = true;
		TnkStyle.clear();

		assertEquals(16, TnkStyle.AdWall.Header.textSize);
		assertEquals(40, TnkStyle.AdWall.Header.height);
		assertEquals(1, TnkStyle.AdWall.dividerHeight);
		// Opaque light gray, as ARGB.
		assertEquals(0xFFD0D0D0, TnkStyle.AdWall.dividerColor);
		// Detail's parent is the wall style that holds it.
		assertSame(TnkStyle.AdWall, TnkStyle.AdWall.Detail.parent);
		assertFalse(TnkStyle.AdInterstitial.useWindowMode);
		TnkStyle$TagStyle tag = TnkStyle.AdWall.Item.Tag;
		int[] colors = { tag.Free.textColor, tag.Paid.textColor, tag.Web.textColor, tag.Confirm.textColor };
		// Tags for point types 0 to 3 (Free, Paid, Web, Confirm) take TagColor.colorFor's colors.
		// Each is opaque, with alpha byte FF, and no two are equal.
		for (int i = 0; i < 4; i++) {
			assertEquals(TagColor.colorFor(i), colors[i]);
			assertEquals(0xFF000000, colors[i] & 0xFF000000);
			for (int j = 0; j < i; j++) assertNotEquals(colors[j], colors[i]);
		}
		// Outside 0 to 3, colorFor returns 0.
		assertEquals(0, TagColor.colorFor(4));
	}

	@Test
	public void adWallStyleSurvivesParcel() {
		TnkStyle$AdWallStyle style = new TnkStyle$AdWallStyle();
		style.Header.textSize = 21;
		style.Item.Title.textColor = 0xFF123456;
		style.Item.Tag.pointLabelFormat = "%d P";
		style.Detail.backgroundColor = 0xFF654321;
		style.CloseButton.background = 7;
		style.dividerHeight = 3;
		style.showFooter = false;

		// The parent link is rebuilt on reading: back.Detail.parent is back itself.
		TnkStyle$AdWallStyle back = (TnkStyle$AdWallStyle) roundTrip(style, TnkStyle$AdWallStyle.CREATOR);
		assertEquals(21, back.Header.textSize);
		assertEquals(0xFF123456, back.Item.Title.textColor);
		assertEquals("%d P", back.Item.Tag.pointLabelFormat);
		assertEquals(0xFF654321, back.Detail.backgroundColor);
		assertSame(back, back.Detail.parent);
		assertEquals(7, back.CloseButton.background);
		assertEquals(3, back.dividerHeight);
		assertFalse(back.showFooter);
	}

	@Test
	public void adInterstitialStyleSurvivesParcel() {
		TnkStyle$AdInterstitialStyle style = new TnkStyle$AdInterstitialStyle();
		style.leftButtonLabel = "Later";
		style.closeButtonHeightScale = 0.5f;
		style.closeButtonAlignRight = false;
		style.useWindowMode = true;

		TnkStyle$AdInterstitialStyle back = (TnkStyle$AdInterstitialStyle) roundTrip(style, TnkStyle$AdInterstitialStyle.CREATOR);
		assertEquals("Later", back.leftButtonLabel);
		// A null label comes back null, and closeButtonAlignTop, never set here, stays true.
		assertNull(back.rightButtonLabel);
		assertEquals(0.5f, back.closeButtonHeightScale, 0f);
		assertTrue(back.closeButtonAlignTop);
		assertFalse(back.closeButtonAlignRight);
		assertTrue(back.useWindowMode);
	}

	@Test
	public void textAndBackgroundFallBackToParent() {
		TnkStyle$AdWallStyle wall = new TnkStyle$AdWallStyle();
		TextView view = new TextView(RuntimeEnvironment.getApplication());

		wall.Header.setTextStyle(view);
		// Header has no color or size of its own, so it takes its parent's: 0xFF010101 and 16 dp.
		assertEquals(0xFF010101, view.getCurrentTextColor());
		assertEquals(16f, view.getTextSize() / view.getResources().getDisplayMetrics().density, 0.01f);

		wall.CloseButton.textSize = 20;
		wall.CloseButton.setTextStyle(view);
		// CloseButton's own 20 dp size wins, and its color comes out black.
		assertEquals(0xFF000000, view.getCurrentTextColor());
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, view.getResources().getDisplayMetrics()), view.getTextSize(), 0.01f);

		View target = new View(RuntimeEnvironment.getApplication());
		// CloseButton has no background, so applyBackground returns false; Item falls back to a
		// white color.
		assertFalse(wall.CloseButton.applyBackground(target));
		assertTrue(wall.Item.applyBackground(target));
		assertEquals(0xFFFFFFFF, ((ColorDrawable) target.getBackground()).getColor());
		// Once a drawable resource id is set, that resource is used instead of the color.
		wall.Item.background = android.R.drawable.btn_default;
		assertTrue(wall.Item.applyBackground(target));
		assertEquals(android.R.drawable.btn_default, Shadows.shadowOf(target.getBackground()).getCreatedFromResId());
	}

	@Test
	public void tagStyleByPointType() {
		TnkStyle$TagStyle tag = new TnkStyle$TagStyle();
		assertSame(tag.Free, tag.getStyle(0));
		assertSame(tag.Paid, tag.getStyle(1));
		assertSame(tag.Web, tag.getStyle(2));
		assertSame(tag.Confirm, tag.getStyle(3));
		// Only point types 0 to 3 have a style; any other type gives null.
		assertNull(tag.getStyle(4));
	}

	private static Object roundTrip(android.os.Parcelable style, android.os.Parcelable.Creator<?> creator) {
		Parcel parcel = Parcel.obtain();
		style.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Object back = creator.createFromParcel(parcel);
		// Reading consumes exactly what was written, so writeToParcel and CREATOR must keep the
		// same field order.
		assertEquals(parcel.dataSize(), parcel.dataPosition());
		parcel.recycle();
		return back;
	}
}
