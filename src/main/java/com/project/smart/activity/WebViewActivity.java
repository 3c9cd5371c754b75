/*
 * Hosts a DCA web page fragment chosen by a web type taken from the launching intent. On resume it
 * loads the page right away for the skill store, and for other types only after login, sending
 * logged-out users to AccountLoginActivity for a result. Both the login result and a "user.login"
 * broadcast go to refresh, which either loads the fragment or reloads the one already shown. Back
 * presses go to the page's own history first, and destroying the screen clears web storage and
 * cookies.
 */
package com.project.smart.activity;

import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.aispeech.dca.DcaSdk;
import com.aispeech.dca.web.WebType;
import com.aispeech.dca.web.WebViewFragment;
import com.aispeech.dca.web.WebViewParam;
import com.aispeech.dui.account.AccountManager;
import com.blankj.utilcode.util.SPUtils;
import com.project.baselibrary.base.BaseActivity;
import com.project.dcalibrary.AISpeechManager;
import com.project.smart.R;

import java.util.Objects;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The extra may hold either the plain string "SMARTHOME_DEVICE_LIST" or a serialized WebType;
     * initData accepts both.
     */
    public static final String KEY_WEB_TYPE = "webType";

    private View rl_header;
    private ImageView common_top_back_iv;
    private ImageView iv_add_device;

    private WebType mWebType;
    /**
     * Stays null until a page is loaded, and refresh and the back handling use that null to tell
     * whether one is shown.
     */
    private WebViewFragment mFragment;
    /**
     * Registered on the first resume that reaches the registration step and unregistered in
     * onDestroy.
     */
    private MyReceiver mMyReceiver = null;
    private static final String TAG = "WebViewActivity";

    @Override
    public int getResourceId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        setStatusBarTransparent(true);
        rl_header = findViewById(R.id.rl_header);
        setTopPadding(rl_header);
        // A string extra is compared first; if it is absent or differs, the extra is read as a
        // Serializable WebType, and mWebType is null when neither is present.
        if (Objects.equals(getIntent().getStringExtra(KEY_WEB_TYPE), "SMARTHOME_DEVICE_LIST")) mWebType = WebType.SMARTHOME_DEVICE_LIST;
        else mWebType = (WebType) getIntent().getSerializableExtra(KEY_WEB_TYPE);
        common_top_back_iv = (ImageView) findViewById(R.id.common_top_back_iv);
        iv_add_device = (ImageView) findViewById(R.id.iv_add_device);
        common_top_back_iv.setOnClickListener(this);
        iv_add_device.setOnClickListener(this);
        // The add-device button is shown only when the type is the same value that
        // smartHomeDeviceList() returns.
        if (mWebType == AISpeechManager.instance.smartHomeDeviceList()) {
            iv_add_device.setVisibility(View.VISIBLE);
        } else {
            iv_add_device.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The skill store page opens without login; every other type needs a logged-in account.
        if (mWebType == WebType.SKILL_STORE) {
            loadH5Fragment();
        } else {
            if (!AccountManager.getInstance().isLogined()) {
                Toast.makeText(WebViewActivity.this, "请先登录", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(WebViewActivity.this, AccountLoginActivity.class);
                // Request code 1 brings the result back to onActivityResult, which calls refresh
                // to load the page.
                startActivityForResult(intent, 1);

                // Returning here skips the receiver registration until a later resume finds the
                // user logged in.
                return;
            } else {
                loadH5Fragment();
            }
        }

        //注册登录广播
        if (mMyReceiver == null) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("user.login");
            mMyReceiver = new MyReceiver();
            ContextCompat.registerReceiver(this, mMyReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        //end 登录广播
    }

    private void loadH5Fragment() {
        // Loaded once: a later resume keeps the page and its place, and refresh reloads it.
        if (mFragment != null) return;
        // Device id is read from shared preferences under "ddsDeviceId".
        WebViewParam param = new WebViewParam.Builder()
                .productId("<PRODUCT_ID>")
                .aliasKey("prod")
                .deviceId(SPUtils.getInstance().getString("ddsDeviceId"))//获取deviceId
                .webType(mWebType)
                .hideTitle(true)
                .build();

        mFragment = DcaSdk.getDcaWebViewFragment(param);
        // When the SDK gives no fragment, mFragment stays null, so a later resume or refresh tries
        // again.
        if (mFragment == null) {
            return;
        }
        mFragment.setListener(new MyFragmentListener());
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content_layout, mFragment);
        transaction.commitAllowingStateLoss();
        // show is called after commit and has no effect on the transaction that was already
        // committed.
        transaction.show(mFragment);
    }

    @Override
    protected void onDestroy() {
        // Clearing web data runs before super.onDestroy, so no web storage or cookies from this
        // screen are kept after it closes.
        removeCache();
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // The null check covers the case where the screen closed before any resume registered the
        // receiver.
        if (mMyReceiver != null) {
            unregisterReceiver(mMyReceiver);
        }

    }

    @SuppressWarnings("deprecation")
    private void removeCache() {
        //webview cache
        WebStorage.getInstance().deleteAllData();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);//移除
        cookieManager.removeAllCookie(); //移除
        // flush writes the cookie removals to storage right away.
        cookieManager.flush();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Tries the page's history first; the method returns true only when the page went back.
        if (mFragment != null) {
            if (mFragment.goBack()) {
                //consume back event.
                return true;
            } else {
                //finish webview.
                finish();
            }
        } else {
            //finish webview.
            finish();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is taken over, and only when the page can go back; otherwise the
        // activity handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment != null) {
                if (mFragment.goBack()) {
                    //consume back event.
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        int viewId = v.getId();
        // The add-device button opens another instance of this screen with the type given by
        // smartHome().
        if (viewId == R.id.iv_add_device) {
            intent.setClass(WebViewActivity.this, WebViewActivity.class);
            intent.putExtra(KEY_WEB_TYPE, AISpeechManager.instance.smartHome());
            startActivity(intent);
        } else if (viewId == R.id.common_top_back_iv) {
            onSupportNavigateUp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult");
        // Runs for any request or result code, so both a finished and a dismissed login reach
        // refresh.
        refresh();
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refresh() {
        // No fragment means the login redirect happened, so the fragment is loaded only if login
        // succeeded; otherwise the screen closes, as onResume would only ask again. An existing
        // fragment is reloaded in place instead.
        if (mFragment == null) {
            if (!AccountManager.getInstance().isLogined()) {
                Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
                finish();
            } else {
                loadH5Fragment();
            }
        } else {

            // Logs only whether a token exists, not its value.
            Log.d(TAG, "token is " + (AccountManager.getInstance().getAccessToken() != null ? "set" : "null"));

            String accountId = AccountManager.getInstance().getUserId() + "";
            mFragment.refreshView();
        }

    }

    /**
     * When the page asks to exit, the whole screen closes.
     */
    class MyFragmentListener implements WebViewFragment.WebViewFragmentListener {

        @Override
        public void onExit() {
            Log.i(TAG, "onExit");
            WebViewActivity.this.finish();
        }

        @Override
        public void onTitleChange(String title) {
            Log.i(TAG, "onTitleChange : " + title);
        }
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action as the filter does, so only "user.login" triggers refresh.
            if (intent.getAction().equals("user.login")) {
                Log.i(TAG, "user.login");
                refresh();
            }
        }
    }
}
