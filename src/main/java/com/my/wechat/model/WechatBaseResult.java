/*
 * Holds the errcode and errmsg that every answer carries, mapped from those JSON names by
 * fastjson. Integer keeps a missing errcode null rather than 0, so null does not mean success.
 */
package com.my.wechat.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 微信返回的公共字段
 */
public class WechatBaseResult implements Serializable {

    /**
     * 错误码，0为成功
     */
    @JSONField(name = "errcode")
    private Integer errCode;

    /**
     * 错误信息
     */
    @JSONField(name = "errmsg")
    private String errMsg;

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
