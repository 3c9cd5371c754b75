/*
 * One flat shape serves every command and reply kind: each kind fills only the fields it uses, and
 * the rest stay null or 0.
 */
package com.project.mimclibrary.bean;

/**
 * One JSON command or reply between the app and the robot, read with Gson. code may come as text
 * ("200"); time is set on receipt. The reply fields: result (most), level and wifiName (2018),
 * mobile, unbindAuthCode and serialNum (2001), instantMessageId (3004), content (the update reply).
 */
public class IMContent {
    public String messageType;
    /**
     * Gson parses a quoted number such as "200" into this int; text that is not a number makes the
     * whole read fail.
     */
    public int code;
    public String messageBody;
    public String time;
    public String result;
    public String instantMessageId;
    public String serialNum;
    public String mobile;
    public int unbindAuthCode;
    public int level;
    public String wifiName;
    public String content;

    @Override
    public String toString() {
        // Prints only type, code, result and body; time, the reply-specific fields and content are
        // left out of the text.
        return "IMContent{messageType=" + messageType + ", code=" + code + ", result=" + result + ", messageBody=" + messageBody + "}";
    }
}
