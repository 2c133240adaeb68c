package com.vellevia.util.pinyin;

import java.util.Comparator;

/**
 * Orders the initial letters of the grouped lists: A to Z, then "#" (names that start with no letter).
 */
public class LanguageComparator_CN implements Comparator<String> {

    @Override
    public int compare(String s1, String s2) {
        boolean other1 = "#".equals(s1);
        boolean other2 = "#".equals(s2);
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return s1.compareTo(s2);
    }
}
