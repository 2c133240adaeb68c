/*
 * Serializable response that adds flag and gold strings to BaseResponse, with a readable toString.
 */
package com.vellevia.module.ailpay.bean;

import com.zalravan.request.BaseResponse;

import java.io.Serializable;

@Deprecated
public class ResponseCommon extends BaseResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    public String flag;

    public String gold;

    /**
     * Prints both fields quoted, e.g. ResponseCommon{flag='1', gold='5'}.
     */
    @Override
    public String toString() {
        return "ResponseCommon{" +
                "flag='" + flag + '\'' +
                ", gold='" + gold + '\'' +
                '}';
    }
}
