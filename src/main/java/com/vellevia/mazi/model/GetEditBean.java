/*
 * Holds a chapterVal string, a word string and an int wordNum.
 */
package com.vellevia.mazi.model;

public class GetEditBean {

    private String chapterVal;
    private String word;
    /**
     * Not computed from word; setWord leaves it unchanged, so both must be set to agree.
     */
    private int wordNum;

        public String getChapterVal() {
            return chapterVal;
        }

        public void setChapterVal(String chapterVal) {
            this.chapterVal = chapterVal;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getWordNum() {
            return wordNum;
        }

        public void setWordNum(int wordNum) {
            this.wordNum = wordNum;
        }
}
