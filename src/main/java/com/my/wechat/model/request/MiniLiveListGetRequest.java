/*
 * Describes the room-list call: a POST of start and limit as a JSON body to a fixed path, parsed
 * into MiniLiveListGetResult. With start 0 and limit 2 the body is {"start":"0","limit":"2"}. The
 * answer's total counts all rooms, so it can exceed the page, as 5 against 2 in the tests.
 */
package com.my.wechat.model.request;

import com.my.wechat.model.WechatBaseRequest;
import com.my.wechat.model.result.MiniLiveListGetResult;
import com.my.wechat.utils.httputils.base.HttpHeader;
import com.my.wechat.utils.httputils.base.HttpMethod;

/**
 * 获取直播间列表
 */
public class MiniLiveListGetRequest extends WechatBaseRequest<MiniLiveListGetResult> {

    /**
     * 起始房间，0表示从第1个房间开始拉取
     */
    private Integer start;

    /**
     * 每次拉取的房间数量
     */
    private Integer limit;

    public MiniLiveListGetRequest(String accessToken) {
        super(accessToken);
    }

    @Override
    public String getAttachUrl() {
        return "/wxa/business/getliveinfo";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public HttpHeader getHttpHeader() {
        return HttpHeader.APPLICATION_JSON;
    }

    @Override
    public Class<MiniLiveListGetResult> getResponseClass() {
        return MiniLiveListGetResult.class;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
