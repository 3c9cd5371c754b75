/*
 * Numbers the canvases for the CanvasDefineID argument of ShowUI and HideUI, from 1 to 10. The
 * fields are static but not final, so they cannot serve as switch case labels.
 */
package com.project.unitymanagerlibrary.enums;

public class CanvasDefineID {
    public static int MainCanvas=1;
    public static int WeatherForecast=2;
    public static int MusicCanvas=3;
    public static int DisconnectCanvas=4;
    public static int TranslatetCanvas=5;
    public static int AlarmCanvas=6;
    public static int AlarmCreateCanvas=7;
    public static int StreamCanvas=8;
    public static int Music02Canvas=9;
    public static int CustomFaceCanvas=10;
}
