/*
 * Unity callback events in a fixed order, so ordinals run from None = 0 to PlayTransAnimationEnd =
 * 6; reordering the entries changes them.
 */
package com.project.unitymanagerlibrary.enums;

public   enum  UnityCallBackDefine {
    /**
     * none
     */
    None,
    /**
     * 初始化完成
     */
    UnityInit,
    /**
     * 显示界面动画完成
     */
    ShowUIAniEnd,
    /**
     * 隐藏界面动画完成
     */
    HideUIAniEnd,
    /**
     * 动画播放完成
     */
    PlayAniEnd,
    /**
     * 特效播放完成
     */
    PlayEffectEnd,
    /**
     * 渐变动画完成
     */
    PlayTransAnimationEnd,
}
