/*
 * Serializable model of a topic with a list of selectable options. It also holds an Answer record
 * that pairs a topic id with a chosen option id and the topic type.
 */
package com.vellevia.bean;

import java.io.Serializable;
import java.util.List;

public class Topic implements Serializable {

    public int id;
    public String title;
    public int type;
    public List<Option> optionList;

    public static class Option implements Serializable {
        public String content;
        public int id;
        /**
         * The two count fields differ only in case; toString prints only selectCount.
         */
        public int selectcount;
        public int selectCount;
        public String url;
        public boolean isSelect;
        public String nick;
        /**
         * isMine and isSelect both start false until a caller sets them.
         */
        public boolean isMine = false;

        @Override
        public String toString() {
            return "Option [content=" + content + ", id=" + id
                    + ", selectCount=" + selectCount + ", url=" + url
                    + ", isSelect=" + isSelect + ", nick=" + nick + "]";
        }

    }

    public static class Answer implements Serializable {
        public int topicId;
        public String optionId;
        public int topicType;
        public String content;

        public Answer() {
        }

        /**
         * optionId is a string while topicId is an int; both constructors leave content null.
         */
        public Answer(int topicId, String optionId, int topicType) {
            this.topicId = topicId;
            this.optionId = optionId;
            this.topicType = topicType;
        }

        @Override
        public String toString() {
            return "Answer [topicId=" + topicId + ", optionId=" + optionId
                    + ", topicType=" + topicType + "]";
        }

    }

}
