package com.tnkfactory.ad;

import android.os.Parcel;

/**
 * <code>TnkStyle$DetailStyle</code> 광고 리스트 > 광고 정보 화면에 적용될 스타일 입니다.
 * {@link TnkStyle}의 멤버를 사용합니다.
 */
public class TnkStyle$DetailStyle extends TnkStyle {

	/**
	 * 기본 생성자에서 멤버를 초기화 합니다.
	 */
	public TnkStyle$DetailStyle() {
		super();
	}

	public TnkStyle$DetailStyle(Parcel in) {
		super(in);
	}
}
