/*
 * Common response envelope that Gson fills from the server's "code" and "msg" keys; every response
 * bean below inherits it next to its own payload.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Base implements Serializable{

    @SerializedName("code")
    private String code="";
    @SerializedName("msg")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
