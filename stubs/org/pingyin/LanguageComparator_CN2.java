// Stand-in for the app's org.pingyin.LanguageComparator_CN2: orders friends by the pinyin of their user names
// (with the served pinyin4j).
package org.pingyin;

import com.vellevia.response.MyFriend;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Comparator;

public class LanguageComparator_CN2 implements Comparator<MyFriend> {
    @Override
    public int compare(MyFriend f1, MyFriend f2) {
        return pinyin(f1.getUserName()).compareTo(pinyin(f2.getUserName()));
    }

    private static String pinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; text != null && i < text.length(); i++) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(text.charAt(i));
            sb.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(Character.toLowerCase(text.charAt(i))));
        }
        return sb.toString();
    }
}
