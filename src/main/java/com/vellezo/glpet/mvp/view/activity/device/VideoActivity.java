/*
 * Shows a live video feed from a remote camera device in landscape and turns touches, joystick
 * moves and button clicks into byte commands sent through VideoViewModel. initDatas creates the
 * ViewModel, subscribes to its LiveData, builds the KalayCamera from the intent extras, asks for
 * permissions, creates one gesture detector per direction control and adapts the layout to the
 * stored device type. Commands go out through handleCommand or sendCommand. The ViewModel reports
 * state back through LiveData, whose observers update both the icons and the boolean flags that
 * gate other buttons, such as play mode blocking moves and talk. Device replies arrive as base64
 * frames in receiveIOCtrlData, which matches them as hex strings. The direction buttons and the
 * joystick share one hold-move loop runnable and the isLongPressWithGestureDetector flag.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.Manifest;
import android.os.Build;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gartelix.tutkcamera.CameraInfo;
import com.gartelix.tutkcamera.KalayCamera;
import com.kd.common.util.ClickUtil;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.data.Commands;
import com.vellezo.glpet.databinding.ActivityVideoBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.listener.DialogCallback;
import com.vellezo.glpet.mvp.contract.VideoContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.persenter.VideoPresenter;
import com.vellezo.glpet.mvvm.VideoViewModel;
import com.vellezo.glpet.runnable.HoldingWakeUpRunnable;
import com.vellezo.glpet.tutk.listener.IRegisterIOTCListener;
import com.vellezo.glpet.utils.ScreenListener;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.TutkPath;
import com.vellezo.glpet.widget.ControlJoystickView;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the MVP view for VideoPresenter, as a listener for device frames, and as a touch
 * listener whose onTouch reacts only to the fl_sucking_cat view.
 */
@SuppressWarnings({"SpellCheckingInspection"})
public class VideoActivity extends BaseMvpActivity<ActivityVideoBinding, VideoContract.View, VideoContract.Presenter> implements VideoContract.View, View.OnTouchListener, HoldingWakeUpRunnable.IHoldingWakeUp, IRegisterIOTCListener {
    private static final String TAG = "VideoActivity_IOTCamera";
    // The hold-move distance given to a touch at the right screen edge before clamping; onTouch
    // scales raw X by this over the screen width.
    public static final float MAX_MOVE_X = 200f;

    private String deviceId;
    private String mid;
    // Seconds shown in the recording label; reset to 0 when the device confirms a start and raised
    // by one on each timer tick.
    private int recordDuration = 0;
    // Non-null only while the one-second label timer runs; handleVideoRecordTask creates it only
    // when null, so a repeated start never stacks a second timer.
    private Timer videoRecordingTimer;
    // Scheduled once, in the first onDeviceVideoInfo call, guarded by seeBattery; cancelled and
    // nulled in onDestroy.
    private Timer queryBatteryTimer = new Timer();
    // Time of the last touch-down or the last hold-move sent; MOVE events within 15 ms of it are
    // dropped, which throttles the drag commands.
    private long originTime;
    // Set when a recording start is requested; stopping is refused until 5000 ms have passed since
    // this time.
    private long startRecordTime;

    // These flags mirror the state the ViewModel reports through LiveData and are written only by
    // the matching set...StatusImage helpers, so each flag always matches its icon.
    private boolean isOpenedVideoSpeak = false;
    private boolean isOpenedLaser = false;
    private boolean isOpenedPlay = false;
    private boolean isOpenedLensUp = false;
    private boolean isChargingBack = false;
    private boolean isRecording = false;
    private boolean isOpenFeed = false;
    private boolean isOpenSD = false;
    // Last known battery value, written both by setPowerImage and by the AA5500020A reply frame.
    private int realBatteryLevel = 0;

    private Timer moveLasterTimer = null;
    // Makes the periodic charging-status query start only once, on the first camera info update.
    private boolean seeBattery = false;
    private boolean isFinish = false;
    // True while talk is on; the movement handlers use it to close talk during a move and reopen
    // it afterwards, so the two never overlap.
    private boolean needMakeAudio = false;

