/*
 * Checks how the client turns a request into HTTP, using a TestRequest whose method, body format,
 * headers and file each test sets, against a RecordingServer. It covers a GET with a query, a form
 * POST with and without a file, ten async calls at once, and a call after destroy.
 */
package com.my.wechat.utils.httputils;

import com.my.wechat.RecordingServer;
import com.my.wechat.model.WechatBaseResult;
import com.my.wechat.utils.httputils.base.BaseHttpRequest;
import com.my.wechat.utils.httputils.base.HttpHeader;
import com.my.wechat.utils.httputils.base.HttpMethod;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import static org.junit.jupiter.api.Assertions.*;

class WechatHttpApiClientTest {

    /**
     * A request as the back end hands one in: every part set by the test.
     */
    static class TestRequest implements BaseHttpRequest<WechatBaseResult> {
        HttpMethod method = HttpMethod.POST;
        HttpHeader header = HttpHeader.FORM_DATA;
        /**
         * A space and an ampersand test the encoding: the value becomes a+b%26c in a query or form
         * body.
         */
        Map<String, String> params = Collections.singletonMap("title", "a b&c");
        Map<String, String> headers;
        FileItem fileItem;

        public String getAttachUrl() { return "/a/b"; }
        public HttpMethod getHttpMethod() { return method; }
        public HttpHeader getHttpHeader() { return header; }
        public Map<String, String> getHeaders() { return headers; }
        public Class<WechatBaseResult> getResponseClass() { return WechatBaseResult.class; }
        public Map<String, String> getParamsMap() { return params; }
        /**
         * Ignored, since the tests set params directly.
         */
        public void putUserParams(Map<String, String> params) { }
        public String getAccessToken() { return "tok"; }
        public FileItem getFileItem() { return fileItem; }
    }

    private final RecordingServer server = new RecordingServer();
    private final WechatHttpApiClient client = new WechatHttpApiClient(server.baseUrl());

    WechatHttpApiClientTest() throws IOException {
    }

    @AfterEach
    void tearDown() {
        client.destroy();
        server.close();
    }

    @Test
    void getEncodesQueryAddsTokenAndHeadersAndParsesAnswer() {
        TestRequest request = new TestRequest();
        request.method = HttpMethod.GET;
        request.headers = Collections.singletonMap("X-Test", "yes");
        // A non-zero errcode is returned in the result; execute does not throw for it.
        server.answer = "{\"errcode\":40001,\"errmsg\":\"invalid credential\"}";

        WechatBaseResult result = client.execute(request);

        assertEquals("GET", server.method);
        assertEquals("/a/b?title=a+b%26c&access_token=tok", server.uri);
        assertEquals("yes", server.headers.getFirst("X-Test"));
        assertEquals(40001, result.getErrCode());
        assertEquals("invalid credential", result.getErrMsg());
    }

    @Test
    void postFormWithoutFileSendsUrlEncodedBody() {
        TestRequest request = new TestRequest();
        request.headers = Collections.singletonMap("X-Test", "yes");

        assertEquals(0, client.execute(request).getErrCode());

        assertEquals("POST", server.method);
        // For a POST the token is the only query parameter; the rest goes in the body.
        assertEquals("/a/b?access_token=tok", server.uri);
        assertTrue(server.headers.getFirst("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("yes", server.headers.getFirst("X-Test"));
        assertEquals("title=a+b%26c", server.body);
    }

    @Test
    void postFormWithFileSendsMultipart() {
        TestRequest request = new TestRequest();
        // Bytes past 0x7F show whether the file reaches the server unchanged; RecordingServer's
        // ISO-8859-1 reading turns 0x89 into U+0089.
        request.fileItem = new FileItem("media", "cover.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        client.execute(request);

        assertTrue(server.headers.getFirst("Content-Type").startsWith("multipart/form-data"));
        assertTrue(server.body.contains("name=\"media\"; filename=\"cover.png\""));
        assertTrue(server.body.contains("\u0089PNG"));
        assertTrue(server.body.contains("name=\"title\""));
        assertTrue(server.body.contains("a b&c"));
    }

    @Test
    void asyncExecuteRunsMaxParallelCallsAtOnce() throws Exception {
        // Each of the 10 handlers waits at the latch until all 10 have arrived. If the client ran
        // fewer at once, the latch times out after 2 seconds and mostAtOnce stays below 10.
        server.gate = new CountDownLatch(10);
        List<Future<WechatBaseResult>> futures = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            futures.add(client.asyncExecute(new TestRequest()));
        }
        for (Future<WechatBaseResult> future : futures) {
            // get blocks until the call is done and rethrows any failure wrapped in
            // ExecutionException.
            assertEquals("ok", future.get().getErrMsg());
        }
        assertEquals(10, server.mostAtOnce.get());
    }

    @Test
    void callAfterDestroyFails() {
        // tearDown calls destroy again, so this test also passes only if a second destroy does not
        // throw.
        client.destroy();
        assertThrows(IllegalStateException.class, () -> client.execute(new TestRequest()));
    }
}
