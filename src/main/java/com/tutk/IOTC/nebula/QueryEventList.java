/*
 * Each value entry describes one event. Because timestamp is in seconds, it must be multiplied by
 * 1000 before use as Java milliseconds, for example with STimeDay(long); 60 becomes 60000.
 */
package com.tutk.IOTC.nebula;

import java.util.List;

/** Gson form of the Nebula queryEventList reply; timestamp is in seconds. */
public class QueryEventList {
    public ContentBean content;

    public static class ContentBean {
        public List<ValueBean> value;

        public static class ValueBean {
            public long timestamp;
            public String eventType;
            public int duration;
            public String fileName;
            public long fileSize;
        }
    }
}
