package standin.robot;

import com.aispeech.dca.StandInCloud;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaomi.mimc.MIMCGroupMessage;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCMessageHandler;
import com.xiaomi.mimc.MIMCOnlineMessageAck;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.MIMCTokenFetcher;
import com.xiaomi.mimc.MIMCUser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the AI box (the robot), which is not here: its MIMC account, named by its serial
 * number, signed in to the MIMC stand-in, answering the app's commands as the screens wait for:
 * 1018 battery and Wi-Fi (2018), 1019 online (2019), 1020 a question (2002 with the answer; 2007
 * when asked for music without KuGou), 1008 version check (2003), 1007/1016 firmware update (9000),
 * 1012/1013 KuGou sign-in/out (2005/2006), 1100 factory reset (5000), 1010 the DCA auth code
 * (2004 with its DDS device id, 2010 to ask again), 1017 smart-home check (2004 or 2010); and a
 * figure the backend syncs to it (applyAppearance: 2020, code 200 once its zip is read, else 500);
 * smart home unbound on the robot itself (unbindSmartHome: 1001).
 * Messages travel as the app's Msg JSON (content is the command's bytes, Base64). With backendAppId
 * set and the "obex.server" setting naming the stand-in server, each answer is also stored in the
 * robot's chat list there (chat/robotAnswer) before the 2002 push, where the chat screens load it;
 * a KuGou sign-out and a factory reset are told to the server too (robot/robotKugouSignOut: its
 * KuGou account gone; robot/robotReset: unbound) before the robot answers.
 */
public final class StandInRobot implements MIMCMessageHandler, MIMCTokenFetcher {
    public final String serial;
    public volatile int level = 80;
    public volatile String wifiName = "StandIn-WiFi";
    public volatile String firmware = "1.0.0";
    /** The firmware the update service offers the robot. */
    public volatile String available = "1.0.1";
    public volatile boolean autoUpdate;
    public volatile String kugouUid, kugouToken, kugouMobile;
    public volatile String ddsDeviceId;
    /** Set: the robot's answers break off before their end piece (endAnswer sends it later). */
    public volatile boolean cutOff;
    /** The app id of the backend (the app's ApiManager.appId()) whose chat list the answers go to. */
    public volatile String backendAppId;
    private final MIMCUser user;
    private final AtomicLong ids = new AtomicLong();

    private StandInRobot(long appId, String serial) {
        this.serial = serial;
        user = MIMCUser.newInstance(appId, serial, null);
        user.registerTokenFetcher(this);
        user.registerMessageHandler(this);
    }

    /** Brings the robot with this serial number on line under the app's MIMC app id. */
    public static StandInRobot start(long appId, String serial) {
        StandInRobot robot = new StandInRobot(appId, serial);
        robot.user.login();
        return robot;
    }

    public void stop() {
        user.destroy();
    }

    public boolean isOnline() {
        return user.isOnline();
    }

    /** The robot's own token, from the MIMC token service the "mimc.domain" setting names. */
    @Override
    public String fetchToken() {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("appId", String.valueOf(user.getAppId()));
            body.addProperty("appKey", "robot");
            body.addProperty("appSecret", "robot");
            body.addProperty("appAccount", serial);
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mimc.domain") + "api/account/token").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return answer.get("code").getAsInt() == 200 ? answer.getAsJsonObject("data").get("token").getAsString() : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean handleMessage(List<MIMCMessage> packets) {
        for (MIMCMessage packet : packets) {
            JsonObject command = read(packet.getPayload());
            if (command != null) answer(packet.getFromAccount(), command);
        }
        return true;
    }

