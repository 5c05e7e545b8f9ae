package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <code>TnkStyle$AdWallStyle</code> 은 광고 목록의 스타일을 정의하기 위한 클래스 입니다.
 * {@link TnkStyle#AdWall} 기본값을 변경하여 설정할 수 있습니다.
 */
public class TnkStyle$AdWallStyle extends TnkStyle implements Parcelable {
	
	/**
	 * Parcel 로부터 {@link TnkStyle$AdWallStyle} 오브젝트를 생성하기 위한 Creator 입니다.
	 */
	public static final Parcelable.Creator CREATOR = new AdWallStyleCreator();
	
	
	/**
	 * 제목 부분에 표시될 스타일 정보 입니다.
	 * {@link TnkStyle}의 멤버를 사용합니다.
	 * @see TnkStyle
	 * @see TnkStyle#textColor
	 * @see TnkStyle#textSize
	 */
	public TnkStyle Header = null;
	
	/**
	 * 목록 하단의 설명 부분에 표시될 스타일 정보 입니다.
	 * {@link TnkStyle}의 멤버를 사용합니다.
	 * @see #showFooter
	 * @see TnkStyle
	 * @see TnkStyle#textColor
	 * @see TnkStyle#textSize
	 */
	public TnkStyle Footer = null;
	
	/**
	 * 목록의 그룹을 나누는 Section 영역에 적용될 스타일 입니다.
	 * {@link TnkStyle}의 멤버를 사용합니다.
	 * @see TnkStyle
	 * @see TnkStyle#textColor
	 * @see TnkStyle#textSize
	 */
	public TnkStyle Section = null;
	
	/**
	 * 목록의 각 Row에 적용될 스타일 입니다.
	 * @see TnkStyle$ItemStyle
	 */
	public TnkStyle$ItemStyle Item = null;
	
	/**
	 * 광고 리스트 > 광고 정보 화면에 적용될 스타일 입니다.
	 * @see TnkStyle$DetailStyle
	 */
	public TnkStyle$DetailStyle Detail = null;
	
	/**
	 * 광고 리스트의 Close 버튼에 대한 스타일 정보입니다.
	 * @see TnkStyle
	 * @see TnkStyle#background
	 */
	public TnkStyle CloseButton = null;

	/**
	 * 광고 목록간의 divider 높이를 지정합니다.<br/>
	 * 기본값은 1입니다.
	 * @see #dividerColor
	 */
	public int dividerHeight;
	
	/**
	 * 광고 목록간의 divider 색상을 지정합니다.<br/>
	 * 기본값은 0xFFD0D0D0 입니다.
	 * @see #dividerHeight
	 */
	public int dividerColor;
	
	/**
	 * 목록 화면 최 하단의 설명을 보일지 숨길지 결정합니다.
	 * @see #Footer
	 */
	public boolean showFooter;
	
	/**
	 * 기본 생성자에서 멤버를 초기화 합니다.
	 */
	public TnkStyle$AdWallStyle() {
		super();
		this.Header = null;
		this.Footer = null;
		this.Section = null;

		this.Item = null;
		this.Detail = null;
		this.CloseButton = null;

		this.showFooter = true; 

		// Children left at textColor 0 take this color through their parent links in setTextStyle.
		this.textColor = 0xFF000000;
		// Every child gets parent = this so its unset text color and size fall back to this wall
		// style.
		this.Header = new TnkStyle();
		this.Header.parent = this;
		this.Header.textSize = 16;
		this.Header.textColor = 0xFF010101;
		this.Header.height = 40;

		this.Footer = new TnkStyle();
		this.Footer.parent = this;
		this.Footer.textSize = 12;
		this.Footer.textColor = 0xFF868686;
		this.Footer.height = 34;
		
		this.Section = new TnkStyle();
		this.Section.parent = this;
		this.Section.textSize = 12;
		this.Section.textColor = 0xFF010101;
		
		this.Item = new TnkStyle$ItemStyle();
		this.Item.parent = this;
		this.Detail = new TnkStyle$DetailStyle();
		this.Detail.parent = this;
		this.CloseButton = new TnkStyle();
		this.CloseButton.parent = this;
		
		this.dividerHeight = 1;
		this.dividerColor = 0xFFD0D0D0;
		this.showFooter = true;
	}
	
	/**
	 * Parcel layout is the base TnkStyle fields, then Header, Footer, Section, Item, Detail and
	 * CloseButton, then dividerHeight, dividerColor and showFooter. It must stay in step with
	 * writeToParcel.
	 */
	public TnkStyle$AdWallStyle(Parcel in) {
		super(in);
		this.Header = null;
		this.Footer = null;
		this.Section = null;
 
		this.Item = null;
		this.Detail = null;
		this.CloseButton = null;

		this.showFooter = true; 

		this.Header = new TnkStyle(in);
		// Parent links are not written to the parcel, so each one is rebuilt right after its child
		// is read.
		this.Header.parent = this;
		this.Footer = new TnkStyle(in);
		this.Footer.parent = this;
		this.Section = new TnkStyle(in);
		this.Section.parent = this;
		
		this.Item = new TnkStyle$ItemStyle(in);
		this.Item.parent = this;
		this.Detail = new TnkStyle$DetailStyle(in);
		this.Detail.parent = this;
		this.CloseButton = new TnkStyle(in);
		this.CloseButton.parent = this;
		
		this.dividerHeight = in.readInt();
		this.dividerColor = in.readInt();
		// showFooter travels as an int, and only 1 reads back as true.
		this.showFooter = (in.readInt() == 1);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nested styles are written in the same order the Parcel constructor reads them. Each one
		// writes its own base fields first.
		super.writeToParcel(out, 0);
		this.Header.writeToParcel(out, 0);
		this.Footer.writeToParcel(out, 0);
		this.Section.writeToParcel(out, 0);
		this.Item.writeToParcel(out, 0);
		this.Detail.writeToParcel(out, 0);
		this.CloseButton.writeToParcel(out, 0);
		out.writeInt(this.dividerHeight);
		out.writeInt(this.dividerColor);
		out.writeInt(this.showFooter ? 1 : 0);
	}
}
