/*
 * Shows a web page in a WebView, picking its URL from the device type saved in the default MMKV
 * store under "SEL_TYPE" and from the language and country that LanguageUtils reports. initDatas
 * sets up the WebView and the back buttons, reads the saved type, then loads one of eight string
 * resources. onDestroy then releases the WebView that initDatas stored in the field.
 */
package com.vellezo.glpet.mvp.view.activity.account;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityFqBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.utils.LanguageUtils;

public class FQActivity extends BaseMvvmActivity<ActivityFqBinding> {
    private static final String TAG = FQActivity.class.getName();
    /**
     * Assigned in initDatas and destroyed in onDestroy, so onDestroy relies on initDatas having
     * run first.
     */
    private WebView webView;

    @Override
    protected ActivityFqBinding bindView(LayoutInflater inflater) {
        return ActivityFqBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fq;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its page and native resources once the activity itself
        // is torn down.
        webView.destroy();
    }

    @Override
    protected void initViews(){
    }

    @Override
    protected void initDatas() {
        webView  = (WebView) findViewById(R.id.webView_fq);
        WebSettings webSettings = webView.getSettings();
        // Wide viewport plus overview mode makes the page lay out at the width it declares and
        // then zoom out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //init listener
        ActivityFqBinding activityfqBinding = binding;
        activityfqBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The stored value is null when no type has ever been saved.
        String sel_device_type_string = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
        Log.d(TAG, "@@, before selected device type string = " + sel_device_type_string);
        // A missing or empty selection is treated as "vamAi-01", so the first branch also covers
        // users who never picked a device.
        if(sel_device_type_string == null || "".equals(sel_device_type_string))
        {
            sel_device_type_string = "vamAi-01";
        }
        // Each type branch picks its URL by language: "en" and "ja" get their own pages; "zh" with
        // country HK, MO or TW, or the tag "zh-Hant", gets the Traditional Chinese page;
        // everything else, e.g. "zh" with "CN" or "fr", gets the CN page. A type matching neither
        // branch loads no URL.
        if("vamAi-01".equals(sel_device_type_string)) {
            // vamAi-01 device type, and it is the default device type even if none is selected.
            if(LanguageUtils.getLanguage().equals("en")) {
                // Language English, no distinction CN/US
                webView.loadUrl(getString(R.string.en_using_url));
            } else if(LanguageUtils.getLanguage().equals("ja")){
                // Language Japanese
                webView.loadUrl(getString(R.string.ja_using_url));
            } else if ((LanguageUtils.getLanguage().equals("zh") &&
                            (LanguageUtils.getCountry().equals("HK") ||
                            LanguageUtils.getCountry().equals("MO") ||
                            LanguageUtils.getCountry().equals("TW"))) || LanguageUtils.getLanguageTag().equals("zh-Hant")) {
                // Language Traditional Chinese
                webView.loadUrl(getString(R.string.zh_tw_using_url));
            } else {
                // Simplified Chinese CN, or other
                webView.loadUrl(getString(R.string.cn_using_url));
            }
        } else if ("vamAi-pro".equals(sel_device_type_string)){
            // vamAi-pro device type, uses the hiibo URLs
            if(LanguageUtils.getLanguage().equals("en")) {
                // Language English, no distinction CN/US
                webView.loadUrl(getString(R.string.en_hiibo_using_url));
            } else if(LanguageUtils.getLanguage().equals("ja")){
                // Language Japanese
                webView.loadUrl(getString(R.string.ja_hiibo_using_url));
            } else if ((LanguageUtils.getLanguage().equals("zh") &&
                    (LanguageUtils.getCountry().equals("HK") ||
                            LanguageUtils.getCountry().equals("MO") ||
                            LanguageUtils.getCountry().equals("TW"))) || LanguageUtils.getLanguageTag().equals("zh-Hant")) {
                // Language Traditional Chinese
                webView.loadUrl(getString(R.string.zh_tw_hiibo_using_url));
            } else {
                // Simplified Chinese CN, or other
                webView.loadUrl(getString(R.string.cn_hiibo_using_url));
            }
        }
        // A View keeps a single OnClickListener, so this replaces any listener set earlier on the
        // same view; either one just finishes the activity.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
