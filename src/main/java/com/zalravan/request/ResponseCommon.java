/*
 * Deprecated BaseResponse subclass adding a flag and a gold amount, both stored as strings, which
 * toString prints without status or message.
 */
package com.zalravan.request;

import java.io.Serializable;

/**
 * 常用的请求结果
 */
@Deprecated
public class ResponseCommon extends BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public String flag;// 进行字符串判断的
    public String gold;// 金币

    @Override
    public String toString() {
        return "ResponseCommon{" +
                "flag='" + flag + '\'' +
                ", gold='" + gold + '\'' +
                '}';
    }
}
