/*
 * Holds a single lazily created MediaPlayer that loops a video file onto a given Surface.
 * playMedia reuses an existing player by stopping and resetting it, while stopMedia releases it
 * and clears the field so the next playMedia builds a new one. Exceptions in both are printed and
 * swallowed.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.lang.ref.WeakReference;

/**
 * @ClassName : MediaPlayerManager
 * @Description : 播放器管理
 */

public class MediaPlayerManager {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MediaPlayerManager INSTANCE;

    private MediaPlayer mPlayer;
    private WeakReference<Context> contextWeakReference;

    public static MediaPlayerManager getInstance(){
        if (INSTANCE == null){
            synchronized (CameraManager.class){
                if (INSTANCE == null){
                    INSTANCE = new MediaPlayerManager();
                }
            }
        }
        return INSTANCE;
    }

    private MediaPlayerManager(){

    }

    /**
     * Playback starts only in onPrepared after the asynchronous prepare, and it loops until
     * stopMedia or the next playMedia.
     */
    public void playMedia(Surface surface, String path){
        WeakReference<Surface> surfaceWeakReference = new WeakReference<>(surface);
        try {
            if (mPlayer == null){
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(path);
            } else {
                if(mPlayer.isPlaying()){
                    mPlayer.stop();
                }
                mPlayer.reset();
                mPlayer.setDataSource(path);
            }
            mPlayer.setSurface(surfaceWeakReference.get());
            mPlayer.setLooping(true);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After release the field is nulled, because a released MediaPlayer cannot be reset or reused.
     */
    public void stopMedia(){
        try {
            if(mPlayer != null){//如果不为空
                if (mPlayer.isPlaying()){//正在播放
                    mPlayer.stop();
                }
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
