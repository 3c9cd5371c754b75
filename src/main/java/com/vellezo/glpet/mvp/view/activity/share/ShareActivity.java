/*
 * Lists the devices the user has shared out and the devices shared with them, in two tabs, and
 * launches video for a received device after waking it. initDatas loads the stored user and asks
 * the presenter whether the user has any devices of the selected type. onResume and every tab
 * switch call getInitData, which asks the presenter for one list; the result arrives in
 * getShareListSus or getShareReceptionListSus, which rebuild the adapter. Tapping a received
 * device stores its fields and runs getBatteryInfo, then either an MQTT path (mqttService,
 * onSubscribeSuccess, openVideo, Wakeup, messageArrived) or a direct Wakeup that starts
 * VideoActivity.
 */
package com.vellezo.glpet.mvp.view.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.kd.common.util.ClickUtil;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.adapter.ShareAdapter;
import com.vellezo.glpet.adapter.ShareReceptionAdapter;
import com.vellezo.glpet.base.BaseCallBack;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityShareBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.http.SendRequest;
import com.vellezo.glpet.mvp.contract.ShareContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.model.ReceptionBean;
import com.vellezo.glpet.mvp.persenter.SharePresenter;
import com.vellezo.glpet.mvp.view.activity.device.VideoActivity;
import com.vellezo.glpet.mvp.view.mqtt.OriginalMqtt;
import com.vellezo.glpet.mvp.view.mqtt.listener.IMqttListener;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the MVP view for the share presenter, as click handler for both header variants, and
 * as the listener for MQTT subscribe and message events.
 */
public class ShareActivity extends BaseMvpActivity<ActivityShareBinding, ShareContract.View, ShareContract.Presenter> implements View.OnClickListener, ShareContract.View, IMqttListener {
    private static final String TAG = "ShareActivity";
    private LoginBean loginBean;
    String shareType;
    /**
     * Static, so every instance shares one tab flag; initDatas resets it to false, so a fresh
     * screen always opens on the share tab.
     */
    private static boolean isReception = false;
    private String deleteId;
    /**
     * Filled from the tapped received device and read later by the request, wakeup and
     * video-launch steps, which all run asynchronously after the tap.
     */
    private String video = null, pwd = null, deviceId = null, deviceRegion = null, deviceFirmwareVersion;
    /**
     * Only ever set to true, by checkSus when the type check returns no devices; once true, both
     * share buttons show a toast instead of opening the search screen.
     */
    private boolean isNullShare = false;
    private OriginalMqtt mqttManager;
    /**
     * Reset in mqttService, set in messageArrived, and read by the wakeup timeout to decide
     * whether the device answered.
     */
    private Boolean mqttSubscribeMsgReceived = false;
    /**
     * Copied from the tapped device; it chooses the MQTT wakeup path in both getBatteryInfo and
     * Wakeup.
     */
    private boolean isDeviceSupportMqttWakeup;
    String selectedDeviceType;

