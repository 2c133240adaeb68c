/*
 * Turns a number into an encoded string and builds random alphanumeric strings. Each encode
 * overload writes the value, the current time formatted as yyyyMMddhhmmss and the key as
 * comma-separated fields, then appends a checksum of that text. It then XORs every character with
 * the key and returns the bytes in Base64; the two overloads differ only in how the number is
 * printed. getRandomString stands alone.
 */
package com.vellevia.util;

import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class MoneyKey {
	/**
	 * 加密方法
	 * 
	 * @param d
	 *            数值
	 * @return 加密后的字符串
	 */
	public static String encode(double d) {
		StringBuilder sb = new StringBuilder();
		sb.append(Double.toString(d)); // 第一个参数，需要处理的值 long or double
		sb.append(",");
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");// 把日期转换成时间戳
		String date = sDateFormat.format(new Date());
		sb.append(date); // 第二个参数，年月日时分秒
		sb.append(",");
		int key = (int) Math.random() * 10000; // 以随机数的值作为密钥
		sb.append(Integer.toString(key)); // 第三个参数，密钥
		sb.append(",");

		// 第四个参数，校验位（以前三个参数拼出来的一个字符串）
		sb.append(getValidation(sb.toString().getBytes()));

		// 对sb加密，加密密钥为key，返回base64编码的字符串
		return Base64.encodeToString(encrypt(sb.toString(), key), Base64.DEFAULT);
	}
	/**
	 * 加密方法
	 * 
	 * @param f
	 *            数值
	 * @return 加密后的字符串
	 */
	public static String encode(float f) {
		StringBuilder sb = new StringBuilder();
		sb.append(Float.toString(f)); // 第一个参数，需要处理的值 long or double
		sb.append(",");
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");// 把日期转换成时间戳
		String date = sDateFormat.format(new Date());
		sb.append(date); // 第二个参数，年月日时分秒
		sb.append(",");
		int key = (int) Math.random() * 10000; // 以随机数的值作为密钥
		sb.append(Integer.toString(key)); // 第三个参数，密钥
		sb.append(",");
		
		// 第四个参数，校验位（以前三个参数拼出来的一个字符串）
		sb.append(getValidation(sb.toString().getBytes())); 
		
		// 对sb加密，加密密钥为key，返回base64编码的字符串
		return Base64.encodeToString(encrypt(sb.toString(), key), Base64.DEFAULT);
	}

	/**
	 * 计算校验位
	 * 
	 * @param bytes
	 *            byte数组
	 * @return 校验后的字符串
	 */
	private static String getValidation(byte[] bytes) {
		// Sums the signed bytes, keeps the low 8 bits, negates them and prints the result in hex.
		// For the text "1," the sum is 49 + 44 = 93, giving -5d; a sum whose low byte is zero
		// gives 0.
		int r = 0;
		for (int i = 0; i < bytes.length; i++) {
			r += (int) bytes[i];
		}
		r &= 0xff; // 取低8位
		r = -r;
		String ss = Integer.toString(r, 16); // 以十六进制输出

		return ss;
	}

	/**
	 * 加密
	 * 
	 * @param str
	 *            原字串
	 * @param key
	 *            密码
	 */
	private static byte[] encrypt(String str, int key) {
		// XORs each UTF-16 char with the key's low 16 bits and returns the result encoded in the
		// platform default charset.
		char[] charArray = str.toCharArray();
		int i = 0;
		for (i = 0; i < charArray.length; ++i)
			charArray[i] = (char) (charArray[i] ^ key);
		return new String(charArray).getBytes();
	}

	/**
	 * 获取一个指定长度的随机字符串
	 */
	public static String getRandomString(int length) {
		// Each of the length positions picks uniformly from these 62 characters; a zero or
		// negative length gives an empty string.
		String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}


}
