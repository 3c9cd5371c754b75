/*
 * Shows the About screen: the app's version name, an in-app update check through the Play Core
 * update API, a link to the agreement page, and, for one device type, the device firmware version.
 * initViews binds views and the device type stored in MMKV. initDatas then reads the device type
 * from the launching intent and asks the presenter for firmware data only when that type is
 * "vamAi-pro". The presenter answers through checkByTypeSus, which feeds checkSus to show or hide
 * the firmware row.
 */
package com.vellezo.glpet.mvp.view.activity.account;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityAboutBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.AboutContract;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.AboutPresenter;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import java.util.Objects;

public class AboutActivity extends BaseMvpActivity<ActivityAboutBinding, AboutContract.View, AboutContract.Presenter> implements AboutContract.View {

    private final static String TAG = AboutActivity.class.getName();
    /**
     * Request code 0x110 (272) marks results from the Play update flow so onActivityResult can
     * pick them out.
     */
    public static final int UPGRADE_GOOGLEPLAYSTORE_INAPP_RESULT_CODE = 0x110;
    /**
     * Becomes true when a check returns an empty data list, which hides the firmware row.
     */
    private boolean isNullShare;
    private String selectedDeviceType;
    private TextView firmwareVersionTextView;
    private LinearLayout deviceFirmwareVersionContainer;
    private TextView tvUpdateProgress;
    private ProgressBar updateProgressBar;

    @Override
    protected ActivityAboutBinding bindView(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected AboutContract.Presenter initPresenter() {
        AboutPresenter presenter = new AboutPresenter();
        // The view is attached before the presenter is returned, so its callbacks can reach this
        // activity.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        TextView tVersion = findViewById(R.id.tvVersion);
        // The label reads " v" plus the version name, for example " v1.2.0".
        tVersion.setText(" " + "v" + getVersion());
        Typeface medium = TextStyleUtils.createTypeface(AboutActivity.this, "pingfang_medium.ttf");
        TextView aboutHeadlineTextView = findViewById(R.id.about_main_title);
        aboutHeadlineTextView.setTypeface(medium);
        TextView aboutUpgradeLabelTextView = findViewById(R.id.iv_about_update_label);
        aboutUpgradeLabelTextView.setTypeface(medium);
        TextView aboutProtocolLabelTextView = findViewById(R.id.iv_about_protocol_label);
        aboutProtocolLabelTextView.setTypeface(medium);

        deviceFirmwareVersionContainer = findViewById(R.id.ll_firmware_version_container);
        firmwareVersionTextView = findViewById(R.id.iv_firmware_version_value);
        // If nothing is stored under "SEL_TYPE", or the stored value is empty, "vamAi-01" is used.
        selectedDeviceType = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
        if (Objects.isNull(selectedDeviceType) || ("".equals(selectedDeviceType))) {
            selectedDeviceType = "vamAi-01";
        }

        binding.ivBack.setOnClickListener(onClickListener);
        binding.flAboutUpdate.setOnClickListener(onClickListener);
        binding.flAboutProtocol.setOnClickListener(onClickListener);
    }

    /**
     * Reads versionName for this package, and returns null if the package lookup throws.
     */
    private String getVersion() {
        String appVersionName = null;

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        return appVersionName;
    }

    @Override
    protected void initDatas() {
        // This replaces the value set in initViews; the extra's key is "StringCharSequence", built
        // from the two class simple names.
        selectedDeviceType = getIntent().getStringExtra(String.class.getSimpleName() + CharSequence.class.getSimpleName());
        String userData = MMKVHelper.getInstance().getDefault().decodeString("user");
        LoginBean loginBean = new Gson().fromJson(userData, LoginBean.class);
        // Only "vamAi-pro" triggers a firmware check, which is queried under the type "Hiibo" with
        // the stored user's mid; "vamAi-01", null or any other value sends no request.
        if (!"vamAi-01".equals(selectedDeviceType)) {
            if (Objects.nonNull(selectedDeviceType) && "vamAi-pro".equals(selectedDeviceType)) {
                mPresenter.checkByType(this, loginBean.data.mid, "Hiibo");
            }
        }
    }

    /**
     * One listener serves the back button, the update row and the agreement row, and branches on
     * the clicked view's id.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            int id = v.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.fl_about_update) {
                XBounceUtil.startXBounce(v);
                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(AboutActivity.this);
                Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                // A flexible update is started only if the store reports one available and that
                // type is allowed; in every other case, including a failure to start the flow, the
                // latest_fw message is shown.
                appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                    if (UpdateAvailability.UPDATE_AVAILABLE == appUpdateInfo.updateAvailability()
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.FLEXIBLE,
                                    AboutActivity.this,
                                    // an activity result code you choose to identify the request.
                                    UPGRADE_GOOGLEPLAYSTORE_INAPP_RESULT_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            ToastUtils.showLong(getString(R.string.latest_fw));
                        }
                    } else {
                        ToastUtils.showLong(getString(R.string.latest_fw));
                    }
                });
                // If the update info cannot be fetched, the same latest_fw message is shown.
                appUpdateInfoTask.addOnFailureListener(e -> {
                    e.printStackTrace();
                    ToastUtils.showLong(getString(R.string.latest_fw));
                });
            } else if (id == R.id.fl_about_protocol) {
                XBounceUtil.startXBounce(v);
                // A Handler made with no Looper argument runs its tasks on the looper of the
                // thread that created it, here the UI thread.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        intent.setClass(AboutActivity.this, AgreementActivity.class);
                        startActivity(intent);
                    }
                };
                // AgreementActivity is opened 125 ms after the click instead of at once, so the
                // bounce on the tapped view starts before the new screen appears.
                handler.postDelayed(runnable, 125);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for the update request code are consumed here without calling super; all other
        // codes go to the superclass.
        if (UPGRADE_GOOGLEPLAYSTORE_INAPP_RESULT_CODE != requestCode) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showError(int errorCode, String msg) {

    }

    @Override
    public void inTokenError() {
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    @Override
    public void checkSus(CheckModel checkModel) {
        // An empty list sets the flag; when the list is not empty, get(0) below always has an
        // entry to read.
        if (checkModel.getData().size() == 0) {
            isNullShare = true;
        }
        // Both views are null-checked, so a result that arrives before initViews has bound them
        // changes nothing.
        if (Objects.nonNull(deviceFirmwareVersionContainer)) {
            if (!isNullShare) {
                deviceFirmwareVersionContainer.setVisibility(View.VISIBLE);
                if (Objects.nonNull(firmwareVersionTextView)) {
                    // Only the first entry's firmware version is shown.
                    firmwareVersionTextView.setText(checkModel.getData().get(0).getFirmwareVersion());
                }
            } else {
                deviceFirmwareVersionContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void checkByTypeSus(Context context, CheckModel checkModel) {
        // The context argument is ignored; the result is handled the same way as a plain check.
        checkSus(checkModel);
    }

}
