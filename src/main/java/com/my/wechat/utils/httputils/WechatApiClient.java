package com.my.wechat.utils.httputils;

import com.my.wechat.utils.httputils.base.BaseHttpRequest;

import java.util.concurrent.Future;

/**
 * 微信接口客户端
 */
public interface WechatApiClient {

    /**
     * 同步调用
     *
     * @param request
     * @param <T>
     * @return
     */
    <T> T execute(BaseHttpRequest<T> request);

    /**
     * 异步调用，在客户端的线程池中执行
     *
     * @param request
     * @param <T>
     * @return
     */
    <T> Future<T> asyncExecute(BaseHttpRequest<T> request);

    /**
     * 销毁
     */
    void destroy();
}
