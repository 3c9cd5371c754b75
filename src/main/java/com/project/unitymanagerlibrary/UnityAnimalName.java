/*
 * Holds animation clip names as strings that match names on the Unity side, for the mouth, idle,
 * listening and weather states.
 */
package com.project.unitymanagerlibrary;

public class UnityAnimalName {

    //对应于unity里面的名字
    public static String mouth_one = "mouth_001";
    public static String idle_one = "default_idle_001";
    public static String idle_two = "default_idle_002";

    public static String weather_idle_1 = "weather_idle_001";
    public static String weather_display_ui = "weather_dispalyUI_001";
    public static String weather_broadcast_1 = "weather_broadcast_001";
    public static String weather_broadcast_2 = "weather_broadcast_002";
    public static String weather_broadcast_3 = "weather_broadcast_003";
    public static String weather_listening = "weather_listen_idel_001";
    public static String weather_error = "weather_errors_001";
    public static String listening_one = "default_listen_idle_001";
    /**
     * The literal text "null", not a Java null reference.
     */
    public static String mouth_null = "null";
}
