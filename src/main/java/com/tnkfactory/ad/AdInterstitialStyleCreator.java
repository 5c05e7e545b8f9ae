package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel 로부터 {@link TnkStyle$AdInterstitialStyle} 오브젝트를 생성합니다.
 */
class AdInterstitialStyleCreator implements Parcelable.Creator<TnkStyle$AdInterstitialStyle> {

	@Override
	public TnkStyle$AdInterstitialStyle createFromParcel(Parcel in) {
		return new TnkStyle$AdInterstitialStyle(in);
	}

	@Override
	public TnkStyle$AdInterstitialStyle[] newArray(int size) {
		return new TnkStyle$AdInterstitialStyle[size];
	}
}
