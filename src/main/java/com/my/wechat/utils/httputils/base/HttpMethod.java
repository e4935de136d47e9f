/*
 * WechatHttpApiClient.execute sends GET as a GET and any other value as a POST.
 */
package com.my.wechat.utils.httputils.base;

public enum HttpMethod {
    GET,
    POST
}
