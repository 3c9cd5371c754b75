/*
 * Unlike most reply classes here, this one also maps statusCode, which stays 0 when the key is
 * absent.
 */
package com.tutk.IOTC.nebula;

import java.util.List;

/** Gson form of the Nebula channel-name reply. */
public class GetChannelNames {
    public int statusCode;
    public ContentBean content;

    public static class ContentBean {
        public List<NamesBean> names;

        public static class NamesBean {
            public int channel;
            public String name;
        }
    }
}
