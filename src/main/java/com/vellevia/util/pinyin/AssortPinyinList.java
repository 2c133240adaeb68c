/*
 * Assigns friends to index letters by the first character of their user name; the HashList below
 * computes each entry's key with getFirstChar.
 */
package com.vellevia.util.pinyin;

import android.text.TextUtils;

import com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend;

import net.sourceforge.pinyin4j.PinyinHelper;

public class AssortPinyinList {

    private HashList<String, MyFriend.ResultBean> hashList = new HashList<>(new KeySort<String, MyFriend.ResultBean>() {
        @Override
        public String getKey(MyFriend.ResultBean value) {
            return getFirstChar(value);
        }
    });

    public String getFirstChar(MyFriend.ResultBean value) {
        String userName = value.getUserName();
        // A null or empty user name uses '#', which pinyin4j cannot convert, so the result is "#".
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
            // pinyin4j returns lowercase readings with tone digits, e.g. "li3", so subtracting 32
            // from the first char yields 'L'; when there are several readings, only the first is
            // used.
            letter = String.valueOf((char) (pinyinArray[0].charAt(0) - 32));
        }
        if (letter == null) {
            letter = "?";
        }
        return letter;
    }

    public HashList<String, MyFriend.ResultBean> getHashList() {
        return hashList;
    }
}
