package com.vellevia.util.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Text spelled in pinyin, so names in Chinese sort by their sound.
 */
class Pinyin {

    /** Each Chinese character replaced by its first pinyin reading; other characters lower-cased. */
    static String of(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            if (readings != null && readings.length > 0) {
                sb.append(readings[0]);
            } else {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }
}
