package com.my.wechat.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.my.wechat.model.WechatBaseResult;

/**
 * Result of the push-address query, extending WechatBaseResult.
 */
public class MiniLiveUrlGetResult extends WechatBaseResult {

    /**
     * Declared Integer, so a non-numeric pushAddr value fails fastjson binding.
     */
    @JSONField(name = "pushAddr")
    private Integer pushAddr;


    public Integer getPushAddr() {
        return pushAddr;
    }

    public void setPushAddr(Integer pushAddr) {
        this.pushAddr = pushAddr;
    }
}
