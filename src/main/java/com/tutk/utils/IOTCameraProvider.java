/*
 * Holds one static application Context shared by the camera code; it stays null until assigned.
 */
package com.tutk.utils;

import android.content.Context;

/** The application context the camera module reads its settings with; set by Camera.TK_initIOTC. */
public class IOTCameraProvider {
    public static Context context;
}
