// Stand-in for xUtils 2's com.lidroid.xutils.exception.HttpException: a failed request and its HTTP code.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private int exceptionCode;

    public HttpException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
