package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInServer.Req;

/**
 * Part of the stand-in server: Qiniu uploads. The backend grants upload tokens (qiniu/token,
 * qiniu/tokenKey?filePath=key) in Qiniu's form, access key:signature:policy, signed with a key only
 * this server knows; the Qiniu SDK's form upload (POST / with token, key, file) lands here, and the
 * file is served back at host + "/" + key, host being this server's /files.
 */
public final class QiniuArea implements StandInServer.Area {

    private static final String ACCESS_KEY = "standin";
    private final byte[] secret = java.util.UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    @Override
    public void register(StandInServer s) {
        s.on("qiniu/token", r -> grant(r, null));
        s.on("qiniu/tokenKey", r -> grant(r, r.need("filePath")));
        s.on("/", this::upload);
        s.on("files/", r -> {
            byte[] f = r.server.state().files.get(r.path.substring("/files/".length()));
            if (f == null) throw new StandInServer.HttpError(404, null);
            return f;
        });
    }

    private Object grant(Req r, String key) throws Exception {
        r.user();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", key == null ? "app" : "app:" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", ACCESS_KEY + ":" + b64(sign(encoded)) + ":" + encoded);
        d.put("host", r.origin() + "/files");
        return d;
    }

    private Object upload(Req r) throws Exception {
        String[] t = String.valueOf(r.param("token")).split(":");
        byte[] file = r.files.get("file");
        if (t.length != 3 || !MessageDigest.isEqual(Base64.getUrlDecoder().decode(t[1]), sign(t[2]))) return error(401, "bad token");
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        String scope = policy.get("scope").getAsString();
        String key = r.param("key");
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) return error(401, "token out of date");
        if (key == null || file == null || (scope.contains(":") && !scope.equals("app:" + key))) return error(400, "key does not match token");
        r.server.state().files.put(key, file);
        StandInServer.Answer m = new StandInServer.Answer();
        m.put("hash", b64(MessageDigest.getInstance("SHA-1").digest(file)));
        m.put("key", key);
        return m;
    }

    /** Qiniu answers refusals with an HTTP error and {"error": …}. */
    private static Object error(int status, String message) throws Exception {
        throw new StandInServer.HttpError(status, "{\"error\":\"" + message + "\"}");
    }

    private byte[] sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }
}
