/*
 * results holds boxed Integers, so an entry is null wherever the JSON holds null.
 */
package com.tutk.IOTC.nebula;

import java.util.List;

/** Gson form of the Nebula queryEventCalendar reply. */
public class QueryEventCalendar {
    public ContentBean content;

    public static class ContentBean {
        public List<Integer> results;
    }
}
