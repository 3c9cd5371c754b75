package com.tutk.IOTC;

/**
 * Stand-in for the TUTK SDK's master regions (the SDK is not served).
 */
public enum TUTKRegion {
    REGION_ALL, REGION_CN, REGION_EU, REGION_US
}
