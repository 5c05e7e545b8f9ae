package com.tnkfactory.ad;

import android.os.Parcel;

/**
 * <code>TnkStyle$TagStyle</code> 포인트의 스타일을 정의하는 클래스 입니다. 
 */
public class TnkStyle$TagStyle extends TnkStyle {
	
	/**
	 * Free 문구의 스타일 입니다. 
	 */
	public TnkStyle Free = null;
	
	/**
	 * Paid 문구의 스타일 입니다. 
	 */
	public TnkStyle Paid = null;
	
	/**
	 * Web 문구의 스타일 입니다. 
	 */
	public TnkStyle Web = null;
	
	/**
	 * point 텍스트 출력 포멧을 지정합니다.
	 * @see #confirmLabelFormat
	 */
	public String pointLabelFormat = null;
	
	/**
	 * confirm point 텍스트 출력 포멧을 지정합니다.
	 */
	public String confirmLabelFormat = null;
	
	/**
	 * Confirm 문구의 스타일 입니다.
	 */
	public TnkStyle Confirm = null;
	
	/**
	 * 기본 생성자에서 멤버를 초기화 합니다.
	 */
	public TnkStyle$TagStyle() {
		super();
		
		this.Free = new TnkStyle();
		this.Free.parent = this;		
		// The index passed here for each style matches the pointType that getStyle maps to it: 0
		// Free, 1 Paid, 2 Web, 3 Confirm.
		this.Free.textColor = TagColor.colorFor(0);
		this.Free.textSize = 12;
		
		this.Paid = new TnkStyle();
		this.Paid.parent = this;		
		this.Paid.textColor = TagColor.colorFor(1);
		this.Paid.textSize = 12;
		
		this.Web = new TnkStyle();
		this.Web.parent = this;		
		this.Web.textColor = TagColor.colorFor(2);
		this.Web.textSize = 12;
		
		this.Confirm = new TnkStyle();
		this.Confirm.parent = this;		
		this.Confirm.textColor = TagColor.colorFor(3);
		this.Confirm.textSize = 12;
		
		this.pointLabelFormat = null;
		this.confirmLabelFormat = null;
	}
	
	/**
	 * Reads base fields, then Free, Paid, Web, Confirm, then the two format strings. This mirrors
	 * writeToParcel exactly.
	 */
	public TnkStyle$TagStyle(Parcel in) {
		super(in);
		this.Free = new TnkStyle(in);
		this.Free.parent = this;
		this.Paid = new TnkStyle(in);
		this.Paid.parent = this;
		this.Web = new TnkStyle(in);
		this.Web.parent = this;
		this.Confirm = new TnkStyle(in);
		this.Confirm.parent = this;
		// Either format may be null. writeString and readString carry null through unchanged.
		this.pointLabelFormat = in.readString();
		this.confirmLabelFormat = in.readString();
	}
	
	/**
	 * Parameter로 넘어온 값에 해당하는 스타일 정보를 반환 합니다.
	 * @param pointType
	 * 포인트의 타입입니다. 0:Free, 1:Paid, 2:Web, 3:Confirm 입니다.
	 * @return 해당하는 스타일 정보를 리턴 합니다.
	 * @see #Confirm
	 * @see #Free
	 * @see #Paid
	 * @see #Web
	 */
	public final TnkStyle getStyle(int pointType) {
		
		// Any pointType outside 0 to 3 returns null, so callers must check the result.
		TnkStyle style = null;
		
		switch(pointType) {
		case 0: style = this.Free; break;
		case 1: style = this.Paid; break;
		case 2: style = this.Web; break;
		case 3: style = this.Confirm; break;
		}
		
		return style;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nested styles come before the two strings. The Parcel constructor relies on this order.
		super.writeToParcel(out, 0);
		this.Free.writeToParcel(out, 0);
		this.Paid.writeToParcel(out, 0);
		this.Web.writeToParcel(out, 0);
		this.Confirm.writeToParcel(out, 0);
		out.writeString(this.pointLabelFormat);
		out.writeString(this.confirmLabelFormat);
	}
}
