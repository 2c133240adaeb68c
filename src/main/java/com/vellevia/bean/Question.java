/*
 * Pairs a question's text with a selection flag, so a list of these can track which items are
 * picked.
 */
package com.vellevia.bean;

public class Question {

    public String question;
    public boolean isSelect;

    /**
     * No-arg constructor leaves question null and isSelect false.
     */
    public Question() {

    }

    public Question(String question, boolean isSelect) {
        super();
        this.question = question;
        this.isSelect = isSelect;
    }

    @Override
    public String toString() {
        return "Question [question=" + question + ", isSelect=" + isSelect
                + "]";
    }


}
