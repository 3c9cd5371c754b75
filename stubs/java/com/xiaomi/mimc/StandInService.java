package com.xiaomi.mimc;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.mimc.common.MIMCConstant.OnlineStatus;
import com.xiaomi.msg.logger.MIMCLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Xiaomi MIMC service (not served), in this process: the token service
 * (POST api/account/token with appId, appKey, appSecret, appAccount, on 127.0.0.1; the system
 * property "mimc.domain" points at it) and the message relay between the signed-in accounts of one
 * app id. Messages to an account that is not signed in wait until it signs in, as MIMC's offline
 * messages do. Everything reaches the users on one thread, in order.
 */
public final class StandInService {
    private static final long TOKEN_LIFE = 24 * 3600_000L;
    private static volatile StandInService instance;

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MIMC stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, MIMCUser> online = new ConcurrentHashMap<>();
    private final Map<String, List<MIMCMessage>> waiting = new ConcurrentHashMap<>();
    /** token -> "appId/account" and its expiry. */
    private final Map<String, Object[]> tokens = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong();
    private final String domain;

    private StandInService() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/account/token", this::token);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "MIMC stand-in token service");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        domain = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty("mimc.domain", domain);
    }

    public static StandInService get() {
        if (instance == null) {
            synchronized (StandInService.class) {
                if (instance == null) {
                    try {
                        instance = new StandInService();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return instance;
    }

    /** The token service's address, where the "mimc.domain" setting points. */
    public String domain() { return domain; }

    private static String key(long appId, String account) { return appId + "/" + account; }

    private void token(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String appId = text(req, "appId"), account = text(req, "appAccount");
            if (!"POST".equals(ex.getRequestMethod()) || appId.isEmpty() || account.isEmpty()
                    || text(req, "appKey").isEmpty() || text(req, "appSecret").isEmpty()) {
                answer.addProperty("code", 400);
                answer.addProperty("message", "appId, appKey, appSecret and appAccount are required");
            } else {
                String token = UUID.randomUUID().toString();
                tokens.put(token, new Object[]{key(Long.parseLong(appId), account), System.currentTimeMillis() + TOKEN_LIFE});
                JsonObject data = new JsonObject();
                data.addProperty("appId", appId);
                data.addProperty("appAccount", account);
                data.addProperty("token", token);
                answer.addProperty("code", 200);
                answer.addProperty("message", "success");
                answer.add("data", data);
            }
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    void login(MIMCUser user) {
        thread.execute(() -> {
            if (user.destroyed) return;
            String token = null;
            try {
                token = user.tokenFetcher.fetchToken();
            } catch (RuntimeException e) {
                MIMCLog.log(4, "token fetch failed: " + e);
            }
            Object[] grant = token == null ? null : tokens.get(token);
            String key = key(user.appId, user.appAccount);
            if (grant == null || !key.equals(grant[0]) || (long) grant[1] < System.currentTimeMillis()) {
                user.online = false;
                status(user, OnlineStatus.OFFLINE, "TOKEN_EXCEPTION", token == null ? "no token" : "token refused");
                return;
            }
            MIMCUser before = online.put(key, user);
            if (before != null && before != user) {
                before.online = false;
                status(before, OnlineStatus.OFFLINE, "KICK", "signed in elsewhere");
            }
            user.online = true;
            MIMCLog.log(3, key + " online");
            status(user, OnlineStatus.ONLINE, null, null);
            List<MIMCMessage> stored = waiting.remove(key);
            if (stored != null && user.messageHandler != null) user.messageHandler.handleMessage(stored);
        });
    }

    void logout(MIMCUser user) {
        thread.execute(() -> {
            if (!user.online) return;
            online.remove(key(user.appId, user.appAccount), user);
            user.online = false;
            status(user, OnlineStatus.OFFLINE, "LOGOUT", null);
        });
    }

    String send(MIMCUser from, String to, byte[] payload, String bizType) {
        long seq = sequence.incrementAndGet();
        String packetId = "stand-in-" + seq;
        MIMCMessage message = new MIMCMessage(packetId, seq, System.currentTimeMillis(), from.appAccount, to, payload, bizType);
        thread.execute(() -> {
            if (!from.online) {
                if (from.messageHandler != null) from.messageHandler.handleSendMessageTimeout(message);
                return;
            }
            if (from.messageHandler != null) from.messageHandler.handleServerAck(new MIMCServerAck(packetId, seq, message.getTimestamp()));
            String key = key(from.appId, to);
            MIMCUser target = online.get(key);
            if (target != null && target.messageHandler != null) {
                target.messageHandler.handleMessage(Collections.singletonList(message));
            } else {
                waiting.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
            }
        });
        return packetId;
    }

    private static void status(MIMCUser user, OnlineStatus status, String type, String reason) {
        if (user.statusListener != null) user.statusListener.statusChange(status, type, reason, reason);
    }
}
