package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel 로부터 {@link TnkStyle$AdWallStyle} 오브젝트를 생성합니다.
 */
class AdWallStyleCreator implements Parcelable.Creator<TnkStyle$AdWallStyle> {

	@Override
	public TnkStyle$AdWallStyle createFromParcel(Parcel in) {
		return new TnkStyle$AdWallStyle(in);
	}

	@Override
	public TnkStyle$AdWallStyle[] newArray(int size) {
		return new TnkStyle$AdWallStyle[size];
	}
}
