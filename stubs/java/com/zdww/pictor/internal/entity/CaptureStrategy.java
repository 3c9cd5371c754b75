package com.zdww.pictor.internal.entity;

/**
 * Stand-in for Pictor's CaptureStrategy (Pictor is not served): where camera shots would be shared
 * from (public storage or not, and the FileProvider authority).
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
