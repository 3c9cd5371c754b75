/*
 * Declares the operations a remote camera connection offers, as signatures only. These cover
 * listener registration for session events and media data, connecting by UID with optional
 * username, password or token, and nebula binding and WiFi and region setup. They also cover
 * per-channel media transfer, on-screen rendering, sending audio and video to the device,
 * receiving audio, file transfer, IO and JSON commands, snapshots and recording. Nearly every
 * media, render and transfer method takes a channel index, and most start methods have a matching
 * stop method for the same channel. Several operations come in overloads where the longer form
 * exposes extra choices.
 */
package com.tutk.IOTC.camera;

import android.net.Uri;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.tutk.IOTC.Camera;
import com.tutk.IOTC.NebulaWiFiConfig;
import com.tutk.IOTC.PreviewFormat;
import com.tutk.IOTC.TUTKRegion;

import java.util.List;

/**
 * 摄像头通用接口
 */
public interface CameraMethod {
    // 注册IOTC监听器
    boolean TK_registerIOTCListener(InterfaceCtrl.IOTCListener listener);
    // 注销IOTC监听器
    boolean TK_unregisterIOTCListener(InterfaceCtrl.IOTCListener listener);

    // 修改认证秘钥
    String TK_changeAuthKey(int channelIndexBelow4);

    // 连接设备
    void TK_connect(String uid);

    // 使用用户名连接设备
    void TK_connect(String uid, String username);

    // 使用用户名和密码连接设备
    void TK_connect(String uid, String username, String password);

    // 断开连接设备
    void TK_disconnect();

    // 获取支持的通道数
    int TK_getAVChannelCount();

    // 获取一个空闲的通道号
    int TK_getFreeChannel();

    // 获取某个通道的服务类型
    long TK_getServiceTypeOfChannel(int channel);

    // 获取发送到设备的音频编码格式
    int TK_getSoundToDeviceCodecId(int channel);

    // 获取发送到手机的音频编码格式
    int TK_getSoundToPhoneCodecId(int channel);

    // 获取视频编解码器
    int TK_getVideoCodecId(int channel);

    // 本方法是用于判断此通道是否连接上设备的Channel
    boolean TK_isChannelConnected(int channel);

    // 本方法是用于判断当前Session是否连接上设备
    // @return 是否连接上
    boolean TK_isSessionConnected();

    // 使用UID连接星云设备
    // @param singleConnect 是否使用单会话连接
    // @param singleChannel 单会话时，是否只建立1个通道
    void TK_nebulaConnect(String uid, String username, String password, String token);
    /**
     * The parameter notes above, singleConnect and singleChannel, belong to this longer overload;
     * the four-argument form takes no such flags.
     */
    void TK_nebulaConnect(String uid, String username, String password, String token, boolean singleConnect, boolean singleChannel);

    // 发送透传数据给设备
    void TK_nebulaSendData(String data, int channel);

    // 通知星云设备开始绑定
    void TK_nebulaStartBind(String nebulaToken, Camera.BindType bindType, String bindUserName);

    // 通知星云设备停止绑定
    void TK_nebulaStopBind();

    // 清除所有指令
    void TK_removeAllCmd();

    // 设置WiFi
    // ssid: 要连接的WiFi
    // wifiPwd: WiFi密码
    NebulaWiFiConfig.NebulaIOCtrlMsgSetWifiResp TK_nebulaSetWifiReq(NebulaWiFiConfig.NebulaIOCtrlMsgSSIDListResp ssid, String wifiPwd);

    // 获取搜索到的WiFi列表
    List<NebulaWiFiConfig.NebulaIOCtrlMsgSSIDListResp> TK_nebulaSsidListReq();

    // 星云设备设置区域
    // region: 区域方位
    NebulaWiFiConfig.NebulaIOCtrlMsgSetRegionResp TK_nebulaSetRegionReq(TUTKRegion region);



    // 添加音视频数据监听器
    boolean TK_registerMediaDataListener(InterfaceCtrl.MediaDataListener listener);
    // 删除音视频数据监听器
    boolean TK_unregisterMediaDataListener(InterfaceCtrl.MediaDataListener listener);



    // 在指定通道开始媒体传输
    void TK_start(int channel, String username);

