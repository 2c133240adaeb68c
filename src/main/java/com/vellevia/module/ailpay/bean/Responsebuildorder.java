/*
 * Order-building response that adds trade number, seller id, partner and notify URL strings to
 * BaseResponse.
 */
package com.vellevia.module.ailpay.bean;

import com.zalravan.request.BaseResponse;

public class Responsebuildorder extends BaseResponse{
    private static final long serialVersionUID = 2835458757929523631L;

    public String out_trade_no;

    public String seller_id;

    public String partner;

    public String notify_url;
}
