/*
 * Builds and sends GET and POST calls for BaseHttpRequest objects, then parses the response text
 * into each request's response class with fastjson. Both paths join baseUrl with the request's
 * attach URL, add the access token, copy the request's extra headers and run the call through
 * syncExecute on the shared httpClient. For POST, getEntity picks a JSON, multipart or URL-encoded
 * body from the request's HttpHeader. baseUrl and httpClient are read directly, so they must be
 * set before any call; destroy closes the client.
 */
package com.my.wechat.utils.httputils.base;

import com.alibaba.fastjson.JSON;
import com.my.wechat.utils.JsonUtil;
import com.my.wechat.utils.httputils.FileItem;
import com.my.wechat.utils.httputils.WechatApiClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * 抽象类，封装客户端的方法
 *
 */
public abstract class AbstractHttpApiClient extends HttpExecutor implements WechatApiClient {
    private static final Logger log = LogManager.getLogger(AbstractHttpApiClient.class);
    /**
     * 基础URL
     */
    protected String baseUrl;

    /**
     * httpClient
     */
    protected CloseableHttpClient httpClient;

    /**
     * 获取默认的线程池
     *
     * @return
     */
    protected ExecutorService getDefaultExecutorService() {
        // Each call builds a new pool whose core and maximum sizes are both maxParallel from the
        // default config. With the unbounded queue, extra tasks wait instead of adding threads.
        // allowCoreThreadTimeOut lets idle threads end after the keep-alive seconds.
        HttpClientConfig config = HttpClientConfig.getDefault();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(config.getMaxParallel(), config.getMaxParallel(), config.getThreadKeepAliveTime(), TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    /**
     * 同步调用GET方法
     *
     * @param request
     * @param <T>
     * @return
     */
    protected <T> T syncGet(BaseHttpRequest<T> request) {
        // The URL is baseUrl, the attach URL, '?' and the form-encoded pairs. For example, params
        // {name=a b} with token T give ...?name=a+b&access_token=T; the params come in the map's
        // order and the token comes last.
        StringBuilder sb = new StringBuilder(this.baseUrl).append(request.getAttachUrl()).append("?");
        List<NameValuePair> formParams = assemblyNameValuePair(request.getParamsMap());
        //默认添加AccessToken
        formParams.add(new BasicNameValuePair("access_token", request.getAccessToken()));
        if (!CollectionUtils.isEmpty(formParams)) {
            sb.append(URLEncodedUtils.format(formParams, StandardCharsets.UTF_8));
        }
        HttpGet httpGet = new HttpGet(sb.toString());
        if (!CollectionUtils.isEmpty(request.getHeaders())) {
            Map<String, String> headers = request.getHeaders();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                httpGet.addHeader(entry.getKey(), entry.getValue());
            }
        }
        String responseContent = this.syncExecute(httpClient, httpGet);
        log.info("微信调用返回：{}", responseContent);
        // fastjson maps the body onto the request's response class, filling fields by their
        // @JSONField names as in the result classes.
        return JSON.parseObject(responseContent, request.getResponseClass());
    }

    /**
     * 同步调用POST方法
     *
     * @param request
     * @param <T>
     * @return
     */
    protected <T> T syncPost(BaseHttpRequest<T> request) {
        // Unlike syncGet, this puts the token into the query string verbatim, without URL
        // encoding, and the request's params travel in the body.
        StringBuilder sb = new StringBuilder(this.baseUrl).append(request.getAttachUrl()).append("?access_token=").append(request.getAccessToken());
        HttpPost httpPost = new HttpPost(sb.toString());
        // The entity is set before the headers. For JSON, addHeader sets Content-type explicitly;
        // form and multipart entities carry their own content type.
        httpPost.setEntity(this.getEntity(request));
        //添加请求头，默认为表单格式
        this.addHeader(request.getHttpHeader(), httpPost);
        if (!CollectionUtils.isEmpty(request.getHeaders())) {
            Map<String, String> headers = request.getHeaders();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                httpPost.addHeader(entry.getKey(), entry.getValue());
            }
        }
        String responseContent = this.syncExecute(httpClient, httpPost);
        log.info("微信调用返回：{}", responseContent);
        return JSON.parseObject(responseContent, request.getResponseClass());
    }

    /**
     * 获取HTTP方法参数
     *
     * @param request
     * @param <T>
     * @return
     */
    private <T> HttpEntity getEntity(BaseHttpRequest<T> request) {
        Map<String, String> paramsMap = request.getParamsMap();
        // A JSON body serializes the whole params map as one UTF-8 JSON object through JsonUtil.
        if (request.getHttpHeader() == HttpHeader.APPLICATION_JSON) {
            return new StringEntity(JsonUtil.toJSONString(request.getParamsMap()), "utf-8");
        } else {
            List<NameValuePair> formParams = assemblyNameValuePair(paramsMap);
            // FORM_DATA becomes multipart only when a FileItem is present: the file goes in one
            // binary part and each param in a text part. FORM_DATA without a file falls through to
            // the URL-encoded body.
            if (request.getHttpHeader() == HttpHeader.FORM_DATA) {
                FileItem fileItem = request.getFileItem();
                if (fileItem != null) {
                    MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                    builder.addBinaryBody(fileItem.getParamName(), fileItem.getFile(), ContentType.DEFAULT_BINARY, fileItem.getFileName());
                    for (NameValuePair pair : formParams) {
                        builder.addTextBody(pair.getName(), pair.getValue());
                    }
                    return builder.build();
                }
            }
            // 默认为 application/x-www-form-urlencoded 格式
            return new UrlEncodedFormEntity(formParams, Consts.UTF_8);
        }
    }

    /**
     * 将Map转为 NameValuePair 列表
     *
     * @param requestParams
     * @return
     */
    private List<NameValuePair> assemblyNameValuePair(Map<String, String> requestParams) {
        // A null map gives an empty list, so callers such as syncGet can append to the result
        // without a null check.
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        List<NameValuePair> formParams = new ArrayList<>();
        for (Map.Entry<String, String> entry : requestParams.entrySet()) {
            formParams.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        return formParams;
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        // If close throws, HttpException is raised, but the finally block still passes the client
        // to IOSupport.closeQuietly first.
        try {
            if (httpClient != null) {
                httpClient.close();
                log.debug("Client destroy success");
            }
        } catch (IOException e) {
            log.debug("Client destroy fail");
            throw new HttpException();
        } finally {
            IOSupport.closeQuietly(this.httpClient);
        }
    }

    
    private void addHeader(HttpHeader header, HttpPost httpPost) {
        // Only APPLICATION_JSON gets a header here; every other type returns without adding one.
        if (HttpHeader.APPLICATION_JSON == header) {
            httpPost.addHeader("Content-type", "application/json");
        }
    }
}
