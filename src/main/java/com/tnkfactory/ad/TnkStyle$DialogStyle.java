package com.tnkfactory.ad;

import android.os.Parcel;

/**
 * <code>TnkStyle$DialogStyle</code>은 Dialog에 적용될 스타일 입니다.
 */

public class TnkStyle$DialogStyle extends TnkStyle {

	/**
	 * Dialog 화면 상단의 제목 부분에 적용될 스타일 입니다.
	 */
	public TnkStyle$ItemStyle Header = null;
	
	/**
	 * Dialog의 본문에 적용될 스타일 입니다.
	 */
	public TnkStyle Body = null;
	
	/**
	 * Dialog의 확인 버튼에 적용될 스타일 입니다.
	 */
	public TnkStyle Button = null;
	
	/**
	 * Dialog의 취소 버튼에 적용될 스타일 입니다.
	 */
	public TnkStyle CancelButton = null;
	
	/**
	 * Dialog의 Highlight Text에 적용될 스타일 입니다.
	 * Highlight Text의 색은 {@link TnkStyle#textColor} 값으로 설정 하며, Font 크기는 {@link TnkStyle#textSize} 값으로 설정 합니다. 
	 */
	public TnkStyle Highlight = null;
	
	/**
	 * Dialog의 부가설명(<code>TextView</code>영역) 색 및 폰트 크기를 설정합니다.
	 */
	public TnkStyle Detail = null;

	
	/**
	 * 기본 생성자에서 멤버를 초기화 합니다.
	 */
	public TnkStyle$DialogStyle() {
		
		super();
		
		// applyBackground uses this color only while background stays 0.
		this.backgroundColor = 0xFFECECEC;
		
		// Header is an ItemStyle, so its Title and Subtitle already exist here and can be
		// recolored directly.
		this.Header = new TnkStyle$ItemStyle();
		this.Header.backgroundColor = 0xFF000000;
		this.Header.Title.textColor = 0xFFFFFFFF;
		this.Header.Subtitle.textColor = 0xFFFF871C;
		this.Header.parent = this;
		
		// Body sets no text color or size of its own, so setTextStyle resolves them from this
		// dialog style.
		this.Body = new TnkStyle();
		this.Body.parent = this;		
		
		this.Button = new TnkStyle();
		this.Button.parent = this;		
		this.Button.textSize = 17;
		
		this.CancelButton = new TnkStyle();
		this.CancelButton.parent = this;		
		this.CancelButton.textSize = 17;
		
		this.Highlight = new TnkStyle();		
		this.Highlight.parent = this;		
		this.Highlight.textSize = 17;
		this.Highlight.textColor = 0xFF4C4E6C;
		
		this.Detail = new TnkStyle();		
		this.Detail.parent = this;
		this.Detail.textSize = 14;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Write order is base fields, Header, Body, Button, CancelButton, Highlight, Detail.
		// Anything reading this data must use the same order.
		super.writeToParcel(out, 0);
		this.Header.writeToParcel(out, 0);
		this.Body.writeToParcel(out, 0);
		this.Button.writeToParcel(out, 0);
		this.CancelButton.writeToParcel(out, 0);
		this.Highlight.writeToParcel(out, 0);
		this.Detail.writeToParcel(out, 0);
	}
}
