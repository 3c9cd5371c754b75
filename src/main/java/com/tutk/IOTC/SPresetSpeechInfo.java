/*
 * A plain holder; isPresetSpeech is an int flag, not a boolean.
 */
package com.tutk.IOTC;

/** A voice file stored on the device; isPresetSpeech is 1 for the device's own presets. */
public class SPresetSpeechInfo {
    public int isPresetSpeech;
    public String fileName;
}
