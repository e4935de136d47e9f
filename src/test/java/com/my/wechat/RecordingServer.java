/*
 * Serves every path with one handler that runs on its own pool thread, keeps the latest method,
 * URI, headers and body in volatile fields, and replies 200 with the current answer. Tests set
 * answer and gate before a call and read the recorded fields after it. When calls overlap, the
 * fields hold whichever call wrote last.
 */
package com.my.wechat;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import org.springframework.util.StreamUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test HTTP server on 127.0.0.1: records the last request and answers with {@link #answer}.
 * With {@link #gate} set, each call waits for the others so that {@link #mostAtOnce} shows how
 * many ran at once.
 */
public class RecordingServer implements AutoCloseable {

    public volatile String answer = "{\"errcode\":0,\"errmsg\":\"ok\"}";
    public volatile CountDownLatch gate;
    public final AtomicInteger mostAtOnce = new AtomicInteger();
    public volatile String method;
    public volatile String uri;
    public volatile Headers headers;
    public volatile String body;

    private final AtomicInteger inFlight = new AtomicInteger();
    private final HttpServer server;

    public RecordingServer() throws IOException {
        // Port 0 lets the system choose a free port, which baseUrl reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool gives each open request its own thread. The default executor would handle
        // requests one at a time, and mostAtOnce could never exceed 1.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            mostAtOnce.accumulateAndGet(inFlight.incrementAndGet(), Math::max);
            method = exchange.getRequestMethod();
            uri = exchange.getRequestURI().toString();
            headers = exchange.getRequestHeaders();
            // ISO-8859-1 maps each byte to one char, so binary parts such as byte 0x89 come back
            // as the char U+0089.
            body = StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.ISO_8859_1);
            if (gate != null) {
                gate.countDown();
                try {
                    // Waits until all expected calls have arrived, for at most 2 seconds, so a
                    // shortfall shows as a lower mostAtOnce instead of a hang.
                    gate.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            inFlight.decrementAndGet();
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
