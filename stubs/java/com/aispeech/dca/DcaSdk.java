package com.aispeech.dca;

import android.content.Context;

import com.aispeech.dca.web.WebViewFragment;
import com.aispeech.dca.web.WebViewParam;
import com.aispeech.dui.account.AccountManager;

import org.json.JSONObject;

/**
 * Stand-in for the AISpeech DCA SDK (com.aispeech.dca.DcaSdk), not served: the signed-in account's
 * auth codes and devices in {@link StandInCloud}, answered at once on the caller's thread. Every
 * call fails before initialize; those of an account answer 401 while nobody is signed in.
 */
public final class DcaSdk {
    private static Context context;

    private DcaSdk() {}

    public static void initialize(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static boolean isInitialized() { return context != null; }

    /** The page fragment for param's web type; null before initialize. */
    public static WebViewFragment getDcaWebViewFragment(WebViewParam param) {
        return context == null ? null : WebViewFragment.newInstance(param);
    }

    public static void getAuthCode(DcaListener listener) {
        call(listener, a -> new JSONObject().put("result", new JSONObject().put("authCode", StandInCloud.issueAuthCode(a))).toString());
    }

    public static void bindDevice(String deviceId, DcaListener listener) {
        call(listener, a -> status(StandInCloud.bindDevice(a, deviceId)));
    }

    public static void unbindDevice(String deviceId, DcaListener listener) {
        call(listener, a -> status(StandInCloud.unbindDevice(a, deviceId)));
    }

    public static void queryDevices(DcaListener listener) {
        call(listener, StandInCloud::devices);
    }

    public static void querySmartDevices(DcaListener listener) {
        call(listener, a -> StandInCloud.appliances());
    }

    private interface Work {
        String run(StandInCloud.Account account) throws Exception;
    }

    /** A body of the form {"code": n} answers with that code. */
    private static String status(int code) {
        return "{\"code\":" + code + "}";
    }

    private static void call(DcaListener listener, Work work) {
        if (context == null) {
            listener.onFailure(new IllegalStateException("DcaSdk is not initialized"));
            return;
        }
        StandInCloud.Account account = AccountManager.getInstance().account();
        if (account == null) {
            listener.onResult(401, "{\"errMsg\":\"not signed in\"}");
            return;
        }
        String body;
        try {
            body = work.run(account);
        } catch (Exception e) {
            listener.onFailure(e);
            return;
        }
        int code = body.startsWith("{\"code\":") ? Integer.parseInt(body.replaceAll("\\D", "")) : 200;
        listener.onResult(code, body);
    }
}
