/*
 * A serializable request body of five public string fields, none checked and each null until set.
 * The accessors just mirror the fields, and attrname has a setter but no getter.
 */
package com.vellevia.module.communitys.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

/**
 * The fields are public, so a serializer or caller can read them directly even where no getter
 * exists, such as attrname.
 */
public class CommunitySetRequest extends BaseRequest implements Serializable {
    public String token;
    public String communityid;
    public String attrname;
    public String content;
    public String imgUrl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
