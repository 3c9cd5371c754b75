/*
 * Int codes for Unity data events, each written as an offset from Base, which is 0; for example,
 * PlayAniEnd is Base+4 = 4. The values 1, 4 and 6 match the ordinals of the same-named
 * UnityCallBackDefine entries.
 */
package com.project.unitymanagerlibrary.enums;

public class UnityDataType{


    public static final  int Base = 0;

    /**
     *初始化完成
     */
    public static final  int UnityInit = Base+1;

    /**
     * 动画播放完成
     */
    public static final  int PlayAniEnd = Base+4;

    /**
     * 渐变动画完成
     */
    public static final  int PlayTransAnimationEnd = Base+6;

    public static final int ChangeSenceEnd= Base+7;

    /**
     * 音乐播放
     */
    public static final int PlayMusic= Base+7;

    /**
     * 音乐暂停
     */
    public static final int PauseMusic= Base+8;

    public static final int NextMusic= Base+9;

    public static final int LastMusic= Base+10;

}
