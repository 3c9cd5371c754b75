/*
 * A single public string field, with no parsing or format check.
 */
package com.tutk.IOTC;

/** A day that has recorded events, as "yyyy-MM-dd". */
public class EventDate {
    public String date;
}
