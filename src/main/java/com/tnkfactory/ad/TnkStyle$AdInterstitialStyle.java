package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <code>TnkStyle$AdInterstitialStyle</code> 은 전면 광고의 스타일을 정의하기 위한 클래스 입니다.
 * {@link TnkStyle#AdInterstitial} 기본값을 변경하여 설정할 수 있습니다.
 */
public class TnkStyle$AdInterstitialStyle implements Parcelable {
	/**
	 * Parcel 로부터 {@link TnkStyle$AdInterstitialStyle} 오브젝트를 생성하기 위한 Creator 입니다.
	 */
	public static final Parcelable.Creator CREATOR = new AdInterstitialStyleCreator();
	
	
	/**
	 * 왼쪽 버튼의 문구를 설정합니다.
	 */
	public String leftButtonLabel = null;
	
	/**
	 * 오른쪽 버튼의 문구를 설정합니다.
	 */
	public String rightButtonLabel = null; 
	
	/**
	 * 닫기(Close)버튼의 너비를 지정합니다.<br/>기본값 1.0 이므로, 닫기 버튼의 원래 이미지를 사용합니다.<br/>
	 * 해당 값을 0.5 로 설정하면, 닫기 버튼의 너비를 기존 크기의 50%로 줄입니다.
	 * @see #closeButtonHeightScale
	 */
	public float closeButtonWidthScale = 1.0f;
	
	/**
	 * 닫기(Close)버튼의 높이를 지정합니다.<br/>기본값 1.0 이므로, 닫기 버튼의 원래 이미지를 사용합니다.<br/>
	 * 해당 값을 0.5 로 설정하면, 닫기 버튼의 높이를 기존 크기의 50%로 줄입니다.
	 * @see #closeButtonWidthScale
	 */
	public float closeButtonHeightScale = 1.0f;
	
	/**
	 * 닫기(Close)버튼의 배치 위치를 상단배치/하단배치 중에서 선택 가능합니다.<br/>true : 상단 배치, false : 하단 배치<br/>기본값은 true.(상단배치)
	 */
	public boolean closeButtonAlignTop = true;
	
	/**
	 * 닫기(Close)버튼의 배치 위치를 좌측 배치/우측 배치 중에서 선택 가능합니다.<br/>true : 우측 배치, false : 좌측 배치<br/>기본값은 true.(우측배치)
	 */
	public boolean closeButtonAlignRight = true;
	
	/**
	 * 광고를 모달로 띄웁니다.<br/>기본값은 false.(전면화면 모드)
	 */
	public boolean useWindowMode = false;
	
	/**
	 * 기본 생성자에서 멤버를 초기화 합니다.
	 */
	public TnkStyle$AdInterstitialStyle() {
		this.leftButtonLabel = null;
		this.rightButtonLabel = null; 
		this.closeButtonWidthScale = 1.0f;
		this.closeButtonHeightScale = 1.0f;
		this.closeButtonAlignTop = true;
		this.closeButtonAlignRight = true;
		this.useWindowMode = false;
	}
	
	/**
	 * Reads fields in the order writeToParcel writes them: two strings, two floats, then one
	 * three-element boolean array. Changing either side alone shifts every later value.
	 */
	public TnkStyle$AdInterstitialStyle(Parcel in) {
		this.leftButtonLabel = in.readString();
		this.rightButtonLabel = in.readString();
		this.closeButtonWidthScale = in.readFloat();
		this.closeButtonHeightScale = in.readFloat();
		// Length must match the three flags written; index 0 is closeButtonAlignTop, 1 is
		// closeButtonAlignRight, 2 is useWindowMode.
		boolean[] boolArr = new boolean[3];
		in.readBooleanArray(boolArr);
		this.closeButtonAlignTop = boolArr[0];
		this.closeButtonAlignRight = boolArr[1];
		this.useWindowMode = boolArr[2];
	}

	/**
	 * Nothing in this parcel is a file descriptor, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.leftButtonLabel);
		out.writeString(this.rightButtonLabel);
		out.writeFloat(this.closeButtonWidthScale);
		out.writeFloat(this.closeButtonHeightScale);
		// The flags are packed in the same index order the Parcel constructor unpacks them.
		boolean[] boolArr = new boolean[3];
		boolArr[0] = this.closeButtonAlignTop;
		boolArr[1] = this.closeButtonAlignRight;
		boolArr[2] = this.useWindowMode;
		out.writeBooleanArray(boolArr);
	}
}
