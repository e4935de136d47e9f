/*
 * Holds one shared default configuration with no setters, so getDefault always reports 10 parallel
 * calls and 60 seconds of thread keep-alive.
 */
package com.my.wechat.utils.httputils.base;

/**
 * HTTP客户端配置
 */
public class HttpClientConfig {

    private static final HttpClientConfig DEFAULT = new HttpClientConfig();

    /**
     * 最大并发数
     */
    private int maxParallel = 10;

    /**
     * 线程空闲存活时间（秒）
     */
    private long threadKeepAliveTime = 60;

    public static HttpClientConfig getDefault() {
        return DEFAULT;
    }

    public int getMaxParallel() {
        return maxParallel;
    }

    public long getThreadKeepAliveTime() {
        return threadKeepAliveTime;
    }
}
