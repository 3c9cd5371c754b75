package standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: what the sign-in screens call beyond CoreArea (BaseApi paths):
 * WeChat and QQ sign-in, binding a phone to such an account, and setting the password while
 * signed in. A WeChat code stands for the WeChat user openid = "wx" + a hash of the code; QQ
 * sends its openid itself. A third-party user with no bound phone gets an account without one;
 * binding a phone links the third-party user to the account of that phone (made if new).
 * Setting the password: the MD5, or on the Classic backend the password as typed (kept as its MD5).
 */
public final class LoginArea implements StandInServer.Area {

    /** "wx:openid" / "qq:openid" -> account, per backend. */
    private final Map<String, Map<String, State.Account>> links = new HashMap<>();

    @Override
    public void register(StandInServer s) {
        s.on("user/loginWx", r -> thirdParty(r, "wx", "wx" + hash(r.need("code"))));
        s.on("user/loginQq", r -> {
            r.need("accessToken");
            return thirdParty(r, "qq", r.need("openid"));
        });
        s.on("user/bindPhone", this::bindPhone);
        s.on("user/updatePwd", r -> {
            r.user().password = CoreArea.typed(r, r.need("password")); // the Classic presenters send it as typed
            return null;
        });
    }

    private synchronized Map<String, State.Account> links(State.Backend b) {
        return links.computeIfAbsent(b.appId, k -> new HashMap<>());
    }

    private Object thirdParty(Req r, String type, String openid) {
        State.Backend b = r.backend();
        State.Account a;
        synchronized (this) {
            a = links(b).get(type + ":" + openid);
            if (a == null) {
                a = b.register(type + ":" + openid, null);
                a.mobile = null;
                links(b).put(type + ":" + openid, a);
            }
        }
        Map<String, Object> d = CoreArea.token(b, b.signIn(a));
        d.put("openid", openid);
        return d;
    }

    private Object bindPhone(Req r) {
        State.Backend b = r.backend();
        String mobile = r.need("mobile");
        String key = r.need("type") + ":" + r.need("openid");
        synchronized (this) {
            if (!links(b).containsKey(key)) throw new Fail("400", "unknown third-party user");
        }
        b.useCode(mobile, r.need("code"));
        State.Account a = b.account(mobile);
        if (a == null) a = b.register(mobile, null);
        synchronized (this) {
            links(b).put(key, a);
        }
        return CoreArea.token(b, b.signIn(a));
    }

    private static String hash(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, d)).substring(0, 16);
    }
}
