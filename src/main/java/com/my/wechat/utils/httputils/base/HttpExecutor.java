/*
 * Sends one request and reads the whole answer as text, using UTF-8 when the answer names no
 * charset.
 */
package com.my.wechat.utils.httputils.base;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 执行HTTP请求
 */
public class HttpExecutor {

    /**
     * 同步执行请求，返回UTF-8文本
     *
     * @param httpClient
     * @param request
     * @return
     */
    protected String syncExecute(CloseableHttpClient httpClient, HttpUriRequest request) {
        // Closing the response in try-with-resources returns its connection to the pool. Only
        // IOException is wrapped in HttpException; other exceptions pass through unchanged.
        try (CloseableHttpResponse response = httpClient.execute(request)) {
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new HttpException(e);
        }
    }
}
