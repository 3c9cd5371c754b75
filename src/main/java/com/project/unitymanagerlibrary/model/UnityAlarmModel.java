/*
 * Wraps an untyped alarm data array, exposed both as a public field and through the accessors.
 */
package com.project.unitymanagerlibrary.model;

import java.util.Arrays;

public class UnityAlarmModel {

    /** 闹钟数据 */
    public Object[] alarmDatas;

    public Object[] getAlarmDatas() {
        return alarmDatas;
    }

    public void setAlarmDatas(Object[] alarmDatas) {
        this.alarmDatas = alarmDatas;
    }

    @Override
    public String toString() {
        // Prints the elements via Arrays.toString, or null for an unset array.
        return "UnityAlarmModel{" +
                "alarmDatas=" + Arrays.toString(alarmDatas) +
                '}';
    }
}
