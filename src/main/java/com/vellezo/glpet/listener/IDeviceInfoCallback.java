/*
 * Single-method callback asking its implementer to open the video.
 */
package com.vellezo.glpet.listener;

public interface IDeviceInfoCallback {
    void openVideo();
}
