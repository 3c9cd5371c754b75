/*
 * Drives a live-video screen for one camera, matched by uid. init either connects the camera or,
 * if the session and channel are already up, sends the stream-control query and signals autoplay
 * straight away. After that, connection progress arrives through kalayMainObserver, which is
 * registered with the shared KalayDeviceObserver on init and resume and removed on pause and
 * destroy; it drops events for other uids and reports results through the LiveData fields the UI
 * observes. UI toggles send base64-encoded command bytes through kalayCamera and echo their state
 * back through LiveData. A process-lifecycle observer stamps when the app goes to the background
 * and reconnects the camera if it comes back more than 20 seconds later.
 */
package com.vellezo.glpet.mvvm;

import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gartelix.tutkcamera.CameraInfo;
import com.gartelix.tutkcamera.DeviceData;
import com.gartelix.tutkcamera.KalayCamera;
import com.gartelix.tutkcamera.KalayCameraMonitor;
import com.gartelix.tutkcamera.observer.KalayDeviceObserver;
import com.gartelix.tutkcamera.observer.KalayMainObserver;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseViewModel;
import com.vellezo.glpet.data.Commands;
import com.vellezo.glpet.listener.VideoVmListener;
import com.vellezo.glpet.utils.TutkPath;
import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.St_SInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("all")
public class VideoViewModel extends BaseViewModel {
    private final String TAG = VideoViewModel.class.getSimpleName();
    /**
     * The non-null default keeps the uid.equals checks in the observer from throwing; device
     * events pass only when this matches the event's uid.
     */
    public String uid = "";
    public String deviceId = "";
    public String password = "";
    /**
     * The channel to play; channel 0 also gets special handling, because it is opened first and
     * its connection triggers initCmd.
     */
    public int avChannel = 0;
    /**
     * Passed to TK_Play when changeAvChannel finds the channel already open.
     */
    public boolean isSoftwareDecode = false;
    /**
     * Constant true, posted to liveDataIsAutoPlay whenever the selected channel becomes ready.
     */
    private final boolean isAutoPlay = true;
    public KalayCamera kalayCamera;
    /**
     * Only cleared in this class: when the playing channel or channel 0 drops, it decides whether
     * false is posted to liveDataIsAutoPlay.
     */
    public boolean isPlaying = false;
    public MutableLiveData<Boolean> liveDataIsAutoPlay = new MutableLiveData<>();
    public MutableLiveData<Boolean> openVideoSpeakLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> openLaserLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> openPlayLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> openLensUpLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> openChargingBackLiveData = new MutableLiveData<>();//返航充电
    public MutableLiveData<Boolean> openFeedLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> captureLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> takeVideoRecordLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> takeVideoRecordResultLiveData = new MutableLiveData<>();
    public MutableLiveData<CameraInfo> updateCameraInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<DeviceData> receiveDeviceDataLiveData = new MutableLiveData<>();
    private String videoPath;//录屏路径
    /**
     * -1 means the app is in the foreground; the process onStop sets it to the current epoch
     * millis, and onStart resets it.
     */
    private Long enterBackgroundTime = -1L;

