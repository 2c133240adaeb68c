package com.vellevia.response;

/**
 * Whether I may create one more community (status 200), else the wealth level needed for it.
 */
public class SelCreateCommunity extends BaseResponse {
    private String wealthName;

    public int getStatus() {
        return status;
    }

    public String getWealthName() {
        return wealthName;
    }
}
