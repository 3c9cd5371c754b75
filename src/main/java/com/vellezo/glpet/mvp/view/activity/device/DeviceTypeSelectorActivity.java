/*
 * Lets a signed-in user choose between the two device types, "vamAi-01" and "vamAi-pro", then
 * moves on to MainActivity. The two option containers act as a radio pair: tapping one checks its
 * checkbox and tip, unchecks the other pair, recolours both indicator views and enables the OK
 * button. On OK, the choice is written to SPUtils under the stored user's mid and to MMKV under
 * "SEL_TYPE". Leaving by the back arrow or the system back key clears the "check" flag and the
 * stored "user" JSON and returns to the sign-in screen.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityDeviceTypeSelectorBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

/**
 * FUNCTION（功能）: 在绑定设备之前, 提供选择设备的类型的效果
 */
public class DeviceTypeSelectorActivity extends BaseMvvmActivity<ActivityDeviceTypeSelectorBinding> {
    @Override
    protected ActivityDeviceTypeSelectorBinding bindView(LayoutInflater inflater) {
        return ActivityDeviceTypeSelectorBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_type_selector;
    }

    @Override
    protected void initViews() {
        // Removing "user" from MMKV discards the stored login, so a back press here amounts to
        // signing out.
        binding.dtsIvBack.setOnClickListener(v -> {
            SPUtils.getInstance().remove("check");
            MMKVHelper.getInstance().getDefault().remove("user");
            Intent intent = new Intent();
            intent.setClass(DeviceTypeSelectorActivity.this, LoginSignInActivity.class);
            startActivity(intent);
            finish();
        });
        Typeface pingFangMedium = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.dtsMainTitle.setTypeface(pingFangMedium);
        // The first option is always checked together and the second always cleared together, so
        // the OK handler's test that both checkbox and tip are checked stays consistent.
        binding.dtsTvContentVam01Container.setOnClickListener(v -> {
            binding.dtsTvContentVamproCheckbox.setChecked(false);
            binding.dtsTvContentVamproTip.setChecked(false);
            binding.dtsViewVampro.setBackgroundColor(Color.parseColor("#E8E8E8"));

            binding.dtsTvContentVam01Checkbox.setChecked(true);
            binding.dtsTvContentVam01Tip.setChecked(true);
            binding.dtsViewVam01.setBackgroundColor(Color.parseColor("#008CCD"));

            // No listener here ever disables OK again; once enabled, it stays enabled while the
            // screen lives.
            binding.dtsTvOKAction.setEnabled(true);
        });
        binding.dtsTvContentVam01Tip.setTypeface(pingFangMedium);
        binding.dtsTvContentVamproContainer.setOnClickListener(v -> {
            binding.dtsTvContentVam01Checkbox.setChecked(false);
            binding.dtsTvContentVam01Tip.setChecked(false);
            binding.dtsViewVam01.setBackgroundColor(Color.parseColor("#E8E8E8"));

            binding.dtsTvContentVamproCheckbox.setChecked(true);
            binding.dtsTvContentVamproTip.setChecked(true);
            binding.dtsViewVampro.setBackgroundColor(Color.parseColor("#008CCD"));

            binding.dtsTvOKAction.setEnabled(true);
        });
        binding.dtsTvContentVamproTip.setTypeface(pingFangMedium);

        binding.dtsTvOKAction.setTypeface(pingFangMedium);
        binding.dtsTvOKAction.setOnClickListener(v -> {
            XBounceUtil.startXBounce(v);

            // If "user" was never stored, decodeString can return null, and Gson's fromJson
            // returns null for null input. In that case nothing is saved, but navigation below
            // still happens.
            String userJson = MMKVHelper.getInstance().getDefault().decodeString("user");
            LoginBean userProfile = new Gson().fromJson(userJson, LoginBean.class);
            if (userProfile != null) {
                // If neither pair is fully checked, no type is written, though the joystick flag
                // below is still reset.
                if (binding.dtsTvContentVam01Checkbox.isChecked() && binding.dtsTvContentVam01Tip.isChecked()) {
                    // Keying by mid keeps a separate selected type for each account on the same
                    // phone.
                    SPUtils.getInstance().put(userProfile.data.mid, "vamAi-01");
                    MMKVHelper.getInstance().getDefault().encode("SEL_TYPE", "vamAi-01");
                } else if (binding.dtsTvContentVamproCheckbox.isChecked() && binding.dtsTvContentVamproTip.isChecked()) {
                    SPUtils.getInstance().put(userProfile.data.mid, "vamAi-pro");
                    MMKVHelper.getInstance().getDefault().encode("SEL_TYPE", "vamAi-pro");
                }
                MMKVHelper.getInstance().getDefault().encode("IS_HIIBO_CONTROL_JOYSTICK", false);
            }
            // MainActivity opens 125 ms after the tap, after the bounce animation on the button
            // has started.
            postDelay(() -> {
                Intent intent = new Intent();
                intent.setClass(DeviceTypeSelectorActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }, 125);
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity by default. The cleanup and sign-in
        // navigation that follow repeat the back-arrow behaviour.
        super.onBackPressed();
        SPUtils.getInstance().remove("check");
        MMKVHelper.getInstance().getDefault().remove("user");
        Intent intent = new Intent();
        intent.setClass(DeviceTypeSelectorActivity.this, LoginSignInActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initDatas() {

    }
}
