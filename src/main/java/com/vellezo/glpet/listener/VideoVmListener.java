/*
 * Single no-argument callback through which a send-command request reaches its implementer.
 */
package com.vellezo.glpet.listener;

public interface VideoVmListener {

    void sendCommand();
}
