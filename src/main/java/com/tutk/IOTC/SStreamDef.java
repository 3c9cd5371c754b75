/*
 * A plain holder of two public int fields, with no logic.
 */
package com.tutk.IOTC;

/** A stream the device offers: its index and AV channel. */
public class SStreamDef {
    public int index;
    public int channel;
}
