/*
 * Builds a screen from the activity_device_auto_work_time layout through view binding. The base
 * activity inflates it with bindView and getLayoutId, and initViews and initDatas attach no
 * listeners or data, so the screen shows the layout as declared.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.view.LayoutInflater;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityDeviceAutoWorkTimeBinding;

/**
 * FUNCTION（功能）: 设置设备自动工作时间段
 */
public class DeviceAutoWorkTimeActivity extends BaseMvvmActivity<ActivityDeviceAutoWorkTimeBinding> {

    @Override
    protected ActivityDeviceAutoWorkTimeBinding bindView(LayoutInflater inflater) {
        return ActivityDeviceAutoWorkTimeBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_auto_work_time;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }
}
