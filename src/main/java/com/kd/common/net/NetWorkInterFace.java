/*
 * Has one abstract method, so a Java or Kotlin lambda can implement it.
 */
package com.kd.common.net;

/** Told of a network change: 1 connected, 0 disconnected. */
public interface NetWorkInterFace {
    void networkChange(int state);
}
