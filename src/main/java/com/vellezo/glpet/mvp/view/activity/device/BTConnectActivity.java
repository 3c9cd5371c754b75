/*
 * Collects a Wi-Fi name and password and delivers them to a device in one of two ways. When the
 * `isCode` extra is set, the credentials go to `Code64Activity`. Otherwise the activity finds a
 * device by its Bluetooth name and connects through `BleService`. It then walks three chained
 * `ServiceConnection`s (`conn`, then `connCharacterisitic`, then `connChangeChar`) to reach one
 * characteristic and writes a JSON payload to it. Broadcasts received by `BluetoothReceiver` drive
 * the order: connected, then services discovered, then `gotoCharacterActivity`, then
 * `gotoChangeActivity`, then the write, then a characteristic read, then `changeUI` and
 * `mPresenter.bind`. These steps share `step`, `bleAddress`, `deviceno`, `bleService`, the UUID
 * fields and `gattChar`.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.kd.common.extension.BiggerDotPasswordTransformationMethod;
import com.kd.common.util.KdLog;
import com.kd.common.util.NetUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.bt.BleService;
import com.vellezo.glpet.bt.Utils;
import com.vellezo.glpet.databinding.ActivityBtConnectBinding;
import com.vellezo.glpet.mvp.contract.BindDeviceContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.BindDevicePresenter;
import com.vellezo.glpet.utils.AccessPoint;
import com.vellezo.glpet.utils.ScanRecordUtil;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * desc:通过蓝牙连接设备
 */
