/*
 * Parsed result of a live-room creation call. On top of the fields in WechatBaseResult, it binds
 * the camelCase key roomId and the snake_case key qrcode_url.
 */
package com.my.wechat.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.my.wechat.model.WechatBaseResult;

public class MiniLiveCreateResult extends WechatBaseResult {

    @JSONField(name = "roomId")
    private Long roomId;

    @JSONField(name = "qrcode_url")
    private String qrcodeUrl;

    public Long getRoomId() {
        return roomId;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
