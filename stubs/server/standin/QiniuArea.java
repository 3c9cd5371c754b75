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
 * this server knows; the Qiniu SDK's uploads land here, and the file is served back whole at
 * host + "/" + key, host being this server's /files. The SDK (7.5.2) sends a file of up to 4 MB as
 * a form upload (POST / with token, key, file), a larger one in its resumable form, authorized by
 * "Authorization: UpToken token": POST /mkblk/blockSize with a block's first chunk and
 * /bput/ctx/offset with each further chunk (each answered with a new ctx and the chunk's crc32),
 * then /mkfile/size/key/base64(key)/… with the blocks' last ctxs, comma-separated.
 */
public final class QiniuArea implements StandInServer.Area {

    private static final String ACCESS_KEY = "standin";
    private final byte[] secret = java.util.UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    /** Resumable uploads: ctx -> the block so far. */
    private final Map<String, java.io.ByteArrayOutputStream> blocks = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public void register(StandInServer s) {
        s.on("qiniu/token", r -> grant(r, null));
        s.on("qiniu/tokenKey", r -> grant(r, r.need("filePath")));
        s.on("/", this::upload);
        s.on("mkblk/", r -> chunk(r, new java.io.ByteArrayOutputStream(), 0));
        s.on("bput/", r -> {
            String[] p = r.path.split("/"); // "", "bput", ctx, offset
            java.io.ByteArrayOutputStream block = p.length == 4 ? blocks.remove(p[2]) : null;
            if (block == null) return error(400, "unknown ctx");
            return chunk(r, block, Long.parseLong(p[3]));
        });
        s.on("mkfile/", this::makeFile);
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
        return store(r, r.param("token"), r.param("key"), r.files.get("file"));
    }

    /** Checks the token and the key it allows, keeps the file and answers as Qiniu does. */
    private Object store(Req r, String token, String key, byte[] file) throws Exception {
        String scope = policy(token).get("scope").getAsString();
        // Qiniu stores an upload that names no key under the file's hash, but this stub refuses it
        // with 400.
        if (key == null || file == null || (scope.contains(":") && !scope.equals("app:" + key))) return error(400, "key does not match token");
        r.server.state().files.put(key, file);
        StandInServer.Answer m = new StandInServer.Answer();
        // Qiniu answers its own etag as the hash. Here the hash is only the URL-safe Base64 of the
        // whole file's SHA-1, for form and resumable uploads of any size.
        m.put("hash", b64(MessageDigest.getInstance("SHA-1").digest(file)));
        m.put("key", key);
        return m;
    }

    /** The policy of a token this server signed and still valid. */
    private JsonObject policy(String token) throws Exception {
        String[] t = String.valueOf(token).split(":");
        if (t.length != 3 || !MessageDigest.isEqual(Base64.getUrlDecoder().decode(t[1]), sign(t[2]))) error(401, "bad token");
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) error(401, "token out of date");
        return policy;
    }

    /** The token of a resumable upload's request. */
    private static String upToken(Req r) {
        String a = String.valueOf(r.header("Authorization"));
        return a.startsWith("UpToken ") ? a.substring("UpToken ".length()) : null;
    }

    /** mkblk / bput: the chunk at offset in its block; answers the block's new ctx and the chunk's crc32. */
    private Object chunk(Req r, java.io.ByteArrayOutputStream block, long offset) throws Exception {
        policy(upToken(r));
        if (offset != block.size()) return error(400, "offset " + offset + " is not the block's end " + block.size());
        block.write(r.body);
        String ctx = java.util.UUID.randomUUID().toString().replace("-", "");
        blocks.put(ctx, block);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(r.body);
        StandInServer.Answer m = new StandInServer.Answer();
        m.put("ctx", ctx);
        m.put("checksum", b64(MessageDigest.getInstance("SHA-1").digest(r.body)));
        m.put("crc32", crc.getValue());
        m.put("offset", block.size());
        m.put("host", r.origin());
        m.put("expired_at", System.currentTimeMillis() / 1000 + 3600);
        return m;
    }

    /** mkfile/size[/name/base64(value)…]: the file of the blocks whose last ctxs the body lists. */
    private Object makeFile(Req r) throws Exception {
        // Of the name/value pairs, only key is read. Qiniu keeps mimeType and the others with the
        // file, but here they are dropped, and /files/ later serves the file as
        // application/octet-stream, or as audio/wav when it starts with RIFF.
        String[] p = r.path.substring("/mkfile/".length()).split("/");
        String key = null;
        for (int i = 1; i + 1 < p.length; i += 2) {
            if (p[i].equals("key")) key = new String(Base64.getUrlDecoder().decode(p[i + 1]), StandardCharsets.UTF_8);
        }
        java.io.ByteArrayOutputStream file = new java.io.ByteArrayOutputStream();
        String ctxs = new String(r.body, StandardCharsets.UTF_8);
        String[] ctxList = ctxs.isEmpty() ? new String[0] : ctxs.split(",");
        for (String ctx : ctxList) {
            java.io.ByteArrayOutputStream block = blocks.get(ctx);
            if (block == null) return error(400, "unknown ctx");
            file.write(block.toByteArray());
        }
        if (file.size() != Long.parseLong(p[0])) return error(400, "the blocks make " + file.size() + " bytes, not " + p[0]);
        Object answer = store(r, upToken(r), key, file.toByteArray());
        for (String ctx : ctxList) blocks.remove(ctx);
        return answer;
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
