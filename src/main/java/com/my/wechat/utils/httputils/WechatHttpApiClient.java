/*
 * Connects the request types to HTTP: execute sends GET requests through syncGet and every other
 * method through syncPost, and asyncExecute runs execute on a thread pool. The connection pool
 * allows maxParallel connections in total and per host, 10 by default, which the tests rely on to
 * run ten calls at once.
 */
package com.my.wechat.utils.httputils;

import com.my.wechat.utils.httputils.base.AbstractHttpApiClient;
import com.my.wechat.utils.httputils.base.BaseHttpRequest;
import com.my.wechat.utils.httputils.base.HttpClientConfig;
import com.my.wechat.utils.httputils.base.HttpMethod;
import org.apache.http.impl.client.HttpClients;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 微信接口客户端，baseUrl 如 https://api.weixin.qq.com
 */
public class WechatHttpApiClient extends AbstractHttpApiClient {

    /**
     * 异步调用的线程池
     */
    private final ExecutorService executorService = getDefaultExecutorService();

    public WechatHttpApiClient(String baseUrl) {
        int maxParallel = HttpClientConfig.getDefault().getMaxParallel();
        this.baseUrl = baseUrl;
        this.httpClient = HttpClients.custom().setMaxConnTotal(maxParallel).setMaxConnPerRoute(maxParallel).build();
    }

    @Override
    public <T> T execute(BaseHttpRequest<T> request) {
        return request.getHttpMethod() == HttpMethod.GET ? syncGet(request) : syncPost(request);
    }

    @Override
    public <T> Future<T> asyncExecute(BaseHttpRequest<T> request) {
        // After destroy, submit throws RejectedExecutionException because the pool is shut down.
        return executorService.submit(() -> execute(request));
    }

    @Override
    public void destroy() {
        // shutdown lets calls that were already submitted finish but accepts no new ones.
        executorService.shutdown();
        super.destroy();
    }
}
