/*
 * Groups three callback contracts used with a camera connection, each paired with a class that
 * implements every method with an empty body. IOTCListener carries session and channel state, IO
 * data, send and receive status, transfer progress, binding results and outgoing command notices.
 * MediaDataListener carries raw and decoded audio and video frames per channel. MonitorListener
 * carries view events such as readiness, clicks and scale changes. Extending a Simple class lets a
 * caller override only the callbacks it needs, as VideoMonitor does with SimpleMediaDataListener.
 */
package com.tutk.IOTC.camera;

import com.tutk.IOTC.AVFrame;
import com.tutk.IOTC.Camera;

/**
 * camera的一些辅助接口
 */
public class InterfaceCtrl {
    /**
     * session以及channel的状态监听
     */
    public interface IOTCListener {

        // 接收IO数据
        void receiveIOCtrlData(Camera camera, int channelIndexBelow4, int Type, byte[] data);

        // 会话状态变化
        void receiveSessionInfo(Camera camera, int channelIndexBelow4, int ResultCode);

        // 通道状态变化
        void receiveChannelInfo(Camera camera, int channelIndexBelow4, int Type, int ResultCode);

        /**
         * These three status callbacks each end with a recvFail flag; the two send-direction ones
         * also carry an Encode value.
         */
        void receiveSoundToDevice(Camera camera, int channelIndexBelow4, int Encode, boolean recvFail);
        void receiveSoundToPhone(Camera camera, int channelIndexBelow4, boolean recvFail);
        void receiveVideoToDevice(Camera camera, int channelIndexBelow4, int Encode, boolean recvFail);

        // 文件传输进度
        void downloadUploadOutput(Camera camera, int channelIndexBelow4, String filePath, int transType, int nowSize, int transSize);

        // 接受星云设备的绑定信息
        void receiveBindInfo(Camera camera, String uid, int mErrorCode, int mStatus);
        // 发送透传信息
        void sendJsonCtrlData(Camera camera, int channelIndexBelow4, String Cmd, String data, int requestCode);
        // 发送指令
        void sendIOCtrlData(Camera camera, int channelIndexBelow4, int sType, int requestCode, byte[] data);
    }

    // IOTCListener的空实现
    public static class SimpleIOTCListener implements IOTCListener {

        /**
         * Empty body: extending classes override this only when they need IO data.
         */
        @Override
        public void receiveIOCtrlData(Camera camera, int channelIndexBelow4, int Type, byte[] data) {

        }

        @Override
        public void receiveSessionInfo(Camera camera, int channelIndexBelow4, int ResultCode) {

        }

        @Override
        public void receiveChannelInfo(Camera camera, int channelIndexBelow4, int Type, int ResultCode) {

        }

        @Override
        public void receiveSoundToDevice(Camera camera, int channelIndexBelow4, int Encode, boolean recvFail) {

        }

        @Override
        public void receiveSoundToPhone(Camera camera, int channelIndexBelow4, boolean recvFail) {

        }

        @Override
        public void receiveVideoToDevice(Camera camera, int channelIndexBelow4, int Encode, boolean recvFail) {

        }

        @Override
        public void downloadUploadOutput(Camera camera, int channelIndexBelow4, String filePath, int transType, int nowSize, int transSize) {

        }

        /**
         * The parameter is named Account here but uid in the interface; Java matches overrides by
         * type, so this is the same String argument.
         */
        @Override
        public void receiveBindInfo(Camera camera, String Account, int mErrorCode, int mStatus) {

        }


        @Override
        public void sendJsonCtrlData(Camera camera, int channelIndexBelow4, String Cmd, String data, int requestCode) {

        }

        @Override
        public void sendIOCtrlData(Camera camera, int channelIndexBelow4, int sType, int requestCode, byte[] data) {

        }
    }




    // ===============================
    // == 音视频获取监听器 ==
    // ===============================
    public interface MediaDataListener {

        // 收到视频信息
        void onRecvVideoInfo(Camera camera, int channel, long startIndex, int len, int params, int fps, int skip);

        // 收到视频帧
        void onRecvVideoFrame(Camera camera, int channel, AVFrame mAVFrame);

        // 发送某个通道的音频信息
        void onSendAudioFrame(Camera camera, int channel, AVFrame mAVFrame);

        // 发送某个通道的视频信息
        void onSendVideoFrame(Camera camera, int channel, AVFrame mAVFrame);

        // 收到音频帧
        void onRecvAudioFrame(Camera camera, int channel, AVFrame mAVFrame);

        // 视频解码完成
        void onDecodeVideoData(Camera camera, int channel, AVFrame mAVFrame, byte[] yuv, int width, int height, boolean softwareMethod);

        // 音频解码完成
        void onDecodeAudioData(Camera camera, int channel, AVFrame mAVFrame, byte[] pcm);

    }

    // 空实现
    public static class SimpleMediaDataListener implements MediaDataListener {

        /**
         * Empty, like every method in this class; VideoMonitor overrides only onRecvVideoFrame and
         * onDecodeVideoData.
         */
        @Override
        public void onRecvVideoInfo(Camera camera, int channel, long startIndex, int len, int params, int fps, int skip) {

        }

        /**
         * VideoMonitor overrides this to bind itself to the camera on the first frame of its
         * channel.
         */
        @Override
        public void onRecvVideoFrame(Camera camera, int channel, AVFrame mAVFrame) {

        }

        @Override
        public void onSendAudioFrame(Camera camera, int channel, AVFrame mAVFrame) {

        }

        @Override
        public void onSendVideoFrame(Camera camera, int channel, AVFrame mAVFrame) {

        }

        @Override
        public void onRecvAudioFrame(Camera camera, int channel, AVFrame mAVFrame) {

        }

        /**
         * VideoMonitor overrides this to track the decoded width and height and to detect the
         * decode mode.
         */
        @Override
        public void onDecodeVideoData(Camera camera, int channel, AVFrame mAVFrame, byte[] yuv, int width, int height, boolean softwareMethod) {

        }

        @Override
        public void onDecodeAudioData(Camera camera, int channel, AVFrame mAVFrame, byte[] pcm) {

        }
    }

    // ===================================
    // == 视频播放监听器 ==
    // ===================================

    public interface MonitorListener {
        // 视频已可以播放
        void onReady(int channel, boolean softwareMethod);

        // 点击屏幕
        void onClick();

        // 缩放系数
        void onScale(float scale);
    }


    /**
     * Empty implementation, so a caller can react to one event without writing the others.
     */
    public static class SimpleMonitorListener implements MonitorListener {

        /**
         * VideoMonitor calls this with the channel when the decode mode first becomes known, and
         * again on a fall from hardware to software.
         */
        @Override
        public void onReady(int channel, boolean softwareMethod) {

        }

        @Override
        public void onClick() {

        }

        @Override
        public void onScale(float scale) {

        }
    }
}
