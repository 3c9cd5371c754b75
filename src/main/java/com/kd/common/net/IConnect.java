/*
 * Implemented by the listener that ConnectionChangeReceiver calls, with true when a network is
 * connected.
 */
package com.kd.common.net;

/** Told of each connectivity change. */
public interface IConnect {
    void onConnection(boolean isConnect);
}