    // Keeps the loading mask from being hidden more than once, on the first update with valid
    // stream stats.
    private boolean isHideProgressView = false;
    private ScreenListener screenListener;
    private boolean isDestroy;
    // Requested together at start; on API 33 and later the two media-read permissions replace the
    // two storage ones. The result loop reads this array by index, so the order matters.
    private static final String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE), (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE)};
    // One detector per control id 1 to 6, each wrapping a listener bound to that id;
    // OnControlTouchListener picks the detector by its own id.
    private GestureDetector controlRightComponentGestureDetector;
    private GestureDetector controlLeftComponentGestureDetector;
    private GestureDetector controlBackComponentGestureDetector;
    private GestureDetector controlForwardComponentGestureDetector;
    private GestureDetector controlLFComponentGestureDetector;
    private GestureDetector controlRFComponentGestureDetector;
    // The self-reposting hold-move loop that is currently running, or null;
    // removeControlComponentLongPressRunnable cancels it and clears this reference.
    private Runnable controlComponentLongPressRunnable;
    // True while a hold-move loop runs, started from either the buttons or the joystick; on
    // release it decides between sending moveStop and a single step, and while set, talk cannot be
    // turned on.
    private boolean isLongPressWithGestureDetector = false;
    // Re-posted by onWakeUpSus; nulled once the re-post limit is passed.
    private Runnable holdingWakeupRunnable;
    // Number of onWakeUpSus calls since initDatas reset it; re-posting stops once it exceeds 10.
    private int holdingWakeupCount;

    // A single command buffer reused for every drag on the fl_sucking_cat view; onTouch overwrites
    // byte 8 before each send.
    byte[] holdMoveBytes = Commands.holdMove();
    // Cleared when feeding starts and set by the feed-success reply; updateFeedStatus reads it to
    // choose its toast.
    private volatile boolean isFootSus;
    // Read from MMKV key SEL_TYPE and defaulted to vamAi-01 when empty; it selects the layout and
    // is passed on to the battery icon choice.
    String selectedDeviceType;
    boolean isControlDown = false;
    private VideoViewModel videoViewModel;

    // Creates the presenter and attaches this activity as its view before returning it.
    @Override
    protected VideoContract.Presenter initPresenter() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    protected ActivityVideoBinding bindView(LayoutInflater inflater) {
        return ActivityVideoBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    // Only wires the listeners; every one of them calls videoViewModel, which initDatas assigns.
    @Override
    protected void initViews() {
        initEvents();

    }

    // Only asks the ViewModel to open or close talk; the icon and the flags change later, when
    // openVideoSpeakLiveData reports the result.
    private void openVideoSpeak(boolean open) {
        videoViewModel.openVideoSpeak(binding.cameraMonitor, open);
    }

    // Like the other status helpers, this takes an inverted flag: true means stopped, so observers
    // pass the negation of the reported value.
    private void setVideoSpeakImageViewStatusImage(boolean stopVideoSpeak) {
        binding.ivVideoSpeakerPressed.setImageResource(stopVideoSpeak ? R.drawable.audio_unselected : R.drawable.audio_selected);
        isOpenedVideoSpeak = !stopVideoSpeak;
        needMakeAudio = !stopVideoSpeak;
    }

    private void setLaserImageViewStatusImage(boolean stopLaser) {
        binding.ivCamUp.setImageResource(stopLaser ? R.drawable.laser : R.drawable.laser_pressed);
        isOpenedLaser = !stopLaser;
    }

    private void setPlayImageViewStatusImage(boolean stopPlay) {
        binding.ivPlay.setImageResource(stopPlay ? R.drawable.play_unselected : R.mipmap.play_selected);
        isOpenedPlay = !stopPlay;
    }

    private void setLensUpImageViewStatusImage(boolean stopLensUp) {
        binding.ivLensUp.setImageResource(stopLensUp ? R.drawable.cam_down_bak : R.drawable.cam_up_bak);
        isOpenedLensUp = !stopLensUp;
    }

    private void setChargingBackImageViewStatusImage(boolean stopChargingBack) {
        binding.chargingBackIv.setImageResource(stopChargingBack ? R.mipmap.img_device_charage_nor : R.mipmap.img_device_charage_sel);
        isChargingBack = !stopChargingBack;
    }

    // Changes the icon only and keeps no flag; the capture observer resets it once the ViewModel
    // reports success or failure.
    private void setCaptureImageViewStatusImage(boolean openCapture) {
        binding.ivVideoSnapshotPressed.setImageResource(openCapture ? R.drawable.cam_selected : R.drawable.cam_unselected);
    }

    // Unlike the other helpers, this takes the positive state.
    private void setFeedImageViewStatusImage(boolean openFeed) {
        binding.ivVideoFeedPressed.setImageResource(openFeed ? R.drawable.feed_selected : R.drawable.feed_unselected);
        isOpenFeed = openFeed;
    }

    // Order matters: the ViewModel must exist before observeLiveData and initConfiguration use it,
    // and initConfiguration must set deviceId before the wake-up runnable is built from it.
    @Override
    protected void initDatas() {
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        // Its process-lifecycle watch reconnects after more than 20 s in the background.
        videoViewModel.onCreate();
        observeLiveData();
        mCurrentActivity = this;

        initConfiguration();
        requestPermissions();

        // Ids map to the buttons wired in initEvents: 1 right, 2 left, 3 down, 4 up, 5 and 6 the
        // left and right float buttons.
        controlRightComponentGestureDetector = new GestureDetector(this, new ControlComponentSimpleOnGestureListener(1));
        controlLeftComponentGestureDetector = new GestureDetector(this, new ControlComponentSimpleOnGestureListener(2));
        controlBackComponentGestureDetector = new GestureDetector(this, new ControlComponentSimpleOnGestureListener(3));
        controlForwardComponentGestureDetector = new GestureDetector(this, new ControlComponentSimpleOnGestureListener(4));
        controlLFComponentGestureDetector = new GestureDetector(this, new ControlComponentSimpleOnGestureListener(5));
        controlRFComponentGestureDetector = new GestureDetector(this, new ControlComponentSimpleOnGestureListener(6));

        // Resets the count so a new wake-up sequence gets its full number of re-posts.
        holdingWakeupCount = 0;
        holdingWakeupRunnable = new HoldingWakeUpRunnable(deviceId, this);
        // Opened after a wake-up: keep the robot awake while the video opens (onWakeUpSus re-posts).
        if (getIntent().getBooleanExtra("isWakeUp", false)) {
            post(holdingWakeupRunnable);
        }

        // The layout is adapted last, once the ViewModel, camera and listeners are in place.
        setupViewForDeviceLayout();
    }

    // LiveData calls observers on the main thread, so each runOnUiThread below runs its block
    // immediately.
    private void observeLiveData() {
        // Starting playback uses the channel and decode mode held by the ViewModel; a false value
        // stops the monitor.
        videoViewModel.liveDataIsAutoPlay.observe(this, isAutoPlay -> {
            if (isAutoPlay) {
                binding.cameraMonitor.TK_Play(videoViewModel.avChannel, videoViewModel.isSoftwareDecode);
            } else {
                binding.cameraMonitor.TK_stop();
            }
        });
        videoViewModel.openVideoSpeakLiveData.observe(this, isOpenedVideoSpeak -> {
            runOnUiThread(() -> {
                setVideoSpeakImageViewStatusImage(!isOpenedVideoSpeak);
            });
        });
        videoViewModel.openLaserLiveData.observe(this, isOpenedLaser -> {
            runOnUiThread(() -> {
                setLaserImageViewStatusImage(!isOpenedLaser);
            });
        });
        videoViewModel.openPlayLiveData.observe(this, isOpenedPlay -> {
            runOnUiThread(() -> {
                setPlayImageViewStatusImage(!isOpenedPlay);
            });
        });

        videoViewModel.openLensUpLiveData.observe(this, isOpenedLensUp -> {
            runOnUiThread(() -> {
                setLensUpImageViewStatusImage(!isOpenedLensUp);
            });
        });
        videoViewModel.openChargingBackLiveData.observe(this, isChargingBack -> {
            runOnUiThread(() -> {
                setChargingBackImageViewStatusImage(!isChargingBack);
            });
        });
        videoViewModel.captureLiveData.observe(this, isSuccess -> {
            runOnUiThread(() -> {
                if (isSuccess) {
                    ToastUtils.showToast(R.string.agora_video_snapshot_succeed);
                } else {
                    ToastUtils.showToast(R.string.toast_photo_fail);
                }
                setCaptureImageViewStatusImage(false);
            });
        });
        // Reports whether a recording started. The click handler has already set isRecording to
        // true; success starts the label timer from zero, while failure resets the icon and
        // isRecording.
        videoViewModel.takeVideoRecordLiveData.observe(this, isSuccess -> {
            runOnUiThread(() -> {
                if (isSuccess) {
                    recordDuration = 0;
                    ToastUtils.showToast(R.string.toast_start_video);
                    handleVideoRecordTask();
                } else {
                    KdLog.e(TAG, "onClick: \u5f55\u5236\u5931\u8d25");
                    ToastUtils.showToast(R.string.toast_start_err);
                    setTakeVideoRecordImageViewStatusImage(false);
                }

            });
        });
        // Reports the result of stopping a recording; in both cases the icon, label and
        // isRecording go back to idle.
        videoViewModel.takeVideoRecordResultLiveData.observe(this, isSuccess -> {
            runOnUiThread(() -> {
                if (isSuccess) {
                    ToastUtils.showToast(R.string.toast_start_sus);
                } else {
                    ToastUtils.showToast(R.string.toast_start_err);
                }
                setTakeVideoRecordImageViewStatusImage(false);
            });
        });
        videoViewModel.openFeedLiveData.observe(this, openFeed -> {
            runOnUiThread(() -> {
                setFeedImageViewStatusImage(openFeed);
            });
        });
        // Stream stats and device frames from the ViewModel go to the same handlers that serve the
        // IOTC listener interface.
        videoViewModel.updateCameraInfoLiveData.observe(this, cameraInfo -> {
            onDeviceVideoInfo(cameraInfo);
        });
        videoViewModel.receiveDeviceDataLiveData.observe(this, deviceData -> {
            receiveIOCtrlData(deviceData.avChannel, deviceData.avIOCtrlMsgType, deviceData.data);
        });

    }

    // Only vamAi-01 and vamAi-pro change the layout; any other stored type keeps the inflated
    // layout. The first shows the float and lens buttons at the shorter height with ratio
    // 307.33:54. The second uses the taller height, ratio 357.32:54, a left margin on the button
    // pad and a stored choice between buttons and joystick.
    private void setupViewForDeviceLayout() {
        // should calculate the root layout height through selected device type.
        selectedDeviceType = MMKVHelper.getInstance().getDefault().decodeString("SEL_TYPE");
        KdLog.d(TAG, "@@, before selected device type string = " + selectedDeviceType);
        if (StringUtils.isEmpty(selectedDeviceType)) {
            selectedDeviceType = "vamAi-01";
        }
        if ("vamAi-01".equals(selectedDeviceType)) {
            binding.ivVideoAction.setVisibility(View.VISIBLE);
            binding.ivLensUp.setVisibility(View.VISIBLE);
            binding.ivCameraMoveLeftfloat.setVisibility(View.VISIBLE);
            binding.ivCameraMoveRightfloat.setVisibility(View.VISIBLE);
            binding.tbControlExchange.setVisibility(View.GONE);
            ViewGroup.LayoutParams pmcWrapperLayoutParams = binding.clIv.getLayoutParams();
            // Only ConstraintLayout params carry dimensionRatio, so other parent layouts are left
            // unchanged.
            if (pmcWrapperLayoutParams instanceof ConstraintLayout.LayoutParams) {
                pmcWrapperLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.cl_video_action_container_wrapper_height);
                binding.clIv.setLayoutParams(pmcWrapperLayoutParams);
            }
            ViewGroup.LayoutParams layoutParams = binding.ivVideoAction.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.cl_video_action_container_wrapper_height);
                ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = "307.33:54";
                binding.ivVideoAction.setLayoutParams(layoutParams);
            }
            ViewGroup.LayoutParams layoutParams2 = binding.ivVideoActionContainer.getLayoutParams();
            if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                layoutParams2.height = getResources().getDimensionPixelSize(R.dimen.cl_video_action_container_wrapper_height);
                ((ConstraintLayout.LayoutParams) layoutParams2).dimensionRatio = "307.33:54";
                binding.ivVideoActionContainer.setLayoutParams(layoutParams2);
            }
        } else if ("vamAi-pro".equals(selectedDeviceType)) {
            binding.tbControlExchange.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams pmcWrapperLayoutParams = binding.clIv.getLayoutParams();
            if (pmcWrapperLayoutParams instanceof ConstraintLayout.LayoutParams) {
                pmcWrapperLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.cl_video_action_container_wrapper_height_with_control_exchange);
                binding.clIv.setLayoutParams(pmcWrapperLayoutParams);
            }
            ViewGroup.LayoutParams layoutParams = binding.ivVideoAction.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.cl_video_action_container_wrapper_height_with_control_exchange);
                ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = "357.32:54";
                binding.ivVideoAction.setLayoutParams(layoutParams);
            }
            ViewGroup.LayoutParams layoutParams2 = binding.ivVideoActionContainer.getLayoutParams();
            if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                layoutParams2.height = getResources().getDimensionPixelSize(R.dimen.cl_video_action_container_wrapper_height_with_control_exchange);
                ((ConstraintLayout.LayoutParams) layoutParams2).dimensionRatio = "357.32:54";
                binding.ivVideoActionContainer.setLayoutParams(layoutParams2);
            }
            ViewGroup.LayoutParams controlWidthParams = binding.rlVideoControl.getLayoutParams();
            if (controlWidthParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams controlWidthLayoutParams = (ConstraintLayout.LayoutParams) controlWidthParams;
                controlWidthLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.rl_video_control_margin_left), controlWidthLayoutParams.topMargin, controlWidthLayoutParams.rightMargin, controlWidthLayoutParams.bottomMargin);
                binding.rlVideoControl.setLayoutParams(controlWidthParams);
            }

            // The same key is written by the tbControlExchange listener, so the choice between
            // buttons and joystick survives restarts.
            boolean isMmkvJoystickControl = MMKVHelper.getInstance().getDefault().decodeBool("IS_HIIBO_CONTROL_JOYSTICK", false);
            binding.tbControlExchange.setChecked(isMmkvJoystickControl);
            if (isMmkvJoystickControl) {
                binding.rlVideoControl.setVisibility(View.GONE);
                binding.rlVideoControlRockerContainer.setVisibility(View.VISIBLE);
            } else {
                binding.rlVideoControl.setVisibility(View.VISIBLE);
                binding.rlVideoControlRockerContainer.setVisibility(View.GONE);
            }
        }
    }

    // Registers the launcher and launches it at once. If every permission is granted,
    // initializeVideo runs; if any is denied, the activity finishes.
    private void requestPermissions() {
        localDeviceLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                boolean isAllow = true;
                for (int j = 0; j < result.size(); j++) {
                    KdLog.i(TAG, "initDatas: result = " + result);
                    // A permission missing from the result map is skipped; only an explicit FALSE
                    // counts as a denial.
                    if (result.get(permissions[j]) != null) {
                        if (Boolean.FALSE.equals(result.get(permissions[j]))) {
                            isAllow = false;
                        }
                    }
                }
                if (isAllow) {
                    initializeVideo();
                } else {
                    finish();
                }

            }
        });
        localDeviceLauncher.launch(permissions);
    }

    // Calls 1 to 10 each re-post the runnable after 1500 ms; the 11th cancels it and drops the
    // reference. So if every run leads to one call, the runnable runs at most 11 times.
    @Override
    public void onWakeUpSus() {
        holdingWakeupCount++;
        if (10 >= holdingWakeupCount) {
            postDelay(holdingWakeupRunnable, 1500);
        } else {
            if (holdingWakeupRunnable != null) {
                removeCallback(holdingWakeupRunnable);
                holdingWakeupRunnable = null;
            }
        }
    }

    // Reads the camera uid, password, device id and mid from the intent and hands a new
    // KalayCamera to the ViewModel.
    private void initConfiguration() {
        String videoUrl = getIntent().getStringExtra("video");
        String pwd = getIntent().getStringExtra("pwd");
        deviceId = getIntent().getStringExtra("deviceID");
        mid = getIntent().getStringExtra("mid");
        String deviceRegion = getIntent().getStringExtra("deviceArea");
        if (StringUtils.isEmpty(deviceRegion)) {
            deviceRegion = "cn";
        }
        KdLog.i(TAG, "mid: " + mid + ", deviceId: " + deviceId + " and deviceRegion = " + deviceRegion);
        // the camera expects the password base64 encoded
        if (pwd != null) {
            // getBytes uses the platform default charset, which on Android is UTF-8; a null
            // password is passed on unchanged.
            byte[] bytes = pwd.getBytes();
            pwd = EncodeUtils.base64Encode2String(bytes);
        }
        KdLog.i(TAG, "initDatas: videoUrl = " + videoUrl);

        // The ViewModel fields are filled before init so that init sees the uid, password and
        // camera.
        KalayCamera camera = new KalayCamera(videoUrl, pwd);
        videoViewModel.uid = videoUrl;
        videoViewModel.deviceId = deviceId;
        videoViewModel.password = pwd;
        videoViewModel.kalayCamera = camera;
        videoViewModel.init(binding.cameraMonitor);

        String logPath = TutkPath.PATH_RESOURCES_CACHE_PICTURE + File.separator + mid;
        KdLog.d("\u65e5\u5fd7\u4fdd\u5b58\u8def\u5f84\uff1a" + logPath);
    }

    // Forces landscape and scales the layout so the screen width counts as 360 design units.
    @Override
    protected void initWindow() {
        BarUtils.setStatusBarLightMode(this, true);
        ScreenUtils.setLandscape(this);
        AdaptScreenUtils.adaptWidth(getResources(), 360);
    }

    // Writes the direction into the passed array itself, so the caller's buffer is changed. Ids 5
    // and 6 map to 0x06 and 0x05, crosswise. Any other id, such as the joystick's 0, returns
    // without sending anything.
    private void handleCommand(int controlId, byte[] commands) {
        // byte 7 of the command carries the move direction
        byte commandValue = 0;
        switch (controlId) {
            case 1:
                commandValue = 0x01;
                break;
            case 2:
                commandValue = 0x02;
                break;
            case 3:
                commandValue = 0x03;
                break;
            case 4:
                commandValue = 0x04;
                break;
            case 5:
                commandValue = 0x06;
                break;
            case 6:
                commandValue = 0x05;
                break;
            default:
                return;
        }
        commands[7] = commandValue;
        videoViewModel.sendCommand(commands);
    }

    // Returns true for every event, so any view using this listener consumes all of its touches.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.fl_sucking_cat) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    originTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (System.currentTimeMillis() - originTime < 15) {
                        return true;
                    }
                    // map the touch X position onto a hold-move distance between 40 and 160
                    int rawX = (int) event.getRawX();
                    // Example: on a 1080 px wide screen, rawX 540 gives 200/1080*540 = 100; rawX
                    // 100 gives 18 and is raised to 40; rawX 1000 gives 185 and is lowered to 160.
                    float realMaxMoveX = MAX_MOVE_X / ScreenUtils.getScreenWidth();
                    int x = (int) (realMaxMoveX * rawX);
                    if (x < 40) {
                        x = 40;
                    } else if (x > 160) {
                        x = 160;
                    }
                    KdLog.e(TAG, "\u9017\u732b\u8ddd\u79bb\uff1a" + x);
                    // Byte 8 carries the distance; values above 127 keep their bit pattern even
                    // though a Java byte would read them as negative.
                    holdMoveBytes[8] = (byte) (x & 0xff);
                    videoViewModel.sendCommand(holdMoveBytes);
                    // Restarts the 15 ms throttle window from this send.
                    originTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
        }
        return true;
    }

    // Runs every time the activity stops, not only on finish: it sends the laser-close command and
    // stops a running recording.
    @Override
    protected void onStop() {
        isFinish = true;
        videoViewModel.sendCommand(Commands.bytesDevicesLaserChangeClose());
        if (isRecording) {
            videoViewModel.record(binding.cameraMonitor, mid, false);
        }
        super.onStop();
    }

    // The ViewModel picks the icon from the device type and level and receives a callback that
    // starts the charging return; when it calls that callback is decided in the ViewModel.
    private void setPowerImage(int powerNm) {
        realBatteryLevel = powerNm;
        int resourceId = videoViewModel.setPowerImage(selectedDeviceType, powerNm, () -> videoViewModel.openChargingBack(true));
        binding.ivVideoCable.setImageResource(resourceId);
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
    public void addFootSus(Base mModel) {
    }

    @Override
    public void showError(int errorCode, String message) {

    }

    // Runs only after all permissions are granted; turning the screen off closes the video and
    // finishes the activity.
    private void initializeVideo() {
        screenListener = new ScreenListener(this);
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                isFinish = true;
                videoViewModel.closeVideo(binding.cameraMonitor);
                finish();
            }

            @Override
            public void onUserPresent() {
            }
        });
    }

    private void initEvents() {
        binding.ivCameraMoveUp.setOnTouchListener(new OnControlTouchListener(4));
        binding.ivCameraMoveDown.setOnTouchListener(new OnControlTouchListener(3));
        binding.ivCameraMoveLeft.setOnTouchListener(new OnControlTouchListener(2));
        binding.ivCameraMoveRight.setOnTouchListener(new OnControlTouchListener(1));
        binding.ivCameraMoveLeftfloat.setOnTouchListener(new OnControlTouchListener(5));
        binding.ivCameraMoveRightfloat.setOnTouchListener(new OnControlTouchListener(6));
        // Action -1 means release. Action 1 sets isJoystickPressed and returns, so no loop starts
        // until the next release clears it. A hold loop starts only on any other action while that
        // flag is false.
        binding.rlVideoControlJoystick.setOnJoystickDirectChangeListener(new ControlJoystickView.OnJoystickDirectChangeListener() {
            private boolean isJoystickPressed;

            @Override
            public void onDirectChanged(@NonNull ControlJoystickView.ControlJoystickDirect direct, int action, boolean isHolding, boolean isFakeAction) {
                KdLog.d(TAG, "@@@@, onDirectChanged, action = " + action + ", direct = " + direct + " and isHolding = " + isHolding);
                // Play mode blocks every joystick action, including release.
                if (isOpenedPlay) {
                    ToastUtils.showToast(R.string.playing_warning);
                    return;
                }
                int controlId;
                switch (direct) {
                    case CONTROL_JOYSTICK_DIRECT_LEFT:
                        controlId = 2;
                        break;
                    case CONTROL_JOYSTICK_DIRECT_TOP:
                        controlId = 4;
                        break;
                    case CONTROL_JOYSTICK_DIRECT_RIGHT:
                        controlId = 1;
                        break;
                    case CONTROL_JOYSTICK_DIRECT_BOTTOM:
                        controlId = 3;
                        break;
                    default:
                        controlId = 0;
                }
                // On release, if a hold loop ran, it is stopped, moveStop is sent and talk reopens
                // after 800 ms unless the action was fake. Otherwise the gesture counts as a tap:
                // one stepMove is sent with talk closed, and talk reopens after 1200 ms if no hold
                // started meanwhile.
                if (-1 == action) {
                    // up and ok get tips view
                    binding.rlVideoControlJoystickTipsContainer.setVisibility(View.VISIBLE);
                    isJoystickPressed = false;
                    KdLog.d(TAG, "@@, onLongPressTapUp, control id " + controlId);
                    if (isLongPressWithGestureDetector) {
                        isLongPressWithGestureDetector = false;
                        removeControlComponentLongPressRunnable();
                        handleCommand(controlId, Commands.moveStop());
                        if (needMakeAudio) {
                            if (!isFakeAction) {
                                postDelay(() -> {
                                    openVideoSpeak(true);
                                }, 800);
                            }
                        }
                    } else {
                        if (needMakeAudio) {
                            openVideoSpeak(false);
                        }
                        handleCommand(controlId, Commands.stepMove());
                        if (needMakeAudio) {
                            postDelay(() -> {
                                if (!isLongPressWithGestureDetector) {
                                    openVideoSpeak(true);
                                }
                            }, 1200);
                        }
                    }
                } else {
                    // down and move get no tips view
                    binding.rlVideoControlJoystickTipsContainer.setVisibility(View.GONE);
                    KdLog.d(TAG, "@@[audio control], close audio if needed when hold move");
                    if (needMakeAudio) {
                        openVideoSpeak(false);
                    }
                    if (1 == action) {
                        isJoystickPressed = true;
                    }
                    if (isJoystickPressed) {
                        return;
                    }
                    KdLog.d(TAG, "@@, onLongPress, control id " + controlId);
                    isLongPressWithGestureDetector = true;
                    // Sends holdMove2 immediately when posted and then again every 400 ms until
                    // removed.
                    controlComponentLongPressRunnable = new Runnable() {
                        @Override
                        public void run() {
                            handleCommand(controlId, Commands.holdMove2());
                            postDelay(this, 400);
                        }
                    };
                    post(controlComponentLongPressRunnable);
                }

            }
        });
        // ClickUtil drops fast repeat clicks. The laser and any recording are stopped, then the
        // disconnect command is sent before finishing.
        binding.ivVideoRetrun.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            videoViewModel.sendCommand(Commands.closeLaser());
            if (isRecording) {
                videoViewModel.record(binding.cameraMonitor, mid, false);
            }
            videoViewModel.sendCommand(Commands.disconnectVideo());
            finish();
        });

        // Closing talk is always allowed; opening it is refused while recording, hold-moving or in
        // play mode.
        binding.ivVideoSpeakerPressed.setOnClickListener(v -> {
            if (isOpenedVideoSpeak) {
                openVideoSpeak(false);
            } else if (isRecording) {
                ToastUtils.showToast(R.string.recording_warning);
            } else if (isLongPressWithGestureDetector) {
                ToastUtils.showToast(R.string.audio_no_allow);
            } else if (isOpenedPlay) {
                ToastUtils.showToast(R.string.playing_warning);
            } else {
                openVideoSpeak(true);
            }
        });
        binding.tbtChangeResolution.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                videoViewModel.switchVideoMode(binding.cameraMonitor, isChecked);
            }
        });

        // Asks for the opposite of the current flag; isOpenedLaser changes only when
        // openLaserLiveData reports back.
        binding.ivCamUp.setOnClickListener(v -> {
            if (isOpenedPlay) {
                ToastUtils.showToast(R.string.playing_warning);
            } else {
                videoViewModel.openLaser(binding.cameraMonitor, !isOpenedLaser);
            }
        });
        // Entering play mode needs confirmation and first cancels any running hold-move loop;
        // leaving it needs none.
        binding.ivPlay.setOnClickListener(v -> {
            if (!isOpenedPlay) {
                showDialog(0, R.string.play_start, R.string.sure, R.string.dialog_cancel, new DialogCallback() {
                    @Override
                    public void onSure() {
                        stopAllMoveBeforePlayBegin();
                        videoViewModel.openPlay(true);
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                });
            } else {
                videoViewModel.openPlay(false);
            }
        });

        binding.ivLensUp.setOnClickListener(v -> {
            videoViewModel.openLensUp(!isOpenedLensUp);
        });
        // Switching the charging return off is always allowed; switching it on is refused in play
        // mode.
        binding.chargingBackIv.setOnClickListener(v -> {
            if (isChargingBack) {
                videoViewModel.openChargingBack(false);
            } else {
                if (isOpenedPlay) {
                    ToastUtils.showToast("\u8bf7\u5148\u9000\u51fa\u966a\u73a9\u6a21\u5f0f");
                    return;
                }
                videoViewModel.openChargingBack(true);
            }
        });

        binding.tbControlExchange.setOnCheckedChangeListener((view, isChecked) -> {
            MMKVHelper.getInstance().getDefault().encode("IS_HIIBO_CONTROL_JOYSTICK", isChecked);
            if (isChecked) {
                binding.rlVideoControl.setVisibility(View.GONE);
                binding.rlVideoControlRockerContainer.setVisibility(View.VISIBLE);
            } else {
                binding.rlVideoControl.setVisibility(View.VISIBLE);
                binding.rlVideoControlRockerContainer.setVisibility(View.GONE);
            }
        });
        // The icon is set immediately and reset by the capture observer once the result arrives.
        binding.ivVideoSnapshotPressed.setOnClickListener(v -> {
            setCaptureImageViewStatusImage(true);
            videoViewModel.capture(binding.cameraMonitor, mid);
        });
        // Starting sets isRecording and shows the preparing label at once; the timer starts only
        // when the device confirms through takeVideoRecordLiveData.
        binding.ivVideoTakevideoPressed.setOnClickListener(v -> {
            if (isRecording) {
                // a recording has to last at least 5 seconds before it can be stopped
                long videoTime = System.currentTimeMillis() - startRecordTime;
                // Example: a stop tap 3200 ms after the start shows the toast and keeps the
                // recording going.
                if (videoTime < 5000) {
                    ToastUtils.showToast(R.string.RecordVideo5s);
                    return;
                }
                cancelVideoRecordTask();
                videoViewModel.record(binding.cameraMonitor, mid, false);
            } else {
                setTakeVideoRecordImageViewStatusImage(true);
                binding.tvRecordVideoTime.setText(R.string.RecordVideoPreparing);
                startRecordTime = System.currentTimeMillis();
                videoViewModel.record(binding.cameraMonitor, mid, true);
            }
        });
        // After 2300 ms in play mode, or 1800 ms otherwise, updateFeedStatus reports success or
        // failure based on isFootSus, which is cleared here.
        binding.ivVideoFeedPressed.setOnClickListener(v -> {
            if (isOpenFeed) {
                videoViewModel.openFeed(false);
            } else {
                videoViewModel.openFeed(true);
                isFootSus = false;
                postDelay(this::updateFeedStatus, (long) ((isOpenedPlay ? 2.3 : 1.8) * 1000));
            }
        });
    }

    // Shows success or failure and always resets the feed icon and isOpenFeed to false.
    private void updateFeedStatus() {
        if (isFootSus) {
            ToastUtils.showToast(R.string.toast_foot_sus);
        } else {
            ToastUtils.showToast(R.string.toast_foot_fail);
        }
        setFeedImageViewStatusImage(false);
    }

    // The first tick runs at once, so the label shows 1 second immediately and then counts up each
    // second on the timer thread.
    private void handleVideoRecordTask() {
        if (videoRecordingTimer == null) {
            videoRecordingTimer = new Timer();
            videoRecordingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    updateVideoRecordTime();
                }
            }, 0, 1000);
        }
    }

    private void cancelVideoRecordTask() {
        if (videoRecordingTimer != null) {
            videoRecordingTimer.cancel();
            videoRecordingTimer = null;
        }
    }

    // The count is raised inside the UI block, so the counter and the label change on the same
    // thread.
    private void updateVideoRecordTime() {

        runOnUiThread(() -> {
            recordDuration += 1;
            String recordDurationFormat = videoViewModel.getRecordDurationFormat(this, recordDuration);
            StringBuilder builder = new StringBuilder();
            builder.append(getString(R.string.video_has_record_prefix));
            builder.append(recordDurationFormat);
            builder.append(getString(R.string.video_has_record_suffix));
            binding.tvRecordVideoTime.setText(builder);
        });
    }

    // isRecording is tied to the icon and the visibility of the time label.
    private void setTakeVideoRecordImageViewStatusImage(boolean openRecord) {
        binding.ivVideoTakevideoPressed.setImageResource(openRecord ? R.drawable.video_selected : R.drawable.video_unselected);

        binding.tvRecordVideoTime.setVisibility(openRecord ? View.VISIBLE : View.GONE);
        isRecording = openRecord;
    }

    private void removeControlComponentLongPressRunnable() {
        if (controlComponentLongPressRunnable != null) {
            removeCallback(controlComponentLongPressRunnable);
            controlComponentLongPressRunnable = null;
        }
    }

    // Closes the video and releases the ViewModel, screen listener and timers before the base
    // class is destroyed.
    @Override
    public void onDestroy() {
        videoViewModel.closeVideo(binding.cameraMonitor);
        videoViewModel.onDestroy();
        if (screenListener != null) {
            screenListener.unregisterListener();
        }
        if (moveLasterTimer != null) {
            moveLasterTimer.cancel();
            moveLasterTimer = null;
        }
        cancelVideoRecordTask();
        if (queryBatteryTimer != null) {
            queryBatteryTimer.cancel();
            queryBatteryTimer = null;
        }
        super.onDestroy();
    }

    // Forwards each button's touches to the gesture detector for its id and handles the release of
    // a long press, which the detectors do not report.
    private class OnControlTouchListener implements View.OnTouchListener {
        private final int controlId;

        public OnControlTouchListener(int controlId) {
            this.controlId = controlId;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On touch-down, a running charging return is cancelled; in play mode the touch is
            // consumed without reaching the detector; otherwise talk is closed for the move.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isChargingBack) {
                    videoViewModel.openChargingBack(false);
                }
                if (isOpenedPlay) {
                    Toast.makeText(VideoActivity.this, R.string.playing_warning, Toast.LENGTH_LONG).show();
                    return true;
                }
                KdLog.e(TAG, "@@ controlId\uff08down\uff09:" + controlId);
                if (needMakeAudio) {
                    openVideoSpeak(false);
                }
            }
            boolean isTouch = false;
            if (1 == controlId) {
                isTouch = controlRightComponentGestureDetector.onTouchEvent(event);
            } else if (2 == controlId) {
                isTouch = controlLeftComponentGestureDetector.onTouchEvent(event);
            } else if (3 == controlId) {
                isTouch = controlBackComponentGestureDetector.onTouchEvent(event);
            } else if (4 == controlId) {
                isTouch = controlForwardComponentGestureDetector.onTouchEvent(event);
            } else if (5 == controlId) {
                isTouch = controlLFComponentGestureDetector.onTouchEvent(event);
            } else if (6 == controlId) {
                isTouch = controlRFComponentGestureDetector.onTouchEvent(event);
            }
            // the gesture detectors can not detect ACTION_UP when or release fingers at the long tap state.
            if (!isTouch && (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) && isLongPressWithGestureDetector) {
                KdLog.d(TAG, "@@, onLongPressTapUp, control id " + controlId);
                isLongPressWithGestureDetector = false;
                removeControlComponentLongPressRunnable();
                handleCommand(controlId, Commands.moveStop());
                if (needMakeAudio) {
                    postDelay(() -> {
                        openVideoSpeak(true);
                    }, 800);
                }
            }
            return isTouch;
        }
    }

    // Tap sends one step, long press starts the 400 ms hold loop, and touch-down cancels a
    // charging return and closes talk.
    private class ControlComponentSimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final int controlId;

        public ControlComponentSimpleOnGestureListener(int id) {
            this.controlId = id;
        }

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            KdLog.d(TAG, "@@, onDown, control id " + controlId);
            if (isChargingBack) {
                videoViewModel.openChargingBack(false);
            }
            if (needMakeAudio) {
                isControlDown = true;
                openVideoSpeak(false);
            }
            // Returning false reports the down event as unhandled.
            return false;
        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent e) {
            KdLog.d(TAG, "@@, onSingleTapUp, control id " + controlId);
            // A tap sends one step; talk, closed in onDown, reopens after 1200 ms.
            handleCommand(controlId, Commands.stepMove());
            if (needMakeAudio) {
                isControlDown = false;
                postDelay(() -> openVideoSpeak(true), 1200);
            }
            return false;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            KdLog.d(TAG, "@@, onLongPress, control id " + controlId);
            isLongPressWithGestureDetector = true;
            if (needMakeAudio) {
                openVideoSpeak(false);
            }
            // Stopped only by the release branch in OnControlTouchListener or by
            // stopAllMoveBeforePlayBegin.
            controlComponentLongPressRunnable = new Runnable() {
                @Override
                public void run() {
                    handleCommand(controlId, Commands.holdMove2());
                    postDelay(this, 400);
                }
            };
            post(controlComponentLongPressRunnable);
        }
    }

    // Cancels the hold loop without sending moveStop.
    private void stopAllMoveBeforePlayBegin() {
        isLongPressWithGestureDetector = false;
        removeControlComponentLongPressRunnable();
    }

    // Hides the loading mask once all four stats are positive, starts the 30 s charging query on
    // the first call and refreshes the bitrate label on every call.
    private void onDeviceVideoInfo(CameraInfo cameraInfo) {
        long bitRate = cameraInfo.bitRate;
        long frameRate = cameraInfo.frameRate;
        int onlineNum = cameraInfo.onlineNm;
        int frameCount = cameraInfo.frameCount;
        if (bitRate > 0 && frameRate > 0 && onlineNum > 0 && frameCount > 0) {
            runOnUiThread(() -> {
                if (!isHideProgressView) {
                    binding.progressMaskBlurView.setVisibility(View.GONE);
                    isHideProgressView = true;
                }
            });
        } else {
            KdLog.i(TAG, "@@handleMessage(100): frameCount = " + (frameCount + 1));
        }
        if (!seeBattery) {
            seeBattery = true;
            // query the charging status every 30 seconds
            queryBatteryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    videoViewModel.sendCommand(Commands.queryChargingStatus());
                }
            }, 0, 30 * 1000);
        }
        // Limits are decimal but divisors binary: 2500 shows 2.44k/s, 999999 shows 976.56k/s and
        // 1500000 shows 1.43m/s; the decimal mark follows the default locale.
        runOnUiThread(() -> {
            if (bitRate < 1000) {
                binding.ivVideoFpsLabel.setText(bitRate + "b/s");
            } else if (bitRate < (1000 * 1000)) {
                binding.ivVideoFpsLabel.setText(String.format("%.2fk/s", (bitRate / 1024.0f)));
            } else {
                binding.ivVideoFpsLabel.setText(String.format("%.2fm/s", (bitRate / 1048576.0f)));
            }
        });
    }

    // Frames are base64-decoded, turned into hex and compared against known charging frames, then
    // three 9-byte frame types, each checked by prefix and a trailing 88.
    @Override
    public void receiveIOCtrlData(int avChannel, int avIOCtrlMsgType, byte[] data) {
        // If decoding fails, the raw bytes are kept and matched as they are.
        try {
            data = EncodeUtils.base64Decode(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String tmp = StringUtil.toHexString(data, '\0');
        KdLog.i(TAG, "\u63a5\u6536\u5230\u7684\u6570\u636e(Decoded): HEX string = " + tmp);

        if (tmp.equals(StringUtil.toHexString(Commands.CHARGING_BACK, '\0'))) {
            KdLog.d("\u56de\u5145\u4e2d\u3002\u3002\u3002");
        } else if (tmp.equals(StringUtil.toHexString(Commands.START_CHARGING_BACK, '\0'))) {
            KdLog.d("\u5f00\u59cb\u56de\u5145\u3002\u3002\u3002");
        } else if (tmp.equals(StringUtil.toHexString(Commands.STOP_CHARGING_BACK, '\0'))) {
            KdLog.d("\u505c\u6b62\u56de\u5145\u3002\u3002\u3002");
            // Both the stop and the failure frames switch the charging-return state off.
            videoViewModel.openChargingBack(false);
        } else if (tmp.equals(StringUtil.toHexString(Commands.CHARGING_BACK_FAIL, '\0'))) {
            KdLog.d("\u56de\u5145\u5931\u8d25\u3002\u3002\u3002");
            videoViewModel.openChargingBack(false);
        } else if (tmp.startsWith("AA5500020A")) {
            // substring(10, 12) assumes two hex characters per byte, so it reads byte 5; for
            // example, a frame starting AA5500020A5A gives 0x5A = 90.
            realBatteryLevel = Integer.parseInt(tmp.substring(10, 12), 16);
            KdLog.i(TAG, "\u771f\u5b9e\u7535\u91cf = " + realBatteryLevel);
        } else if (data.length == 9) {
            if (tmp.startsWith("AA550004270002") && tmp.endsWith("88")) {
                // Byte 7 of this frame is the charging status; a value of 3 triggers the
                // clear-error command.
                byte chargingStatus = data[7];
                KdLog.i(TAG, "\u63a5\u6536\u5230\u7684\u6570\u636e, \u5f53\u524d\u8bbe\u5907\u5145\u7535\u72b6\u6001: " + chargingStatus);
                if (3 == chargingStatus) {
                    videoViewModel.sendCommand(Commands.bytesClearChargingError());
                }
            }
            if (tmp.startsWith("AA5500050100") && tmp.endsWith("88")) {
                // Byte 6 is the battery value; it is saved per device under BatteryNow and shown
                // through setPowerImage.
                byte batteryReal = data[6];
                KdLog.e(TAG, "\u63a5\u6536\u5230\u7684\u6570\u636e, \u5f53\u524d\u72b6\u6001\u4fe1\u606f: " + batteryReal);
                SPUtils.getInstance(deviceId).put("BatteryNow", batteryReal);
                runOnUiThread(() -> {
                    setPowerImage(batteryReal);
                });
            }
            if (tmp.startsWith("AA55000521") && tmp.endsWith("88")) {
                KdLog.e(TAG, "\u6295\u98df\u6210\u529f");
                // The success flag is set before updateFeedStatus runs, so this call shows the
                // success toast; the delayed call from the click listener still runs later.
                isFootSus = true;
                updateFeedStatus();
            }
        }
    }

}
