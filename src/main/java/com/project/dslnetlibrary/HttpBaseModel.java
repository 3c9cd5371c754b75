/*
 * Code starts as an empty string rather than null. isSuccess holds only for exactly the text
 * "200", so a reply without a code stays unsuccessful.
 */
package com.project.dslnetlibrary;

/**
 * Common head of the backend's answers: {"code": "200", "message": "..."}; subclasses declare
 * their own data.
 */
public class HttpBaseModel {

    private String code = "";
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return "200".equals(code);
    }
}
