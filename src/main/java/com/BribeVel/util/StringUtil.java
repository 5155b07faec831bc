/*
 * Builds a price from its two parts joined as text, so 12 and 5 give 12.5, and 9 and 9 give 9.9.
 */
package com.BribeVel.util;

public class StringUtil {

	// 价格：整数部分.小数部分，没有填写的部分按 0 计
	public static float makeprice(Integer whole, Integer decimals) {
		return Float.parseFloat((whole == null ? 0 : whole) + "." + (decimals == null ? 0 : decimals));
	}

}
