/*
 * Shortens a digit string to a count of ten-thousands with one truncated decimal and a "w" suffix,
 * so "1234567" gives "123.4w" and "1234" gives "0.1w". Strings shorter than four characters come
 * back unchanged.
 */
package com.vellevia.util;

public class NumChange {

	public static String getNum(String strNum) {
		String str=strNum;
		if (str.length() > 6){
			str = str.substring(0, str.length() - 4)+"."+str.substring(str.length() - 4, str.length() - 3)+"w";
		}
		else if (str.length() == 6){
			str = str.substring(0, 2)+"."+str.substring(2, 3)+"w";
		}
		else if (str.length() == 5){
			str = str.substring(0, 1)+"."+str.substring(1, 2)+"w";
		}
		else if (str.length() == 4){
			str = "0."+str.substring(0, 1)+"w";
		}
		return str;
	}
}
