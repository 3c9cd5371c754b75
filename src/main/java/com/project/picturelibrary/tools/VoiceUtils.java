/*
 * Plays one bundled sound through a shared SoundPool that is created on first use.
 */
package com.project.picturelibrary.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.project.picturelibrary.R;

/**
 * Description:保存提醒声音提示效果处理
 */

public class VoiceUtils {
    //音频播放工具
    private static SoundPool soundPool;

    //音频资源ID
    private static int soundID;

    private boolean isPlay;

    public static void playVoice(final Context context,
                                 final boolean enableVoice){
        if(soundPool == null){

            soundPool = new SoundPool(1,AudioManager.STREAM_ALARM,0);

            soundID = soundPool.load(context, R.raw.music,1);

        }

        // new Handler() binds to the calling thread's Looper, so the caller needs one. Playback
        // runs 20 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                play(enableVoice,soundPool);
            }
        },20);

    }

    public static void play(boolean enableVoice,SoundPool soundPool){

        // Left volume 0.1, right 0.5, loop 1 so the sound plays twice. Nothing plays when
        // enableVoice is false.
        if (enableVoice) soundPool.play(soundID,0.1F,0.5F,0,1,1);

    }

    /**
     * 停止播放，并释放资源
     */
    public static void release(){
        if(soundPool != null){
            soundPool.stop(soundID);
        }
        // The next playVoice then builds a new pool and loads the sound again.
        soundPool = null;
    }

}
