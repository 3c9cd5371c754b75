// Stand-in for data-baker's base components (com.baker.sdk.basecomponent): an error a speech call reports.
package com.baker.sdk.basecomponent.bean;

public class BakerError {
    private final String code;
    private final String message;

    public BakerError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return code + ": " + message; }
}