    @Override
    protected ActivityShareBinding bindView(LayoutInflater layoutInflater) {
        return ActivityShareBinding.inflate(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected ShareContract.Presenter initPresenter() {
        SharePresenter mPresenter = new SharePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {
        Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.slTvSharePlus.setTypeface(typeface);
        binding.slTvShareMini.setTypeface(typeface);
        binding.slTvReceptionPlus.setTypeface(typeface);
        binding.slTvReceptionMini.setTypeface(typeface);
        binding.rvShareNodatasTip.setTypeface(typeface);

        binding.tvShare.setOnClickListener(this);
        binding.tvReception.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.slIvBack.setOnClickListener(this);
        binding.slTvShare.setOnClickListener(this);
        binding.slTvReception.setOnClickListener(this);
        binding.slIvShareAction.setOnClickListener(this);
        binding.refresher.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor));
        // Pull-to-refresh reloads whichever tab isReception currently selects.
        binding.refresher.setOnRefreshListener(this::getInitData);
        // Shows the spinner at startup; it is cleared by either list callback or by showError.
        binding.refresher.setRefreshing(true);
    }

    /**
     * Picks the server type string from the stored device type, restyles the tabs and requests the
     * list for the active tab.
     */
    private void getInitData() {
        if (loginBean != null && loginBean.data != null) {
            selectedDeviceType = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
            KdLog.d(TAG, "@@, before selected device type string = " + selectedDeviceType);
            // Treats a missing or empty stored type as the default type, matching initDatas.
            if (selectedDeviceType == null || "".equals(selectedDeviceType)) {
                selectedDeviceType = "vamAi-01";
            }
            KdLog.d(TAG, "@@, set default, selected device type string = " + selectedDeviceType);
            // An unrecognised stored type matches neither branch, so shareType keeps its previous
            // value, which is null on first load.
            if ("vamAi-01".equals(selectedDeviceType)) {
                shareType = "Rockipro";
            } else if ("vamAi-pro".equals(selectedDeviceType)) {
                shareType = "Hiibo";
            }
            // The received tab hides both share buttons, since devices shared with the user cannot
            // be shared again from here.
            if (isReception) {


                binding.tvShare.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected);
                binding.tvShare.setTextColor(Color.parseColor("#89B3DE"));
                binding.tvReception.setTextColor(Color.WHITE);
                binding.tvReception.setBackgroundResource(R.drawable.bg_sign_up_tab_selected);
                binding.ivShare.setVisibility(View.INVISIBLE);
                // Asks for page 1 with a page size of 1000, so the whole list arrives in one page.
                mPresenter.getShareReceptionList(this, loginBean.data.mid, 1, 1000, shareType);
                // This later call wins, so ivShare ends up GONE on both tabs.
                binding.ivShare.setVisibility(View.GONE);
                binding.slIvShareAction.setVisibility(View.GONE);
            } else {

                binding.tvReception.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected);
                binding.tvReception.setTextColor(Color.parseColor("#89B3DE"));
                binding.tvShare.setTextColor(Color.WHITE);
                binding.tvShare.setBackgroundResource(R.drawable.bg_sign_up_tab_selected);
                binding.ivShare.setVisibility(View.VISIBLE);
                // The share tab requests the user's outgoing shares and shows the slIvShareAction
                // button.
                mPresenter.getShareList(this, loginBean.data.mid, 1, 1000, shareType);
                binding.ivShare.setVisibility(View.GONE);
                binding.slIvShareAction.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initDatas() {
        // The stored user JSON supplies the mid that every presenter request sends.
        String userMsg = MMKVHelper.getInstance().getDefault().decodeString("user");
        loginBean = new Gson().fromJson(userMsg, LoginBean.class);
        // On finger-up anywhere in the list, open swipe menus close; returning false leaves the
        // touch for normal handling, so item clicks still work.
        binding.rvDatas.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v.getId() != 0)
                    binding.rvDatas.closeSwipeItems();
            }
            return false;
        });

        //获取设备类型
        selectedDeviceType = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
        if (StringUtils.isEmpty(selectedDeviceType)) {
            selectedDeviceType = "vamAi-01";
        }
        KdLog.d(TAG, "@@, set default, selected device type string = " + selectedDeviceType);
        if ("vamAi-01".equals(selectedDeviceType)) {
            // The check result reaches checkByTypeSus and sets isNullShare; an unrecognised type
            // sends no check, so isNullShare stays false.
            mPresenter.checkByType(this, loginBean.data.mid, "Rockipro");
        } else if ("vamAi-pro".equals(selectedDeviceType)) {
            mPresenter.checkByType(this, loginBean.data.mid, "Hiibo");
        }


        // Sets the swipe-layout header to its share-tab state, matching the isReception reset.
        isReception = false;
        binding.slTvShareBottom.setVisibility(View.VISIBLE);
        binding.slTvSharePlus.setVisibility(View.VISIBLE);
        binding.slTvShareMini.setVisibility(View.GONE);
        binding.slTvReceptionBottom.setVisibility(View.GONE);
        binding.slTvReceptionPlus.setVisibility(View.GONE);
        binding.slTvReceptionMini.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the active tab is always fetched again.
        getInitData();
    }

    private void openVideo() {
        // Without a device number there is nothing to play, so no wake message is sent.
        if (TextUtils.isEmpty(video)) return;
        Wakeup();
    }

    /**
     * Acts as a reachability probe: the reply body is never read, only success or failure decides
     * what happens next.
     */
    private void getBatteryInfo() {
        String url = getString(R.string.base_url) + ":8089/imess/getDeviceInfo";
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        SendRequest.PostRequest(url, map, new BaseCallBack() {
            @Override
            public void onErr(String message) {
                // A failed request is treated as the device being offline.
                post(() -> ToastUtils.showToast(R.string.dialog_off_line));
            }

            @Override
            public void onSus(String message) {
                post(() -> {

                    // Devices that support MQTT wakeup first subscribe and send the wake message
                    // only after onSubscribeSuccess; the others are woken directly.
                    if (isDeviceSupportMqttWakeup) {
                        mqttService();
                    } else {
                        openVideo();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.sl_iv_back) {
            finish();
        } else if (id == R.id.tvShare) {
            XBounceUtil.startXBounce(v);
            isReception = false;
            // The 125 ms delay lets the bounce animation start before the list reload restyles the
            // tabs.
            postDelay(this::getInitData, 125);
        } else if (id == R.id.tvReception) {
            XBounceUtil.startXBounce(v);
            isReception = true;
            postDelay(this::getInitData, 125);
        } else if (id == R.id.ivShare) {
            // Blocks the search screen when the type check found no devices.
            if (isNullShare) {
                ToastUtils.showToast(R.string.no_equipment);
                return;
            }
            XBounceUtil.startXBounce(v);
            postDelay(() -> {
                Intent intent = new Intent();
                intent.setClass(ShareActivity.this, ShareFindActivity.class);
                startActivity(intent);
            }, 125);
        } else if (id == R.id.sl_tv_share) {
            // The swipe-layout tabs swap which underline and large or small label is visible, then
            // reload like the plain tabs.
            XBounceUtil.startXBounce(v);
            isReception = false;
            binding.slTvShareBottom.setVisibility(View.VISIBLE);
            binding.slTvSharePlus.setVisibility(View.VISIBLE);
            binding.slTvShareMini.setVisibility(View.GONE);
            binding.slTvReceptionBottom.setVisibility(View.GONE);
            binding.slTvReceptionPlus.setVisibility(View.GONE);
            binding.slTvReceptionMini.setVisibility(View.VISIBLE);
            postDelay(this::getInitData, 125);
        } else if (id == R.id.sl_tv_reception) {
            XBounceUtil.startXBounce(v);
            isReception = true;
            binding.slTvShareBottom.setVisibility(View.GONE);
            binding.slTvSharePlus.setVisibility(View.GONE);
            binding.slTvShareMini.setVisibility(View.VISIBLE);
            binding.slTvReceptionBottom.setVisibility(View.VISIBLE);
            binding.slTvReceptionPlus.setVisibility(View.VISIBLE);
            binding.slTvReceptionMini.setVisibility(View.GONE);
            postDelay(this::getInitData, 125);
        } else if (id == R.id.sl_iv_share_action) {
            if (isNullShare) {
                ToastUtils.showToast(R.string.no_equipment);
                return;
            }
            XBounceUtil.startXBounce(v);
            postDelay(() -> {
                Intent intent = new Intent();
                intent.setClass(ShareActivity.this, ShareFindActivity.class);
                startActivity(intent);
            }, 125);
        }
    }

    @Override
    public void getShareReceptionListSus(ReceptionBean base) {
        binding.refresher.setRefreshing(false);
        binding.rvDatas.setLayoutManager(new LinearLayoutManager(this));
        ShareReceptionAdapter shareAdapter = new ShareReceptionAdapter(this);
        shareAdapter.setListener(new ShareReceptionAdapter.OnItemClickListener() {
            String url;

            @Override
            public void onShareItemClick(LoginsBean.DataDTO shareBean) {

            }

            @Override
            public void onReceptionItemClick(ReceptionBean.DataDTO shareBean) {

                // Stores all the device fields before the deviceId check, so a device without an
                // id still overwrites the previous selection.
                video = shareBean.getDeviceno();
                deviceId = shareBean.getDeviceId();
                deviceRegion = shareBean.getArea();
                if (StringUtils.isEmpty(deviceRegion)) {
                    // Falls back to the region "cn" when the device reports none.
                    deviceRegion = "cn";
                }
                deviceFirmwareVersion = shareBean.getFirmwareVersion();
                isDeviceSupportMqttWakeup = shareBean.getMqttWakeupSupport();
                if (TextUtils.isEmpty(deviceId)) return;
                // The password joins the first five characters of deviceId and of mid, e.g.
                // "ABCDE123" and "98765xyz" give "ABCDE98765"; both ids must be at least five
                // characters long or substring throws.
                pwd = shareBean.getDeviceId().substring(0, 5) + shareBean.getMid().substring(0, 5);
                KdLog.d(TAG, "onReceptionItemClick, deviceId = " + deviceId
                        + ", deviceRegion = " + deviceRegion
                        + ", video = " + video //设备编号
                        + " and video = " + video);
                // Ignores rapid repeat taps so one tap starts only one wakeup sequence.
                if (!ClickUtil.isFastClick()) {
                    getBatteryInfo();
                }
            }
        });
        binding.rvDatas.setAdapter(shareAdapter);
        KdLog.i("tang", (base.getData() == null ? 0 : base.getData().size()) + "----");
        shareAdapter.setReceptions(base.getData());
        // Shows the empty tip when the data is null or empty.
        binding.rvNoDatasTipContainer.setVisibility(base.getData() == null || base.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the wake message for deviceId through the HTTP endpoint, using the fixed field values
     * below.
     */
    private void Wakeup() {
        if (TextUtils.isEmpty(deviceId)) return;
        String url = getString(R.string.base_url) + ":8089/imess/send";
        Map<String, String> map = new HashMap<>();
        map.put("userId", "123");
        map.put("sendId", deviceId);
        map.put("deviceId", deviceId);
        map.put("msg", "zrtalive");
        SendRequest.PostRequest(url, map, new BaseCallBack() {
            @Override
            public void onErr(String message) {
                post(() -> ToastUtils.showToast(R.string.dialog_off_line));
            }

            @Override
            public void onSus(String message) {
                KdLog.i(TAG, "wake up:run: goto VideoActivity");
                // On the MQTT path, VideoActivity is started by messageArrived; this delay of 1000
                // * 6 + 125 = 6125 ms is only a timeout that disconnects and reports failure if no
                // message came.
                if (isDeviceSupportMqttWakeup) {
                    postDelay(() -> {
                        if (!mqttSubscribeMsgReceived) {
                            if (mqttManager != null) {
                                mqttManager.disconnect("pub/" + deviceId);
                            }
                            ToastUtils.showToast(getString(R.string.string_device_wakeup_failed));
                        }
                    }, 1000 * 6 + 125);
                } else {
                    // Without MQTT, a successful send counts as the device being awake, and the
                    // video screen opens at once with the same extras that messageArrived uses.
                    post(() -> {
                        Intent intent = new Intent(ShareActivity.this, VideoActivity.class);
                        intent.putExtra("video", video);
                        intent.putExtra("pwd", pwd);
                        intent.putExtra("deviceID", deviceId);
                        intent.putExtra("mid", loginBean.data.mid);
                        intent.putExtra("isShare", true);
                        intent.putExtra("deviceArea", deviceRegion);
                        intent.putExtra("isWakeUp", true);
                        startActivity(intent);
                    });
                }

            }
        });
    }

    @Override
    public void getShareListSus(LoginsBean base) {
        binding.refresher.setRefreshing(false);
        binding.rvDatas.setLayoutManager(new LinearLayoutManager(this));
        ShareAdapter shareAdapter = new ShareAdapter(this);
        shareAdapter.setListener(new ShareAdapter.OnItemClickListener() {
            @Override
            public void onShareItemClick(LoginsBean.DataDTO shareBean) {
                KdLog.d(TAG, "onShareItemClick, mid = " + shareBean.mid + " and deviceNo = " + shareBean.deviceno);
                // Tapping a share only closes swipe menus; it opens nothing.
                binding.rvDatas.closeSwipeItems();
            }

            @Override
            public void onDeleteShare(LoginsBean.DataDTO shareBean) {
                // Deletes only when the share has both a mid and a device number, because the
                // request needs both.
                if (shareBean.mid != null && shareBean.deviceno != null) {
                    if (loginBean != null) {
                        deleteId = shareBean.mid;
                        // The success result arrives in deleteShareSus, which reloads the list.
                        mPresenter.deleteShare(ShareActivity.this, loginBean.data.mid, deleteId, shareBean.deviceno);
                    }
                }
            }

            @Override
            public void onReceptionItemClick(ReceptionBean.DataDTO shareBean) {

            }
        });
        binding.rvDatas.setAdapter(shareAdapter);
        shareAdapter.setShares(base.data);
        binding.rvNoDatasTipContainer.setVisibility(base.data == null || base.data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteShareSus(Base base) {
        // Reloads the active tab so the deleted share disappears.
        getInitData();
    }

    @Override
    public void checkSus(CheckModel checkModel) {
        // An empty result marks the user as having no devices; a non-empty result leaves the flag
        // as it was.
        if (checkModel.getData().size() == 0) {
            isNullShare = true;
        }
    }

    @Override
    public void checkByTypeSus(Context context, CheckModel checkModel) {
        // The type-specific check uses the same rule as checkSus.
        checkSus(checkModel);
    }

    @Override
    public void showError(int code, String msg) {
        // Any presenter error only stops the spinner; the list keeps its last contents.
        binding.refresher.setRefreshing(false);
    }

    @Override
    public void inTokenError() {
        // Token errors and expired tokens send the user back to login through the base class.
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    @Override
    public void onSubscribeSuccess() {
        // Subscription is in place before the wake message is sent, so the device's reply cannot
        // arrive before the listener is ready.
        openVideo();
    }

    @Override
    public void messageArrived(String topic, byte[] message) {
        // Any message on any topic counts as the wake reply; the flag is set before the post so
        // the 6125 ms timeout sees it and does not report failure.
        mqttSubscribeMsgReceived = true;
        if (mqttManager != null) {
            // Disconnects from the topic that delivered the message before the video screen opens.
            mqttManager.disconnect(topic);
        }
        post(() -> {
            Intent intent = new Intent(ShareActivity.this, VideoActivity.class);
            intent.putExtra("video", video);
            intent.putExtra("pwd", pwd);
            intent.putExtra("deviceID", deviceId);
            intent.putExtra("mid", loginBean.data.mid);
            intent.putExtra("isShare", true);
            intent.putExtra("deviceArea", deviceRegion);
            intent.putExtra("isWakeUp", true);
            startActivity(intent);
        });
    }

    private void mqttService() {
        // Clears the flag before connecting so that a reply from an earlier attempt cannot satisfy
        // this attempt's timeout.
        mqttSubscribeMsgReceived = false;
        // One manager is created lazily and reused for later taps; connect is keyed by deviceId.
        if (mqttManager == null) {
            mqttManager = new OriginalMqtt(this, this);
        }
        mqttManager.connect(deviceId);
    }
}
