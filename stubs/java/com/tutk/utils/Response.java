package com.tutk.utils;

/**
 * Stand-in for the TUTK SDK's Response (the SDK is not served): the outcome of an SDK call.
 */
public class Response {
    public final int code;
    public final String message;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Response{" + code + ", " + message + "}";
    }
}
