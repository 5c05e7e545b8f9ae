package com.tnkfactory.ad;

import android.os.Parcel;

/**
 * <code>TnkStyle$ItemStyle</code> 리스트 목록 각 Row의 스타일을 정의하는 클래스 입니다. 
 */
public class TnkStyle$ItemStyle extends TnkStyle {
	/**
	 * 목록의 아이템 또는 제목(<code>TextView</code>영역) 부분 스타일 정보 입니다.
	 * TnkStyle의 멤버를 사용합니다
	 * @see TnkStyle
	 * @see TnkStyle#textColor
	 * @see TnkStyle#textSize
	 */
	public TnkStyle Title = null;
	
	/**
	 * 목록의 부가설명(<code>TextView</code>영역) 부분 스타일 정보 입니다.
	 * TnkStyle의 멤버를 사용합니다.
	 * @see TnkStyle
	 * @see TnkStyle#textColor
	 * @see TnkStyle#textSize
	 */
	public TnkStyle Subtitle = null;

	/**
	 * 목록의 포인트(<code>TextView</code>영역) 부분 스타일 정보 입니다.
	 * TnkStyle의 멤버를 사용합니다.
	 * @see TnkStyle$TagStyle
	 * @see TnkStyle
	 */
	public TnkStyle$TagStyle Tag = null;

	/**
	 * NEW 뱃지 적용을 위한 image resource 정보 입니다.
	 */
	public int badgeNewDrawable = 0;

	/**
	 * Best 뱃지 적용을 위한 image resource 정보 입니다.
	 */
	public int badgeBestDrawable = 0;

	/**
	 * Stripe 배경 설정을 위한 image resource 정보 입니다.
	 */
	public int backgroundStripe = 0;
	
	/**
	 * Stripe 배경색 설정 입니다.
	 */
	public int backgroundColorStripe = 0;
	
	
	/**
	 * 기본 생성자에서 ItemStyle 내부의 멤버를 모두 초기화 합니다.
	 */
	public TnkStyle$ItemStyle() {
		super();
		
		// Fixed row height of 79, in place of the base WRAP_CONTENT default.
		this.height = 79;
		this.backgroundColor = 0xFFFFFFFF;
		
		this.Title = new TnkStyle();
		this.Title.parent = this;		
		this.Title.textSize = 14;
		this.Title.textColor = 0xFF010101;
		
		this.Subtitle = new TnkStyle();
		this.Subtitle.parent = this;		
		this.Subtitle.textSize = 10;
		this.Subtitle.textColor = 0xFF868686;
		
		// Free, Paid, Web and Confirm each set size 12 in TagStyle. This 10 therefore reaches only
		// text styled by Tag itself, or a child whose size is reset to 0.
		this.Tag = new TnkStyle$TagStyle();
		this.Tag.parent = this;		
		this.Tag.textSize = 10;

		// 0 means no resource or color is set.
		this.badgeNewDrawable = 0;
		this.badgeBestDrawable = 0;
		this.backgroundStripe = 0;
		this.backgroundColorStripe = 0;
	}
	
	/**
	 * Layout is base fields, Title, Subtitle, then Tag with its own nested layout, then four ints:
	 * badgeNewDrawable, badgeBestDrawable, backgroundStripe, backgroundColorStripe. It must match
	 * writeToParcel.
	 */
	public TnkStyle$ItemStyle(Parcel in) {
		super(in);
		this.Title = new TnkStyle(in);
		this.Title.parent = this;
		this.Subtitle = new TnkStyle(in);
		this.Subtitle.parent = this;
		this.Tag = new TnkStyle$TagStyle(in);
		this.Tag.parent = this;
		this.badgeNewDrawable = in.readInt();
		this.badgeBestDrawable = in.readInt();
		this.backgroundStripe = in.readInt();
		this.backgroundColorStripe = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, 0);
		this.Title.writeToParcel(out, 0);
		this.Subtitle.writeToParcel(out, 0);
		this.Tag.writeToParcel(out, 0);
		out.writeInt(this.badgeNewDrawable);
		out.writeInt(this.badgeBestDrawable);
		out.writeInt(this.backgroundStripe);
		out.writeInt(this.backgroundColorStripe);
	}
}
