/*
 * Parsed response of a live-room list call: the total count and the room_info array, with each
 * element becoming a MiniLiveRoomInfoGetDto together with its nested goods. A missing key leaves
 * null rather than zero or an empty list.
 */
package com.my.wechat.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.my.wechat.model.WechatBaseResult;
import com.my.wechat.model.dto.MiniLiveRoomInfoGetDto;

import java.util.List;

public class MiniLiveListGetResult extends WechatBaseResult {

    /**
     * 总数
     * */
    @JSONField(name = "total")
    private Integer total;

    /**
     * 房间信息
     * */
    @JSONField(name =  "room_info")
    private List<MiniLiveRoomInfoGetDto> roomList;

    public Integer getTotal() {
        return total;
    }

    public List<MiniLiveRoomInfoGetDto> getRoomList() {
        return roomList;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setRoomList(List<MiniLiveRoomInfoGetDto> roomList) {
        this.roomList = roomList;
    }
}