public class BTConnectActivity extends BaseMvpActivity<ActivityBtConnectBinding, BindDeviceContract.View,
        BindDeviceContract.Presenter> implements BindDeviceContract.View, View.OnFocusChangeListener {

    private static final String TAG = "BTConnectActivity";
    /**
     * Request code for the `Code64Activity` launch; `onActivityResult` matches it to finish this
     * screen.
     */
    public static final int QRCODE_RESULT_CODE = 0x0110;
    /**
     * Request code for `NearbyWiFiSelectorActivity`; its result carries the chosen `AccessPoint`
     * back into the name field.
     */
    public static final int WIFI_SELECTOR_RESULT_CODE = 0x0111;
    public static final String LOCAL_DEVICE = "local_device";
    /**
     * Value 1 shows the agreement and scan, 2 the Wi-Fi entry, 3 the success screen. `initDatas`
     * starts at 2 and `changeUI` moves to 3.
     */
    private int step = 1;//判断是第几步
    //是否同意协议，true为同意，false为不同意
    private boolean isAgree = false;
    //蓝牙监听接口
    private BluetoothReceiver bluetoothReceiver = null;
    //蓝牙适配器
    private BluetoothAdapter mBluetoothAdapter = null;
    //扫描到的设备
    private BluetoothDevice bluetoothDevice;
    //蓝牙扫描回调
    private BluetoothAdapter.LeScanCallback mPairLeScanCallback;
    //蓝牙设备唯一标识
    private String bleAddress;
    /**
     * Name prefix a scanned device must start with: "sgg" plus the optional `settingWifi` extra.
     * For example, extra "ab" gives "sggab" and no extra gives "sgg".
     */
    private String settingWifi;
    private String from;

    private LoginBean loginBean;
    /**
     * Device number taken from the scanned name after its first 3 characters, plus the UTF-8 text
     * of the manufacturer data; `changeUI` sends it in the bind request.
     */
    private String deviceno;
    private boolean pair;
    /**
     * When true, a successful `Code64Activity` result is passed on to this activity's caller as a
     * Boolean extra.
     */
    private boolean isResult = false;
    /**
     * The order matters: the permission callback looks up each result by its index in this array.
     */
    private final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * True selects the `Code64Activity` path; false selects the Bluetooth scan and write path.
     */
    private boolean isCode = false;
    private boolean isAdd = false;
    /**
     * Tracks whether `conn` is bound, so `connectBT` can unbind before binding again.
     */
    private boolean isBindConn;

    ImageView ivReturn;

    /**
     * Static handle to the live instance, assigned in `onCreate`.
     */
    public static BTConnectActivity btConnectActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bt_connect;
    }

    @Override
    protected BindDeviceContract.Presenter initPresenter() {
        // The presenter gets this activity as its view before the base class stores it as
        // `mPresenter`.
        BindDevicePresenter presenter = new BindDevicePresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Publishes this instance through the static field before any other setup runs.
        btConnectActivity = this;

        // Loads the saved login and asks the presenter to run a check for its member id;
        // `checkSus` ignores the response.
        loginBean = com.vellezo.glpet.utils.Utils.getLoginNews();
        mPresenter.check(this, loginBean.data.mid);
    }

    @Override
    protected ActivityBtConnectBinding bindView(LayoutInflater inflater) {
        return ActivityBtConnectBinding.inflate(inflater);
    }

    /**
     * Handles the results of two launches. A QR-code result finishes the screen. A Wi-Fi selector
     * result fills the name field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && QRCODE_RESULT_CODE == requestCode) {
            // Forwards success to the caller only when the `isResult` extra requested it.
            if (isResult) {
                setResult(Activity.RESULT_OK, new Intent().putExtra(Boolean.class.getSimpleName(), true));
            }
            finish();
        } else if (Activity.RESULT_OK == resultCode && WIFI_SELECTOR_RESULT_CODE == requestCode) {
            // 返回数据接收
            if (data != null) {
                AccessPoint newSelectedWiFiAP = data.getParcelableExtra("AccessPoint");
                KdLog.d(TAG, "@@@@, newSelectedWiFiAP = " + newSelectedWiFiAP);
                if (newSelectedWiFiAP != null) {
                    // WiFi名称改变, 删除旧的密码
                    if (!newSelectedWiFiAP.ssid.equals(binding.bcEtBtWifiName.getText().toString())) {
                        binding.bcEtBtWifiPassword.setText("");
                    }

                    binding.bcEtBtWifiName.setText(newSelectedWiFiAP.ssid);
                    // Refocusing runs `onFocusChange`, which applies the highlighted style to the
                    // name field.
                    binding.bcEtBtWifiName.requestFocus();
                }
            }
        }
    }

    /**
     * Sets fonts, focus styling and click handlers for both sets of views: the `bc_`-prefixed
     * Wi-Fi form and the older `tv_bt`/`et_bt` step views.
     */
    @Override
    protected void initViews() {
        Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.bcMainTitle.setTypeface(typeface);
        binding.bcTvBtTip.setTypeface(typeface);

        binding.bcEtBtWifiName.setTypeface(typeface);
        binding.bcEtBtWifiName.setOnFocusChangeListener(this);
        binding.bcEtBtWifiPassword.setTypeface(typeface);
        binding.bcEtBtWifiPassword.setOnFocusChangeListener(this);

        binding.bcEtBtWifiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the name re-evaluates the same rules the Next button checks, so
                // the button stays disabled while the input would be rejected.
                binding.bcTvBtNext.setEnabled(newDataCheckedWithoutToast());
            }
        });
        binding.bcEtBtWifiPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same re-check for password edits, since both fields must be valid at once.
                binding.bcTvBtNext.setEnabled(newDataCheckedWithoutToast());
            }
        });

        // 密码默认以圆点显示
        binding.bcEtBtWifiPassword.setTransformationMethod(new BiggerDotPasswordTransformationMethod());

        binding.bcTvBtNext.setTypeface(typeface);

        // Opens the nearby network picker, passing the current trimmed name so it can be
        // preselected; the reply arrives in `onActivityResult`.
        binding.bcIbBtWifiNameSelector.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(BTConnectActivity.this, NearbyWiFiSelectorActivity.class);
            intent.putExtra("wifiName", binding.bcEtBtWifiName.getText().toString().trim());
            startActivityForResult(intent, WIFI_SELECTOR_RESULT_CODE);
        });

        ivReturn = findViewById(R.id.iv_title_layout_white_return);
        ivReturn.setOnClickListener(onClickListener);
        binding.tvBtNext.setOnClickListener(onClickListener);
        binding.ivBtAgree.setOnClickListener(onClickListener);
        binding.bcIvBack.setOnClickListener(onClickListener);
        binding.bcTvBtNext.setOnClickListener(onClickListener);
        // The eye toggle switches the password between plain and dotted display.
        binding.bcEtBtWifiPwdLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BTConnectActivity.this.onWifiPwdLightChanged(buttonView, isChecked);
            }
        });
    }

    @Override
    protected void initDatas() {
        // 返回箭头
        Glide.with(this)
                .load(R.drawable.ic_arrow_left)
                .into(ivReturn);

        // 设置标题字体为 pmzdbtt2.ttf
        binding.tvBtTitle.setTypeface(TextStyleUtils.createTypeface(BTConnectActivity.this, "pmzdbtt2.ttf"));

        // The `from` value decides what happens after a read: "SegoFragmentToSetWifi" and
        // "SegoFragmentToPair" lead to the success screen, and `changeUI` binds only when `from`
        // is non-empty.
        from = getIntent().getStringExtra("from");

        // Requests both location permissions. Any denial finishes the activity. A grant fills in
        // the current SSID.
        localDeviceLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // Starts true and is cleared by any single denied entry, so one refusal is enough to
            // close the screen.
            boolean all_granted = true;
            for (int i = 0; i < result.size(); i++) {
                if (!result.get(permissions[i])) {
                    all_granted = false;
                }
            }

            if (!all_granted) {
                finish();
            } else {
                // The fill at the end of this method runs before the user answers the prompt, so
                // the SSID is read again here once access is granted.
                binding.bcEtBtWifiName.setText(NetUtil.getConnectWifiSsid(BTConnectActivity.this));
                binding.bcEtBtWifiName.setSelection(binding.bcEtBtWifiName.getText().length());
                binding.bcEtBtWifiName.requestFocus();
                changeEditTextFocus(binding.bcEtBtWifiName, true);
            }
        });
        localDeviceLauncher.launch(permissions);
        //设备信息开头
        settingWifi = "sgg";
        // A missing extra appends nothing, which leaves the plain "sgg" prefix.
        settingWifi = settingWifi + (getIntent().getStringExtra("settingWifi") == null ? "" : getIntent().getStringExtra("settingWifi"));
        KdLog.i(TAG, "initDatas: " + settingWifi);

        isCode = getIntent().getBooleanExtra("isCode", false);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isResult = getIntent().getBooleanExtra("isResult", false);

        //判断进入哪个页面
        TextView tvBcTvBtTip = findViewById(R.id.bc_tv_bt_tip);
        // Both branches set the same tip text; only the content text differs between the add and
        // non-add cases.
        if (!isAdd) {
            binding.tvBtContent.setText(R.string.bt_content);
            tvBcTvBtTip.setText(R.string.unbinding_connect);
        } else {
            binding.tvBtContent.setText(R.string.bt_content1);
            tvBcTvBtTip.setText(R.string.unbinding_connect);
        }

        // 进入页面直接展现WiFi名称和密码设置页面，不需要同意协议和扫描蓝牙

        step = 2;

        // Prefills the connected SSID and puts the cursor at its end.
        binding.bcEtBtWifiName.setText(NetUtil.getConnectWifiSsid(this));
        binding.bcEtBtWifiName.setSelection(binding.bcEtBtWifiName.getText().length());
        binding.bcEtBtWifiName.requestFocus();
        changeEditTextFocus(binding.bcEtBtWifiName, true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Routes focus changes from either Wi-Fi field to the shared styling method.
        int viewId = v.getId();
        if (viewId == R.id.bc_et_bt_wifi_name) {
            changeEditTextFocus(binding.bcEtBtWifiName, hasFocus);
        } else if (viewId == R.id.bc_et_bt_wifi_password) {
            changeEditTextFocus(binding.bcEtBtWifiPassword, hasFocus);
        }
    }

    /**
     * Saves the cursor position before swapping the transformation method and restores it
     * afterwards, so toggling visibility does not move the caret.
     */
    protected void onWifiPwdLightChanged(CompoundButton view, boolean isChecked) {
        int ss = binding.bcEtBtWifiPassword.getSelectionStart();

        if (isChecked) {
            binding.bcEtBtWifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.bcEtBtWifiPassword.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
        }

        binding.bcEtBtWifiPassword.setSelection(ss);

    }

    //点击事件
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.iv_title_layout_white_return) {
                finish();
            } else if (viewId == R.id.bc_iv_back) {
                finish();
            } else if (viewId == R.id.tv_bt_next) {//扫描并连接设备
                if (step == 1) {
                    // Step 1 does nothing until the agreement box is ticked.
                    if (!isAgree) {
                        return;
                    }

                    if (!isCode) {
                        if (mBluetoothAdapter == null) {
                            //获取蓝牙适配器
                            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        }
                        //打开蓝牙
                        if (!mBluetoothAdapter.isEnabled()) {
                            mBluetoothAdapter.enable();
                            return;
                        }

                        //注册蓝牙广播
                        bluetoothReceiver = new BluetoothReceiver();
                        registerReceiver(bluetoothReceiver, getIntentFilter());
                        // The scan callback is built once and reused on later taps.
                        if (mPairLeScanCallback == null) {
                            //找出名称符合前缀的蓝牙设备
                            mPairLeScanCallback = new BluetoothAdapter.LeScanCallback() {
                                @Override
                                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    KdLog.i(TAG, "设备名字: " + device.getName());
                                    String name = device.getName();
                                    // A match needs the prefix and exactly 16 characters after the
                                    // first three. With prefix "sgg", the name "sgg" followed by
                                    // 16 characters (19 in all) passes, while 15 characters do
                                    // not.
                                    if (name != null && name.startsWith(settingWifi)) {
                                        deviceno = name.substring(3);
                                        if (deviceno.length() == 16) {
                                            // Scanning stops at the first matching device, so
                                            // later advertisers are ignored.
                                            mBluetoothAdapter.stopLeScan(mPairLeScanCallback);
                                            bleAddress = device.getAddress();
                                            byte[] manufacturerSpecificData = ScanRecordUtil.parseFromBytes(scanRecord).getManufacturerSpecificData();
                                            byte[] she;

                                            // The manufacturer-specific bytes from the
                                            // advertisement are converted and then appended to the
                                            // device number as UTF-8 text.
                                            she = ScanRecordUtil.toStringNew(manufacturerSpecificData);

                                            try {
                                                String s = new String(she, "UTF-8");
                                                deviceno = deviceno + s;
                                                KdLog.i(TAG, "finaldeviceNo===" + deviceno);
                                                // Runs on the main thread: it cancels the 8-second
                                                // not-found timeout and stores the device.
                                                post(() -> {
                                                    handler.removeMessages(1);
                                                    bluetoothDevice = device;
                                                    bleAddress = device.getAddress();
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }

                                }
                            };
                        }


                        //开始搜索
                        KdLog.i(TAG, "onViewClicked: 开始扫描蓝牙");
                        mBluetoothAdapter.startLeScan(mPairLeScanCallback);

                        // If no device clears message 1 within 8000 ms, the handler shows a
                        // not-found toast and finishes.
                        handler.sendEmptyMessageDelayed(1, 8000);
                    }
                    // Switches the UI to the Wi-Fi entry fields at once, whether or not the scan
                    // has found anything yet.
                    step = 2;
                    binding.ivBtAgree.setVisibility(View.INVISIBLE);
                    binding.tvBtAgree.setVisibility(View.INVISIBLE);
                    binding.ivBtStep1.setVisibility(View.GONE);
                    binding.tvBtContent.setText(R.string.wifi2);
                    binding.tvBtWifiname.setVisibility(View.VISIBLE);
                    binding.tvBtPassword.setVisibility(View.VISIBLE);
                    binding.etBtWifiName.setVisibility(View.VISIBLE);
                    binding.tvBtTitle.setText(R.string.bt_setup2);
                    binding.etBtWifiPassword.setVisibility(View.VISIBLE);
                    binding.etBtWifiName.setText(NetUtil.getConnectWifiSsid(BTConnectActivity.this));

                } else if (step == 2) {
                    // The checks run in order: name empty, password empty, then the name
                    // containing "5g" or "5G". For example, "Home_5G" is rejected with the 5 GHz
                    // toast, while "Home" passes.
                    if (TextUtils.isEmpty(binding.etBtWifiName.getText().toString())) {//没有输入WiFi名字
                        ToastUtils.showToast(R.string.toast_no_input_wifiname);
                    } else if (TextUtils.isEmpty(binding.etBtWifiPassword.getText().toString())) {//没有输入WiFi密码
                        ToastUtils.showToast(R.string.toast_no_input_wifiPW);
                    } else if (binding.etBtWifiName.getText().toString().contains("5g")) {
                        ToastUtils.showToast(R.string.toast_device_5g);
                    } else if (binding.etBtWifiName.getText().toString().contains("5G")) {
                        ToastUtils.showToast(R.string.toast_device_5g);
                    } else {
                        // The QR-code path passes the trimmed credentials to `Code64Activity`
                        // without waiting for a result.
                        if (isCode) {
                            Intent intent = new Intent();
                            intent.setClass(BTConnectActivity.this, Code64Activity.class);
                            intent.putExtra("wifiName", binding.etBtWifiName.getText().toString().trim());
                            intent.putExtra("wifiPW", binding.etBtWifiPassword.getText().toString().trim());
                            startActivity(intent);
                        } else {
                            // The Bluetooth path needs an address recorded by a scan; without one
                            // it shows a toast and stops.
                            if (TextUtils.isEmpty(bleAddress)) {
                                ToastUtils.showToast(R.string.toast_no_bt_device);
                                return;
                            }
                            connectBT();
                        }

                    }
                } else if (step == 3) {
                    finish();
                }
            } else if (viewId == R.id.iv_bt_agree) {
                // Toggling flips `isAgree` and swaps the check icon and the button colour between
                // gray and blue.
                if (isAgree) {
                    isAgree = false;
                    Glide.with(BTConnectActivity.this).load(R.drawable.ic_check).into(binding.ivBtAgree);
                    binding.tvBtNext.setBackgroundResource(R.drawable.re_solid_r10_gray);
                } else {
                    isAgree = true;
                    binding.tvBtNext.setBackgroundResource(R.drawable.re_solid_r10_blue);
                    Glide.with(BTConnectActivity.this).load(R.drawable.ic_checked).into(binding.ivBtAgree);

                }
            } else if (viewId == R.id.bc_tv_bt_next) {

                // 缩放动画
                XBounceUtil.startXBounce(v);

                // Uses the same validation as the step 2 branch, but on the `bc_` fields. Only the
                // `isCode` case acts, launching for a result so that `onActivityResult` can finish
                // this screen.
                if (2 == step) {
                    if (TextUtils.isEmpty(binding.bcEtBtWifiName.getText().toString())) {
                        ToastUtils.showToast(R.string.toast_no_input_wifiname);
                    } else if (TextUtils.isEmpty(binding.bcEtBtWifiPassword.getText().toString())) {
                        ToastUtils.showToast(R.string.toast_no_input_wifiPW);
                    } else if (binding.bcEtBtWifiName.getText().toString().contains("5g")) {
                        ToastUtils.showToast(R.string.toast_device_5g);
                    } else if (binding.bcEtBtWifiName.getText().toString().contains("5G")) {
                        ToastUtils.showToast(R.string.toast_device_5g);
                    } else {
                        if (isCode) {
                            Intent intent = new Intent();
                            intent.setClass(BTConnectActivity.this, Code64Activity.class);
                            intent.putExtra("wifiName", binding.bcEtBtWifiName.getText().toString().trim());
                            intent.putExtra("wifiPW", binding.bcEtBtWifiPassword.getText().toString().trim());
                            intent.putExtra(Boolean.class.getSimpleName(), true);
                            startActivityForResult(intent, QRCODE_RESULT_CODE);
                        }
                    }
                }
            }
        }
    };

    //蓝牙广播接收器
    public class BluetoothReceiver extends BroadcastReceiver {


        //开始扫描
        public void startDiscovery() {
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
            KdLog.i(TAG, "onViewClicked: 开始扫描");
            mBluetoothAdapter.startDiscovery();
        }

        //扫描之后的回调
        @SuppressLint("CheckResult")
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            switch (action) {
                //蓝牙开关状态
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // 1000 is the fallback when the extra is missing, and it lands in the
                    // unknown-state branch. Values 10 to 13 are the platform adapter states named
                    // in the logs.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 1000);
                    KdLog.i(TAG, "onReceive: " + blueState);
                    switch (blueState) {
                        case 10:
                            KdLog.i(TAG, "蓝牙已关闭");
                            break;
                        case 11:
                            KdLog.i(TAG, "正在打开蓝牙");
                            break;
                        case 12:
                            KdLog.i(TAG, "蓝牙已打开");
                            break;
                        case 13:
                            KdLog.i(TAG, "正在关闭蓝牙");
                            // Cancels the scan timeout while Bluetooth is turning off, so the
                            // activity does not close itself.
                            handler.removeMessages(1);
                            break;
                        default:
                            KdLog.i(TAG, "未知状态");
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND://发现设备
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    // Applies the same shape rule as the LE scan, but with the fixed "sgg" prefix.
                    // Only the first match is kept, because `bluetoothDevice` must still be null.
                    if (device != null && !TextUtils.isEmpty(device.getName())
                            && device.getName().startsWith("sgg")
                            && device.getName().substring(3).length() == 16) {
                        mBluetoothAdapter.cancelDiscovery();
                        if (bluetoothDevice == null) {
                            KdLog.i(TAG, "onReceive: 找到蓝牙");
                            handler.removeMessages(1);
                            bluetoothDevice = device;
                            bleAddress = device.getAddress();

                        }
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // Reports the bond state of the stored `bluetoothDevice`, not of the device in
                    // the intent.
                    switch (bluetoothDevice.getBondState()) {
                        case BluetoothDevice.BOND_NONE:
                            KdLog.i(TAG, "取消配对/未配对");
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            KdLog.i(TAG, "正在配对");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            KdLog.i(TAG, "配对成功");
                            break;
                        default:
                            break;
                    }
                    break;
                //设备连接
                case "com.example.bluetooth.le.ACTION_GATT_CONNECTED":
                    // After connecting, starts an 8000 ms timer; message 2 shows a timeout toast
                    // unless service discovery cancels it first.
                    handler.sendEmptyMessageDelayed(2, 8000);
                    KdLog.i(TAG, "onReceive: ...........ACTION_GATT_CONNECTED");
                    break;
                //发现Service
                case "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED":
                    // Services were found, so the timeout is cancelled and the service list is
                    // cached in `gattServices` for the delayed lookup below.
                    handler.removeMessages(2);
                    bleService.mBluetoothGatt.readRemoteRssi();
                    gattServices = bleService.mBluetoothGatt.getServices();

                    ArrayList<HashMap<String, String>> m_Services = new ArrayList<>();
                    for (BluetoothGattService gattService : gattServices) {
                        HashMap<String, String> currentServiceData = new HashMap<>();

                        String uuid = gattService.getUuid().toString();

                        // Each name comes from `Utils.attributes` when the UUID is listed there.
                        // Otherwise the fixed UUID is labelled "Operate Service" and anything else
                        // "Unknown Service".
                        String serviceNames =
                                (String) (Utils.attributes.containsKey(uuid) ? Utils.attributes.get(uuid) : uuid.equals("0000180a-0000-1000-8000-00805f9b34fb") ? "Operate Service" : "Unknown Service");
                        currentServiceData.put("Name", serviceNames);
                        m_Services.add(currentServiceData);
                    }
                    // After 1200 ms, the index of the first service with the fixed UUID is passed
                    // to `gotoCharacterActivity`. If no service matches, nothing happens.
                    postDelay(() -> {
                        for (int i = 0; i < gattServices.size(); i++) {
                            String uuid = gattServices.get(i).getUuid().toString();
                            if (uuid.equals("0000180a-0000-1000-8000-00805f9b34fb")) {
                                gotoCharacterActivity(i);
                                break;
                            }
                        }
                    }, 1200);
                    break;
                //设备断开
                case "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED":
                    KdLog.i(TAG, "onReceive: 设备断开");
                    break;
                //读取Characteristic
                case "com.example.bluetooth.le.ACTION_CHAR_READED":
                    // Once a characteristic value arrives, all three service bindings are
                    // released.
                    unbindService(conn);
                    unbindService(connCharacterisitic);
                    unbindService(connChangeChar);

                    String string = intent.getExtras().getString("StringValue");

                    runOnUiThread(() -> {
                        KdLog.i("", "字符串:" + "stringValue===" + string);
                        if (!TextUtils.isEmpty(string)) {
                            // Only the first comma-separated field is logged. For example, "1,ok"
                            // gives "1". A string of only commas, such as ",,", splits into an
                            // empty array and takes the error branch.
                            String[] split = string.split(",");
                            if (split.length > 0) {
                                KdLog.i("MainActivity", "state==========" + split[0]);
                                // Both accepted `from` values wait 2000 ms and then show the
                                // success screen and toast; any other value does nothing here.
                                if ("SegoFragmentToSetWifi".equals(from)) {
                                    postDelay(() -> {
                                        changeUI();
                                        ToastUtils.showToast(R.string.toast_bt_setting_device);
                                    }, 2000);
                                } else if ("SegoFragmentToPair".equals(from)) {
                                    postDelay(() -> {
                                        changeUI();
                                        ToastUtils.showToast(R.string.toast_bt_setting_device);
                                    }, 2000);
                                }
                            } else {
                                if ("SegoFragmentToSetWifi".equals(from)) {
                                    ToastUtils.showToast(R.string.toast_bt_setting_device_err);
                                } else if ("SegoFragmentToPair".equals(from)) {
                                    ToastUtils.showToast(R.string.toast_bt_setting_no_device_err);
                                }
                            }
                        }
                    });

                    break;
                // "BT_ERR" only shows the settings error toast.
                case "BT_ERR":
                    ToastUtils.showToast(R.string.toast_bt_setting_device_err);
                    break;
                default:
                    break;
            }
        }

    }

    //蓝牙扫描超时(开始直连的时候没有搜索到蓝牙)
    private android.os.Handler handler = new android.os.Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastUtils.showToast(R.string.toast_notFound_bt);
                    finish();
                    break;
                case 2:
                    ToastUtils.showToast(R.string.toast_out_time);
                    break;
            }
        }
    };

    /**
     * Switches to step 3 and shows the success views. When `from` is set, it posts `deviceno` and
     * the member id to the server as JSON through the presenter.
     */
    private void changeUI() {
        step = 3;
        binding.tvBtWifiname.setVisibility(View.GONE);
        binding.tvBtPassword.setVisibility(View.GONE);
        binding.etBtWifiName.setVisibility(View.GONE);
        binding.etBtWifiPassword.setVisibility(View.GONE);
        binding.ivBtStepSus.setVisibility(View.VISIBLE);
        binding.tvBtStepSus.setVisibility(View.VISIBLE);
        binding.tvBtStepGreat.setVisibility(View.VISIBLE);
        binding.tvBtNext.setText(R.string.bt_step_next_sus);
        if (!TextUtils.isEmpty(from)) {
            LoginBean loginNews = com.vellezo.glpet.utils.Utils.getLoginNews();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceno", deviceno);
            jsonObject.addProperty("mid", loginNews.data.mid);
            mPresenter.bind(this, jsonObject.toString());
        }
    }

    /**
     * Adapter state, bond changes and the custom GATT action strings; these are the only actions
     * this receiver registration subscribes to.
     */
    private IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        filter.addAction("com.example.bluetooth.le.ACTION_CHAR_READED");
        filter.addAction("BT_ERR");
        return filter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered only on the step 1 scan path, so it is unregistered only if
        // it exists.
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
        }
        if (mPairLeScanCallback != null) {
            mBluetoothAdapter.stopLeScan(mPairLeScanCallback);
        }
        // Releases the permission launcher registered in `initDatas`.
        localDeviceLauncher.unregister();
    }

    /**
     * Rebinds `BleService` through `conn`. An existing binding is released first so the callback
     * runs again with the current `bleAddress`.
     */
    private void connectBT() {
        KdLog.i(TAG, "connectBT: ");
        final Intent intent = new Intent(BTConnectActivity.this, BleService.class);
        if (isBindConn) {
            unbindService(conn);
        }
        bindService(intent, conn, BIND_AUTO_CREATE);
        isBindConn = true;
    }

    private final ServiceConnection conn = new ServiceConnection() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void onServiceConnected(ComponentName name, IBinder service) {
            KdLog.i(TAG, "onServiceConnected: " + bleAddress);
            // If `init` fails, the activity is finished. On success the service connects to the
            // scanned address, and the GATT broadcasts continue the flow.
            bleService = ((BleService.LocalBinder) service).getService();
            if (!bleService.init()) {
                finish();
            }
            bleService.connect(bleAddress);

        }

        @RequiresApi(api = Build.VERSION_CODES.P)
        public void onBindingDied(ComponentName name) {
            KdLog.i(TAG, "onBindingDied: ");
        }

        public void onNullBinding(ComponentName name) {
            KdLog.i(TAG, "onNullBinding: ");
        }

        public void onServiceDisconnected(ComponentName name) {
            KdLog.i(TAG, "onServiceDisconnected: ");
            // Drops the service reference once the process hosting the service goes away.
            bleService = null;
        }

    };

    /**
     * Read cursor into `sendBuffer` for `getSendDataNext`; `setSendData` resets it to 0.
     */
    private short sendIndex;
    private byte[] sendBuffer = null;


    /**
     * Builds the payload with keys wifi, pass, action "setwifi" and tz; the name and password are
     * escaped first so quotes cannot end the JSON strings early.
     */
    public String getSendData(String wifiName, String passWord) {
        String sendStr = "{\"wifi\":\"" + escapeJson(wifiName) + "\",\"pass\":\"" + escapeJson(passWord) + "\",\"action\":\"setwifi\",\"tz\":\"" + getCurrentTimeZone() + "\"}";
        KdLog.i(TAG, "getSendData: wifi=" + wifiName);
        return sendStr;
    }

    // 转义 JSON 字符串中的反斜杠和双引号
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. So `a"b` becomes `a\"b`; the other
        // order would give `a\\"b`.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Short name of the default time zone, with daylight saving turned off, so summer time is
        // not shown in the name.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }


    /**
     * Replaces any earlier payload and rewinds the cursor, so chunking starts from byte 0 of the
     * default-charset encoding.
     */
    private void setSendData(String strWriteDatas) {
        sendIndex = 0;
        sendBuffer = null;
        sendBuffer = strWriteDatas.getBytes();
    }

    /**
     * `uuid` is the chosen service. `serUuid` and `charUuid` locate the characteristic, and
     * `gattChar` is that characteristic, shared by the write and the later read.
     */
    UUID uuid;
    public BluetoothGatt mBluetoothGatt;
    BluetoothGattService gattService;
    UUID charUuid;
    UUID serUuid;
    BluetoothGattCharacteristic gattChar;

    /**
     * Returns the next chunk, or null when there is no buffer or all bytes are sent. A 45-byte
     * payload gives 19 bytes + 0xAA, then 19 + 0xAA, then the last 7 with no marker, then null.
     * Because `sendIndex` is a short, an index past 32767 turns negative and also returns null.
     */
    private byte[] getSendDataNext() {
        byte[] resultBuffer = null;
        if (sendBuffer == null) {
            return null;
        }
        if (sendIndex < 0 || sendIndex >= sendBuffer.length) {
            return null;
        }
        // 每个块最多 19 个数据字节, 非最后一块在末尾追加 0xAA 作为续传标记
        int dataLen = sendBuffer.length - sendIndex;

        if (dataLen > 19) {
            dataLen = 19;
            resultBuffer = new byte[dataLen + 1];
            resultBuffer[dataLen] = (byte) 0xAA;
        } else {
            resultBuffer = new byte[dataLen];
        }
        System.arraycopy(sendBuffer, sendIndex, resultBuffer, 0, dataLen);
        sendIndex += dataLen;
        return resultBuffer;
    }


    /**
     * Replaced by each of the three connections in turn; all of them reach the GATT object through
     * it.
     */
    BleService bleService;
    //发现的服务
    List<BluetoothGattService> gattServices = new ArrayList<>();

    /**
     * Second binding: looks up the service stored in `uuid` and lists its characteristics. After
     * 1200 ms it passes the index of the first characteristic with the fixed UUID to
     * `gotoChangeActivity`.
     */
    private final ServiceConnection connCharacterisitic = new ServiceConnection() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            KdLog.i(TAG, "onServiceConnected: ");
            bleService = ((BleService.LocalBinder) iBinder).getService();
            gattService = bleService.mBluetoothGatt.getService(uuid);

            bleService.mBluetoothGatt.readRemoteRssi();

            ArrayList<HashMap<String, String>> m_Characters = new ArrayList<>();
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();

            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                HashMap<String, String> currentCharaData = new HashMap<>();
                String uuid = gattCharacteristic.getUuid().toString();

                // Uses the `Utils.attributes` name when one is known. Otherwise the fixed UUID is
                // "Operate Handler" and others are "Unknown Characteristics".
                String serviceNames =
                        Utils.attributes.containsKey(uuid) ? (String) Utils.attributes.get(uuid) : uuid.equals("00002aba-0000-1000-8000-00805f9b34fb") ? "Operate Handler" : "Unknown Characteristics";
                currentCharaData.put("Name", serviceNames);
                m_Characters.add(currentCharaData);
            }
            postDelay(() -> {
                for (int i = 0; i < gattCharacteristics.size(); i++) {
                    String uuid = gattCharacteristics.get(i).getUuid().toString();
                    if (uuid.equals("00002aba-0000-1000-8000-00805f9b34fb")) {
                        gotoChangeActivity(i);
                        break;
                    }
                }
            }, 1200);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    /**
     * Third binding: resolves `gattChar`, reads it, and writes the notification value to its first
     * descriptor if it has one. It then sets notification by property bits and writes the
     * credentials 1200 ms later.
     */
    private final ServiceConnection connChangeChar = new ServiceConnection() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            KdLog.i(TAG, "onServiceConnected: ~~~~~~~~~~~~~~~~~~~~~~~~~");

            bleService = ((BleService.LocalBinder) service).getService();
            gattChar = bleService.mBluetoothGatt.getService(serUuid).getCharacteristic(charUuid);

            bleService.mBluetoothGatt.readCharacteristic(gattChar);

            if (gattChar.getDescriptors().size() != 0) {
                BluetoothGattDescriptor descriptor = gattChar.getDescriptors().get(0);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                bleService.mBluetoothGatt.writeDescriptor(descriptor);
            }

            int charaProp = gattChar.getProperties();
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                bleService.mBluetoothGatt.setCharacteristicNotification(gattChar, false);
            }
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                bleService.mBluetoothGatt.setCharacteristicNotification(gattChar, false);
            }
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                bleService.mBluetoothGatt.setCharacteristicNotification(gattChar, false);
            }
            // The NOTIFY check runs last, so it has the final say. For example, READ|NOTIFY first
            // sets false, then true.
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                bleService.mBluetoothGatt.setCharacteristicNotification(gattChar, true);
            }
            postDelay(() -> {
                // The payload is taken from the `et_bt` step fields, not the `bc_` form fields.
                String sendStr = getSendData(binding.etBtWifiName.getText().toString(),
                        binding.etBtWifiPassword.getText().toString());
                writeString(sendStr);
            }, 1200);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };

    /**
     * Stores the UUID of the service at the given index, which must match the index found in
     * `gattServices`, then binds `connCharacterisitic`.
     */
    private void gotoCharacterActivity(int groupPosition) {
        uuid = bleService.mBluetoothGatt.getServices().get(groupPosition).getUuid();
        Intent intent = new Intent(BTConnectActivity.this, BleService.class);
        bindService(intent, connCharacterisitic, BIND_AUTO_CREATE);
    }

    /**
     * Resolves the characteristic by index within the service in `uuid`, copies that service into
     * `serUuid`, then binds `connChangeChar`.
     */
    private void gotoChangeActivity(int childposition) {
        charUuid = bleService.mBluetoothGatt.getService(uuid).getCharacteristics().get(
                childposition).getUuid();
        serUuid = uuid;
        Intent intent = new Intent(BTConnectActivity.this, BleService.class);
        bindService(intent, connChangeChar, BIND_AUTO_CREATE);
    }

    /**
     * Sends the string through the service, then reads the same characteristic 1000 ms later.
     */
    private void writeString(String tran) {
        bleService.sendData(gattChar, tran);
        postDelay(() -> bleService.mBluetoothGatt.readCharacteristic(gattChar), 1000);
    }

    @Override
    public void bindSus(Base res) {

    }

    @Override
    public void checkSus(Context context, CheckModel checkModel) {

    }

    @Override
    public void showError(int errCode, String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void inTokenError() {
        // Token errors and expiry go to the base class re-login flows.
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    @Override
    public void errorSus(int errCode) {

    }

    /**
     * Focused fields get the blue accent on their icon, underline and, for the name field, the
     * text and picker tint; unfocused fields go back to grays.
     */
    private void changeEditTextFocus(View v, boolean hasFocus) {
        int viewId = v.getId();
        if (viewId == R.id.bc_et_bt_wifi_name) {
            binding.bcEtBtWifiNameIcon.setChecked(hasFocus);
            binding.bcEtBtWifiName.setTextColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#444444"));
            binding.bcViewWifiName.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#ECECEC"));
            binding.bcIbBtWifiNameSelector.setImageTintList(ColorStateList.valueOf(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#9C9DA8")));
        } else if (viewId == R.id.bc_et_bt_wifi_password) {
            binding.bcEtBtWifiPasswordIcon.setChecked(hasFocus);
            binding.bcViewWifiPassword.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#ECECEC"));
        }
    }

    /**
     * Applies the same rules as the `bc_` Next button, but without toasts. Outside step 2 it
     * returns true, so the button stays enabled.
     */
    private boolean newDataCheckedWithoutToast() {
        if (2 == step) {
            if (TextUtils.isEmpty(binding.bcEtBtWifiName.getText().toString())) {
                return false;
            } else if (TextUtils.isEmpty(binding.bcEtBtWifiPassword.getText().toString())) {
                return false;
            } else if (binding.bcEtBtWifiName.getText().toString().contains("5g")) {
                return false;
            } else {
                return !binding.bcEtBtWifiName.getText().toString().contains("5G");
            }
        }

        return true;
    }
}
