/*
 * Holds the hot list answer: status and message beside result, whose data wraps a total and a list
 * of IndexBean.ResultBean.ListBean, so hot items use the same item type as the index feed.
 */
package com.vellevia.module.home.bean.net.response;

import com.vellevia.module.home.bean.net.response.IndexBean;
import java.io.Serializable;
import java.util.List;

public class HotBean implements Serializable {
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
         * One level deeper than IndexBean: items sit at result.data.list rather than result.list,
         * so code shared with the feed has to unwrap data first.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            /**
             * total has only a getter, so it keeps the value it was filled with.
             */
            private int total;
            private List<IndexBean.ResultBean.ListBean> list;

            public int getTotal() {
                return total;
            }

            public List<IndexBean.ResultBean.ListBean> getList() {
                return list;
            }

            public void setList(List<IndexBean.ResultBean.ListBean> list) {
                this.list = list;
            }
        }
    }
}
