/*
 * Subclasses supply both reply paths: the binary response and the Nebula JSON nebulaResponse each
 * return a boolean. Nothing here decides which path a caller uses.
 */
package com.tutk.IOTC;

/**
 * One device command: the IOCTRL type it is sent with and the type its reply comes back with, the
 * parser of the binary reply, and the Nebula (JSON) function name and reply parser.
 */
public abstract class BaseCommand {
    public abstract int getRequestType();

    public abstract int getResponseType();

    public abstract boolean response(byte[] data);

    public abstract String getNebulaType();

    public abstract boolean nebulaResponse(String data);
}
