package com.vellevia.mazi.Utlis;

import com.vellevia.mazi.model.MinganciBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds sensitive words in a text with the character trie that the editor presenters build from
 * the word list (each node a Map from Character to child node, with "isEnd" = "1" where a word
 * ends).
 */
public class SensitivewordFilter {

    /** Stop at the shortest word that matches at a position. */
    public static final int MIN_MATCH_TYPE = 1;
    /** Take the longest word that matches at a position. */
    public static final int MAX_MATCH_TYPE = 2;

    private final Map sensitiveWordMap;

    public SensitivewordFilter(Map sensitiveWordMap) {
        this.sensitiveWordMap = sensitiveWordMap;
    }

    /**
     * Returns every sensitive word in txt with its position, scanning left to right; after a
     * match the scan goes on behind it. A null trie finds nothing.
     */
    public List<MinganciBean> getSensitiveWords(String txt, int matchType) {
        List<MinganciBean> list = new ArrayList<>();
        if (sensitiveWordMap == null || txt == null) {
            return list;
        }
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                list.add(new MinganciBean(txt.substring(i, i + length), i));
                i = i + length - 1;
            }
        }
        return list;
    }

    /** Length of the sensitive word starting at beginIndex, or 0 if none starts there. */
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        int matchLength = 0;
        int found = 0;
        Map nowMap = sensitiveWordMap;
        for (int i = beginIndex; i < txt.length(); i++) {
            nowMap = (Map) nowMap.get(txt.charAt(i));
            if (nowMap == null) {
                break;
            }
            matchLength++;
            if ("1".equals(nowMap.get("isEnd"))) {
                found = matchLength;
                if (matchType == MIN_MATCH_TYPE) {
                    break;
                }
            }
        }
        return found;
    }
}
