package com.zalravan.Bean;

import com.vellevia.cg.app.lib.net.BaseRequest;

/*
@property userid      用户ID
@property rewardmoney 打赏现金额度
@property key         用户key
@property token       用户token
@property touserid    被送礼物的用户的ID
*/

public class Userreward extends BaseRequest {
    public String userid;
    public String rewardmoney;
    public String key;
    public String touserid;
    public String token;
    /**
     * The only int field. Unset, it reads 0, while the String fields read null.
     */
    public int communityid;

}
