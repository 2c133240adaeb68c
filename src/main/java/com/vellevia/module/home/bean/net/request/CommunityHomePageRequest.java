/*
 * Carries a token, a user id and a community id for a community home page call as three strings,
 * on top of what BaseRequest adds; being Serializable, it can be passed whole where Java
 * serialization is used.
 */
package com.vellevia.module.home.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class CommunityHomePageRequest extends BaseRequest implements Serializable {
    private String token;
    private String userid;
    private String communityid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }
}
