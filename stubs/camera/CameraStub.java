/*
 * Runs a JDK HttpServer on the loopback address that answers wifi updates on /param.cgi, merges
 * the sent keys and the Basic user into one map, and queues a copy after each reply for nextUpdate
 * to poll. Settings persist between requests, so a key that is not sent again keeps its last
 * value.
 */
package camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the camera's Wi-Fi module, Lx520, a device that is not here. A small HTTP server on
 * 127.0.0.1 that takes /param.cgi?action=update&group=wifi, keeps the Wi-Fi settings it was sent
 * (ap_ssid, ap_auth_mode, ap_encrypt_type, ap_auth_key) and the HTTP Basic user, prints them and
 * answers 200 with the settings it now holds. Anything else on /param.cgi gets 400.
 * Alone: java stubs/camera/CameraStub.java PORT (0: any free port).
 */
public class CameraStub {

    private static final String[] WIFI_KEYS = {"ap_ssid", "ap_auth_mode", "ap_encrypt_type", "ap_auth_key"};

    private final HttpServer server;
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final BlockingQueue<Map<String, String>> updates = new LinkedBlockingQueue<>();

    public CameraStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/param.cgi", this::handle);
        server.start();
    }

    /** host:port, as the app's camera address setting takes it. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The settings as they stand after the next update, or null when none comes in time. */
    public Map<String, String> nextUpdate(long seconds) throws InterruptedException {
        return updates.poll(seconds, TimeUnit.SECONDS);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        int status = 400;
        StringBuilder body = new StringBuilder();
        Map<String, String> now = null;
        if ("update".equals(query.get("action")) && "wifi".equals(query.get("group"))) {
            synchronized (settings) {
                for (String key : WIFI_KEYS) {
                    if (query.containsKey(key)) {
                        settings.put(key, query.get(key));
                    }
                }
                settings.put("user", basicUser(exchange.getRequestHeaders().getFirst("Authorization")));
                now = new LinkedHashMap<>(settings);
            }
            System.out.println("camera stand-in: " + now);
            for (Map.Entry<String, String> setting : now.entrySet()) {
                body.append(setting.getKey()).append('=').append(setting.getValue()).append('\n');
            }
            status = 200;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        if (now != null) {
            updates.add(now);
        }
    }

    private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    /** The user of a Basic Authorization header, or null when there is none. */
    private static String basicUser(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = credentials.indexOf(':');
        return colon < 0 ? credentials : credentials.substring(0, colon);
    }

    public static void main(String[] args) throws IOException {
        CameraStub camera = new CameraStub(Integer.parseInt(args[0]));
        System.out.println("camera stand-in on " + camera.address());
    }
}
