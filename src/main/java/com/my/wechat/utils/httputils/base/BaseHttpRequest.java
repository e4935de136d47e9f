package com.my.wechat.utils.httputils.base;

import com.my.wechat.utils.httputils.FileItem;

import java.util.Map;

/**
 * 所有请求都必须集成
 *
 */
public interface BaseHttpRequest<T> {

    /**
     * 获取接口方法
     *
     * @return 请求接口方法
     */
    String getAttachUrl();

    /**
     * 获取请求方法
     *
     * @return 请求方法
     */
    HttpMethod getHttpMethod();

    /**
     * 获取请求方法 Header
     *
     * @return
     */
    HttpHeader getHttpHeader();

    /**
     * 获取Header
     *
     * @return
     */
    Map<String, String> getHeaders();

    /**
     * 获取对应反序列化的类对象
     *
     * @return 请求返回
     */
    Class<T> getResponseClass();

    /**
     * 获取拼凑好的参数
     *
     * @return 请求参数
     */
    Map<String, String> getParamsMap();


    /**
     * 放入请求参数
     */
    void putUserParams(Map<String, String> params);

    /**
     * 获取请求的accessToken
     *
     * @return
     */
    String getAccessToken();

    /**
     * 获取文件流
     * @return
     */
    FileItem getFileItem();

}
