/*
 * Serializable holder for an int status, a message and a result made of text content plus a reward
 * of type ShareJLREsultBean.
 */
package com.vellevia.module.home.bean.net.response;

import com.vellevia.mazi.model.ShareJLREsultBean;
import java.io.Serializable;

public class TopicSuccessBean implements Serializable {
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

    /**
     * reward has a getter but no setter; content can be set. Serializing this bean also serializes
     * reward, so writeObject throws NotSerializableException if the reward object isn't
     * serializable.
     */
    public static class ResultBean implements Serializable {
        private String content;
        private ShareJLREsultBean reward;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ShareJLREsultBean getReward() {
            return reward;
        }
    }
}
