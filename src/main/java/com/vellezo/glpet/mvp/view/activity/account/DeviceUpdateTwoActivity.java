/*
 * Shows a static device-update screen whose only behavior is a back image that finishes the
 * activity and returns to the previous screen. It supplies its binding and layout id to the base
 * activity, and initDatas does nothing.
 */
package com.vellezo.glpet.mvp.view.activity.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityDeviceupdatetwoBinding;

public class DeviceUpdateTwoActivity extends BaseMvvmActivity<ActivityDeviceupdatetwoBinding> {

    private ImageView imageView;

    @Override
    protected ActivityDeviceupdatetwoBinding bindView(LayoutInflater inflater) {
        return ActivityDeviceupdatetwoBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deviceupdatetwo;
    }

    @Override
    protected void initViews() {
        // Found by id instead of through the binding; it must exist in the layout, or
        // setOnClickListener below throws.
        imageView = (ImageView) findViewById(R.id.ivBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void initDatas() {

    }

}
