/*
 * Shows the settings for one device chosen by the caller, and decides what each settings row does
 * by that device's type. initDatas copies the device type, number, id, stream address and password
 * out of the launching Intent into fields. The click listeners set up in initViews read those
 * fields only when a row is tapped, so they see the copied values whichever hook runs first. For
 * "vamAi-01" the rows open the Bluetooth Wi-Fi setup, sharing and unpairing screens; for
 * "vamAi-pro" they show a not-supported toast. When the Wi-Fi or unbind flow reports RESULT_OK,
 * this screen finishes too.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ToastUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityDevicesSettingsBinding;
import com.vellezo.glpet.mvp.contract.DeviceSettingsContract;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.persenter.DeviceSettingsPresenter;
import com.vellezo.glpet.mvp.view.activity.share.ShareActivity;
import com.vellezo.glpet.utils.TextStyleUtils;

/**
 * FUNCTION（功能）: 设备详情设置页面
 */
public class DeviceSettingsActivity extends BaseMvpActivity<ActivityDevicesSettingsBinding, DeviceSettingsContract.View, DeviceSettingsContract.Presenter> implements DeviceSettingsContract.View {
    @Override
    protected ActivityDevicesSettingsBinding bindView(LayoutInflater inflater) {
        return ActivityDevicesSettingsBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices_settings;
    }

    /**
     * Request codes for the unbind and Wi-Fi reset flows. onActivityResult closes this screen on
     * RESULT_OK for either one, so each value must stay unique among this activity's requests.
     */
    public static final int DEVICE_UNBIND_RESULT_CODE = 0x110;
    public static final int DEVICE_RESET_WIFI_RESULT_CODE = 0x111;
    private static final String TAG = "DeviceSettingsActivity";

    /**
     * Set from Intent extras in initBundle. Each stays null when the caller leaves its extra out.
     */
    private String selectedDeviceType;
    private String currentSelectBindDeviceNo;
    private String currentSelectBindDeviceId;
    private String selectDeviceUrl;
    private String selectDevicePwd;

    @Override
    protected DeviceSettingsContract.Presenter initPresenter() {
        // Attaching the view before returning lets the presenter call back into the View methods
        // below.
        DeviceSettingsPresenter presenter = new DeviceSettingsPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        binding.dsIvBack.setOnClickListener(v -> this.finish());
        Typeface pingFangMedium = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.dsMainTitle.setTypeface(pingFangMedium);
        binding.dsWifiSettingItemLabel.setTypeface(pingFangMedium);
        // Only the exact strings "vamAi-01" and "vamAi-pro" are handled, and matching is
        // case-sensitive. A null or unknown type makes the tap do nothing. The other two rows
        // branch the same way.
        binding.dsWifiSettingItem.setOnClickListener(v -> {
            if ("vamAi-01".equals(selectedDeviceType)) {
                Intent intent = new Intent();
                intent.setClass(DeviceSettingsActivity.this, BTConnectActivity.class);
                // The three flags configure BTConnectActivity as a reconfiguration of an existing
                // device that reports back a result, not as a new pairing.
                intent.putExtra("isCode", true);
                intent.putExtra("isAdd", false);
                intent.putExtra("isResult", true);
                startActivityForResult(intent, DEVICE_RESET_WIFI_RESULT_CODE);
            } else if ("vamAi-pro".equals(selectedDeviceType)) {
                ToastUtils.showLong(R.string.toast_device_not_suppport_the_operate);
            }
        });
        binding.dsDevicesSharedItemLabel.setTypeface(pingFangMedium);
        binding.dsDevicesSharedItem.setOnClickListener(v -> {
            if ("vamAi-01".equals(selectedDeviceType)) {
                // An empty or missing device number is shown as the device being offline, and the
                // sharing screen is not opened.
                if (TextUtils.isEmpty(currentSelectBindDeviceNo)) {
                    com.vellezo.glpet.utils.ToastUtils.showToast(R.string.dialog_off_line);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, ShareActivity.class);
                startActivity(intent);
            } else if ("vamAi-pro".equals(selectedDeviceType)) {
                ToastUtils.showLong(R.string.toast_device_not_suppport_the_operate);
            }
        });

        binding.dsUnbindItemLabel.setTypeface(pingFangMedium);
        binding.dsUnbindItem.setOnClickListener(v -> {
            if ("vamAi-01".equals(selectedDeviceType)) {
                if (TextUtils.isEmpty(currentSelectBindDeviceNo)) {
                    com.vellezo.glpet.utils.ToastUtils.showToast(R.string.dialog_off_line);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, UnPairActivity.class);
                // UnPairActivity gets the device id, not the device number, under the key
                // "device".
                intent.putExtra("device", currentSelectBindDeviceId);
                startActivityForResult(intent, DEVICE_UNBIND_RESULT_CODE);
            } else if ("vamAi-pro".equals(selectedDeviceType)) {
                ToastUtils.showLong(R.string.toast_device_not_suppport_the_operate);
            }
        });
    }

    @Override
    protected void initDatas() {
        initBundle();
    }

    @Override
    public void inTokenError() {

    }

    @Override
    public void inTokenExpire() {

    }

    @Override
    public void onDeviceStatusCheckResult(CheckModel result) {

    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled flow, or a result for any other request code, leaves this screen open.
        if (resultCode == RESULT_OK && (requestCode == DEVICE_UNBIND_RESULT_CODE || requestCode == DEVICE_RESET_WIFI_RESULT_CODE)) {
            finish();
        }
    }

    private void initBundle() {
        // The extra keys are built from class simple names: "StringCharSequence" carries the type,
        // "String" the device number and "CharSequence" the id. Callers must put their extras
        // under these same keys.
        selectedDeviceType = getIntent().getStringExtra(String.class.getSimpleName() + CharSequence.class.getSimpleName());
        currentSelectBindDeviceNo = getIntent().getStringExtra(String.class.getSimpleName());
        currentSelectBindDeviceId = getIntent().getStringExtra(CharSequence.class.getSimpleName());
        Log.d(TAG, "initBundle: currentSelectBindDeviceNo = " + currentSelectBindDeviceNo + " and currentSelectBindDeviceId = " + currentSelectBindDeviceId);

        // The stream address and password are read here, but no code in this class uses them
        // afterwards.
        selectDeviceUrl = getIntent().getStringExtra("video");
        selectDevicePwd = getIntent().getStringExtra("pwd");
        Log.d(TAG, "initBundle: selectDeviceUrl = " + selectDeviceUrl);
    }
}
