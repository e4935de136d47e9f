/*
 * Static shortcut to fastjson's JSON.toJSONString with its default settings.
 */
package com.my.wechat.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    private JsonUtil() {
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