    // 在指定通道开始媒体传输
    void TK_start(int channel, String username, String password, Camera.AuthType authType, Camera.SecurityMode securityMode);

    // 给某个特定通道停止媒体传输
    void TK_stop(int channel);
    // 给某个特定通道停止媒体传输
    void TK_stop(int channel, boolean block);

    // 开始文件下载/上传
    void TK_startDownload(Camera.TKTransferType fileTypeEnum, String filePath, int channel);
    /**
     * Mirrors TK_startDownload with the same transfer type, file path and channel arguments, but
     * in the upload direction.
     */
    void TK_startUpload(Camera.TKTransferType fileTypeEnum, String filePath, int channel);

    // 开始渲染到屏幕
    void TK_startShow(int channel);
    /**
     * The longer overload lets the caller choose voice playback, voice receiving, speaker output,
     * record muting and the render type; the one-argument form takes only the channel.
     */
    void TK_startShow(int channel, boolean isPlayVoice, boolean isRecvVoice, boolean isSpeaker, boolean isMuteRecord, Camera.RenderType renderType);

    // 停止显示
    void TK_stopShow();
    // 停止渲染到屏幕
    void TK_stopShow(int channel, boolean stopAudio);

    // 给某个特定通道停止文件传输
    void TK_stopDownload(Camera.TKTransferType fileTypeEnum, int channel);
    /**
     * Like TK_stopDownload, the transfer to stop is named only by transfer type and channel, with
     * no file path.
     */
    void TK_stopUpload(Camera.TKTransferType fileTypeEnum, int channel);



    // 向通道发送JSON指令
    void TK_sendJsonCtrlToChannel(int channel, String data, int ioType);

    // 向通道发送IO指令
    void TK_sendIOCtrlToChannel(int channel, int sType, byte[] data);

    // 发送音频数据给设备
    void TK_sendAudio(int channel, byte[] pcm, int length);
    // 发送视频数据给设备
    void TK_sendVideo(int channel, byte[] videoData, long pts, boolean isKeyFrame);

    // 播放音频数据
    void TK_playAudio(int channel, byte[] pcm, int offset, int length);

    // 设置音频发送/播放是否由用户自己实现
    void TK_setAudioCustom(int channel, boolean send, boolean play);

    // 设置设备端音频格式
    void TK_setSoundToDeviceFormats(int channel, int bitPerSample, int samples, int chennel, int codecId);

    // 设置视频是否由用户自己解码
    void TK_setVideoCustom(int channel, boolean custom);

    // 开始向设备发送视频
    void TK_startVideoToDevice(int channel, LifecycleOwner owner, PreviewView previewView, PreviewFormat format);

    // 开始向设备发送音频
    void TK_startSoundToDevice(int channel);

    /**
     * 开始向设备发送音频
     * @param effectInner 内部是否应用音效
     * @param audioMode 模式
     */
    void TK_startSoundToDevice(int channel, boolean effectInner, int audioMode);

    // 开始接收设备音频
    void TK_startSoundToPhone(int channel);

    /**
     * 开始接收设备音频
     * @param muteFilterEnable 是否静音过滤
     * @param effectInner 内部是否应用音效
     */
    void TK_startSoundToPhone(int channel, boolean muteFilterEnable, boolean effectInner);


    // 结束视频通道的音频传输
    void TK_stopSoundToDevice(int channel);
    // 停止向设备发送视频
    void TK_stopVideoToDevice(int channel);
    // 结束单向传输的音频传输
    void TK_stopSoundToPhone(int channel);
    // 结束单向传输的音频传输
    void TK_stopSoundToPhone(int channel, boolean effect);


    // 切换摄像头
    void TK_preview_switchCamera(int channel, int lensFacing);

    // 切换预览格式
    void TK_preview_changePreviewFormat(PreviewFormat previewFormat);

    // 获取实际摄像头
    androidx.camera.core.Camera TK_preview_getCamera(int channel);



    // 保存图片
    boolean TK_snapshot(int channel, String path, long maxSize);

    // 开始录像
    // @param filePath 保存的文件
    boolean TK_startRecording(int channel, String filePath);
    // 开始录像
    // @param filePath 保存的文件
    boolean TK_startRecording(int channel, Uri filePath);

    // 结束录像
    boolean TK_stopRecording(int channel);
}
