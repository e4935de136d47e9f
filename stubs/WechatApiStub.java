/*
 * Stand-in for WeChat's live-room HTTP API, for runs on this machine only (the real server can't be
 * reached here). It keeps rooms in memory and answers the three calls this module makes: create a
 * room, list rooms, get a room's push address. Listens on 127.0.0.1.
 * Run: java -cp "$(cat target/classpath.txt)" stubs/WechatApiStub.java PORT
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class WechatApiStub {

    private static final String[] CREATE_REQUIRED = {"name", "coverImg", "shareImg", "anchorName", "anchorWechat", "startTime", "endTime", "type"};

    /**
     * Rooms, held with the keys that the room list answers with; a room's id is its place in this
     * list plus one.
     */
    private static final List<JSONObject> ROOMS = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/wxaapi/broadcast/room/create", exchange -> answer(exchange, WechatApiStub::create));
        server.createContext("/wxa/business/getliveinfo", exchange -> answer(exchange, WechatApiStub::list));
        server.createContext("/wxaapi/broadcast/room/getpushurl", exchange -> answer(exchange, WechatApiStub::pushUrl));
        server.start();
        System.out.println("WeChat live-room API stand-in on http://127.0.0.1:" + args[0]);
    }

    /**
     * Puts the query and the JSON body into one object, checks the token, runs the call and writes
     * its answer. A value that can't be read answers 47001.
     */
    private static void answer(HttpExchange exchange, Function<JSONObject, JSONObject> call) throws IOException {
        JSONObject result;
        try {
            JSONObject params = new JSONObject();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isEmpty()) {
                params.putAll(JSON.parseObject(body));
            }
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] nameValue = pair.split("=", 2);
                params.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
            // Any non-empty token passes in this stub, whereas WeChat checks the token itself and
            // answers an invalid one with errcode 40001.
            result = isEmpty(params.getString("access_token")) ? result(41001, "access_token missing") : call.apply(params);
        } catch (RuntimeException e) {
            result = result(47001, "data format error: " + e.getMessage());
        }
        byte[] out = result.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject create(JSONObject params) {
        for (String field : CREATE_REQUIRED) {
            if (isEmpty(params.getString(field))) {
                return result(47001, field + " is required");
            }
        }
        JSONObject room = new JSONObject();
        room.put("roomid", (long) ROOMS.size() + 1);
        room.put("name", params.getString("name"));
        room.put("cover_img", params.getString("coverImg"));
        room.put("share_img", params.getString("shareImg"));
        room.put("feeds_img", params.getString("feedsImg"));
        room.put("anchor_name", params.getString("anchorName"));
        room.put("start_time", params.getLong("startTime"));
        room.put("end_time", params.getLong("endTime"));
        room.put("live_type", params.getInteger("type"));
        room.put("close_like", params.getInteger("closeLike"));
        room.put("close_goods", params.getInteger("closeGoods"));
        room.put("close_comment", params.getInteger("closeComment"));
        room.put("goods", new ArrayList<>());
        ROOMS.add(room);
        JSONObject result = result(0, "ok");
        result.put("roomId", room.getLong("roomid"));
        result.put("qrcode_url", "http://127.0.0.1/live/qrcode?roomId=" + room.getLong("roomid"));
        return result;
    }

    private static JSONObject list(JSONObject params) {
        if (isEmpty(params.getString("start")) || isEmpty(params.getString("limit"))) {
            return result(47001, "start and limit are required");
        }
        int from = Math.min(params.getIntValue("start"), ROOMS.size());
        int to = Math.min(from + params.getIntValue("limit"), ROOMS.size());
        long now = System.currentTimeMillis() / 1000;
        List<JSONObject> page = new ArrayList<>(ROOMS.subList(from, to));
        for (JSONObject room : page) {
            // 102 未开始, 101 直播中, 103 已结束
            room.put("live_status", now < room.getLong("start_time") ? 102 : now < room.getLong("end_time") ? 101 : 103);
        }
        JSONObject result = result(0, "ok");
        result.put("total", ROOMS.size());
        result.put("room_info", page);
        return result;
    }

    private static JSONObject pushUrl(JSONObject params) {
        long roomId = params.getLongValue("roomId");
        if (roomId < 1 || roomId > ROOMS.size()) {
            return result(1, "room not found");
        }
        JSONObject result = result(0, "ok");
        result.put("pushAddr", "rtmp://127.0.0.1/live/" + roomId);
        return result;
    }

    private static JSONObject result(int errcode, String errmsg) {
        JSONObject result = new JSONObject();
        result.put("errcode", errcode);
        result.put("errmsg", errmsg);
        return result;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
