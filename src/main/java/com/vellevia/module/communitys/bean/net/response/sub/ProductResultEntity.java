/*
 * Holds one product linked to a topic, with its id, name, download count and URL, as bindable
 * strings. Unlike most beans here its fields are private, so every change goes through a setter
 * that notifies bound views.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ProductResultEntity extends BaseResponse {
    private String productid;
    private String productName;
    /**
     * The download count is kept as the string received; nothing here checks that it is numeric.
     */
    private String downloadnumber;
    private String productUrl;

    @Bindable
    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
        notifyPropertyChanged(293);
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(290);
    }

    @Bindable
    public String getDownloadnumber() {
        return downloadnumber;
    }

    public void setDownloadnumber(String downloadnumber) {
        this.downloadnumber = downloadnumber;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
        notifyPropertyChanged(292);
    }

    @Override
    public String toString() {
        // ShowEntityBean's toString prints each product in its productResult list through this
        // method.
        return "ProductResultEntity{" +
                "productid='" + productid + '\'' +
                ", productName='" + productName + '\'' +
                ", downloadnumber='" + downloadnumber + '\'' +
                ", productUrl='" + productUrl + '\'' +
                '}';
    }
}
