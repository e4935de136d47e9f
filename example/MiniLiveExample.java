/*
 * Example: creates one live room per name given, lists the rooms and asks the push address of the
 * first one, printing each answer's errcode/errmsg.
 * Run: java -cp "target/classes:$(cat target/classpath.txt)" example/MiniLiveExample.java BASE_URL ACCESS_TOKEN NAME...
 */

import com.my.wechat.model.dto.MiniLiveRoomInfoGetDto;
import com.my.wechat.model.request.MiniLiveCreateRequest;
import com.my.wechat.model.request.MiniLiveListGetRequest;
import com.my.wechat.model.request.MiniLiveUrlGetRequest;
import com.my.wechat.model.result.MiniLiveCreateResult;
import com.my.wechat.model.result.MiniLiveListGetResult;
import com.my.wechat.model.result.MiniLiveUrlGetResult;
import com.my.wechat.utils.httputils.WechatHttpApiClient;

public class MiniLiveExample {

    public static void main(String[] args) {
        // args[0] is the base URL that request paths are appended to, and args[1] is the token.
        // With fewer than two arguments these lines throw ArrayIndexOutOfBoundsException before
        // any call.
        WechatHttpApiClient client = new WechatHttpApiClient(args[0]);
        String accessToken = args[1];
        // Seconds, as the create request's times are second timestamps; e.g. now = 1800000000
        // gives start 1800003600 (one hour ahead) and end 1800007200 (two hours ahead).
        long now = System.currentTimeMillis() / 1000;
        try {
            // Every argument from index 2 on names one room; a non-zero errcode is only printed,
            // so later names are still tried.
            for (int i = 2; i < args.length; i++) {
                MiniLiveCreateRequest create = new MiniLiveCreateRequest(accessToken);
                create.setName(args[i]);
                create.setCoverImg("cover-media-id");
                create.setShareImg("share-media-id");
                create.setAnchorName("Anchor");
                create.setAnchorWechat("anchor_wechat");
                create.setStartTime(now + 3600);
                create.setEndTime(now + 7200);
                create.setType(0);
                MiniLiveCreateResult created = client.execute(create);
                System.out.printf("create \"%s\": errcode=%s errmsg=%s roomId=%s qrcode_url=%s%n",
                        args[i], created.getErrCode(), created.getErrMsg(), created.getRoomId(), created.getQrcodeUrl());
            }

            // Runs even when no names were given. A limit of 100 shows at most the first 100
            // rooms, while total counts all of them.
            MiniLiveListGetRequest list = new MiniLiveListGetRequest(accessToken);
            list.setStart(0);
            list.setLimit(100);
            MiniLiveListGetResult rooms = client.execute(list);
            System.out.printf("list: errcode=%s errmsg=%s total=%s%n", rooms.getErrCode(), rooms.getErrMsg(), rooms.getTotal());
            // Returning here still runs the finally block, so the client is destroyed.
            if (rooms.getRoomList() == null || rooms.getRoomList().isEmpty()) {
                return;
            }
            for (MiniLiveRoomInfoGetDto room : rooms.getRoomList()) {
                System.out.printf("  room %s \"%s\" live_status=%s%n", room.getRoomId(), room.getName(), room.getLiveStatus());
            }

            MiniLiveUrlGetRequest pushUrl = new MiniLiveUrlGetRequest(accessToken);
            // Asks for the first listed room, which need not be one created above.
            pushUrl.setRoomId(rooms.getRoomList().get(0).getRoomId());
            MiniLiveUrlGetResult push = client.execute(pushUrl);
            System.out.printf("push address of room %s: errcode=%s errmsg=%s pushAddr=%s%n",
                    pushUrl.getRoomId(), push.getErrCode(), push.getErrMsg(), push.getPushAddr());
        } finally {
            // Shuts the client's thread pool and runs its base destroy even when a call throws an
            // unchecked HttpException.
            client.destroy();
        }
    }
}
