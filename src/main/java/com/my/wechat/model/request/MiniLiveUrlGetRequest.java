/*
 * Describes the push-address call, a GET whose only own parameter is the room id, parsed into
 * MiniLiveUrlGetResult. For a GET the parameters go into the query ahead of the token, e.g.
 * ?roomId=33&access_token=tok, so there is no body.
 */
package com.my.wechat.model.request;

import com.my.wechat.model.WechatBaseRequest;
import com.my.wechat.model.result.MiniLiveUrlGetResult;
import com.my.wechat.utils.httputils.base.HttpHeader;
import com.my.wechat.utils.httputils.base.HttpMethod;

/**
 * 获取直播间推流地址
 */
public class MiniLiveUrlGetRequest extends WechatBaseRequest<MiniLiveUrlGetResult> {

    /**
     * 房间号
     */
    private Long roomId;

    public MiniLiveUrlGetRequest(String accessToken) {
        super(accessToken);
    }

    @Override
    public String getAttachUrl() {
        return "/wxaapi/broadcast/room/getpushurl";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public HttpHeader getHttpHeader() {
        // No body format applies to a GET, and the tests show the call succeeding with null here.
        return null;
    }

    @Override
    public Class<MiniLiveUrlGetResult> getResponseClass() {
        return MiniLiveUrlGetResult.class;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
}
