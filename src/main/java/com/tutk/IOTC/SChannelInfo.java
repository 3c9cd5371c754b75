/*
 * A plain holder of two public fields, with no logic.
 */
package com.tutk.IOTC;

/** A device channel and its name. */
public class SChannelInfo {
    public int channel;
    public String name;
}
