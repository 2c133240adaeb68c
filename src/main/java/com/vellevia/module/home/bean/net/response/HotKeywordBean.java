/*
 * Holds the hot keyword answer: status and message beside result, whose list has one ListBean per
 * keyword, each holding a single keywords string.
 */
package com.vellevia.module.home.bean.net.response;

import java.io.Serializable;
import java.util.List;

public class HotKeywordBean implements Serializable {
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Views that take plain strings, such as TextTagsAdapter, need each ListBean's keywords
         * pulled out into a List<String> first; keywords has no setter.
         */
        public static class ListBean implements Serializable {
            private String keywords;

            public String getKeywords() {
                return keywords;
            }
        }
    }
}
