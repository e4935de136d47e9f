/*
 * Unchecked wrapper, so IO failures need no throws clause on callers.
 */
package com.my.wechat.utils.httputils.base;

/**
 * HTTP调用异常
 */
public class HttpException extends RuntimeException {

    public HttpException() {
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
