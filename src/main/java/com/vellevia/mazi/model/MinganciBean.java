package com.vellevia.mazi.model;

/**
 * One sensitive word found in a chapter: the word and the index of its first character. The
 * editor page gets a list of these (inside MinganBean) and colours each occurrence.
 */
public class MinganciBean {
    private String word;
    private int index;

    public MinganciBean(String word, int index) {
        this.word = word;
        this.index = index;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
