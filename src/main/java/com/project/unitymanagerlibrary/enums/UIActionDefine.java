/*
 * Int codes for UI actions: 1 to 8 cover music playback, progress and animation, and the Local_
 * codes start at 11. Local_PlayMusic through Local_awakePause and the two Local_ animation codes
 * sit exactly ten above their plain counterparts; Local_awakeResume has no plain counterpart.
 */
package com.project.unitymanagerlibrary.enums;

/**
 * The fields are static final compile-time constants, so they work as switch case labels and are
 * inlined into callers.
 */
public class UIActionDefine {
  public static final  int None = 0;

    /**
     * 音乐播放
     */
    public static final int PlayMusic = 1;

    /**
     * 音乐暂停
     */
    public static final int PauseMusic = 2;
    /**
     * 下一首
     */
    public static final int NextMusic = 3;
    /**
     * 上一首
     */
    public static final int LastMusic = 4;

    /**唤醒暂停
     */
    public static final int awakePause = 5;

    /**
     * 进度
     */
    public static final int progressNotification = 6;

    //---------------动画------------------
    /** 做
     */
    public static final int DoPlayAni = 7;

    /** 停
     */
    public static final int DoPauseAni = 8;


    /**
     * 音乐播放
     */
    public static final int Local_PlayMusic=11;

    /**
     * 音乐暂停
     */
    public static final int Local_PauseMusic=12;
    /**
     * 下一首
     */
    public static final int Local_NextMusic=13;
    /**
     * 上一首
     */
    public static final int Local_LastMusic=14;

    /**本地唤醒暂停
     */
    public static final int Local_awakePause=15;

    /**本地唤醒恢复
     */
    public static final int Local_awakeResume=16;

    /**
     * 做
     */
    public static final int Local_DoPlayAni=17;

    /**
     * 停
     */
    public static final int Local_DoPauseAni=18;

    /**
     * 进度
     */
    public static final int Local_progressNotification=17;
}
