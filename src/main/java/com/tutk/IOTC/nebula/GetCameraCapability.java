/*
 * A nested Gson target: content holds a list of channels, each channel a speaker, and each speaker
 * a list of presets giving codec, sample rate, bit depth and channel count. Gson leaves any level
 * null when its key is absent, so readers must check every step.
 */
package com.tutk.IOTC.nebula;

import java.util.List;

/** Gson form of the Nebula getCameraCapability reply (only the speaker presets are read). */
public class GetCameraCapability {
    public ContentBean content;

    public static class ContentBean {
        public List<ChannelsBean> channels;

        public static class ChannelsBean {
            public SpeakerBean speaker;

            public static class SpeakerBean {
                public List<PresetsBean> presets;

                public static class PresetsBean {
                    public String codec;
                    public int sampleRate;
                    public int bitsPerSample;
                    public int channelCount;
                }
            }
        }
    }
}
