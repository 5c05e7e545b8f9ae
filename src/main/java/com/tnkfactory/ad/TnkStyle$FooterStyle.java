/*
 * Holds confirm and cancel button styles as child TnkStyle objects whose parent is this style, so
 * setTextStyle falls back here when a child's text color or size is unset.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$FooterStyle extends TnkStyle {
	
	/**
	 * '확인' 버튼의 스타일 입니다. 
	 */
	public TnkStyle ConfirmButton = null;
	
	/**
	 * '취소' 버튼의 스타일 입니다. 
	 */
	public TnkStyle CancelButton = null;

	/**
	 * 기본 생성자에서 멤버를 초기화 합니다.
	 */
	public TnkStyle$FooterStyle() {
		
		super();
		
		this.ConfirmButton = new TnkStyle();
		this.ConfirmButton.parent = this;
		this.ConfirmButton.textColor = 0xFFFCFCFC;
		this.ConfirmButton.textSize = 14;
		
		this.CancelButton = new TnkStyle();
		this.CancelButton.parent = this;
		this.CancelButton.textColor = 0xFF030303;
		this.CancelButton.textSize = 14;
	}

	/**
	 * Reads in the order writeToParcel writes: base fields, ConfirmButton, then CancelButton;
	 * changing either order misaligns every later read.
	 */
	public TnkStyle$FooterStyle(Parcel in) {
		super(in);
		this.ConfirmButton = new TnkStyle(in);
		this.ConfirmButton.parent = this;
		this.CancelButton = new TnkStyle(in);
		this.CancelButton.parent = this;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, 0);
		this.ConfirmButton.writeToParcel(out, 0);
		this.CancelButton.writeToParcel(out, 0);
	}
}
