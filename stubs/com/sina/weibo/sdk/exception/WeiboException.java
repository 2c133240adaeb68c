// Stand-in for the Weibo SDK exception (com.sina.weibo.sdk.exception), which the served SDK lacks.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
