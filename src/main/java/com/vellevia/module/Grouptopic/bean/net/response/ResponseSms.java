/*
 * Plain holder for an int status, a message and a captchas string.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ResponseSms extends BaseResponse {
    public int status;
    public String message;
    public String captchas;
}
