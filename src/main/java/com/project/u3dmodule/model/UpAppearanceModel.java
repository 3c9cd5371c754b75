/*
 * Holds a decoded server reply whose only logic is the isSuccess check on code.
 */
package com.project.u3dmodule.model;

/**
 * The server's answer to saving, syncing or renaming a figure.
 */
public class UpAppearanceModel {
    public String code;
    public String message;
    public Data data;

    public boolean isSuccess() {
        // Calling equals on the literal makes a null code return false instead of throwing.
        return "200".equals(code);
    }

    public static class Data {
        public String appearanceId;
        public long updatedTime;
    }
}
