/* Stand-in for the TUTK IOTCamera SDK (not served): the master region the SDK works in. */
package com.tutk.IOTC;

public enum TUTKRegion {
    REGION_CN, REGION_US
}
