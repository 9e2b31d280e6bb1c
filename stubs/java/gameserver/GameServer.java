/*
 * Stand-in for the game's server (not part of this project): an HTTP server on 127.0.0.1 with
 * the two calls that the plug-in makes, its accounts and orders kept in memory.
 */
package gameserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kr.android.channel.uc.tools.MD5Util;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class GameServer {
    private static final String SIGN_KEY = "game-server-stand-in-key";

    private final HttpServer server;
    // sid -> account id; cuid -> account id
    private final Map<String, Long> accountsBySid = new ConcurrentHashMap<>();
    private final Map<String, Long> accountsByCuid = new ConcurrentHashMap<>();
    private final AtomicLong nextAccountId = new AtomicLong(10001);
    private final AtomicLong nextOrder = new AtomicLong(1);

    private GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sdkcom/v2/union/login/uc.lg", exchange -> answer(exchange, login(read(exchange))));
        server.createContext("/sdk/trade/v1/order/create/uc", exchange -> answer(exchange, createOrder(read(exchange))));
    }

    /**
     * Starts a server on a free port of 127.0.0.1.
     */
    public static GameServer start() throws IOException {
        GameServer gameServer = new GameServer();
        gameServer.server.start();
        return gameServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject login(JSONObject request) {
        String sid = request.getString("sid");
        if (sid == null || sid.isEmpty()) {
            return failure(1001, "sid is missing");
        }
        boolean firstLogin = !accountsBySid.containsKey(sid);
        long id = accountsBySid.computeIfAbsent(sid, key -> nextAccountId.getAndIncrement());
        String cuid = "cuid" + id;
        accountsByCuid.put(cuid, id);
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("firstLgn", firstLogin);
        data.put("cuid", cuid);
        return success(data);
    }

    private JSONObject createOrder(JSONObject request) {
        Long accountId = accountsByCuid.get(request.getString("cuid"));
        if (accountId == null) {
            return failure(2001, "unknown user");
        }
        String ordNum = "KR" + System.currentTimeMillis() + nextOrder.getAndIncrement();
        Map<String, Object> data = new TreeMap<>();
        data.put("ordNum", ordNum);
        data.put("cpOrderId", request.getString("cpOrderId"));
        data.put("amount", request.getString("amount"));
        data.put("accountId", String.valueOf(accountId));
        data.put("notifyUrl", url() + "/sdk/trade/v1/notify/uc");
        data.put("callbackInfo", ordNum);
        // signed over the params that reach the channel's SDK, in key order: not ordNum, no nulls
        StringBuilder source = new StringBuilder();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (!"ordNum".equals(entry.getKey()) && entry.getValue() != null) {
                source.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        data.put("sign", MD5Util.md5(source.append(SIGN_KEY).toString().replace("&", "")));
        return success(new JSONObject(data));
    }

    private static JSONObject success(JSONObject data) {
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("msg", "ok");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject failure(int code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static JSONObject read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject request = JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
            return request == null ? new JSONObject() : request;
        }
    }

    private static void answer(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
