/*
 * Orders strings alphabetically regardless of case, so "apple" precedes "Banana".
 */
package com.vellevia.util.pinyin;

import java.util.Comparator;

public class LanguageComparator_EN implements Comparator<String> {

	public int compare(String ostr1, String ostr2) {
		// 忽略大小写比较字符串
		return ostr1.compareToIgnoreCase(ostr2);

	}
	
}
