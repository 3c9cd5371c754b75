/*
 * Shows the privacy policy page in a WebView, choosing the URL resource from the current language
 * and country. initDatas sets up the WebView and back buttons and loads the page; onDestroy
 * destroys the WebView assigned there.
 */
package com.vellezo.glpet.mvp.view.activity.account;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityPrivacyPolicyBinding;
import com.vellezo.glpet.utils.LanguageUtils;

public class PrivacyPolicyActivity extends BaseMvvmActivity<ActivityPrivacyPolicyBinding> {
    /**
     * Set in initDatas and destroyed in onDestroy, which relies on initDatas having run.
     */
    private WebView webView;

    @Override
    protected ActivityPrivacyPolicyBinding bindView(LayoutInflater inflater) {
        return ActivityPrivacyPolicyBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying after super.onDestroy frees the WebView's page and native resources.
        webView.destroy();
    }

    @Override
    protected void initViews(){

    }

    @Override
    protected void initDatas() {
        webView  = (WebView)findViewById(R.id.webView_privacy_policy);
        WebSettings webSettings = webView.getSettings();
        // The page lays out at its own declared width and is zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //init listener
        ActivityPrivacyPolicyBinding activityPrivacyPolicyBinding = binding;
        activityPrivacyPolicyBinding.ivPrivacyPolicyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // "en" and "ja" have their own pages; "zh" with country HK, MO or TW, or the tag
        // "zh-Hant", gets the Traditional Chinese page; any other case, e.g. "zh" with "CN" or
        // "de", falls back to the CN page.
        if(LanguageUtils.getLanguage().equals("en")) {
            // Language English, no distinction CN/US
            webView.loadUrl(getString(R.string.en_privacy_url));
        } else if(LanguageUtils.getLanguage().equals("ja")){
            // Language Japanese
            webView.loadUrl(getString(R.string.ja_privacy_url));
        } else if ((LanguageUtils.getLanguage().equals("zh") &&
                (LanguageUtils.getCountry().equals("HK") ||
                        LanguageUtils.getCountry().equals("MO") ||
                        LanguageUtils.getCountry().equals("TW"))) || LanguageUtils.getLanguageTag().equals("zh-Hant")) {
            // Language Traditional Chinese
            webView.loadUrl(getString(R.string.zh_tw_privacy_url));
        } else {
            // Simplified Chinese CN, or other
            webView.loadUrl(getString(R.string.cn_privacy_url));
        }
        // This listener replaces any earlier one on the same view, since a View holds a single
        // OnClickListener; both just finish the activity.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
