/*
 * Holds an image URL with its width and height as strings, read and written either directly or
 * through plain getters and setters that send no change notification.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import com.vellevia.cg.app.lib.net.BaseResponse;

class ImgUrlInfo extends BaseResponse {
    public String imgUrl;
    public String imgwidth;
    public String imgheight;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(String imgwidth) {
        this.imgwidth = imgwidth;
    }

    public String getImgheight() {
        return imgheight;
    }

    public void setImgheight(String imgheight) {
        this.imgheight = imgheight;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiply-by-31 scheme, counting null as 0, so
        // an object with all three fields null hashes to 31 * (31 * (31 * 1)) = 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((imgUrl == null) ? 0 : imgUrl.hashCode());
        result = prime * result + ((imgwidth == null) ? 0 : imgwidth.hashCode());
        result = prime * result + ((imgheight == null) ? 0 : imgheight.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "imgUrlInfo{" +
                "imgUrl='" + imgUrl + '\'' +
                ", imgwidth='" + imgwidth + '\'' +
                ", imgheight='" + imgheight + '\'' +
                '}';
    }

}
