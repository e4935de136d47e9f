/*
 * Describes the room-create call: a POST to a fixed path whose body is a JSON object built from
 * the fields set here, with the answer parsed into MiniLiveCreateResult. Keys keep the field names
 * as written, e.g. startTime, and values go as strings, so startTime 1800000000 is sent as
 * "1800000000". Fields left null are not sent, and the token goes in the query string, not in the
 * body, as the tests check.
 */
package com.my.wechat.model.request;

import com.my.wechat.model.WechatBaseRequest;
import com.my.wechat.model.result.MiniLiveCreateResult;
import com.my.wechat.utils.httputils.base.HttpHeader;
import com.my.wechat.utils.httputils.base.HttpMethod;

/**
 * 创建直播间，其他可选参数通过 putUserParams 放入
 */
public class MiniLiveCreateRequest extends WechatBaseRequest<MiniLiveCreateResult> {

    /**
     * 直播间名字
     */
    private String name;

    /**
     * 背景图，填 media_id
     */
    private String coverImg;

    /**
     * 开始时间，秒级时间戳
     */
    private Long startTime;

    /**
     * 结束时间，秒级时间戳
     */
    private Long endTime;

    /**
     * 主播昵称
     */
    private String anchorName;

    /**
     * 主播微信号
     */
    private String anchorWechat;

    /**
     * 分享图，填 media_id
     */
    private String shareImg;

    /**
     * 购物直播频道封面图，填 media_id
     */
    private String feedsImg;

    /**
     * 直播间类型 1：推流 0：手机直播
     */
    private Integer type;

    /**
     * 是否关闭点赞 0：开启 1：关闭
     */
    private Integer closeLike;

    /**
     * 是否关闭货架 0：开启 1：关闭
     */
    private Integer closeGoods;

    /**
     * 是否关闭评论 0：开启 1：关闭
     */
    private Integer closeComment;

    /**
     * The token is held by the base class and never becomes a body field.
     */
    public MiniLiveCreateRequest(String accessToken) {
        super(accessToken);
    }

    /**
     * Appended to the client's base URL; the client then adds ?access_token=... after it.
     */
    @Override
    public String getAttachUrl() {
        return "/wxaapi/broadcast/room/create";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    /**
     * Makes the client send the parameters as a JSON body rather than as a form.
     */
    @Override
    public HttpHeader getHttpHeader() {
        return HttpHeader.APPLICATION_JSON;
    }

    /**
     * The answer text is parsed into this class, which must match the type argument.
     */
    @Override
    public Class<MiniLiveCreateResult> getResponseClass() {
        return MiniLiveCreateResult.class;
    }

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorWechat() {
        return anchorWechat;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getFeedsImg() {
        return feedsImg;
    }

    public Integer getType() {
        return type;
    }

    public Integer getCloseLike() {
        return closeLike;
    }

    public Integer getCloseGoods() {
        return closeGoods;
    }

    public Integer getCloseComment() {
        return closeComment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorWechat(String anchorWechat) {
        this.anchorWechat = anchorWechat;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setFeedsImg(String feedsImg) {
        this.feedsImg = feedsImg;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCloseLike(Integer closeLike) {
        this.closeLike = closeLike;
    }

    public void setCloseGoods(Integer closeGoods) {
        this.closeGoods = closeGoods;
    }

    public void setCloseComment(Integer closeComment) {
        this.closeComment = closeComment;
    }
}
