package com.kugou.kgmusicsdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the KuGou music SDK's account service (KGMusicSDK), which is not served. A plain,
 * local sign-in service: requestVerifyCode issues a 6-digit code per phone and "texts" it to the
 * log (tag KGMusicSDK); loginWithMobile accepts that code once and issues a user id and token;
 * loginWithToken and isVIP check the issued token. Answers use KuGou's form
 * {status, error_code, data}; status "2" is a failure, 101163 a wrong code, 101123 a wrong account.
 * Callbacks run on the calling thread.
 */
public final class KGMusicSDK {
    private static final KGMusicSDK INSTANCE = new KGMusicSDK();
    private static final String TAG = "KGMusicSDK";
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public static KGMusicSDK sharedInstance() {
        return INSTANCE;
    }

    public synchronized void requestVerifyCode(String phone, KGMusicCallback callback) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            callback.onSuccess(fail(101123));
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Log.i(TAG, "SMS to " + phone + ": " + code);
        callback.onSuccess(answer("1", 0, null));
    }

    public void loginWithMobile(String phone, String smsCode, boolean supportMulti, KGMusicCallback callback) {
        loginWithMobileSupportMulti(phone, smsCode, null, callback);
    }

    public synchronized void loginWithMobileSupportMulti(String phone, String smsCode, String userID, KGMusicCallback callback) {
        String code = codes.get(phone);
        if (code == null || !code.equals(smsCode)) {
            callback.onSuccess(fail(101163));
            return;
        }
        codes.remove(phone);
        String uid = userID != null ? userID : String.valueOf(Math.abs((long) phone.hashCode()));
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(uid, token);
        callback.onSuccess(answer("1", 0, user(uid, token)));
    }

    public synchronized void loginWithToken(String userId, String token, KGMusicCallback callback) {
        if (token == null || !token.equals(tokens.get(userId))) {
            callback.onSuccess(fail(101123));
        } else {
            callback.onSuccess(answer("1", 0, user(userId, token)));
        }
    }

    public synchronized void isVIP(String userId, String token, KGMusicCallback callback) {
        if (token == null || !token.equals(tokens.get(userId))) {
            callback.onSuccess(fail(101123));
            return;
        }
        try {
            callback.onSuccess(answer("1", 0, new JSONObject().put("is_vip", 0)));
        } catch (JSONException e) {
            callback.onFail(e.getMessage());
        }
    }

    private static JSONObject user(String uid, String token) {
        try {
            return new JSONObject().put("userid", uid).put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject fail(int errorCode) {
        return answer("2", errorCode, null);
    }

    private static JSONObject answer(String status, int errorCode, JSONObject data) {
        try {
            JSONObject o = new JSONObject().put("status", status).put("error_code", errorCode);
            return data == null ? o : o.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
