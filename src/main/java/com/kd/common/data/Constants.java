/*
 * Both paths are built once, when the class loads, so setting the property afterwards does not
 * move them.
 */
package com.kd.common.data;

/**
 * Addresses of the pet robot's wake-up service (port 8089 of the pet server). The system property
 * "pet.imess" (e.g. http://127.0.0.1:8089) points runs and tests at another server.
 */
public class Constants {
    /**
     * The paths below begin with a slash, so this base goes without a trailing one.
     */
    public static final String IMESS = System.getProperty("pet.imess", "http://api.pets.example:8089");

    /** Asks whether a device is online. */
    public static String getDeviceInfo = IMESS + "/imess/getDeviceInfo";

    /** Sends the wake-up message to a device. */
    public static String wakeUpDevice = IMESS + "/imess/send";
}
