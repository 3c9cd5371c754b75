/*
 * Shows a full-screen chooser with two entries and a close button, and each of the three leaves
 * this screen. One entry opens ChooseConnectActivity and forwards the caller's "from" extra. The
 * other opens CodeDeviceListActivity with no extras. Every click path calls finish(), so pressing
 * back on the next screen skips this one.
 */
package com.vellezo.glpet.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityLocalDeviceListBinding;
import com.vellezo.glpet.mvp.view.activity.device.ChooseConnectActivity;
import com.vellezo.glpet.mvp.view.activity.device.CodeDeviceListActivity;
import com.vellezo.glpet.utils.TextStyleUtils;

public class LocalDeviceListActivity
        extends BaseMvvmActivity<ActivityLocalDeviceListBinding> {
    public static final String LOCAL_DEVICE = "local_device";

    @Override
    protected ActivityLocalDeviceListBinding bindView(LayoutInflater layoutInflater) {
        return ActivityLocalDeviceListBinding.inflate(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_device_list;
    }

    @Override
    protected void initWindow() {
        // Clears translucent status and lays content out under the status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to have any effect,
        // and here that makes the bar fully transparent over the content.
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        binding.tvDeviceTip.setTypeface(TextStyleUtils.createTypeface(this, "pmzdbtt2.ttf"));
        binding.llLocalDevices.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ChooseConnectActivity.class);
            Intent prev = getIntent();
            // Passes "from" through unchanged from the intent that started this screen. If the
            // caller set none, the extra is put as null.
            intent.putExtra("from", prev.getStringExtra("from"));
            startActivity(intent);
            finish();
        });
        // This entry starts its target without forwarding "from". That is the only difference in
        // what the two entries pass on.
        binding.flVam.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, CodeDeviceListActivity.class);
            startActivity(intent);
            finish();
        });
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
    }
}
