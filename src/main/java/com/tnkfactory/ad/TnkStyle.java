package com.tnkfactory.ad;

import android.os.Parcel;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * <code>TnkStyle</code>는 스타일 정의를 위한 최상위 클래스입니다.
 * 뷰의 배경이나 글자색/글자 크기등 기본적으로 필요한 스타일을 정의하고 있습니다.
 * 스태틱 멤버 {@link #AdWall} 과 {@link #AdInterstitial} 은 각각의 기본 스타일 정보를 정의합니다.
 */
public class TnkStyle {

	/**
	 * {@link TnkStyle$AdWallStyle} 기본값을 담는 스태틱 멤버 입니다.
	 */
	public static TnkStyle$AdWallStyle AdWall = new TnkStyle$AdWallStyle();
	/**
	 * {@link TnkStyle$AdInterstitialStyle} 기본값을 담는 스태틱 멤버 입니다.
	 */
	public static TnkStyle$AdInterstitialStyle AdInterstitial = new TnkStyle$AdInterstitialStyle();
	

	/**
	 * 스타일 적용 시 상속을 위해 사용합니다. 각각의 스타일을 별도로 설정하지 않고 상속 받을 수 있습니다.
	 * 값이 설정되어 있는 경우에는 그 값을 설정하게 되고, 아닌 경우에는 부모의 스타일을 읽습니다.
	 */
	public TnkStyle parent = null;
	
	/**
	 * XML 이나 Drawable 등 리소스에 정의된 배경 이미지를 설정합니다.
	 */
	public int background = 0;
	
	/**
	 * 배경의 색을 설정합니다.
	 */
	public int backgroundColor = 0;
	
	/**
	 * 폰트의 색을 설정합니다.
	 */
	public int textColor = 0;
	
	/**
	 * 폰트의 크기를 설정합니다. 단위는 DP(density-independent pixels) 입니다.
	 */
	public int textSize = 0;
	
	/**
	 * 뷰의 높이를 설정합니다.
	 * 기본값은 <code>ViewGroup.LayoutParams.WRAP_CONTENT</code> 입니다.
	 */
	public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
	
	TnkStyle() {
	}
	
	/**
	 * Reads five ints in the order writeToParcel writes them. Subclasses call this first, so the
	 * base fields always lead the parcel. The parent link is never parceled.
	 */
	TnkStyle(Parcel in) {
		this.background = in.readInt();
		this.backgroundColor = in.readInt();
		this.textColor = in.readInt();
		this.textSize = in.readInt();
		this.height = in.readInt();
	}

	/**
	 * 전체 스타일 정보를 초기화 합니다.
	 */
	public static void clear() {
		// Replaces the shared defaults with fresh ones. References taken earlier still point to
		// the old objects.
		AdWall = new TnkStyle$AdWallStyle();
		AdInterstitial = new TnkStyle$AdInterstitialStyle();
	}
	
	protected final void setTextStyle(TextView textView) {
		// textColor
		TnkStyle style = this;
		// A textColor of 0 counts as unset, so the walk climbs parents until a nonzero color. The
		// root's value is used even if it is 0.
		while(style.parent != null) {
			if (style.textColor != 0) {
				break;
			}
			style = style.parent;
		}
		textView.setTextColor(style.textColor);
		
		// textSize
		style = this;
		// Only a positive size counts as set. For example, a child of AdWall's Header with size 0
		// gets 16.
		while(style.parent != null) {
			if (style.textSize > 0) {
				break;
			}
			style = style.parent;
		}
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.textSize);
	}
	
	/**
	 * 배경을 적용합니다. 설정된 배경이 없으면 false 를 반환합니다.
	 */
	protected final boolean applyBackground(View target) {
		// A background resource wins over a color. The method returns false when both are 0, so
		// the caller can keep its own default.
		boolean ret = true;
		if (this.background != 0) {
			target.setBackgroundResource(this.background);
		} else if (this.backgroundColor != 0) {
			target.setBackgroundColor(this.backgroundColor);
		} else {
			ret = false;
		}
		return ret;
	}

	/**
	 * flags is ignored. Writes five ints that the Parcel constructor reads back in the same order.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.background);
		out.writeInt(this.backgroundColor);
		out.writeInt(this.textColor);
		out.writeInt(this.textSize);
		out.writeInt(this.height);
	}
}
