/*
 * Single-method callback interface; alarmStart takes no arguments and returns nothing.
 */
package com.project.unitymanagerlibrary.callback;

public interface AlarmCallBack {
    public void alarmStart();
}
