/* Stand-in for the TUTK IOTCamera SDK (not served): the outcome handed to OnInitListener. */
package com.tutk.utils;

public class Response {
    /** The licence code (PermissionCheck.LICENSE_KEY_*), or the HTTP code when no reply was read. */
    public final int code;
    public final String message;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + "}";
    }
}
