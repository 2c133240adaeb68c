/*
 * Carries four strings in a custom attachment of type code 1, packed into and parsed from a JSON
 * object whose keys equal the field names.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

public class NotificationAttachments extends CustomAttachment {

    /**
     * These fields are package-private, so other classes in this package can read them directly.
     */
    String lederName;
    String lederImgUrl;
    String lederContributionlevel;
    String lederSex;

    /**
     * Argument order differs from field order: the image URL comes last, after sex, so callers
     * must pass the URL as the fourth value.
     */
    public NotificationAttachments( String lederName, String lederContributionlevel, String lederSex,String lederImgUrl) {
        super(1);

        this.lederName = lederName;

        this.lederImgUrl = lederImgUrl;
        this.lederContributionlevel = lederContributionlevel;
        this.lederSex = lederSex;
    }

    public NotificationAttachments() {
        super(1);
    }

    @Override
    protected void parseData(JSONObject data) {
        lederName=data.getString("lederName");

        lederContributionlevel=data.getString("lederContributionlevel");
        lederSex=data.getString("lederSex");
        lederImgUrl=data.getString("lederImgUrl");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();

        data.put("lederName",lederName);

        data.put("lederContributionlevel",lederContributionlevel);
        data.put("lederSex",lederSex);
        data.put("lederImgUrl",lederImgUrl);

        return data;
    }
}
