/*
 * Runs the home screen for a bound camera device: it shows bind or enter controls, a battery icon
 * and the device ID, starts a wake-up flow and then opens the video screen. onResume asks the
 * presenter for the bound devices of the selected model, and checkSus or checkByTypeSus copies the
 * first entry into the shared fields (deviceId, video, pwd, deviceRegion, the MQTT flag) that
 * every later click reads. A tap runs getDeviceInfo, then either an MQTT subscribe or a direct
 * wake-up request, and finally VideoActivity. Network callbacks are dropped while isPause is set.
 * The fragment also hosts APK download progress and a looping pair-hint animation.
 */
package com.vellezo.glpet.mvp.view.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kd.common.data.Constants;
import com.kd.common.util.ClickUtil;
import com.kd.common.util.ExceptionHandler;
import com.kd.common.util.KdLog;
import com.kd.common.util.LocationUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseCallBack;
import com.vellezo.glpet.base.BaseMvpFragment;
import com.vellezo.glpet.base.DownloadApkListener;
import com.vellezo.glpet.databinding.FragmentDeviceBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.handler.AnimationHandler;
import com.vellezo.glpet.http.SendRequest;
import com.vellezo.glpet.listener.DialogCallback;
import com.vellezo.glpet.listener.IDeviceInfoCallback;
import com.vellezo.glpet.listener.OnDataListener;
import com.vellezo.glpet.mvp.contract.DeviceContract;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.DeviceListModel;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.UnbindModel;
import com.vellezo.glpet.mvp.model.WakeUpModel;
import com.vellezo.glpet.mvp.persenter.DevicePresenter;
import com.vellezo.glpet.mvp.view.activity.device.BTConnectActivity;
import com.vellezo.glpet.mvp.view.activity.device.UnPairActivity;
import com.vellezo.glpet.mvp.view.activity.device.VideoActivity;
import com.vellezo.glpet.mvp.view.activity.share.ShareActivity;
import com.vellezo.glpet.mvp.view.dialog.HomeMenuDialog;
import com.vellezo.glpet.mvp.view.dialog.ProgressDialog;
import com.vellezo.glpet.mvp.view.mqtt.OriginalMqtt;
import com.vellezo.glpet.mvp.view.mqtt.listener.IMqttListener;
import com.vellezo.glpet.utils.FileDownUtils;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.Utils;
import com.vellezo.glpet.utils.ui.XBounceUtil;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.TUTKRegion;
import com.tutk.utils.OnInitListener;
import com.tutk.utils.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceFragment extends BaseMvpFragment<FragmentDeviceBinding, DeviceContract.View, DeviceContract.Presenter> implements DeviceContract.View, DownloadApkListener, AnimationHandler.IAnimation, IMqttListener {

    private static final String TAG = "DeviceFragment";

    /**
     * True only after the latest device-info or wake-up request succeeded; the enter button
     * ignores taps while it is false, but tvStart and ivRight do not check it.
     */
    private boolean isCome = false;
    private LoginBean loginBean;
    private String path;
    ProgressDialog progressDialog;
    /**
     * Holds the device number, not a URL; it is passed to VideoActivity as "video", and openVideo
     * returns without doing anything while it is empty.
     */
    private String video = null;
    /**
     * Built from the first five characters of the device ID and the first five of the mid, for
     * example "ABCDE12345" and "9f8e7d" give "ABCDE9f8e7".
     */
    private String pwd = null;
    private String deviceId = null;
    /**
     * Index into the check result's data list; both check callbacks reset it to 0 before reading,
     * so only the first device is read from a check result.
     */
    private int selectPos = 0;
    //当前设备型号
    String selectedDeviceType;
    //设备号
    private String deviceno;
    private OnDataListener dataListener;
    private HomeMenuDialog menuDialog = null;
    private TranslateAnimation translateAni = null;
    private int BatteryNow;
    private AnimationHandler animationHandler;
    private String deviceRegion;
    private OriginalMqtt mqttManager;

    /**
     * Set when any MQTT message arrives and cleared by mqttService; the 3-second timer in
     * openDeviceConnect reads it to decide whether the wake-up answer came in time.
     */
    private Boolean mqttSubscribeMsgReceived = false;

    private String deviceFirmwareVersion;

    /**
     * Copied from the selected device's data; it chooses between the MQTT wake-up path and the
     * direct wake-up-then-video path.
     */
    private boolean isDeviceSupportMqttWakeup;

    /**
     * Gives the MQTT wake-up exactly one resend: openVideoAction sets it, and the 3-second timeout
     * clears it before it resends.
     */
    private boolean isWakeupNeedRetry;

    /**
     * Set in onPause and cleared in onResume; network callbacks and the hint animation loop check
     * it so they do not touch the UI of a screen that is not shown.
     */
    private boolean isPause;

    @Override
    protected FragmentDeviceBinding bindView(View inflate) {
        return FragmentDeviceBinding.bind(inflate);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initViews(final View view) {
        binding.groupDeviceReady.setVisibility(View.VISIBLE);
        binding.groupDeviceReady.setVisibility(View.GONE);
        binding.groupDeviceStart.setVisibility(View.GONE);
        Typeface createTypeface = TextStyleUtils.createTypeface(requireContext(), "pingfang_medium.ttf");
        binding.mtDeviceBindActionButton.setTypeface(createTypeface);
        binding.mtDeviceBindActionTip.setTypeface(createTypeface);
        binding.mtDeviceEnterActionButton.setTypeface(createTypeface);
        binding.mtDeviceEnterActionTip.setTypeface(createTypeface);
        // Opens pairing in add mode; the bind button and bindNewDevice send the same two extras.
        binding.tvPairAction.setOnClickListener(v -> {
            XBounceUtil.startXBounce(view);
            Intent intent = new Intent();
            intent.setClass(requireActivity(), BTConnectActivity.class);
            intent.putExtra("isCode", true);
            intent.putExtra("isAdd", true);
            startActivity(intent);
        });
        binding.ivDeviceSetting.setOnClickListener(v -> {
            // The menu dialog and its listener are built once and reused, so the listener reads
            // the device fields as they stand at each click, not as they stood when the dialog was
            // built.
            if (menuDialog == null) {
                menuDialog = new HomeMenuDialog();
                menuDialog.setLocation(LocationUtil.getLocation(requireContext(), binding.ivDeviceSetting));
                menuDialog.setOnDialogClickListener(new HomeMenuDialog.OnDialogClickListener() {
                    @Override
                    public void settingWiFi() {
                        Intent intent = new Intent();
                        intent.setClass(requireActivity(), BTConnectActivity.class);
                        intent.putExtra("isCode", true);
                        intent.putExtra("isAdd", false);
                        startActivity(intent);
                    }

                    @Override
                    public void unpair() {
                        // An empty deviceno means no device is bound or loaded, so unpair is
                        // refused with the offline toast before any dialog opens.
                        if (TextUtils.isEmpty(deviceno)) {
                            ToastUtils.showToast(R.string.dialog_off_line);
                            return;
                        }
                        showDialog(R.string.dialog_tips_unpair,
                                R.string.unbinding_content, R.string.sure, R.string.dialog_cancel, new DialogCallback() {
                                    @Override
                                    public void onSure() {
                                        // Unbinds by deviceId and mid; when that succeeds,
                                        // unbindSus runs a fresh check, which empties the screen
                                        // if nothing is left bound.
                                        mPresenter.unbind(activity, deviceId, getMid());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void share() {
                        if (TextUtils.isEmpty(deviceno)) {
                            ToastUtils.showToast(R.string.dialog_off_line);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(requireActivity(), ShareActivity.class);
                        startActivity(intent);
                    }
                });
            }

            menuDialog.show(getChildFragmentManager(), "HomeMenuDialog");
        });

        binding.tvStart.setOnClickListener(v -> {
            // Fast clicks are dropped so that two wake-up flows do not run at once, since they
            // share the retry and message-received flags.
            if (ClickUtil.isFastClick()) return;
            XBounceUtil.startXBounce(view);
            getBatteryInfo(deviceId, deviceRegion, video, pwd);
        });

        binding.ivRight.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            XBounceUtil.startXBounce(view);
            getBatteryInfo(deviceId, deviceRegion, video, pwd);
        });

        binding.mtDeviceBindActionButton.setOnClickListener(v -> {
            XBounceUtil.startXBounce(view);
            Intent intent = new Intent();
            intent.setClass(requireActivity(), BTConnectActivity.class);
            intent.putExtra("isCode", true);
            intent.putExtra("isAdd", true);
            startActivity(intent);
        });

        binding.mtDeviceEnterActionButton.setOnClickListener(v -> {
            // The enter button does nothing until a device-info or wake-up request has marked the
            // device online.
            if (!isCome) {
                return;
            }
            if (ClickUtil.isFastClick()) return;
            XBounceUtil.startXBounce(view);
            getBatteryInfo(deviceId, deviceRegion, video, pwd);
        });

        binding.returnAllDevices.setOnClickListener(v -> activity.finish());
    }

    @Override
    protected void initDatas() {
        createHandler();
        // The handler is given this fragment as its IAnimation; Translate sends it codes 1 and 2,
        // which onAnimation handles.
        animationHandler = new AnimationHandler(this);
        // Loaded before any call to getMid, which reads loginBean.data directly and needs it to be
        // non-null.
        loginBean = Utils.getLoginNews();
        binding.tvPairingTip.setTypeface(TextStyleUtils.createTypeface(requireActivity(), "pmzdbtt2.ttf"));
        binding.tvStart.setTypeface(TextStyleUtils.createTypeface(requireActivity(), "pmzdbtt2.ttf"));
        // The contract launches UnPairActivity; whatever string comes back, the local device
        // number is cleared and written to preferences.
        registerForActivityResult(new ResultContract(), new ActivityResultCallback<String>() {
            @Override
            public void onActivityResult(String result) {
                //初始化
                deviceno = "";
                updateDeviceno();
            }
        });

        // The last check result is cached (in the default SP file, which sign-out clears), so the
        // bound device ID shows at once, before the network check in onResume returns.
        String checkSus = SPUtils.getInstance().getString("check");
        if (!TextUtils.isEmpty(checkSus)) {
            Type type = new TypeToken<CheckModel>() {
            }.getType();
            CheckModel checkModel = new Gson().fromJson(checkSus, type);
            // Only the display is filled from the cache; deviceId, pwd and the other fields stay
            // empty until a network check callback sets them.
            if (checkModel.getData().size() != 0) {
                binding.groupDeviceReady.setVisibility(View.GONE);
                binding.tvDeviceId.setText("ID：" + checkModel.getData().get(0).getDeviceNo());
                binding.groupDeviceStart.setVisibility(View.GONE);
                binding.mtDeviceBindActionContainer.setVisibility(View.GONE);
                binding.mtDeviceEnterActionContainer.setVisibility(View.VISIBLE);
            }
        }
        //获取主机型号，默认 vamAi-01
        selectedDeviceType = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
        if (StringUtils.isEmpty(selectedDeviceType)) {
            selectedDeviceType = "vamAi-01";
        }
        // 设备型号1代、Pro
        if ("vamAi-01".equals(selectedDeviceType)) {
            binding.mtDeviceVam01.setVisibility(View.VISIBLE);
            binding.mtDeviceVampro.setVisibility(View.GONE);
        }
        // The Pro model shows the enter container straight away, even before a check result says
        // whether a device is bound.
        if ("vamAi-pro".equals(selectedDeviceType)) {
            binding.mtDeviceVam01.setVisibility(View.GONE);
            binding.mtDeviceVampro.setVisibility(View.VISIBLE);
            binding.mtDeviceBindActionContainer.setVisibility(View.GONE);
            binding.mtDeviceEnterActionContainer.setVisibility(View.VISIBLE);
        }

        // Camera SDK setup runs on every initDatas call, after the model-specific views are set.
        initCamera();
    }

    @Override
    public void representStatusBar() {
        BarUtils.setStatusBarColor(requireActivity(), getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(requireActivity(), true);
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersion() {
        try {
            // Reads the version name from the package manager; any failure is printed and "1.1" is
            // returned.
            PackageManager pm = activity.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "1.1";
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the check is sent, so its callbacks and the device-info
        // request that follows can update the views.
        isPause = false;
        // 检查设备类型check获取到isMqttWakeup的值
        onNetworkChange();
    }

    public void onNetworkChange() {
        // A hidden fragment sends no request; a model other than the two known strings sends none
        // either.
        if (isHidden()) return;
        //设备型号1代、Pro
        if ("vamAi-01".equals(selectedDeviceType)) {
            mPresenter.checkByType(activity, getMid(), "Rockipro");
        } else if ("vamAi-pro".equals(selectedDeviceType)) {
            mPresenter.checkByType(activity, getMid(), "Hiibo");
        }
    }


    @Override
    protected DeviceContract.Presenter initPresenter() {
        mPresenter = new DevicePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void errorSus(int type) {

    }


    @Override
    public void seeDeviceListSus(Context context, DeviceListModel checkModel) {

    }


    /**
     * Sends the wake-up request for one device; the map holds fixed userId and msg values, and the
     * device ID goes in both sendId and deviceId.
     */
    private void openDeviceConnect(String deviceId, String deviceRegion, String video, String pwd) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", "123");
        map.put("sendId", deviceId);
        map.put("deviceId", deviceId);
        map.put("msg", "zrtalive");
        SendRequest.PostRequest(Constants.wakeUpDevice, map, new BaseCallBack() {
            @Override
            public void onErr(String msg) {
                // Errors mark the device offline and hide the progress mask, unless the fragment
                // is paused.
                if (isPause) {
                    return;
                }
                post(() -> {
                    binding.progressMaskBlurView.setVisibility(View.GONE);
                    binding.mtDeviceEnterActionTip.setText(R.string.device_enter_to_video_offline);
                    binding.mtDeviceEnterActionButton.setBackgroundResource(R.drawable.mt_device_bind_enter_action_button_background_shape_offline);
                    isCome = false;
                });
            }

            @Override
            public void onSus(String str) {
                if (isPause) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    binding.mtDeviceEnterActionTip.setText(R.string.device_enter_to_video);
                    binding.mtDeviceEnterActionButton.setBackgroundResource(R.drawable.mt_device_bind_enter_action_button_background_shape);
                    binding.mtDeviceEnterActionButton.setEnabled(true);
                    isCome = true;
                    // On the MQTT path the answer arrives through messageArrived; this only arms a
                    // 3-second timeout for the case where no message has come yet.
                    if (isDeviceSupportMqttWakeup) {
                        if (!mqttSubscribeMsgReceived) {
                            postDelay(() -> {
                                binding.progressMaskBlurView.setVisibility(View.GONE);
                                // If a message arrived in the 3 seconds, messageArrived has
                                // already opened the video screen, so the timer has nothing left
                                // to do.
                                if (mqttSubscribeMsgReceived) {
                                    return;
                                }
                                // The first timeout resends the wake-up once; a second timeout
                                // closes the "pub/" topic for the device and shows the
                                // wake-up-failed toast.
                                if (isWakeupNeedRetry) {
                                    isWakeupNeedRetry = false;
                                    openDeviceConnect(deviceId, deviceRegion, video, pwd);
                                } else {
                                    if (mqttManager != null) {
                                        mqttManager.disconnect("pub/" + deviceId);
                                    }
                                    KdLog.e(TAG, "@@@@, 网络不佳，请重试");
                                    ToastUtils.showToast(requireContext().getString(R.string.string_device_wakeup_failed));
                                }
                            }, 3000);
                        }
                    } else {
                        // Devices without MQTT wake-up go to the video screen as soon as the
                        // wake-up request succeeds.
                        binding.progressMaskBlurView.setVisibility(View.GONE);
                        gotoVideoActivity();
                    }
                });
            }
        });
    }


    /**
     * Checks that the device is reachable; success marks it online and runs the callback on the
     * main thread, and error marks it offline. The check callbacks and choiceDevice pass an empty
     * callback to refresh only the status.
     */
    private void getDeviceInfo(String deviceId, IDeviceInfoCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        SendRequest.PostRequest(Constants.getDeviceInfo, map, new BaseCallBack() {
            @Override
            public void onErr(String msg) {
                if (isPause) {
                    return;
                }
                post(() -> {
                    // Cancels the delayed mask if it has not shown yet, so a fast failure leaves
                    // no mask on screen.
                    removeCallback(showProgressMask);
                    binding.progressMaskBlurView.setVisibility(View.GONE);
                    binding.mtDeviceEnterActionTip.setText(R.string.device_enter_to_video_offline);
                    binding.mtDeviceEnterActionButton.setBackgroundResource(R.drawable.mt_device_bind_enter_action_button_background_shape_offline);
                    isCome = false;
                });
            }

            @Override
            public void onSus(String str) {
                if (isPause) {
                    return;
                }
                post(() -> {
                    binding.mtDeviceEnterActionTip.setText(R.string.device_enter_to_video);
                    binding.mtDeviceEnterActionButton.setBackgroundResource(R.drawable.mt_device_bind_enter_action_button_background_shape);
                    binding.mtDeviceEnterActionButton.setEnabled(true);
                    isCome = true;
                    callback.openVideo();
                });
            }
        });
    }


    /**
     * Kept as a field so the same Runnable instance can be removed again in getDeviceInfo's error
     * path.
     */
    private final Runnable showProgressMask = () -> binding.progressMaskBlurView.setVisibility(View.VISIBLE);

    /**
     * Starts the enter flow; the other arguments only go into the log, because the flow reads the
     * fields again later.
     */
    private void getBatteryInfo(String deviceId, String deviceRegion, String video, String pwd) {
        KdLog.d(TAG, "getBatteryInfo, deviceId =" + deviceId + " and " + "deviceRegion = " + deviceRegion);
        // progress mask show
        postDelay(showProgressMask, 125);
        getDeviceInfo(deviceId, this::openVideoAction);
    }

    /**
     * Runs after device info succeeds. On the MQTT path it subscribes first, and
     * onSubscribeSuccess then calls openVideo; otherwise it sends the wake-up straight away.
     */
    private void openVideoAction() {
        if (isDeviceSupportMqttWakeup) {
            // Gives the coming wake-up one resend if the 3-second MQTT timeout runs out.
            isWakeupNeedRetry = true;
            mqttService();
        } else {
            openVideo(deviceId, deviceRegion, video, pwd);
        }
    }

    private void openVideo(String deviceId, String deviceRegion, String video, String pwd) {
        if (TextUtils.isEmpty(video)) {
            return;
        }
        openDeviceConnect(deviceId, deviceRegion, video, pwd);
    }


    /**
     * Drops references to the handler and MQTT manager; messageArrived and the wake-up timeout
     * check mqttManager for null before they use it.
     */
    @Override
    public void onDestroy() {
        if (animationHandler != null) {
            animationHandler = null;
        }
        if (mqttManager != null) {
            mqttManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Maps a stored percentage to one of six icons by lower bounds: 100 and 80 give battery100, 75
     * gives battery80, 19 gives battery20, and 0 or a negative value gives battery0.
     */
    private void deviceStatusUiModify(int BatteryNow) {
        if (BatteryNow >= 80) {
            setBatteryDrawable(R.drawable.battery100);
        } else if (BatteryNow >= 60) {
            setBatteryDrawable(R.drawable.battery80);
        } else if (BatteryNow >= 40) {
            setBatteryDrawable(R.drawable.battery60);
        } else if (BatteryNow >= 20) {
            setBatteryDrawable(R.drawable.battery40);
        } else if (BatteryNow > 0) {
            setBatteryDrawable(R.drawable.battery20);
        } else {
            setBatteryDrawable(R.drawable.battery0);
        }

    }

    private void setBatteryDrawable(int id) {
        Glide.with(this).load(id).into(binding.ivBattery);
    }

    /**
     * Returns the logged-in mid, or a fixed fallback when it is null; callers take substring(0, 5)
     * of it, so it needs at least five characters.
     */
    private String getMid() {
        String mid = loginBean.data.mid;
        return mid == null ? "00000000002e135c" : mid;
    }

    /**
     * Stores the position, but the check callback resets selectPos to 0 before reading, so the
     * first device is loaded whatever position was passed.
     */
    @Deprecated
    public void selectDevice(int i) {
        this.selectPos = i;
        KdLog.i(TAG, "[selectDevice with position]check: getMid() = " + getMid() + " and position = " + i);
        if ("vamAi-01".equals(selectedDeviceType)) {
            KdLog.e(TAG, "[selectDevice]check: getMid() = " + getMid());
            mPresenter.checkByType(activity, getMid(), "Rockipro");
        } else if ("vamAi-pro".equals(selectedDeviceType)) {//设备型号1代、Pro
            KdLog.i(TAG, "selectDevice: vamAi_pro  check  loginBean");
            mPresenter.checkByType(activity, getMid(), "Hiibo");
        }
    }

    public void selectDevice() {
        // May be called from outside before the presenter exists; it returns without sending a
        // request in that case.
        if (mPresenter == null) {
            return;
        }
        KdLog.i(TAG, "[selectDevice]check: getMid() = " + getMid());
        if ("vamAi-01".equals(selectedDeviceType)) {
            KdLog.e(TAG, "[selectDevice]check: getMid() = " + getMid());
            mPresenter.checkByType(activity, getMid(), "Rockipro");
        } else if ("vamAi-pro".equals(selectedDeviceType)) {//设备型号1代、Pro
            KdLog.i(TAG, "selectDevice: vamAi_pro  check  loginBean");
            mPresenter.checkByType(activity, getMid(), "Hiibo");
        }
    }


    @Override
    public void checkSus(Context context, CheckModel checkModel) {
        KdLog.i(TAG, "checkSus: " + new Gson().toJson(checkModel));
        selectPos = 0;
        if (checkModel.getData().size() != 0) {
            deviceno = checkModel.getData().get(selectPos).getDeviceNo();
            video = checkModel.getData().get(selectPos).getDeviceNo();
            // substring(0, 5) throws if the device ID or mid is shorter than five characters, so
            // the server must send at least five for each.
            pwd = checkModel.getData().get(selectPos).getDeviceId().substring(0, 5) + getMid().substring(0, 5);
            deviceId = checkModel.getData().get(selectPos).getDeviceId();
            deviceRegion = checkModel.getData().get(selectPos).getArea();
            // A missing or empty area falls back to "cn".
            if (deviceRegion == null || "".equals(deviceRegion)) {
                deviceRegion = "cn";
            }

            deviceFirmwareVersion = checkModel.getData().get(selectPos).getFirmwareVersion();
            isDeviceSupportMqttWakeup = checkModel.getData().get(selectPos).getMqttWakeupSupport();

            // Views and the "check" cache change only when the device number is non-empty; the
            // other fields above are set either way.
            if (!TextUtils.isEmpty(deviceno)) {
                updateDeviceno();
                binding.tvDeviceId.setText("ID：" + checkModel.getData().get(selectPos).getDeviceNo());
                String data = new Gson().toJson(checkModel);
                SPUtils.getInstance().put("check", data);
                binding.groupDeviceReady.setVisibility(View.GONE);
                binding.groupDeviceStart.setVisibility(View.GONE);
                binding.mtDeviceBindActionContainer.setVisibility(View.GONE);
                binding.mtDeviceEnterActionContainer.setVisibility(View.VISIBLE);
                binding.ivDeviceSetting.setVisibility(View.VISIBLE);
            }
            // Battery level comes from a preferences file named after the device ID, default 0, so
            // a device with nothing stored shows the empty icon.
            BatteryNow = SPUtils.getInstance(deviceId).getInt("BatteryNow", 0);
            requireActivity().runOnUiThread(() -> deviceStatusUiModify(BatteryNow));
            //抛出去数据解析
            if (dataListener != null) {
                dataListener.data(checkModel.getData());
            }

            // A status-only refresh: it updates the online or offline look of the enter button
            // without starting a wake-up.
            getDeviceInfo(deviceId, () -> {
            });
        } else {
            // Empty strings rather than nulls are kept here, so the TextUtils.isEmpty guards in
            // the click handlers and in openVideo still stop any action.
            deviceId = "";
            deviceRegion = "";
            deviceFirmwareVersion = "";
            isDeviceSupportMqttWakeup = false;
            deviceno = "";
            video = "";
            updateDeviceno();
            binding.tvDeviceId.setText("");
            if (dataListener != null) {
                dataListener.data(new ArrayList<>());
            }
            // Writes an empty cache so the next initDatas skips the cached-ID branch.
            SPUtils.getInstance().put("check", "");
            binding.groupDeviceReady.setVisibility(View.GONE);
            binding.groupDeviceStart.setVisibility(View.GONE);
            binding.mtDeviceBindActionContainer.setVisibility(View.VISIBLE);
            binding.mtDeviceEnterActionContainer.setVisibility(View.GONE);
            binding.ivDeviceSetting.setVisibility(View.GONE);
        }

    }

    @Override
    public void checkByTypeSus(Context context, CheckModel checkModel) {
        KdLog.i(TAG, "checkByTypeSus: checkByTypeSus Success");
        selectPos = 0;
        if (checkModel.getData().size() != 0) {
            deviceno = checkModel.getData().get(selectPos).getDeviceNo();
            video = checkModel.getData().get(selectPos).getDeviceNo();
            pwd = checkModel.getData().get(selectPos).getDeviceId().substring(0, 5) + getMid().substring(0, 5);
            deviceId = checkModel.getData().get(selectPos).getDeviceId();
            deviceRegion = checkModel.getData().get(selectPos).getArea();

            if (deviceRegion == null || "".equals(deviceRegion)) {
                deviceRegion = "cn";
            }

            deviceFirmwareVersion = checkModel.getData().get(selectPos).getFirmwareVersion();
            isDeviceSupportMqttWakeup = checkModel.getData().get(selectPos).getMqttWakeupSupport();
            if (!TextUtils.isEmpty(deviceno)) {
                updateDeviceno();
                binding.tvDeviceId.setText("ID：" + checkModel.getData().get(selectPos).getDeviceNo());
                String data = new Gson().toJson(checkModel);
                SPUtils.getInstance().put("check", data);
                binding.groupDeviceReady.setVisibility(View.GONE);
                binding.groupDeviceStart.setVisibility(View.GONE);
                binding.mtDeviceBindActionContainer.setVisibility(View.GONE);
                binding.mtDeviceEnterActionContainer.setVisibility(View.VISIBLE);
                binding.ivDeviceSetting.setVisibility(View.VISIBLE);
            }
            BatteryNow = SPUtils.getInstance(deviceId).getInt("BatteryNow", 0);
            KdLog.i(TAG, "当前设备电量: " + BatteryNow + " and deviceId = " + deviceId);
            requireActivity().runOnUiThread(() -> deviceStatusUiModify(BatteryNow));
            //抛出去数据解析
            if (dataListener != null) {
                dataListener.data(checkModel.getData());
            }
            KdLog.i(TAG, "checkByTypeSus: ????????????????????" + deviceId);
            getDeviceInfo(deviceId, () -> {
            });
        } else {
            deviceId = "";
            deviceRegion = "";
            deviceFirmwareVersion = "";
            isDeviceSupportMqttWakeup = false;
            deviceno = "";
            video = "";
            updateDeviceno();
            binding.tvDeviceId.setText("");
            if (dataListener != null) {
                dataListener.data(new ArrayList<>());
            }
            SPUtils.getInstance().put("check", "");
            binding.groupDeviceReady.setVisibility(View.GONE);
            binding.groupDeviceStart.setVisibility(View.GONE);
            binding.mtDeviceBindActionContainer.setVisibility(View.VISIBLE);
            binding.mtDeviceEnterActionContainer.setVisibility(View.GONE);
            binding.ivDeviceSetting.setVisibility(View.GONE);
        }
    }


    @Override
    public void wakeUpSus(Context context, WakeUpModel wakeUpModel) {

    }

    @Override
    public void unbindSus(Context context, UnbindModel unbindModel) {
        ToastUtils.showToast(R.string.unbind_sus);
        KdLog.i(TAG, "unbindSus: 11111111111111");
        // Re-checks for the current model so the screen shows whatever device, if any, is still
        // bound after the unbind.
        if ("vamAi-01".equals(selectedDeviceType)) {
            KdLog.e(TAG, "[unbindSus]check: getMid() = " + getMid());
            mPresenter.checkByType(activity, getMid(), "Rockipro");
        } else if ("vamAi-pro".equals(selectedDeviceType)) {//设备型号1代、Pro
            KdLog.i(TAG, "unbindSus: vamAi_pro  check  loginBean");
            mPresenter.checkByType(activity, getMid(), "Hiibo");
        }
    }

    /**
     * Loads a device chosen from outside, with no check call; the region goes through
     * ExceptionHandler.checkRegion instead of the "cn" fallback, and the "check" cache is not
     * updated.
     */
    public void choiceDevice(CheckModel.DataBean dataBean) {
        deviceno = dataBean.getDeviceNo();
        updateDeviceno();
        binding.tvDeviceId.setText("ID：" + dataBean.getDeviceNo());
        pwd = dataBean.getDeviceId().substring(0, 5) + getMid().substring(0, 5);
        deviceId = dataBean.getDeviceId();
        deviceRegion = ExceptionHandler.checkRegion(dataBean.getArea());

        deviceFirmwareVersion = dataBean.getFirmwareVersion();
        isDeviceSupportMqttWakeup = dataBean.getMqttWakeupSupport();

        video = dataBean.getDeviceNo();
        BatteryNow = SPUtils.getInstance(deviceId).getInt("BatteryNow", 0);
        KdLog.i(TAG, "当前设备电量: " + BatteryNow + " and deviceId = " + deviceId);
        requireActivity().runOnUiThread(() -> deviceStatusUiModify(BatteryNow));
        getDeviceInfo(deviceId, () -> {
        });
    }

    public void bindNewDevice() {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), BTConnectActivity.class);
        intent.putExtra("isCode", true);
        intent.putExtra("isAdd", true);
        startActivity(intent);
    }

    @Override
    public void onDownStart() {
        KdLog.i(TAG, "onDownStart: ");
        post(() -> {
            progressDialog = new ProgressDialog();
            //点击安装APK
            progressDialog.setOnOpenAPKListener(new ProgressDialog.OnOpenAPKListener() {
                @Override
                public void open() {
                    // Installs from the path saved by onDownFinish, so the install button works
                    // only after the download has finished.
                    FileDownUtils.getInstance().installApk(activity, path);
                    progressDialog.dismiss();
                }
            });
            progressDialog.show(getChildFragmentManager(), "");
        });

    }


    @Override
    public void onDownProgress(int percent, Long bytesWritten, Long total) {
        KdLog.i(TAG, "onDownProgress: ");
        post(() -> progressDialog.setProgress(percent, bytesWritten, total));
    }

    @Override
    public void onDownFinish(String path) {
        KdLog.i(TAG, "onDownFinish: " + path);
        this.path = path;
        post(() -> progressDialog.onDownFinish());
    }

    @Override
    public void onDownError(String msg) {
        KdLog.i(TAG, "onDownError: ");
        post(() -> progressDialog.dismiss());
    }


    /**
     * 设置动画
     */
    public void Translate() {
        // The animation is built once and reused; each run moves the hint image from 1% above to
        // 2% below its place, measured against the parent, over 600 ms, with no repeat.
        if (null == translateAni) {
            translateAni = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, -0.01f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.02f
            );
            translateAni.setDuration(600);
            translateAni.setRepeatCount(0);
            translateAni.setRepeatMode(Animation.RESTART);
            translateAni.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The loop continues only while the screen is active and no device number is
                    // set: hide now, then restart 600 ms later. Anything else ends it with the
                    // hint hidden.
                    if (!isPause && TextUtils.isEmpty(deviceno)) {
                        animationHandler.sendEmptyMessage(2);
                        animationHandler.sendEmptyMessageDelayed(1, 600);
                    } else {
                        binding.ivPairTip.setVisibility(View.INVISIBLE);
                        KdLog.i(TAG, "onAnimationEnd: 停止");
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        animationHandler.sendEmptyMessage(1);
    }

    @Override
    public void onAnimation(int what) {
        // Code 1 starts the move and shows the hint, code 2 hides it; any other code is ignored.
        switch (what) {
            case 1:
                binding.ivPairTip.startAnimation(translateAni);
                binding.ivPairTip.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.ivPairTip.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    public void setDataListener(OnDataListener dataListener) {
        this.dataListener = dataListener;

    }

    @Override
    public void inTokenError() {
        reStartLogin();
    }


    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    private void updateDeviceno() {
        // Writes the current device number into the default preferences file, and writes an empty
        // string when no device is set.
        SPUtils.getInstance().put("deviceno", deviceno);
    }

    class ResultContract extends ActivityResultContract<Boolean, String> {
        @Override
        public Intent createIntent(Context context, Boolean input) {
            // The Boolean input is ignored; the unpair screen always gets the current device
            // number.
            Intent intent = new Intent(activity, UnPairActivity.class);
            intent.putExtra("device", deviceno);
            return intent;
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            // Returns the "s" extra, or an empty string when there is no result intent; the
            // registered callback ignores the value anyway.
            if (intent != null) {
                return intent.getStringExtra("s");
            }
            return "";
        }
    }

    @Override
    public void onSubscribeSuccess() {
        openVideo(deviceId, deviceRegion, video, pwd);
    }


    @Override
    public void messageArrived(String topic, byte[] message) {
        // Any message counts as received, even one that fails to parse or names another device,
        // which stops the timeout's retry or failure toast.
        mqttSubscribeMsgReceived = true;
        // The topic is closed 100 ms later, so the parsing below runs before the disconnect.
        postDelay(() -> {
            if (mqttManager != null) {
                mqttManager.disconnect(topic);
            }
        }, 100);
        try {
            String data = new String(message);
            JSONObject json = new JSONObject(data);

            // Only a message whose deviceId matches the current device and whose state is "wakeup"
            // opens the video screen; other messages and parse errors are ignored.
            if (json.has("deviceId") && deviceId.equals(json.getString("deviceId"))) {
                if ("wakeup".equals(json.getString("state"))) {
                    gotoVideoActivity();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the current shared fields to VideoActivity at the moment the posted task runs, with
     * isWakeUp set to true.
     */
    private void gotoVideoActivity() {
        post(() -> {
            // Catches the exception requireActivity throws when the fragment is no longer
            // attached, so a late wake-up answer does nothing.
            try {
                Intent intent = new Intent(requireActivity(), VideoActivity.class);
                intent.putExtra("video", video);
                intent.putExtra("pwd", pwd);
                intent.putExtra("deviceID", deviceId);
                intent.putExtra("mid", getMid());
                intent.putExtra("deviceArea", deviceRegion);
                intent.putExtra("isWakeUp", true);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // mqtt
    private void mqttService() {
        // Cleared before connecting, so a message left from an earlier attempt does not count for
        // this one.
        mqttSubscribeMsgReceived = false;
        if (mqttManager == null) {
            mqttManager = new OriginalMqtt(requireContext(), this);
        }
        // The manager is created lazily and kept; each call connects again with the current device
        // ID.
        mqttManager.connect(deviceId);
    }

    private void initCamera() {
        // Turns on automatic wake-up setup in the IOTC library and sets the master region to CN
        // before initialising the camera SDK.
        IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1);
        Camera.TK_setMasterRegion(TUTKRegion.REGION_CN);
        // The SDK result is only logged; nothing in this class waits for success before using the
        // camera flow.
        Camera.TK_initIOTC(requireContext(), "YOUR_TUTK_PRIVATE_KEY", "YOUR_TUTK_SDK_LICENSE_KEY", new OnInitListener() {
            @Override
            public void success(Response t) {
                KdLog.i(TAG, "checkLicenseKey --success  " + t);
            }

            @Override
            public void failure(Response t) {
                KdLog.e(TAG, "checkLicenseKey --failure  " + t);
            }

            @Override
            public void doInBackground() {
                KdLog.i(TAG, "checkLicenseKey----");
            }
        });
    }
}
