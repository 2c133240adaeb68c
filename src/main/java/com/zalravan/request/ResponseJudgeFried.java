/*
 * BaseResponse subclass adding an integer flag, and toString prints status, message and flag.
 */
package com.zalravan.request;

public class ResponseJudgeFried extends BaseResponse {
    public int flag;

    @Override
    public String toString() {
        return "ResponseJudgeFried [status=" + status + ", message=" + message + ", flag=" + flag + "]";
    }
}
