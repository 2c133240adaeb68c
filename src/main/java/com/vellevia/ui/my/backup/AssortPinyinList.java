/*
 * Works out each friend's group key, the capital initial of the user name's first character, and
 * holds the HashList that files friends under it; PinyinAdapter fills that list and reads the keys
 * back as group titles.
 */
package com.vellevia.ui.my.backup;

import android.text.TextUtils;

import com.vellevia.response.MyFriend;
import com.vellevia.util.pinyin.HashList;
import com.vellevia.util.pinyin.KeySort;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Files friends (com.vellevia.response.MyFriend) under the capital of their name's first pinyin
 * letter, "#" for the rest; as com.vellevia.util.pinyin.AssortPinyinList does for the friend module.
 */
public class AssortPinyinList {

    private HashList<String, MyFriend> hashList = new HashList<>(new KeySort<String, MyFriend>() {
        @Override
        public String getKey(MyFriend value) {
            return getFirstChar(value);
        }
    });

    public String getFirstChar(MyFriend value) {
        String userName = value.getUserName();
        char c = '#';
        // An empty name keeps '#', which has no pinyin reading and so falls to the '#' group.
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
            // Subtracting 32 turns a lowercase letter into its capital: the reading "zhang1" gives
            // 'z' (122), so 'Z' (90).
            letter = String.valueOf((char) (pinyinArray[0].charAt(0) - 32));
        }
        if (letter == null) {
            letter = "?";
        }
        return letter;
    }

    public HashList<String, MyFriend> getHashList() {
        return hashList;
    }
}
