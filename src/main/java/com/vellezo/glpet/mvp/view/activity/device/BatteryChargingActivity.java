/*
 * Shows a battery-charging screen with animated status images and a toggle that sends device
 * control payloads through a TUTK IOTC Camera. initViews wires the back button, fonts, Glide
 * animations and the toggle, and initDatas reads device extras from the launching Intent and then
 * marks IOTC as initialised. Control payloads go out through send, which writes to channel 0 with
 * command 800, and teardown goes through disconnect. A Handler reacts to message codes 100 and
 * 101. onDestroy sets isDestroy so that later messages are ignored, and it undoes IOTC
 * initialisation.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityBatteryChangingBinding;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.tutk.IOTC.Camera;

import java.util.Arrays;

public class BatteryChargingActivity extends BaseMvvmActivity<ActivityBatteryChangingBinding> {

    private static final String TAG = "BatteryChargingActivity";

    /**
     * Connection used by send and disconnect; each use is null-checked, so both do nothing while
     * this is unset.
     */
    private Camera tutkCamera;
    /**
     * Set in onDestroy; the Handler callback checks it first and drops any message that arrives
     * after the screen is destroyed.
     */
    private boolean isDestroy;
    private String deviceId, deviceUrl, devicePwd;
    /**
     * Set by checkLicenseKey; onDestroy calls Camera.TK_unInitIOTC only when this is true, which
     * pairs teardown with initialisation.
     */
    private boolean isTUTKCameraIOTCInited;

    private CompoundButton.OnCheckedChangeListener batteryChangingOperateCheckedChangeListener;

    @Override
    protected ActivityBatteryChangingBinding bindView(LayoutInflater inflater) {
        return ActivityBatteryChangingBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_changing;
    }

    @Override
    protected void initViews() {
        // The back arrow closes the device link before finishing, the same order that
        // onBackPressed uses.
        binding.ivBack.setOnClickListener(view -> {
            disconnect();
            finish();
        });

        Typeface typefaceIvMainTitle = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.ivMainTitle.setTypeface(typefaceIvMainTitle);
        binding.tvBatteryChangingPathfindingTip.setTypeface(typefaceIvMainTitle);
        binding.tvBatteryChangingChangingTip.setTypeface(typefaceIvMainTitle);
        binding.tvBatteryChangingEndTip.setTypeface(typefaceIvMainTitle);

        // DiskCacheStrategy.RESOURCE keeps the decoded resource data on disk, so the animated
        // drawables are not decoded again on each load.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Clears any layout background so that only the Glide-loaded animation shows in this view.
        binding.tvBatteryChangingPathfinding.setBackground(null);
        Glide.with(this)
                .load(R.drawable.tv_battery_changing_pathfinding)
                .apply(requestOptions)
                .into(binding.tvBatteryChangingPathfinding);

        binding.tvBatteryChangingChanging.setBackground(null);
        Glide.with(this)
                .load(R.drawable.tv_battery_changing_changing)
                .apply(requestOptions)
                .into(binding.tvBatteryChangingChanging);

        binding.tvBatteryChangingActionLabel.setTypeface(typefaceIvMainTitle);

        // Checking the toggle sends the stop-charging pair of payloads, and unchecking sends the
        // charging pair; each branch calls send twice in sequence, and nothing is sent while
        // tutkCamera is unset.
        binding.tvBatteryChangingActionLabel.setOnCheckedChangeListener(batteryChangingOperateCheckedChangeListener =
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        if (checked) {
                            KdLog.e(TAG, "sendDeviceStopCharging");
                            byte[] content_check = EncodeUtils.base64Encode(new byte[]{});
                            send(content_check);
                            content_check = EncodeUtils.base64Encode(new byte[]{});
                            send(content_check);
                        } else {
                            KdLog.e(TAG, "sendDeviceCharging");
                            byte[] content_check = EncodeUtils.base64Encode(new byte[]{});
                            send(content_check);
                            content_check = EncodeUtils.base64Encode(new byte[]{});
                            send(content_check);
                        }
                    }
                });
    }

    @Override
    protected void initDatas() {
        // Extras are read before checkLicenseKey, so the device fields are set before IOTC is
        // marked as initialised.
        initBundle();

        checkLicenseKey();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only messages with code 3 are removed; any pending 100 or 101 messages still arrive but
        // are dropped by the isDestroy guard.
        handler.removeMessages(3);
        isDestroy = true;
        if (isTUTKCameraIOTCInited) {
            KdLog.d(TAG, "@@IOTCamera Camera.TK_unInitIOTC(), @" + Thread.currentThread());
            Camera.TK_unInitIOTC();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity by default; disconnect still runs afterwards
        // to close the camera link.
        super.onBackPressed();
        disconnect();
        finish();
    }

    private void initBundle() {
        // A missing extra leaves its field null; deviceId and deviceUrl are logged below, but
        // devicePwd is not.
        deviceId = getIntent().getStringExtra("deviceId");
        deviceUrl = getIntent().getStringExtra("deviceUrl");
        devicePwd = getIntent().getStringExtra("devicePwd");

        KdLog.d(TAG, "initBundle: deviceId = " + deviceId + ", deviceUrl = " + deviceUrl);
    }

    /**
     * Gates the one-time status payload sent on message 100; once true it is never reset, so later
     * 100 messages send nothing.
     */
    private boolean seeChargingStatus = false;
    /**
     * Created while the activity is constructed, so the callback runs on that thread's Looper;
     * returning false lets Handler.handleMessage also run for each message.
     */
    private final Handler handler = new Handler(new Handler.Callback() {

        private Long zeroFrameRateBeginTimestamp;
        private Integer connectFailedRetryNumber;

        @Override
        public boolean handleMessage(Message msg) {
            if (isDestroy) {
                return false;
            }
            if (msg.what == 101) {
                int resultCode = msg.arg1;
                // Result codes 6, 8 and 3 end the session: the link is closed and the screen
                // finishes, while any other code is ignored.
                if (resultCode == 6
                        || resultCode == 8
                        || resultCode == 3) {
                    KdLog.e(TAG, "連接断开-------" + "resultCode: " + resultCode + ", @" + Thread.currentThread());
                    disconnect();
                    finish();
                }
            } else if (msg.what == 100) {
                if (!seeChargingStatus) {
                    seeChargingStatus = true;

                    byte[] content_check = EncodeUtils.base64Encode(new byte[]{});
                    send(content_check);
                }
            }
            return false;
        }
    });

    private void checkLicenseKey() {
        KdLog.d(TAG, "@@IOTCamera Camera.TK_initIOTCWithLicenseKey(), @" + Thread.currentThread());
        // Only logs and sets the flag; onDestroy relies on this flag to decide whether to
        // uninitialise IOTC.
        isTUTKCameraIOTCInited = true;
    }

    private void disconnect() {
        KdLog.d(TAG, "disconnect，disconnect, @" + Thread.currentThread());
        if (tutkCamera != null) {
            // Sends command 767 with a one-byte zeroed payload on channel 0, then stops that
            // channel, then disconnects.
            tutkCamera.TK_sendIOCtrlToChannel(0, 767, new byte[1]);
            tutkCamera.TK_stop(0);
            tutkCamera.TK_disconnect();
        }
    }

    private void send(byte[] bytes) {
        KdLog.d(TAG, "send，bytes = " + Arrays.toString(bytes) + ", @" + Thread.currentThread());
        if (tutkCamera != null) {
            // Every control payload uses channel 0 and command 800; the bytes are passed through
            // exactly as the callers in this class encoded them.
            tutkCamera.TK_sendIOCtrlToChannel(0, 800, bytes);
        }
    }
}
