/*
 * Bundles what a post upload needs into one Serializable object: the image entries returned by the
 * upload service, the upload token, and the post parameters in an AddTopicNewBean. The setters
 * only store references, so the nested bean and the list stay shared with the caller.
 */
package com.vellevia.module.home.bean.net.request;

import com.vellevia.module.home.model.HomeImageBean;

import java.io.Serializable;
import java.util.List;

public class AddWeiboBean implements Serializable {

    private   List<HomeImageBean>      mDatas;// 七牛返回的图片
    private   String                   QiNiuToken;//七牛返回的token
    private   AddTopicNewBean          addTopicNewBean;//发帖参数


    public List<HomeImageBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<HomeImageBean> mDatas) {
        this.mDatas = mDatas;
    }

    public String getQiNiuToken() {
        return QiNiuToken;
    }

    public void setQiNiuToken(String qiNiuToken) {
        QiNiuToken = qiNiuToken;
    }

    public AddTopicNewBean getAddTopicNewBean() {
        return addTopicNewBean;
    }

    public void setAddTopicNewBean(AddTopicNewBean addTopicNewBean) {
        this.addTopicNewBean = addTopicNewBean;
    }
}
