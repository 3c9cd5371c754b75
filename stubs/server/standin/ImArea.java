package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer.Req;

/**
 * Part of the stand-in server: the robot-messaging (MIMC) sign-in data of the signed-in user
 * (IM_TOKEN, "im/token"): this backend's MIMC app id, the user's account, and the MIMC
 * app key and secret, each AES/CBC-encrypted with the app's key (key = IV = "AES_KEY_16BYTES_")
 * and Base64'd, as the app's MIMCManager.setImInfo reads them.
 */
public final class ImArea implements StandInServer.Area {

    @Override
    public void register(StandInServer s) {
        s.on("im/token", this::imToken);
    }

    /** The MIMC app id a backend hands out (never 0); a robot of that backend signs in under it. */
    public static long mimcAppId(String backendAppId) {
        return (backendAppId.hashCode() & 0x7fffffffL) + 1;
    }

    private Object imToken(Req r) throws Exception {
        State.Account user = r.user();
        String appId = r.backend().appId;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appId", String.valueOf(mimcAppId(appId)));
        data.put("appAccount", String.valueOf(user.id));
        data.put("appKey", seal("key-" + appId));
        data.put("secret", seal("secret-" + appId));
        return data;
    }

    private static String seal(String text) throws Exception {
        byte[] key = "AES_KEY_16BYTES_".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
