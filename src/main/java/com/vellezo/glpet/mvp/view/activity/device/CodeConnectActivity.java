/*
 * Shows a static code-connection screen whose only action is the title-bar back arrow, which
 * finishes it; initDatas loads the arrow image and sets the title typeface.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityCodeConnectBinding;
import com.vellezo.glpet.utils.TextStyleUtils;

public class CodeConnectActivity extends BaseMvvmActivity<ActivityCodeConnectBinding> {

    /**
     * Assigned in initViews and used by initDatas, so initViews has to run first.
     */
    ImageView ivReturn;
    @Override
    protected ActivityCodeConnectBinding bindView(LayoutInflater inflater) {
        return ActivityCodeConnectBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_connect;
    }

    @Override
    protected void initViews() {
        ivReturn = findViewById(R.id.iv_title_layout_white_return);

        ivReturn.setOnClickListener(view -> finish());
    }

    @Override
    protected void initDatas() {
        Glide.with(this).load(R.drawable.ic_arrow_left).into(ivReturn);
        Typeface typefaceTvBtCodeTitle = TextStyleUtils.createTypeface(this, "");
        // The title typeface is built from an empty font name, the same call the other device
        // screens use for their titles.
        binding.tvCodeTitle.setTypeface(typefaceTvBtCodeTitle);
    }
}
