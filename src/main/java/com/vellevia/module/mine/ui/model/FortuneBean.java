/*
 * Serializable response with an int status, a message, and a result holding time and content
 * strings.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class FortuneBean implements Serializable {
    /**
     * status is an int here, while MyPersenter compares ApiResponse status as a string.
     */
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
        /**
         * time is a raw string; no format is enforced here.
         */
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
