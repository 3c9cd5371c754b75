/*
 * Drives live video from a KalayCamera on one AV channel inside a VideoMonitor view, and tracks
 * whether playback, recording, talk and listening are active. init must run first: it stores the
 * camera and installs the internal listener. Each method that talks to the camera only logs or
 * returns false while the camera is null. TK_Play records the channel and starts the stream, and
 * TK_stop undoes this and resets the channel to -1. A quality change restarts the stream after a
 * delay, and view callbacks are passed on to listeners registered through TK_addMonitorListener.
 */
package com.gartelix.tutkcamera;

import android.content.Context;
import android.util.AttributeSet;

import com.kd.common.util.KdLog;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.VideoMonitor;
import com.tutk.IOTC.camera.InterfaceCtrl;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class KalayCameraMonitor extends VideoMonitor {
	
	
	private final String TAG = KalayCameraMonitor.class.getSimpleName();
	private KalayCamera kalayCamera;
	/**
	 * -1 means no channel is playing; recording, snapshot and reStartShow refuse to act while it
	 * holds -1.
	 */
	private int mChannel=-1;
	private boolean isPlaying = false;//是否播放中
	private boolean isRecording = false;//是否正在录像
	private boolean isTalk = false;//是否对讲中
	private boolean isListening = false;//是否听中
	private boolean isRunSoft;//是否软解
	/**
	 * Starts at SD and changes only when the device accepts a new mode or reports its quality in
	 * onReady.
	 */
	private VideoMode mVideoMode = VideoMode.SD; //清晰度模式


	private Context mContext;
	/**
	 * Each value is the quality code sent in stream-control commands; onReady maps the reported
	 * codes 1, 3 and 5 back to these constants.
	 */
	public enum VideoMode {
		/**
		 * 高清
		 */
		HD(1),

		/**
		 * 标清
		 */
		SD(3),

		/**
		 * 流畅
		 */
		FLUENCY(5),
		;

		private final int value;

		VideoMode(int nCode) {
			this.value = nCode;
		}

		public int getValue() {
			return this.value;
		}
	}
	
	public KalayCameraMonitor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KalayCameraMonitor(Context context) {
		super(context);
	}

	public void init(KalayCamera kalayCamera) {
		this.kalayCamera = kalayCamera;
		// Installs the internal dispatcher, so outside code receives view callbacks only by
		// registering through TK_addMonitorListener.
		TK_setMonitorListener(mMonitorListener);
	}
	
	
	public void TK_Play(int avChannel, boolean isRunSoft) {
		if (null != kalayCamera) {
			KdLog.i(TAG,"---开始播放 --" );
			mChannel = avChannel;
			this.isRunSoft = isRunSoft;
			TK_attachCamera(kalayCamera, mChannel);
			KdLog.i(TAG,"TK_startPlay ---开始播放 avChannel:" + avChannel + "  ,isRunSoft:" + isRunSoft + "  ,getDevUID:" + kalayCamera.getDevUID());
			kalayCamera.TK_startShow(mChannel, true,
					true, false,
					true, Camera.RenderType.OUTPUT_NULL);
			// Set as soon as the start is requested; onReady sets it again once the player reports
			// that it is ready.
			isPlaying = true;
		}else{
			KdLog.i(TAG,"---TK_Play --mKalayCameraControl==null" );
		}
	}
	

	public void TK_stop() {
		if (null != kalayCamera ) {
			KdLog.i(TAG,"---TK_stop --" );
			// Cancels a pending delayed restart so that it cannot reattach the camera after this
			// stop.
			if (null != reShowTimer) {
				reShowTimer.cancel();
				reShowTimer = null;
			}
			TK_deattachCamera();
			
			// These stops run before TK_stopShow and before mChannel is reset, because they pass
			// mChannel and TK_stopRecordVideo does nothing once it is -1.
			if (isRecording) {
				TK_stopRecordVideo();
			}
			if (isTalk) {
				TK_stopTalk();
			}
			if (isListening) {
				TK_stopListen();
			}
			//关闭SDK视频
			kalayCamera.TK_stopShow(mChannel, true);

			isPlaying = false;
			mChannel = -1;
		}

	}
	

	public void TK_startTalk() {
		if (null != kalayCamera) {
			KdLog.i(TAG,"---TK_startTalk --" );
			isTalk = true;
			kalayCamera.TK_startSoundToDevice(mChannel, true, 0);
		}
	}


	public void TK_stopTalk() {
		if (null != kalayCamera) {
			KdLog.i(TAG,"---TK_stopTalk --" );
			isTalk = false;
			kalayCamera.TK_stopSoundToDevice(mChannel);
		}
	}


	public void TK_startListen() {
		if (null != kalayCamera) {
			KdLog.i(TAG,"---TK_startListen --" );
			isListening = true;
			kalayCamera.TK_startSoundToPhone(mChannel, true, true);
		}
	}


	public void TK_stopListen() {
		if (null != kalayCamera) {
			KdLog.i(TAG,"---TK_stopListen --" );
			isListening = false;
			kalayCamera.TK_stopSoundToPhone(mChannel);
		}
	}


	public boolean TK_startRecordVideo(String recordFilePath) {
		if (mChannel != -1 && null != kalayCamera) {
			KdLog.i(TAG,"---TK_startRecordVideo -- path:" +recordFilePath);
			// Mirrors the result from the camera, so a failed start leaves isRecording false.
			isRecording =  kalayCamera.TK_startRecording(mChannel, recordFilePath);
			return isRecording;
		}
		return false;
	}

	public boolean TK_stopRecordVideo() {
		if (mChannel != -1 && null != kalayCamera) {
			isRecording = false;
			KdLog.i(TAG,"---TK_stopRecordVideo --" );
			return kalayCamera.TK_stopRecording(mChannel);
		}
		return false;
	}
	

	public boolean TK_snapshotToPhotoSuccess(String photoFilePath) {
		if (mChannel != -1 && null != kalayCamera) {
			KdLog.i(TAG,"---TK_snapshotToPhotoSuccess == filePath:" + photoFilePath);
			return kalayCamera.TK_snapshot(0, photoFilePath, 0L);
		}
		return false;
	}
	
	

	public boolean isPlaying() {
		return isPlaying;
	}

	public boolean isRecording() {
		return isRecording;
	}

	public boolean isTalk() {
		return isTalk;
	}

	public boolean isListening() {
		return isListening;
	}
	public VideoMode getVideoMode(){
		return mVideoMode;
	}

	public void TK_setVideoMode(final VideoMode videoMode) {
		if (null == kalayCamera) {
			KdLog.i(TAG,"---kalayCamera == null  ---" );
			return;
		}

		// The mode is stored and the stream restarted only when the device replies with result 0;
		// for example, FLUENCY sends code 5, and a nonzero reply keeps the old mode.
		kalayCamera.TK_commandSetStreamCtrl(0, videoMode.getValue(), (ctrl) -> {
			KdLog.i(TAG,"---设置设备目前解析度   --ret:" +ctrl.result);
			if (0 == ctrl.result) {
				mVideoMode = videoMode;
				reStartShow();
			}
		});
	}


	private Timer reShowTimer = null;
	/**
	 * Stops the show at once, then reattaches and starts it again 500 ms later on a Timer thread.
	 * Any earlier timer is cancelled first, so at most one restart is pending.
	 */
	private void reStartShow() {
		KdLog.i(TAG,"---reStartShow  ---" );
		if (null == kalayCamera || mChannel == -1) {
			return;
		}
		if (null != reShowTimer) {
			reShowTimer.cancel();
			reShowTimer = null;
		}
		kalayCamera.TK_stopShow(mChannel, true);
		reShowTimer = new Timer();
		reShowTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Reads mChannel when the task fires, not when it was scheduled.
				TK_attachCamera(kalayCamera, mChannel);
				kalayCamera.TK_startShow(mChannel, true,
						true, false, true, Camera.RenderType.OUTPUT_NULL);
			}
		}, 500);
	}

	public boolean TK_addMonitorListener(InterfaceCtrl.MonitorListener monitorListener) {
		// Locks the list so that the contains check and the add happen as one step, and a
		// duplicate listener returns false.
		synchronized (mListenerList) {
			boolean isSuccess = false;
			if (!mListenerList.contains(monitorListener)) {
				mListenerList.add(monitorListener);
				isSuccess = true;
			}
			return isSuccess;
		}
	}

	public boolean TK_removeMonitorListener(InterfaceCtrl.MonitorListener monitorListener) {
		synchronized (mListenerList) {
			boolean isSuccess = false;
			if (mListenerList.contains(monitorListener)) {
				mListenerList.remove(monitorListener);
				isSuccess = true;
			}
			return isSuccess;
		}
	}

	/**
	 * Dispatch loops over a toArray copy, so a listener can add or remove listeners during a
	 * callback.
	 */
	private final List<InterfaceCtrl.MonitorListener> mListenerList = Collections
			.synchronizedList(new Vector<InterfaceCtrl.MonitorListener>());

	/**
	 * 数据回调监听器
	 */
	private final InterfaceCtrl.MonitorListener mMonitorListener = new InterfaceCtrl.MonitorListener() {

		@Override
		public void onClick() {
			for (InterfaceCtrl.MonitorListener listener : mListenerList.toArray(new InterfaceCtrl.MonitorListener[0])) {
				listener.onClick();
			}
		}

		@Override
		public void onReady(int channel, boolean isSoftwareDecode) {
			KdLog.i("TK_setMonitorListener","播放器已准备好onReady----channel:"+channel +"   ,isSoftwareDecode:"+isSoftwareDecode);
			isRunSoft = isSoftwareDecode;
			isPlaying = true;
			if(kalayCamera!=null)
			{
				kalayCamera.TK_commandGetStreamCtrl(mChannel,(ctrl) -> {
					KdLog.i("Text","onReady----出图后获取设备目前视频模式");
					if(ctrl==null)
						return;
					KdLog.i("Text","onReady----quality:"+ctrl.quality);
					if(ctrl.quality==1){
						mVideoMode = VideoMode.HD; //高清
					}else if(ctrl.quality==3){
						mVideoMode = VideoMode.SD; //标清
					}else if(ctrl.quality==5){
						mVideoMode = VideoMode.FLUENCY; //流畅
					}

				});
			}
			for (InterfaceCtrl.MonitorListener listener : mListenerList.toArray(new InterfaceCtrl.MonitorListener[0])) {
				listener.onReady(channel, isSoftwareDecode);
			}
		}

		@Override
		public void onScale(float scale) {
			for (InterfaceCtrl.MonitorListener listener : mListenerList.toArray(new InterfaceCtrl.MonitorListener[0])) {
				listener.onScale(scale);
			}
		}

	};
}
