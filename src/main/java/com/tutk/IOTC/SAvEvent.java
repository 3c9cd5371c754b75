/*
 * A plain field holder with no logic; timeDay holds the event time in STimeDay form.
 */
package com.tutk.IOTC;

/** One recorded event of a device's event list. */
public class SAvEvent {
    public STimeDay timeDay;
    public byte event;
    public byte status;
    public int duration;
    public String fileName;
    public long fileSize;
}
