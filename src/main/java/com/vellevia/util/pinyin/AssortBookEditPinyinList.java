/*
 * Derives an uppercase index letter from the first character of each author's website name, and
 * keeps a HashList whose key function is that derivation.
 */
package com.vellevia.util.pinyin;

import android.text.TextUtils;

import com.vellevia.module.bigdata.model.BookCityBean;

import net.sourceforge.pinyin4j.PinyinHelper;

public class AssortBookEditPinyinList {

	private HashList<String, BookCityBean.CitysBean.AuthorsBean> hashList = new HashList<String, BookCityBean.CitysBean.AuthorsBean>(

			new KeySort<String, BookCityBean.CitysBean.AuthorsBean>() {
				@Override
				public String getKey(BookCityBean.CitysBean.AuthorsBean value) {
					return getFirstChar(value);
				}
			});

	/**
	 * A null or empty name falls back to '#'. A Chinese character takes the first letter of its
	 * first pinyin reading minus 32, so "zhang1" gives 'Z'. ASCII letters are uppercased, and
	 * anything else, including '#', which has no pinyin, becomes "#".
	 */
	public String getFirstChar(BookCityBean.CitysBean.AuthorsBean value) {
		String userName = value.getWebsite_name();
		char c = '#';
		if (!TextUtils.isEmpty(userName)) {
			c = userName.charAt(0);
		}
		String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(c);
		String letter;
		if (pinyinArray == null) {
			if (c >= 'a' && c <= 'z') {
				c -= 32;
			}
			if (c >= 'A' && c <= 'Z') {
				letter = String.valueOf(c);
			} else {
				letter = "#";
			}
		} else {
			letter = String.valueOf((char) (pinyinArray[0].charAt(0) - 32));
		}
		if (letter == null) {
			letter = "?";
		}
		return letter;
	}

	public HashList<String, BookCityBean.CitysBean.AuthorsBean> getHashList() {
		return hashList;
	}
}
