package com.vellezo.glpet.mvp.model;

/**
 * 摄像头唤醒
 */
public class WakeUpModel extends Base {
}
