/*
 * Sends each live-room request through a real client to a RecordingServer and checks the path, the
 * body and the parsed answer. The last test reads the parameter map with no HTTP call at all.
 * JUnit makes a new instance per test, so each test has its own server and client, and tearDown
 * shuts both.
 */
package com.my.wechat.model.request;

import com.alibaba.fastjson.JSON;
import com.my.wechat.RecordingServer;
import com.my.wechat.model.dto.MiniLiveRoomInfoGetDto;
import com.my.wechat.model.result.MiniLiveCreateResult;
import com.my.wechat.model.result.MiniLiveListGetResult;
import com.my.wechat.model.result.MiniLiveUrlGetResult;
import com.my.wechat.utils.httputils.WechatHttpApiClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class MiniLiveRequestTest {

    private final RecordingServer server = new RecordingServer();
    private final WechatHttpApiClient client = new WechatHttpApiClient(server.baseUrl());

    /**
     * Only declared so the field initializers may throw the IOException from RecordingServer's
     * constructor.
     */
    MiniLiveRequestTest() throws IOException {
    }

    @AfterEach
    void tearDown() {
        client.destroy();
        server.close();
    }

    @Test
    void createSendsOwnFieldsAsJsonAndParsesRoom() {
        MiniLiveCreateRequest request = new MiniLiveCreateRequest("tok");
        request.setName("Spring sale");
        request.setStartTime(1800000000L);
        request.setType(1);
        // The answer has no errmsg, so errMsg stays null; only errcode, roomId and qrcode_url are
        // checked.
        server.answer = "{\"errcode\":0,\"roomId\":33,\"qrcode_url\":\"https://qr/33\"}";

        MiniLiveCreateResult result = client.execute(request);

        assertEquals("/wxaapi/broadcast/room/create?access_token=tok", server.uri);
        assertEquals("application/json", server.headers.getFirst("Content-type"));
        // Both sides are parsed, so key order does not matter. Unset fields such as coverImg must
        // be absent, and numbers arrive as strings.
        assertEquals(JSON.parseObject("{\"name\":\"Spring sale\",\"startTime\":\"1800000000\",\"type\":\"1\"}"),
                JSON.parseObject(server.body));
        assertEquals(0, result.getErrCode());
        assertEquals(33L, result.getRoomId());
        assertEquals("https://qr/33", result.getQrcodeUrl());
    }

    @Test
    void listSendsPageAndParsesRoomsWithGoods() {
        MiniLiveListGetRequest request = new MiniLiveListGetRequest("tok");
        request.setStart(0);
        request.setLimit(2);
        // Keys are snake_case (room_info, roomid, live_status) while the getters are camelCase, so
        // the result classes must map these names.
        server.answer = "{\"errcode\":0,\"total\":5,\"room_info\":["
                + "{\"name\":\"A\",\"roomid\":11,\"live_status\":101,\"start_time\":1800000000,"
                + "\"goods\":[{\"name\":\"G\",\"goods_id\":7,\"price\":19.9,\"cover_img\":\"c\"}]},"
                + "{\"name\":\"B\",\"roomid\":12,\"live_status\":102}]}";

        MiniLiveListGetResult result = client.execute(request);

        assertEquals("/wxa/business/getliveinfo?access_token=tok", server.uri);
        assertEquals(JSON.parseObject("{\"start\":\"0\",\"limit\":\"2\"}"), JSON.parseObject(server.body));
        // total is the full count, 5, while the page holds the 2 rooms asked for.
        assertEquals(5, result.getTotal());
        assertEquals(2, result.getRoomList().size());
        MiniLiveRoomInfoGetDto first = result.getRoomList().get(0);
        assertEquals(11L, first.getRoomId());
        assertEquals(101, first.getLiveStatus());
        assertEquals(1800000000L, first.getStartTime());
        assertEquals(7L, first.getGoodsList().get(0).getGoodsId());
        // BigDecimal.equals also compares scale, so 19.9 must parse with scale 1 to equal new
        // BigDecimal("19.9").
        assertEquals(new BigDecimal("19.9"), first.getGoodsList().get(0).getPrice());
        assertEquals("c", first.getGoodsList().get(0).getCoverImg());
        assertEquals(12L, result.getRoomList().get(1).getRoomId());
        // A room without goods yields null, not an empty list.
        assertNull(result.getRoomList().get(1).getGoodsList());
    }

    @Test
    void pushUrlIsAGetWithRoomIdAndParsesAddress() {
        MiniLiveUrlGetRequest request = new MiniLiveUrlGetRequest("tok");
        request.setRoomId(33L);
        server.answer = "{\"errcode\":0,\"pushAddr\":\"rtmp://push/live/33\"}";

        MiniLiveUrlGetResult result = client.execute(request);

        assertEquals("GET", server.method);
        // For a GET the own parameter comes first in the query and the token last.
        assertEquals("/wxaapi/broadcast/room/getpushurl?roomId=33&access_token=tok", server.uri);
        assertEquals("rtmp://push/live/33", result.getPushAddr());
    }

    @Test
    void userParamsAreAddedToOwnFields() {
        MiniLiveCreateRequest request = new MiniLiveCreateRequest("tok");
        request.setName("Room");
        request.putUserParams(Collections.singletonMap("subAnchorWechat", "sub"));

        Map<String, String> params = request.getParamsMap();

        // Two entries: the token is not a parameter, and the null fields are left out.
        assertEquals(2, params.size());
        assertEquals("Room", params.get("name"));
        assertEquals("sub", params.get("subAnchorWechat"));
    }
}