    public VideoViewModel() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //添加生命周期变化的监听者（监听app进入后台和前台）
        ProcessLifecycleOwner.get().getLifecycle().addObserver(defaultLifecycleObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除生命周期变化的监听者
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(defaultLifecycleObserver);
        // a closed screen's model no longer acts on camera events (the next screen's camera's too)
        KalayDeviceObserver.TK_getInstance().removeObserver(kalayMainObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        KalayDeviceObserver.TK_getInstance().addObserver(kalayMainObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, no camera events reach this model until onResume or init registers the
        // observer again.
        KalayDeviceObserver.TK_getInstance().removeObserver(kalayMainObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches camera listeners on stop; the null check covers a screen stopped before
        // kalayCamera was assigned.
        if (kalayCamera != null) {
            kalayCamera.TK_unListener();
            kalayCamera.clearListener();
        }
    }

    @SuppressWarnings("all")
    public void init(KalayCameraMonitor monitor) {
        // kalayCamera must be assigned before this call, because it is dereferenced with no null
        // check here and below.
        monitor.init(kalayCamera);

        KalayDeviceObserver.TK_getInstance().addObserver(kalayMainObserver);

        // If either the session or the channel is down, the camera is fully disconnected and
        // reconnected, and the observer later starts the channel when the session reports state 2.
        // Otherwise no connect callbacks will arrive, so the else branch itself does what the
        // observer does when a channel connects.
        if (!kalayCamera.TK_isSessionConnected() || !kalayCamera.TK_isChannelConnected(avChannel)) {
            KdLog.i(TAG, "init() ---设备未连接");
            kalayCamera.TK_disconnect();
            KdLog.i(TAG, "init() ---发起连接设备");
            kalayCamera.TK_connect();
        } else {
            KdLog.i("", "init() ---设备已经连接，通道avChannel已经打开 "
                    + "avChannel:"
                    + avChannel);
            initCmd();
            liveDataIsAutoPlay.postValue(isAutoPlay);
        }
    }

    /**
     * Talk on or off; like the other toggles, it must be called on the main thread because it uses
     * setValue.
     */
    public void openVideoSpeak(KalayCameraMonitor monitor, boolean isChecked) {
        if (isChecked) {
            monitor.TK_startTalk();
        } else {
            monitor.TK_stopTalk();
        }
        openVideoSpeakLiveData.setValue(isChecked);
    }

    public void openLaser(KalayCameraMonitor monitor, boolean isChecked) {
        if (isChecked) {//开启激光
            sendCommand(Commands.bytesDevicesLaserChangeOpen());
        } else {//关闭
            sendCommand(Commands.closeLaser());
        }
        openLaserLiveData.setValue(isChecked);
    }

    /**
     * When checked, byte 6 of the frame from bytesQueryDeviceChargingStatus2 is overwritten with
     * 0x05 before sending; when unchecked, the frame is sent as built. The array must have at
     * least seven bytes.
     */
    public void openPlay(boolean isChecked) {
        byte[] bytes = Commands.bytesQueryDeviceChargingStatus2();
        if (isChecked) {
            bytes[6] = (byte) 0x05;
            sendCommand(bytes);
        } else {
            sendCommand(bytes);
        }
        openPlayLiveData.setValue(isChecked);
    }

    public void openLensUp(boolean isChecked) {
        if (isChecked) {
            sendCommand(Commands.bytesLensUp());
        } else {
            sendCommand(Commands.bytesLensDown());
        }
        openLensUpLiveData.setValue(isChecked);
    }

    /**
     * 开始或停止返航充电
     */
    public void openChargingBack(boolean isChecked) {
        if (isChecked) {
            sendCommand(Commands.START_CHARGING_BACK_COMMAND);
        } else {
            sendCommand(Commands.STOP_CHARGING_BACK_COMMAND);
        }
        openChargingBackLiveData.setValue(isChecked);
    }

    /**
     * Only true sends a command; false just updates openFeedLiveData.
     */
    public void openFeed(boolean isChecked) {//投食
        if (isChecked) {
            sendCommand(Commands.feed());
        }
        openFeedLiveData.setValue(isChecked);
    }

    /**
     * Every control command goes through here: the raw bytes are base64-encoded, then handed to
     * TK_command. kalayCamera must be non-null.
     */
    public void sendCommand(byte[] bytesDevicesLaser) {
        byte[] bytes = EncodeUtils.base64Encode(bytesDevicesLaser);
        kalayCamera.TK_command(bytes);
    }

    public void capture(KalayCameraMonitor monitor, String mid) {
        // The snapshot goes to <cache picture dir>/<mid>/<getDate()>.jpg. A failed mkdirs is only
        // logged, and the snapshot is still attempted; its boolean result is what gets posted.
        String photoPath = TutkPath.PATH_RESOURCES_CACHE_PICTURE + File.separator + mid;
        File pFile = new File(photoPath);
        if (!pFile.exists()) {
            boolean res = pFile.mkdirs();
            KdLog.e("创建文件", "文件夹不存在，创建" + (res ? "成功" : "失败"));
        } else {
            KdLog.e("创建文件", "文件夹存在，无需创建");
        }
        photoPath = photoPath + File.separator + getDate() + ".jpg";
        KdLog.d(TAG, "照片存储路径：" + photoPath);
        boolean capture = monitor.TK_snapshotToPhotoSuccess(photoPath);
        captureLiveData.setValue(capture);
    }

    public void record(KalayCameraMonitor monitor, String deviceId, boolean isChecked) {
        if (isChecked) {
            // Runs on a pooled worker so the directory creation and the recorder start stay off
            // the caller's thread, and results go out with postValue. The file is <cache picture
            // dir>/<deviceId>/<getDate()>.mp4.
            ThreadUtils.getCachedPool().execute(() -> {
                videoPath = TutkPath.PATH_RESOURCES_CACHE_PICTURE + File.separator + deviceId + File.separator + getDate() + ".mp4";
                File pFile = new File(videoPath);
                String zipPath = TutkPath.PATH_RESOURCES_CACHE_PICTURE + File.separator + deviceId + File.separator;
                File zipFile = new File(zipPath);
                if (!zipFile.exists()) {
                    boolean res = zipFile.mkdirs();
                    KdLog.e(TAG, "文件夹不存在，创建" + zipPath + (res ? "成功" : "失败"));
                } else {
                    KdLog.e(TAG, "文件夹存在，无需创建");
                }
                boolean started = monitor.TK_startRecordVideo(pFile.getPath());
                KdLog.d(TAG, "开启视频录制, started result = " + started);
                takeVideoRecordLiveData.postValue(started);
            });
        } else {
            // A null videoPath means no recording was started by this model, so stopping is
            // skipped entirely.
            if (videoPath == null) return;
            ThreadUtils.getCachedPool().execute(() -> {
                monitor.TK_stopRecordVideo();
                // The result is posted only if the monitor reports it is no longer recording; it
                // is true when the .mp4 file exists on disk.
                boolean stopState = monitor.isRecording();
                if (!stopState) {//录屏已经结束
                    boolean isExist = new File(videoPath).exists();
                    takeVideoRecordResultLiveData.postValue(isExist);
                }
            });
        }

    }

    public void switchVideoMode(KalayCameraMonitor monitor, boolean isChecked) {
        if (isChecked) {
            monitor.TK_setVideoMode(KalayCameraMonitor.VideoMode.HD);
        } else {
            monitor.TK_setVideoMode(KalayCameraMonitor.VideoMode.SD);
        }
    }

    /**
     * Three cases: with no session, it connects and the observer starts channels later; with a
     * session but a closed channel, it stops and restarts the channel, and that channel's status 2
     * then posts autoplay; with both up, it plays immediately.
     */
    public void changeAvChannel(int avChannel, KalayCameraMonitor monitor) {
        this.avChannel = avChannel;
        if (!kalayCamera.TK_isSessionConnected()) {
            kalayCamera.TK_connect();
        } else if (kalayCamera.TK_isSessionConnected() && !kalayCamera.TK_isChannelConnected(this.avChannel)) {
            KdLog.i(TAG, "changeAvChannel() ---设备已经连接，通道avChannel没连通 "
                    + " avChannel:"
                    + this.avChannel);

            kalayCamera.TK_stop(this.avChannel);
            kalayCamera.TK_start(this.avChannel);
        } else if (kalayCamera.TK_isSessionConnected() && kalayCamera.TK_isChannelConnected(this.avChannel)) {
            KdLog.i(TAG, "changeAvChannel() ---设备已经连接，通道avChannel已经打开 "
                    + "avChannel:"
                    + this.avChannel);
            monitor.TK_Play(this.avChannel, isSoftwareDecode);
        }
    }

    public void closeVideo(KalayCameraMonitor monitor) {
        monitor.TK_stop();
    }

    /**
     * Queries stream control for the current avChannel. The reply callback ignores its bytes. It
     * is called when channel 0 connects, and from init when the camera is already connected.
     */
    private void initCmd() {
        kalayCamera.TK_commandGetStreamCtrl(avChannel, bytesStreamCtrl -> {
        });
    }

    /**
     * Returns a drawable id chosen by descending thresholds. For "vamAi-01", power 70 gives
     * battery_80 and power 10 calls videoVmListener.sendCommand() and then returns battery_20;
     * power 16–19 gives battery_20 without the call. "vamAi-pro" has four levels in the same
     * pattern. An unknown type or negative power returns 0.
     */
    public int setPowerImage(String deviceType, int power, VideoVmListener videoVmListener) {
        //电量信息
        if ("vamAi-01".equals(deviceType)) {
            if (power >= 80) {
                return R.drawable.mt_device_battery_100;
            } else if (power >= 60) {
                return R.drawable.mt_device_battery_80;
            } else if (power >= 40) {
                return R.drawable.mt_device_battery_60;
            } else if (power >= 20) {
                return R.drawable.mt_device_battery_40;
            } else if (power >= 0) {
                if (power <= 15) {
                    videoVmListener.sendCommand();
                }
                return R.drawable.mt_device_battery_20;
            }
        } else if ("vamAi-pro".equals(deviceType)) {
            if (power >= 60) {
                return R.drawable.mt_device_battery_4th;
            } else if (power >= 40) {
                return R.drawable.mt_device_battery_3rd;
            } else if (power >= 20) {
                return R.drawable.mt_device_battery_2nd;
            } else if (power >= 0) {
                if (power <= 15) {
                    videoVmListener.sendCommand();
                }
                return R.drawable.mt_device_battery_1st;
            }
        }
        return 0;
    }

    /**
     * Builds a duration string from seconds plus localized unit strings, leaving out zero trailing
     * parts. For example, 45 gives 45 plus the seconds unit, 120 gives 2 plus the minutes unit,
     * 125 gives 2 minutes 5 seconds, 3600 gives 1 hour, 3660 gives 1 hour 1 minute, and 3605 gives
     * 1 hour 0 minutes 5 seconds. A value of 86400 or more returns "", and negative values fall
     * into the seconds case.
     */
    public String getRecordDurationFormat(Context context, int time) {
        String res = "";
        if (time < 60) {
            res = time + context.getString(R.string.video_has_record_second);
        } else if (time < 60 * 60) {
            int residue = time % 60;
            if (residue == 0) {
                res = time / 60 + context.getString(R.string.video_has_record_minute);
            } else {
                res = time / 60 + context.getString(R.string.video_has_record_minute) + residue + context.getString(R.string.video_has_record_second);
            }
        } else if (time < 24 * 60 * 60) {
            int residue = time % (60 * 60);
            if (residue == 0) {
                res = time / (60 * 60) + context.getString(R.string.video_has_record_hour);
            } else {
                // residue is reused here: it now holds seconds within the minute, and decides
                // whether a seconds part is appended.
                residue = time % 60;
                if (residue == 0) {
                    res = time / (60 * 60) + context.getString(R.string.video_has_record_hour)
                            + time % (60 * 60) / 60 + context.getString(R.string.video_has_record_minute);
                } else {
                    res = time / (60 * 60) + context.getString(R.string.video_has_record_hour)
                            + time % (60 * 60) / 60 + context.getString(R.string.video_has_record_minute)
                            + residue + context.getString(R.string.video_has_record_second);
                }
            }
        }
        return res;
    }

    /**
     * Asks the Android media scanner to index the saved file so other apps can list it; the
     * completion callback only logs the path and uri, and any exception is printed.
     */
    public void scanFile(Context context, String filePath) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{
                    filePath
            }, null, (path, uri) -> {
                KdLog.i("*******", "Scanned " + path + ":");
                KdLog.i("*******", "-> uri=" + uri);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces 14 digits of local time (yyyyMMddHHmmss) followed by epoch milliseconds, so two
     * names made within the same second still differ whenever their millis differ.
     */
    private String getDate() {
        String photoName = "";
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        String nowtime = sf.format(new Date());
        photoName = nowtime + System.currentTimeMillis();
        return photoName;
    }

    private final DefaultLifecycleObserver defaultLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {//监听app进入前台
            KdLog.e(TAG, "LifecycleOwner onStart");
            long currentTime = System.currentTimeMillis();
            // Reconnects only after a recorded background stamp and a gap of over 20 000 ms: back
            // after 25 s means disconnect then connect, while back after 10 s, or on first start
            // (stamp -1), does nothing. kalayCamera must be non-null by then.
            if (enterBackgroundTime > 0 && (currentTime - enterBackgroundTime) > 20 * 1000) {//返回到实时视频界面
                KdLog.i(TAG, "reconnectDevice enterBackgroundTime > 20 * 1000");
                kalayCamera.TK_disconnect();
                kalayCamera.TK_connect();
            }
            // The reset ensures a later start without a preceding stop cannot trigger a reconnect.
            enterBackgroundTime = -1L;
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {//监听app进入后台
            KdLog.e(TAG, "LifecycleOwner onStop");
            enterBackgroundTime = System.currentTimeMillis();
        }
    };

    //TUTK连接的观察者监听
    private final KalayMainObserver kalayMainObserver = new KalayMainObserver() {
        // The logs label session 1 as connecting, 2 as connected and 13 as a wrong auth key. Any
        // other value disconnects the camera, while 13 only logs.
        @Override
        public void onDeviceConnectSessionState(String uid, int session, int errorCode) {
            KdLog.i("onDeviceConnectSessionState: " + " " + deviceId + "  " + " uid: " + uid);
            if (!VideoViewModel.this.uid.equals(uid)) {
                return;
            }
            switch (session) {
                case 1:
                    KdLog.e("连接中");
                    break;
                case 2: {
                    KdLog.e("连接成功");
                    // When a nonzero channel is selected, only channel 0 is started here, and only
                    // if it is not already connected; avChannel itself is not started in this
                    // branch.
                    if (avChannel != 0) {
                        if (!kalayCamera.TK_isChannelConnected(0)) {//必须先打开0，设备支持0才能继续
                            kalayCamera.TK_start(0);
                        }
                    } else {
                        KdLog.e("连接成功,启动视频：" + avChannel);
                        kalayCamera.TK_start(avChannel);
                    }
                    break;
                }
                case 13: {
                    KdLog.e("CONNECTION_STATE_WRONG_AUTH_KEY : authKey错误");
                    break;
                }
                default:
                    KdLog.e("连接失败");
                    kalayCamera.TK_disconnect();
                    break;
            }
        }

        //视频通道连接状态监听
        @Override
        public void onDeviceConnectChannelState(String uid, int status, int channel,
                                                int errorCode) {
            KdLog.i("onDeviceConnectChannelState: " + " " + deviceId + "  " + " uid: " + uid);
            if (!VideoViewModel.this.uid.equals(uid)) {
                return;
            }
            // Status 2 on channel 0 sends the stream-control query, and status 2 on the selected
            // channel posts autoplay; with avChannel 0, both happen. Any status other than 1 or 2
            // on either of those channels posts false only if playback was running, then clears
            // isPlaying.
            switch (status) {
                case 1:
                    break;
                case 2://通道已连接，即视频打开
                    if (channel == 0) {
                        initCmd();
                    }
                    if (channel == avChannel) {
                        liveDataIsAutoPlay.postValue(isAutoPlay);
                    }
                    break;
                default:
                    //打开通道失败，或通道关闭|| 断开连接
                    if (channel == avChannel || channel == 0) {
                        if (isPlaying) {
                            liveDataIsAutoPlay.postValue(false);
                        }
                        isPlaying = false;
                    }
                    break;
            }
        }

        //设备上报的状态监听
        @Override
        public void onDeviceVideoInfo(String deviceId, int channelId, long dFlags, int bitRate,
                                      int frameRate, int onlineNm, int frameCount) {
            // Unlike the other callbacks, this one has no uid filter. It fills St_SInfo with IOTC
            // session details for kalayCamera's SID and attaches them to the posted CameraInfo.
            St_SInfo stSInfo = new St_SInfo();
            IOTCAPIs.IOTC_Session_Check(kalayCamera.getSID(), stSInfo);
            CameraInfo cameraInfo = new CameraInfo(channelId, bitRate, frameRate, onlineNm, frameCount, 0);
            cameraInfo.stSInfo = stSInfo;
            updateCameraInfoLiveData.postValue(cameraInfo);
        }

        @Override
        public void onDeviceData(String uid, int type, int avIOCtrlMsgType, byte[] data) {
            if (!VideoViewModel.this.uid.equals(uid)) {
                return;
            }
            // The raw payload is wrapped with its type and IOCtrl message type, then posted for
            // the UI to interpret.
            DeviceData deviceData = new DeviceData(type, avIOCtrlMsgType, data);
            receiveDeviceDataLiveData.postValue(deviceData);
        }

        @Override
        public void onSendAudioFrame(Camera camera, int avIndex, AVFrame pcmFrame) {
            // Forwards each captured audio frame to the device on the given AV index, using the
            // frame's own reported size.
            kalayCamera.TK_sendAudio(avIndex, pcmFrame.frmData, pcmFrame.getFrmSize());
        }

        // Video-mode change notifications are accepted and ignored.
        @Override
        public void onDeviceVideoChanged(String deviceId, int videoMode, boolean hasChanged) {
        }

    };

}
