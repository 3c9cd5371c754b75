/*
 * Receives results from the WeChat SDK when the user comes back from WeChat, and turns them into
 * either a toast or an auth code. onCreate and onNewIntent both pass the launching intent to the
 * IWXAPI, which calls back onResp. For a successful response whose state matches the expected tag,
 * the code is parsed out of the response URL and posted on the RxBus as an RxWxEvent. Other
 * results show a message instead. The activity finishes itself once a response is handled.
 */
package com.project.thirdloginlib.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.project.commonlibrary.CustomToast;
import com.project.commonlibrary.rxbus.RxBus;
import com.project.commonlibrary.rxbus.RxWxEvent;
import com.project.thirdloginlib.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent when the existing activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.e("", "-->onNewIntent...onNewIntent()");
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int result;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                Bundle bundle = new Bundle();
                resp.toBundle(bundle);
                Log.e("msg", "--》" + resp);
                // toBundle exposes the response fields under these keys. The URL carries the auth
                // code as a query parameter.
                String codeUrl = bundle.getString("_wxapi_sendauth_resp_url");
                String state = bundle.getString("_wxapi_sendauth_resp_state");
                // Only a successful response whose state equals wechat_sdk_sso takes the login
                // path. Any other successful response keeps the plain success message.
                if (state != null && state.equals("wechat_sdk_sso")) {
                    result = R.string.errcode_oauth_success;
                    handler(codeUrl);
                }
                Log.e("msg", "-->" + state);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // A denied authorization is reported with the same cancel message as a user
                // cancel.
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        // The login path skips this step because handler has already finished the activity, and no
        // toast is shown.
        if (result != R.string.errcode_oauth_success) {
            finish();
            CustomToast.INSTANCE.showMsg(getApplicationContext(), getString(result));
        }
    }

    // Extracts the OAuth "code" query parameter and hands it on through the bus.
    private void handler(String url) {
        Map<String, String> map = getMapData(url);
        String code = map.get("code");
        Log.e("", "=======================msg.... code received");
        // finish is called before posting, so the activity is already closing when subscribers
        // react to the code.
        finish();
        RxBus.getInstance().post(new RxWxEvent(code));
    }

    private Map<String, String> getMapData(String uri) {
        Map<String, String> map = null;
        try {
            // For example, for a?code=abc&state=s, splitting on ? keeps code=abc&state=s, and
            // splitting on & then gives the pairs code=abc and state=s.
            String[] arr = uri.split("\\?");
            if (arr == null || arr.length < 2) {
                return null;
            }
            uri = arr[1];
            arr = uri.split("\\&");
            if (arr == null) {
                return null;
            }
            map = new ArrayMap<>();
            for (String s : arr) {
                String[] arr2 = s.split("=");
                // A pair with no = or with an empty value is skipped. A value that contains
                // another = keeps only the part before it.
                if (arr2 == null || arr2.length <= 1) {
                    continue;
                }
                map.put(arr2[0], arr2[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            map = null;
        }
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the api created in onCreate, so it no longer stays attached to this destroyed
        // activity.
        api.detach();
    }
}
