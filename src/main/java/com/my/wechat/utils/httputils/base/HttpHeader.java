/*
 * Chooses a POST body's format: JSON, or form data, which is sent as multipart when a file is
 * attached.
 */
package com.my.wechat.utils.httputils.base;

/**
 * 请求体格式
 */
public enum HttpHeader {
    APPLICATION_JSON,
    FORM_DATA
}
