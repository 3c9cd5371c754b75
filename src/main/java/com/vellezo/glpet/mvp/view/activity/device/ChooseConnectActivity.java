/*
 * Lets the user pick a connection method through one shared click listener that dispatches on the
 * clicked view id. The title-bar arrow closes the screen. The Bluetooth option opens
 * BTConnectActivity, forwards the incoming from and settingWifi extras, and then finishes so this
 * chooser leaves the back stack.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityChooseConnectBinding;
import com.vellezo.glpet.utils.TextStyleUtils;

public class ChooseConnectActivity extends BaseMvvmActivity<ActivityChooseConnectBinding> {

    /**
     * Title-bar return view found in initViews; initDatas loads the arrow image into it, so
     * initViews must run first.
     */
    ImageView imageView;

    @Override
    protected ActivityChooseConnectBinding bindView(LayoutInflater inflater) {
        return ActivityChooseConnectBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_connect;
    }

    @Override
    protected void initViews() {
        imageView = findViewById(R.id.iv_title_layout_white_return);
        imageView.setOnClickListener(onClickListener);
        binding.flChooseBt.setOnClickListener(onClickListener);
        binding.flChooseCode.setOnClickListener(onClickListener);
    }

    @Override
    protected void initDatas() {
        Typeface typefaceTvBtCodeTitle = TextStyleUtils.createTypeface(this, "");
        binding.tvChoosePattern.setTypeface(typefaceTvBtCodeTitle);
        Glide.with(this).load(R.drawable.ic_arrow_left).into(imageView);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            int id = view.getId();
            if (id == R.id.iv_title_layout_white_return) {
                finish();
            } else if (id == R.id.fl_choose_bt) {
                intent.setClass(ChooseConnectActivity.this, BTConnectActivity.class);

                // Missing extras are forwarded as null, so BTConnectActivity sees the same values
                // this screen received.
                intent.putExtra("from", getIntent().getStringExtra("from"));
                intent.putExtra("settingWifi", getIntent().getStringExtra("settingWifi"));

                startActivity(intent);
                // Finishing here means that back from BTConnectActivity skips this chooser.
                finish();
            } else if (id == R.id.fl_choose_code) {
            }

        }
    };

}
