package com.tnkfactory.ad;

/**
 * 포인트 타입별 Tag 문구의 기본 글자색 입니다.
 * @see TnkStyle$TagStyle
 */
class TagColor {

	/**
	 * @param pointType 포인트의 타입입니다. 0:Free, 1:Paid, 2:Web, 3:Confirm 입니다.
	 * @return 해당하는 기본 글자색, 그 외의 타입은 0 을 반환합니다.
	 */
	static int colorFor(int pointType) {
		switch(pointType) {
		case 0: return 0xFF2E8FE6;
		case 1: return 0xFFFF871C;
		case 2: return 0xFF3CAA3C;
		case 3: return 0xFF4C4E6C;
		}
		return 0;
	}
}
