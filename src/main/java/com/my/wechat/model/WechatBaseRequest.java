/*
 * Base for every request type: a subclass declares its API parameters as fields, and getParamsMap
 * turns the set ones into string values, then adds the extras given through putUserParams. The
 * token is kept apart from the parameters, and headers and file are null unless a subclass
 * overrides them.
 */
package com.my.wechat.model;

import com.my.wechat.utils.WechatCommonUtils;
import com.my.wechat.utils.httputils.FileItem;
import com.my.wechat.utils.httputils.base.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信请求基类，子类自己声明的字段即为请求参数
 */
public abstract class WechatBaseRequest<T> implements BaseHttpRequest<T> {

    private final String accessToken;

    /**
     * 额外的请求参数
     */
    private final Map<String, String> userParams = new HashMap<>();

    public WechatBaseRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Map<String, String> getParamsMap() {
        Map<String, String> params = WechatCommonUtils.beanToMap(this);
        // The extras are added after the fields, so an extra with a field's name replaces that
        // field's value.
        params.putAll(userParams);
        return params;
    }

    @Override
    public void putUserParams(Map<String, String> params) {
        userParams.putAll(params);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public FileItem getFileItem() {
        return null;
    }
}
