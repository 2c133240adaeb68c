/*
 * Carries five strings describing an anchor in a type 5 custom attachment, written and read under
 * keys equal to the field names.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 主播信息通知
 */

public class TAttachment extends CustomAttachment {


    private String anchorSex;

    private String anchorContributionlevel;
    private String anchorID;
    private String anchorImgUrl;
    private String anchorName;

    /**
     * Parameter order (sex, image URL, ID, name, contribution level) differs from field order, so
     * callers must follow this signature rather than the declaration order.
     */
    public TAttachment(String anchorSex, String anchorImgUrl, String anchorID, String anchorName, String anchorContributionlevel) {
        super(5);

        this.anchorSex = anchorSex;
        this.anchorContributionlevel = anchorContributionlevel;
        this.anchorID = anchorID;
        this.anchorImgUrl = anchorImgUrl;
        this.anchorName = anchorName;
    }

    public TAttachment() {
        super(5);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Read order does not matter because each key is looked up by name; an absent key leaves
        // its field null.
        anchorSex=data.getString("anchorSex");
        anchorImgUrl=data.getString("anchorImgUrl");
        anchorID=data.getString("anchorID");
        anchorName=data.getString("anchorName");

        anchorContributionlevel=data.getString("anchorContributionlevel");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();

        data.put("anchorSex",anchorSex);
        data.put("anchorImgUrl",anchorImgUrl);
        data.put("anchorID",anchorID);
        data.put("anchorName",anchorName);

        data.put("anchorContributionlevel",anchorContributionlevel);

        return data;
    }
}
