/*
 * Holds one live room as fastjson reads it from JSON, with each field bound by @JSONField to its
 * key, mostly snake_case and roomid for the room number. The goods array is parsed element by
 * element into MiniLiveRoomGoodsInfoGetDto. MiniLiveListGetResult holds a list of these rooms, so
 * one parse fills all three levels. Status, type and on/off switches stay as the raw integer codes
 * from the JSON; nothing converts them to enums or booleans.
 */
package com.my.wechat.model.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are boxed, so a missing key gives null, not 0. Callers that unbox a flag or a status must
 * check for null first.
 */
public class MiniLiveRoomInfoGetDto implements Serializable {

    /**
     * 直播间名字
     * */
    @JSONField(name = "name")
    private String name;
    /**
     * 房间号
     * */
    @JSONField(name = "roomid")
    private Long roomId;
    /**
     * 背景图
     * */
    @JSONField(name = "cover_img")
    private String coverImg;
    /**
     * 分享图
     * */
    @JSONField(name = "share_img")
    private String shareImg;
    /**
     * 直播间状态101:直播中,102:未开始，103:已结束，104:禁播，105:暂停，106:异常，107:已过期
     * */
    @JSONField(name = "live_status")
    private Integer liveStatus;

    /**
     * 直播开始时间
     * */
    @JSONField(name = "start_time")
    private Long startTime;

    /**
     * 直播结束时间
     * */
    @JSONField(name = "end_time")
    private Long endTime;

    /**
     * 主播昵称
     * */
    @JSONField(name = "anchor_name")
    private String anchorName;

    /**
     *  0：推流 1：手机直播
     * */
    @JSONField(name = "live_type")
    private Integer liveType;

    /**
     * 是否关闭点赞 0：开启 1：关闭
     * */
    @JSONField(name = "close_like")
    private Integer closeLike;

    /**
     * 是否关闭货架 0：开启 1：关闭
     * */
    @JSONField(name = "close_goods")
    private Integer closeGoods;

    /**
     * 是否关闭评论 0：开启 1：关闭
     * */
    @JSONField(name = "close_comment")
    private Integer closeComment;

    /**
     * 是否关闭客服 0：开启 1：关闭
     * */
    @JSONField(name = "close_kf")
    private Integer closeKf;

    /**
     * 是否关闭回放 0：开启 1：关闭
     * */
    @JSONField(name = "close_replay")
    private Integer closeReplay;

    /**
     * 是否开启官方收录:0:开启 1: 不开启
     * */
    @JSONField(name = "is_feeds_public")
    private Integer isFeedsPublic;

    /**
     * 主播副号openid
     * */
    @JSONField(name = "creater_openid")
    private String createrOpenId;

    /**
     * Bound to the feeds_img key and, like the other image fields, kept as the plain string
     * received.
     */
    @JSONField(name = "feeds_img")
    private String feedsImg;

    /**
     * 商品信息
     * */
    @JSONField(name = "goods")
    private List<MiniLiveRoomGoodsInfoGetDto> goodsList;


    public String getName() {
        return name;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getShareImg() {
        return shareImg;
    }

    /**
     * Returns the raw status code for callers to compare with the numeric codes. Null means the
     * JSON had no live_status key.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Start and end times are kept as the raw numbers from the JSON; no unit conversion and no
     * Date building happens here.
     */
    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public Integer getLiveType() {
        return liveType;
    }

    /**
     * Each close flag is returned as stored, so 0 and 1 follow the field comments and null means
     * the key was absent.
     */
    public Integer getCloseLike() {
        return closeLike;
    }

    public Integer getCloseGoods() {
        return closeGoods;
    }

    public Integer getCloseComment() {
        return closeComment;
    }

    public Integer getCloseKf() {
        return closeKf;
    }

    public Integer getCloseReplay() {
        return closeReplay;
    }

    public Integer getIsFeedsPublic() {
        return isFeedsPublic;
    }

    public String getCreaterOpenId() {
        return createrOpenId;
    }

    public String getFeedsImg() {
        return feedsImg;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object. It
     * is null when the JSON had no goods key.
     */
    public List<MiniLiveRoomGoodsInfoGetDto> getGoodsList() {
        return goodsList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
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

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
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

    public void setCloseKf(Integer closeKf) {
        this.closeKf = closeKf;
    }

    public void setCloseReplay(Integer closeReplay) {
        this.closeReplay = closeReplay;
    }

    public void setIsFeedsPublic(Integer isFeedsPublic) {
        this.isFeedsPublic = isFeedsPublic;
    }

    public void setCreaterOpenId(String createrOpenId) {
        this.createrOpenId = createrOpenId;
    }

    public void setFeedsImg(String feedsImg) {
        this.feedsImg = feedsImg;
    }

    /**
     * Keeps the given list by reference, so a later change to the caller's list shows up here.
     */
    public void setGoodsList(List<MiniLiveRoomGoodsInfoGetDto> goodsList) {
        this.goodsList = goodsList;
    }
}
