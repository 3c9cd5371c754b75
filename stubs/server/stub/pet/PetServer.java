/*
 * Keeps accounts, login tokens, verification codes, bound devices, sharing lists and feeding
 * records in memory and serves them as JSON over an HttpServer on the loopback address. Every
 * request goes through handle, which merges the JSON body and the query parameters into one map
 * (query values win on clashes) and passes it to route. Routes that need no sign-in are matched
 * first; every other path needs an Authorization cookie holding a token that login has issued.
 * route is synchronized, so handlers never run at the same time, and every reply is sent with HTTP
 * status 200, with success or failure given by the "code" field of the JSON body. Waking an
 * MQTT-capable robot also publishes a wakeup message to the broker named by the second program
 * argument.
 */
package stub.pet;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the pet robot's backend (not to be had): the REST API of accounts, devices, sharing
 * and feeding statistics, and the wake-up service of port 8089 (/imess/*), over state it keeps in
 * memory. When a device that supports MQTT wake-up is woken, the stand-in robot confirms on the
 * broker (topic pub/<deviceId>), as the robot does.
 *
 * Run: java stubs/server/stub/pet/PetServer.java [port] [mqtt-host:port]
 *      (port 0 picks a free one; the chosen port is printed as "PetServer listening on <port>").
 * The robot's own calls: POST /device/binding {deviceno, mid, deviceId, type, area, mqtt} binds a
 * robot after it scanned the set-up QR code; POST /interact/add {deviceno, mid} counts a feeding.
 * POST /stub/online {deviceId, online} switches a robot on or off line; GET /stub/mail?accountnumber=
 * reads the last code mailed to an account (the user's inbox); GET /stub/wakes?deviceId= counts the
 * wake-up messages the robot got.
 */
public class PetServer {
    static final class Account {
        String mid, accountnumber, password, nickname, headportrait = "";
    }

    static final class Device {
        String deviceId, deviceNo, bindUser, type, area = "cn", firmwareVersion = "1.0.0";
        boolean online = true, mqtt;
        int wakes;
    }

    final Map<String, Account> accounts = new ConcurrentHashMap<>();      // accountnumber -> account
    final Map<String, String> tokens = new ConcurrentHashMap<>();          // token -> mid
    final Map<String, String> codes = new ConcurrentHashMap<>();           // accountnumber -> code sent
    final Map<String, Device> devices = new ConcurrentHashMap<>();         // deviceId -> device
    final Map<String, List<String>> friends = new ConcurrentHashMap<>();   // deviceNo -> friend mids
    final List<String[]> feedings = new ArrayList<>();                    // {mid, deviceNo, date}
    final List<String[]> feedback = new ArrayList<>();                    // {mid, type, text, contact}
    final Random random = new Random();
    final String mqtt;
    HttpServer server;

    PetServer(String mqtt) {
        this.mqtt = mqtt;
    }

    public static void main(String[] args) throws IOException {
        PetServer s = new PetServer(args.length > 1 ? args[1] : null);
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("PetServer listening on " + port);
        System.out.flush();
    }

    int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    // ------------------------------------------------------------------ routing
    void handle(HttpExchange ex) throws IOException {
        String reply;
        Map<String, String> headers = new LinkedHashMap<>();
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            Map<String, String> in = parse(read(ex.getRequestBody()));
            if (uri.getRawQuery() != null) {
                for (String kv : uri.getRawQuery().split("&")) {
                    String[] p = kv.split("=", 2);
                    in.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            }
            reply = route(ex.getRequestMethod(), path, in, caller(ex), headers);
        } catch (RuntimeException e) {
            reply = err("0400", String.valueOf(e.getMessage()));
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    String caller(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) {
            return null;
        }
        for (String c : cookie.split(";")) {
            c = c.trim();
            if (c.startsWith("Authorization=")) {
                return tokens.get(c.substring("Authorization=".length()));
            }
        }
        return null;
    }

    synchronized String route(String method, String path, Map<String, String> in, String caller, Map<String, String> headers) {
        switch (path) {
            case "/authorized/msgverify": return msgverify(in);
            case "/authorized/register": return register(in);
            case "/authorized/login": return login(in, headers);
            case "/authorized/forgetPwd": return forgetPwd(in);
            case "/imess/getDeviceInfo": return deviceInfo(in);
            case "/imess/send": return wake(in);
            case "/device/binding": return bind(in);
            case "/interact/add": return feed(in);
            case "/stub/online": return online(in);
            case "/stub/wakes": return devices.containsKey(in.getOrDefault("deviceId", "")) ? ok(obj("wakes", devices.get(in.get("deviceId")).wakes)) : err("5216", "no such device");
            case "/stub/mail": return ok(obj("verifiCode", codes.getOrDefault(in.getOrDefault("accountnumber", ""), "")));
            default:
        }
        if (caller == null) {
            return err("0403", "not signed in");
        }
        if (path.startsWith("/authorized/cancel/")) {
            accounts.values().removeIf(a -> a.mid.equals(tail(path)));
            devices.values().removeIf(d -> tail(path).equals(d.bindUser));
            return ok(null);
        }
        if (path.startsWith("/devices/check/")) {
            return devicesOf(tail(path), null);
        }
        if (path.startsWith("/interact/month/") || path.startsWith("/interact/date/")) {
            return stats(tail(path), path.startsWith("/interact/month/"));
        }
        switch (path) {
            case "/authorized/modifyPwd": {
                Account a = byMid(in.get("mid"));
                if (a == null) return err("5214", "no such account");
                a.password = in.get("password");
                return user(a);
            }
            case "/account/update": {
                Account a = byMid(in.get("mid"));
                if (a == null) return err("5214", "no such account");
                a.nickname = in.get("nickname");
                return user(a);
            }
            case "/account/headportrait": {
                Account a = byMid(in.get("mid"));
                if (a == null) return err("5214", "no such account");
                Map<String, String> pic = parse(in.getOrDefault("picture", "[]").replaceAll("^\\s*\\[|\\]\\s*$", ""));
                a.headportrait = "/avatar/" + pic.getOrDefault("name", a.mid + ".png");
                return user(a);
            }
            case "/account/feedback": {
                if (in.getOrDefault("fconcent", "").isEmpty()) return err("0400", "empty feedback");
                feedback.add(new String[] {in.get("mid"), in.get("type"), in.get("fconcent"), in.get("fphone")});
                return "{\"code\":\"0000\",\"msg\":\"feedback " + feedback.size() + " received\"}";
            }
            case "/devices/queryByType": return devicesOf(in.get("mid"), in.get("type"));
            case "/devices/delbind": {
                Device d = devices.get(in.getOrDefault("deviceId", ""));
                if (d == null || !d.bindUser.equals(in.get("bindUser"))) return err("5216", "not bound to this account");
                devices.remove(d.deviceId);
                friends.remove(d.deviceNo);
                return ok(null);
            }
            case "/device/delbind": {
                Device d = byNo(in.get("deviceno"));
                if (d == null || !d.bindUser.equals(in.get("mid"))) return err("5216", "not bound to this account");
                devices.remove(d.deviceId);
                return ok(null);
            }
            case "/devices/share": {
                List<String> rows = new ArrayList<>();
                for (Device d : devices.values()) {
                    if (d.bindUser.equals(in.get("mid"))) {
                        for (String f : friends.getOrDefault(d.deviceNo, List.of())) {
                            Account a = byMid(f);
                            if (a != null) rows.add(obj("mid", a.mid, "accountnumber", a.accountnumber, "nickname", a.nickname, "headportrait", a.headportrait, "deviceno", d.deviceNo));
                        }
                    }
                }
                return ok("[" + String.join(",", rows) + "]");
            }
            case "/devices/recshare": {
                List<String> rows = new ArrayList<>();
                for (Map.Entry<String, List<String>> e : friends.entrySet()) {
                    if (e.getValue().contains(in.get("mid"))) {
                        Device d = byNo(e.getKey());
                        Account owner = d == null ? null : byMid(d.bindUser);
                        if (owner != null) rows.add(obj("deviceno", d.deviceNo, "deviceId", d.deviceId, "area", d.area, "firmwareVersion", d.firmwareVersion,
                                "mqttWakeupSupport", d.mqtt, "mid", owner.mid, "headportrait", owner.headportrait, "nickname", owner.nickname));
                    }
                }
                return ok("[" + String.join(",", rows) + "]");
            }
            case "/device/search": {
                Account a = accounts.get(in.getOrDefault("accountnumber", ""));
                if (a == null) return err("5214", "no such account");
                return ok("[" + obj("mid", a.mid, "accountnumber", a.accountnumber, "nickname", a.nickname, "headportrait", a.headportrait) + "]");
            }
            case "/device/addfriends": {
                Device d = byNo(in.get("deviceno"));
                if (d == null || !d.bindUser.equals(in.get("mid"))) return err("5216", "not bound to this account");
                List<String> list = friends.computeIfAbsent(d.deviceNo, k -> new ArrayList<>());
                if (list.contains(in.get("friend"))) return err("1111", "already shared");
                list.add(in.get("friend"));
                return ok(null);
            }
            case "/device/delfriends": {
                List<String> list = friends.get(in.getOrDefault("deviceno", ""));
                if (list != null) list.remove(in.get("friend"));
                return ok(null);
            }
            default:
                return err("0404", "no such path " + path);
        }
    }

    // ------------------------------------------------------------------ accounts
    String msgverify(Map<String, String> in) {
        String account = in.getOrDefault("accountnumber", "");
        boolean exists = accounts.containsKey(account);
        if ("register".equals(in.get("type")) && exists) return err("5211", "account exists");
        if ("modifypassword".equals(in.get("type")) && !exists) return err("5214", "no such account");
        // Six digits, zero-padded, so a draw of 4217 gives "004217"; the code is only printed here
        // and stored in codes, where register checks it and /stub/mail reads it back, and no mail
        // is sent.
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        System.out.println("PetServer: code " + code + " sent to " + account);
        return ok(obj("verifiCode", code));
    }

    String register(Map<String, String> in) {
        String account = in.getOrDefault("accountnumber", "");
        if (accounts.containsKey(account)) return err("5211", "account exists");
        if (in.get("code") == null || !in.get("code").equals(codes.get(account))) return err("5212", "wrong verification code");
        codes.remove(account);
        Account a = new Account();
        a.accountnumber = account;
        a.password = in.get("password");
        a.nickname = account.split("@")[0];
        a.mid = String.format("%016x", random.nextLong());
        accounts.put(account, a);
        return user(a);
    }

    String login(Map<String, String> in, Map<String, String> headers) {
        Account a = accounts.get(in.getOrDefault("accountnumber", ""));
        if (a == null) return err("5214", "no such account");
        if (!a.password.equals(in.get("password"))) return err("5215", "wrong password");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.mid);
        headers.put("Set-Cookie", "Authorization=" + token + "; Path=/; HttpOnly");
        return user(a);
    }

    String forgetPwd(Map<String, String> in) {
        Account a = accounts.get(in.getOrDefault("accountnumber", ""));
        if (a == null) return err("5214", "no such account");
        a.password = in.get("password");
        return ok(null);
    }

    // ------------------------------------------------------------------ devices
    String devicesOf(String mid, String type) {
        List<String> rows = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.bindUser.equals(mid) && (type == null || type.equals(d.type))) {
                rows.add(obj("deviceId", d.deviceId, "deviceNo", d.deviceNo, "bindUser", d.bindUser, "area", d.area,
                        "firmwareVersion", d.firmwareVersion, "mqttWakeupSupport", d.mqtt));
            }
        }
        return ok("[" + String.join(",", rows) + "]");
    }

    String bind(Map<String, String> in) {
        if (byMid(in.get("mid")) == null) return err("5214", "no such account");
        Device d = byNo(in.get("deviceno"));
        if (d != null && !d.bindUser.equals(in.get("mid"))) return err("5217", "bound to another account");
        if (d == null) d = new Device();
        d.deviceNo = in.get("deviceno");
        d.deviceId = in.getOrDefault("deviceId", d.deviceId == null ? d.deviceNo + "ID" : d.deviceId);
        d.bindUser = in.get("mid");
        d.type = in.getOrDefault("type", "Rockipro");
        d.area = in.getOrDefault("area", "cn");
        d.mqtt = "true".equals(in.get("mqtt"));
        devices.put(d.deviceId, d);
        return ok(null);
    }

    String online(Map<String, String> in) {
        Device d = devices.get(in.getOrDefault("deviceId", ""));
        if (d == null) return err("5216", "no such device");
        d.online = !"false".equals(in.get("online"));
        return ok(null);
    }

    String deviceInfo(Map<String, String> in) {
        Device d = devices.get(in.getOrDefault("deviceId", ""));
        if (d == null) return err("5216", "no such device");
        return d.online ? ok(obj("deviceId", d.deviceId, "online", true)) : err("5301", "device offline");
    }

    String wake(Map<String, String> in) {
        Device d = devices.get(in.getOrDefault("deviceId", ""));
        if (d == null) return err("5216", "no such device");
        if (!d.online) return err("5301", "device offline");
        d.wakes++;
        if (d.mqtt && mqtt != null) {
            String id = d.deviceId;
            // The publish runs on its own thread so that the HTTP reply to /imess/send is not held
            // up by the broker connection, and a broker failure is only printed.
            new Thread(() -> publish("pub/" + id, obj("deviceId", id, "state", "wakeup")), "robot-" + id).start();
        }
        return ok(null);
    }

    // ------------------------------------------------------------------ feeding statistics
    String feed(Map<String, String> in) {
        Device d = byNo(in.get("deviceno"));
        if (d == null) return err("5216", "no such device");
        feedings.add(new String[] {in.getOrDefault("mid", d.bindUser), d.deviceNo, in.getOrDefault("date", LocalDate.now().toString())});
        return ok(null);
    }

    /** Per month of the last year ("yyyy-MM"), or per day of the last 7 days ("yyyy-MM-dd"). */
    String stats(String mid, boolean months) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        LocalDate today = LocalDate.now();
        for (int i = months ? 11 : 6; i >= 0; i--) {
            counts.put(months ? today.minusMonths(i).toString().substring(0, 7) : today.minusDays(i).toString(), 0);
        }
        for (String[] f : feedings) {
            String key = months ? f[2].substring(0, 7) : f[2];
            if (f[0].equals(mid) && counts.containsKey(key)) counts.merge(key, 1, Integer::sum);
        }
        List<String> rows = new ArrayList<>();
        counts.forEach((k, v) -> rows.add(obj("count", v, months ? "month" : "date", k)));
        return ok("[" + String.join(",", rows) + "]");
    }

    // ------------------------------------------------------------------ MQTT 3.1.1: CONNECT, PUBLISH (QoS 0), DISCONNECT
    void publish(String topic, String message) {
        String[] hp = mqtt.split(":");
        try (Socket s = new Socket(hp[0], Integer.parseInt(hp[1]))) {
            OutputStream os = s.getOutputStream();
            ByteArrayOutputStream connect = new ByteArrayOutputStream();
            connect.write(new byte[] {0, 4, 'M', 'Q', 'T', 'T', 4, 2, 0, 60});
            writeString(connect, "pet-robot-" + System.nanoTime());
            packet(os, 0x10, connect.toByteArray());
            InputStream is = s.getInputStream();
            byte[] ack = new byte[4];
            for (int n = 0; n < 4; ) n += is.read(ack, n, 4 - n);
            ByteArrayOutputStream pub = new ByteArrayOutputStream();
            writeString(pub, topic);
            pub.write(message.getBytes(StandardCharsets.UTF_8));
            packet(os, 0x30, pub.toByteArray());
            packet(os, 0xE0, new byte[0]);
        } catch (IOException e) {
            System.out.println("PetServer: MQTT publish failed: " + e);
        }
    }

    static void writeString(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.write(b.length >> 8);
        out.write(b.length & 0xFF);
        out.write(b, 0, b.length);
    }

    static void packet(OutputStream os, int type, byte[] body) throws IOException {
        os.write(type);
        int len = body.length;
        do {
            int digit = len % 128;
            len /= 128;
            os.write(len > 0 ? digit | 0x80 : digit);
        } while (len > 0);
        os.write(body);
        os.flush();
    }

    // ------------------------------------------------------------------ helpers
    Account byMid(String mid) {
        for (Account a : accounts.values()) if (a.mid.equals(mid)) return a;
        return null;
    }

    Device byNo(String no) {
        for (Device d : devices.values()) if (d.deviceNo.equals(no)) return d;
        return null;
    }

    static String tail(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    String user(Account a) {
        return ok(obj("mid", a.mid, "accountnumber", a.accountnumber, "nickname", a.nickname, "headportrait", a.headportrait));
    }

    static String ok(String data) {
        return "{\"code\":\"0000\",\"msg\":\"ok\"" + (data == null ? "" : ",\"data\":" + data) + "}";
    }

    static String err(String code, String msg) {
        return obj("code", code, "msg", msg);
    }

    static String obj(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            if (i > 0) sb.append(',');
            sb.append(quote(String.valueOf(kv[i]))).append(':');
            Object v = kv[i + 1];
            sb.append(v instanceof Number || v instanceof Boolean ? String.valueOf(v) : quote(v == null ? "" : v.toString()));
        }
        return sb.append('}').toString();
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A flat JSON object's members as text (nested values are kept as their JSON text). */
    static Map<String, String> parse(String json) {
        Map<String, String> out = new LinkedHashMap<>();
        int i = json.indexOf('{');
        if (i < 0) return out;
        i++;
        while (i < json.length()) {
            i = skip(json, i);
            if (i >= json.length() || json.charAt(i) == '}') break;
            int[] end = new int[1];
            String key = string(json, i, end);
            i = skip(json, end[0]);
            i = skip(json, i + 1); // ':'
            String value;
            char c = json.charAt(i);
            if (c == '"') {
                value = string(json, i, end);
                i = end[0];
            } else {
                int depth = 0, j = i;
                for (; j < json.length(); j++) {
                    char d = json.charAt(j);
                    if (d == '{' || d == '[') depth++;
                    if (d == '}' || d == ']') { if (depth == 0) break; depth--; }
                    if (d == ',' && depth == 0) break;
                }
                value = json.substring(i, j).trim();
                i = j;
            }
            out.put(key, value);
            i = skip(json, i);
            if (i < json.length() && json.charAt(i) == ',') i++;
        }
        return out;
    }

    static int skip(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i;
    }

    static String string(String s, int i, int[] end) {
        StringBuilder sb = new StringBuilder();
        for (i++; i < s.length() && s.charAt(i) != '"'; i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                char n = s.charAt(++i);
                if (n == 'u') { sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                else sb.append(n == 'n' ? '\n' : n == 't' ? '\t' : n);
            } else sb.append(c);
        }
        end[0] = i + 1;
        return sb.toString();
    }
}