    private static JsonObject read(byte[] payload) {
        try {
            String text = new String(payload, StandardCharsets.UTF_8);
            JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
            if (msg.has("content") && !msg.has("messageType")) {
                text = new String(Base64.getDecoder().decode(msg.get("content").getAsString()), StandardCharsets.UTF_8);
            }
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    void answer(String to, JsonObject command) {
        switch (text(command, "messageType")) {
            case "1018": {
                JsonObject r = reply("2018", 200, "");
                r.addProperty("level", level);
                r.addProperty("wifiName", wifiName);
                send(to, r);
                break;
            }
            case "1019":
                send(to, reply("2019", 200, "online"));
                break;
            case "1020": {
                String question = text(command, "messageBody"), answer = answerTo(to, question);
                store(question, answer, !cutOff);
                JsonObject r = reply("2002", 200, answer);
                r.addProperty("messageBody", question);
                send(to, r);
                break;
            }
            case "1008":
                send(to, versionReply());
                break;
            case "1016":
                autoUpdate = true;
                if (newer()) send(to, update());
                break;
            case "1007":
                send(to, newer() ? update() : versionReply());
                break;
            case "1012": {
                String uid = text(command, "uid"), token = text(command, "token");
                boolean ok = !uid.isEmpty() && !token.isEmpty() && !uid.startsWith("#") && !token.startsWith("#");
                if (ok) {
                    kugouUid = uid;
                    kugouToken = token;
                    kugouMobile = text(command, "mobile");
                    tellServer("robot/robotKugouSignIn", "&uid=" + URLEncoder.encode(uid, StandardCharsets.UTF_8) + "&token="
                            + URLEncoder.encode(token, StandardCharsets.UTF_8) + "&mobile=" + URLEncoder.encode(kugouMobile, StandardCharsets.UTF_8));
                }
                send(to, reply("2005", 200, ok ? "success" : "fail"));
                break;
            }
            case "1013": {
                boolean bound = kugouToken != null;
                kugouUid = kugouToken = kugouMobile = null;
                if (bound) tellServer("robot/robotKugouSignOut", "");
                send(to, reply("2006", 200, bound ? "success" : "fail"));
                break;
            }
            case "1100":
                kugouUid = kugouToken = kugouMobile = null;
                ddsDeviceId = null;
                autoUpdate = false;
                tellServer("robot/robotReset", "");
                send(to, reply("5000", 200, ""));
                break;
            case "1010":
                if ("false".equals(text(command, "isBind"))) {
                    ddsDeviceId = null;
                    break;
                }
                String id = StandInCloud.redeemAuthCode(text(command, "result"), serial);
                if (id != null) ddsDeviceId = id;
                send(to, id != null ? reply("2004", 200, id) : reply("2010", 200, ""));
                break;
            case "1017":
                send(to, ddsDeviceId != null ? reply("2004", 200, ddsDeviceId) : reply("2010", 200, ""));
                break;
            default:
                break;
        }
    }

    /** The person unbinds smart home on the robot: it drops its DDS device id and tells the app (1001). */
    public void unbindSmartHome(String to) {
        ddsDeviceId = null;
        send(to, reply("1001", 200, ""));
    }

    /** The backend's push of a synced figure: fetch its zip and say 2020 (200 applied, 500 not). */
    public void applyAppearance(String to, String infoUrl) {
        boolean ok = false;
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new URL(infoUrl).openStream())) {
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) ok |= e.getName().endsWith(".json");
        } catch (Exception e) {
            ok = false;
        }
        send(to, reply("2020", ok ? 200 : 500, ok ? infoUrl : ""));
    }

    /** Ends the answer that broke off (its end piece) and tells the app with 2002. */
    public void endAnswer(String to) {
        store(null, null, true);
        send(to, reply("2002", 200, ""));
    }

    private void store(String question, String answer, boolean end) {
        tellServer("chat/robotAnswer", (end ? "&end=true" : "")
                + (question == null ? "" : "&ask=" + URLEncoder.encode(question, StandardCharsets.UTF_8) + "&answer=" + URLEncoder.encode(answer, StandardCharsets.UTF_8)));
    }

    /** Posts serialNumber and the form's further fields ("&name=value…") to the stand-in server's path. */
    private void tellServer(String path, String more) {
        String server = System.getProperty("obex.server");
        if (server == null || backendAppId == null) return;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("appid", backendAppId);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("serialNumber=" + URLEncoder.encode(serial, StandardCharsets.UTF_8) + more).getBytes(StandardCharsets.UTF_8));
            }
            c.getInputStream().close();
        } catch (Exception e) {
            System.out.println("stand-in robot: " + path + " not told to the server: " + e);
        }
    }

    private String answerTo(String to, String question) {
        if (question.contains("几点") || question.contains("时间")) {
            return "现在是" + new SimpleDateFormat("HH:mm").format(new Date());
        }
        if (question.contains("电量")) return "我的电量还有" + level + "%";
        if (question.contains("音乐") || question.contains("歌")) {
            if (kugouToken != null) return "好的，用酷狗音乐为你播放";
            send(to, reply("2007", 200, ""));
            return "请先在手机上登录酷狗音乐";
        }
        return "我听到了：" + question;
    }

    private boolean newer() {
        String[] a = available.split("\\."), b = firmware.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    /** 2003: result is the newer firmware on offer, or "" when the robot is up to date. */
    private JsonObject versionReply() {
        JsonObject r = reply("2003", 200, newer() ? available : "");
        JsonObject content = new JsonObject();
        content.addProperty("messageType", "2003");
        content.addProperty("version", firmware);
        content.addProperty("latest", available);
        r.addProperty("content", content.toString());
        return r;
    }

    /** Takes the firmware on offer and says so with 9000 ("updating"). */
    private JsonObject update() {
        firmware = available;
        JsonObject r = reply("9000", 200, firmware);
        JsonObject content = new JsonObject();
        content.addProperty("messageType", "9000");
        content.addProperty("version", firmware);
        r.addProperty("content", content.toString());
        return r;
    }

    private static JsonObject reply(String type, int code, String result) {
        JsonObject r = new JsonObject();
        r.addProperty("messageType", type);
        r.addProperty("code", code);
        r.addProperty("result", result);
        return r;
    }

    private void send(String to, JsonObject reply) {
        JsonObject msg = new JsonObject();
        msg.addProperty("version", 0);
        msg.addProperty("msgId", serial + "-" + ids.incrementAndGet());
        msg.addProperty("timestamp", System.currentTimeMillis());
        msg.addProperty("content", Base64.getEncoder().encodeToString(reply.toString().getBytes(StandardCharsets.UTF_8)));
        user.sendMessage(to, msg.toString().getBytes(StandardCharsets.UTF_8), "TEXT");
    }

    @Override public boolean handleGroupMessage(List<MIMCGroupMessage> packets) { return false; }
    @Override public void handleServerAck(MIMCServerAck packet) {}
    @Override public void handleSendMessageTimeout(MIMCMessage packet) {}
    @Override public void handleSendGroupMessageTimeout(MIMCGroupMessage packet) {}
    @Override public void handleOnlineMessage(MIMCMessage packet) {}
    @Override public boolean handleUnlimitedGroupMessage(List<MIMCGroupMessage> packets) { return false; }
    @Override public void handleSendUnlimitedGroupMessageTimeout(MIMCGroupMessage packet) {}
    @Override public void handleOnlineMessageAck(MIMCOnlineMessageAck packet) {}
    @Override public boolean onPullNotification(long topicId, long bizSequence) { return false; }
}
