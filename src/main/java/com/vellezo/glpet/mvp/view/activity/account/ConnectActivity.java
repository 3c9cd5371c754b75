package com.vellezo.glpet.mvp.view.activity.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityConnectBinding;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;

public class ConnectActivity extends BaseMvvmActivity<ActivityConnectBinding> {

    @Override
    protected ActivityConnectBinding bindView(LayoutInflater inflater) {
        return ActivityConnectBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect;
    }

    @Override
    protected void initViews() {
        // The back view is reached through binding, while the other views are found by id.
        binding.ivBack.setOnClickListener(v -> finish());

        Typeface tf_ping = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        TextView cs_pwd_main_title = findViewById(R.id.cs_main_title);
        cs_pwd_main_title.setTypeface(tf_ping);

        TextView tv_cp1 = findViewById(R.id.tv_cp1);
        tv_cp1.setTypeface(tf_ping);

        // 網站：
        TextView tv_website = findViewById(R.id.tv_website);
        tv_website.setTypeface(tf_ping);

        // 微信公众号：
        TextView tv_wechat = findViewById(R.id.tv_wechat);
        tv_wechat.setTypeface(tf_ping);

        // email 地址
        TextView tv_contact_phone_value = findViewById(R.id.tv_contact_phone_value);
        tv_contact_phone_value.setTypeface(tf_ping);
        tv_contact_phone_value.setText(R.string.suppport_email_info);
        tv_contact_phone_value.setOnClickListener(v -> {
            Uri uri = Uri.parse("tel:" + tv_contact_phone_value.getText().toString());
            Intent call = new Intent(Intent.ACTION_DIAL).setData(uri);
            // The address is taken from the displayed text, so the string resource must hold the
            // bare address. If no app handles SENDTO, startActivity throws
            // ActivityNotFoundException.
            Uri uri2 = Uri.parse("mailto:" + tv_contact_phone_value.getText().toString());
            Intent intent2 = new Intent(Intent.ACTION_SENDTO);
            intent2.setData(uri2);
            startActivity(intent2);
        });

        // 網站
        TextView tv_website_value = findViewById(R.id.tv_website_value);
        tv_website_value.setTypeface(tf_ping);
        tv_website_value.setText(R.string.suppport_website_info);
        tv_website_value.setOnClickListener(v -> {
            // The scheme is prepended here, so the website string resource must not include one
            // itself.
            Uri uri2 = Uri.parse("http://" + tv_website_value.getText().toString());
            Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
            startActivity(intent2);
        });

        // Fetched once and captured by the copy listener; if it is null, tapping copy does nothing
        // and shows no toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 微信公众号
        TextView tv_wechat_value = findViewById(R.id.tv_wechat_value);
        tv_wechat_value.setTypeface(tf_ping);
        findViewById(R.id.tv_wechat_copy).setOnClickListener(v -> {
            // 将文本内容放到系统剪贴板里。
            if (cm != null) {
                // "Label" is only the clip's description; the copied text is exactly what the
                // WeChat TextView displays.
                cm.setPrimaryClip(ClipData.newPlainText("Label", tv_wechat_value.getText().toString()));
                ToastUtils.showToast(getString(R.string.connect_address_copied));
            }
        });
    }

    @Override
    protected void initDatas() {
    }
}
