/*
 * Static lookup from full lower-case 128-bit UUID strings to readable names for a few standard
 * GATT services and characteristics.
 */
package com.vellezo.glpet.bt;

import java.util.HashMap;
import java.util.Map;

/**
 * Names of the standard GATT services and characteristics the provisioning screen lists.
 */
public class Utils {
    /**
     * Keys are compared as exact strings, so an upper-case UUID finds nothing and get returns
     * null. The map is public and mutable.
     */
    public static Map<String, String> attributes = new HashMap<>();

    static {
        attributes.put("00001800-0000-1000-8000-00805f9b34fb", "Generic Access");
        attributes.put("00001801-0000-1000-8000-00805f9b34fb", "Generic Attribute");
        attributes.put("0000180a-0000-1000-8000-00805f9b34fb", "Device Information");
        attributes.put("00002a00-0000-1000-8000-00805f9b34fb", "Device Name");
        attributes.put("00002a01-0000-1000-8000-00805f9b34fb", "Appearance");
        attributes.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String");
        attributes.put("00002902-0000-1000-8000-00805f9b34fb", "Client Characteristic Configuration");
    }
}
