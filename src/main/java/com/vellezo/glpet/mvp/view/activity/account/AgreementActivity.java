/*
 * Shows the agreement page in a WebView, choosing one of four localized URLs from string resources
 * based on the current language and country. All setup runs in initDatas, and onDestroy destroys
 * the WebView that initDatas stored in the field.
 */
package com.vellezo.glpet.mvp.view.activity.account;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityAgreementBinding;
import com.vellezo.glpet.utils.LanguageUtils;

public class AgreementActivity extends BaseMvvmActivity<ActivityAgreementBinding> {

    private WebView webView;

    @Override
    protected ActivityAgreementBinding bindView(LayoutInflater inflater) {
        return ActivityAgreementBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
    @Override
    protected void initDatas() {
        webView = (WebView) findViewById(R.id.webView_agreement);
        WebSettings settings = webView.getSettings();
        // Wide viewport together with overview mode makes the page open zoomed out to fit the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.ivAgreementBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (LanguageUtils.getLanguage().equals("en")) {
            webView.loadUrl(getString(R.string.en_registration_url));
        } else if (LanguageUtils.getLanguage().equals("ja")) {
            webView.loadUrl(getString(R.string.ja_registration_url));
        } else if (LanguageUtils.getLanguage().equals("zh") && (LanguageUtils.getCountry().equals("HK")
                || LanguageUtils.getCountry().equals("MO") || LanguageUtils.getCountry().equals("TW")) ||
                LanguageUtils.getLanguageTag().equals("zh-Hant")) {
            webView.loadUrl(getString(R.string.zh_tw_registration_url));
        } else {
            webView.loadUrl(getString(R.string.cn_registration_url));
        }

        // Two back controls, ivAgreementBack and iv_back, both close the screen.
        this.findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initViews() {

    }
}
