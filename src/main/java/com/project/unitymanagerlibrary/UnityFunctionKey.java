/*
 * Collects the string keys passed as messages between the Android side and Unity. They cover idle
 * and listening starts, music and story playback, and showing or hiding UI panels. Other keys
 * carry click events when moving from an Activity to Unity. A shared atomic counter also hands out
 * effect ids.
 */
package com.project.unitymanagerlibrary;

import java.util.concurrent.atomic.AtomicInteger;

public class UnityFunctionKey {
    /**
     * Process-wide counter starting at 0, shared by every caller of getUnitEffectId.
     */
    private static AtomicInteger atomicInteger = new AtomicInteger();

    //和unity内部通信的key
    public static String idleStart = "IdleStart";
    public static String listeningStart = "listeningStart";


    /**
     * Commands for starting and pausing music and story playback.
     */
    public static String MUSIC_PLAY = "FunMusicPlay";
    public static String MUSIC_PAUSE = "FunMusicPause";
    public static String STORY_PLAY = "FunStoryPlay";
    public static String STORY_PAUSE = "FunStoryPause";


    //唤醒事件
    public static String LISTENING_VAD_END = "FunVadComplete";


    public static String U3D_SHOW_WEATHER_UI = "showWeatherUI";
    public static String U3D_HIDE_WEATHER_UI = "hideWeatherUI";
    public static String U3D_SHOW_TRANSLATE_UI = "showTranslateUI";
    public static String U3D_HIDE_TRANSLATE_UI = "hideTranslateUI";
    public static String U3D_SHOW_OPENQA_UI = "showOpenQAUI";
    public static String U3D_HIDE_OPENQA_UI = "hideOpenQAUI";


    //播放音乐控制
    public static String U3D_SHOW_MUSIC_UI = "showMusicUI";
    public static String U3D_HIDE_MUSIC_UI = "hideMusicUI";
    //播放故事控制
    public static String U3D_SHOW_STREAM_UI = "showStreamUI";
    public static String U3D_HIDE_STREAM_UI = "hideStreamUI";



    /*
    Activity跳转到Unity获取点击事件的key值
     */
    public static String MUSIC_PLAY_KEY = "music_play";
    public static String MUSIC_PAUSE_KEY = "music_pause";
    public static String MUSIC_AWAKE_PAUSE_KEY = "music_awake";
    public static String MUSIC_NOTIFI_PROGRESS_KEY = "music_progress";
    public static String MUSIC_PRE_KEY = "music_pre";
    public static String MUSIC_NEXT_KEY = "music_next";

    public static String ALARM_PLAY_KEY = "alarm_play";
    public static String ALARM_VIEW_KEY = "alarm_view";
    public static String SHOW_ALARM_CREATE_KEY = "show_alarm_create";
    public static String HIDE_ALARM_CREATE_KEY = "hide_alarm_create";

    public static String STREAM_REFRESHDATA = "stream_refreshData";//刷新界面数据
    public static String LISTENING_SPEXTION_SHOW = "listening_show_spection";//唤醒后和休眠后界面的切换=开启
    public static String LISTENING_SPEXTION_HIDE = "listening_hide_spection";//唤醒后和休眠后界面的切换=关闭

    public static int getUnitEffectId() {
        // getAndIncrement returns the old value atomically, so ids run 0, 1, 2 and concurrent
        // callers never get the same one until the int wraps past Integer.MAX_VALUE to negative.
        return atomicInteger.getAndIncrement(); //get and increment
    }
}
