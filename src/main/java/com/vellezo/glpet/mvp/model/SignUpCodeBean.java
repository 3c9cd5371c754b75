/*
 * Gson maps the reply JSON onto these fields by their serialized names; the code sits in a nested
 * object under "data".
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of /authorized/msgverify: the code that was sent to the account.
 */
public class SignUpCodeBean extends Base implements Serializable {

    @SerializedName("data")
    private DataBean data;

    /**
     * Returns null when the reply has no "data" object.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("verifiCode")
        private String verifiCode;

        public String getVerifiCode() { return verifiCode; }
    }
}
