/* Stand-in for the TUTK IOTCamera SDK (not served): the phone-camera preview format (a type named
 * by CameraMethod only). */
package com.tutk.IOTC;

public class PreviewFormat {
    public int width;
    public int height;
    public int fps;
}
