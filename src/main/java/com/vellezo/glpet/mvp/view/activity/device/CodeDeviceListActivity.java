/*
 * Offers code-based pairing from a device list. Choosing the code option opens BTConnectActivity
 * with isCode set to true and finishes this screen, and the title-bar arrow finishes it. initViews
 * finds the arrow and styles the title, and initDatas then attaches both click handlers.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityCodedevicelistBinding;
import com.vellezo.glpet.utils.TextStyleUtils;

public class CodeDeviceListActivity extends BaseMvvmActivity<ActivityCodedevicelistBinding> {

    /**
     * Found in initViews; initDatas attaches its listener, so this field must already be assigned.
     */
    ImageView imageView;
    @Override
    protected ActivityCodedevicelistBinding bindView(LayoutInflater inflater) {
        return ActivityCodedevicelistBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_codedevicelist;
    }

    @Override
    protected void initViews() {
        imageView = findViewById(R.id.iv_title_layout_white_return);
        Typeface typefaceTvBtCodeTitle = TextStyleUtils.createTypeface(this, "");
        binding.tvChoosePattern.setTypeface(typefaceTvBtCodeTitle);
        Glide.with(this).load(R.drawable.ic_arrow_left).into(imageView);
    }

    @Override
    protected void initDatas() {
        binding.flChooseCode.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, BTConnectActivity.class);
            // isCode is put as a boolean extra, so the receiver has to read it with
            // getBooleanExtra.
            intent.putExtra("isCode",true);
            startActivity(intent);
            // Finishing removes this list from the back stack, so back from BTConnectActivity
            // returns to the screen before it.
            finish();
        });
        imageView.setOnClickListener(view -> finish());
    }
}
