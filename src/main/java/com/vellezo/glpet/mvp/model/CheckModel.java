/*
 * Gson maps the reply's data array into DataBean items, and isTokenFailure classifies a reply
 * before its device list is used; code comes from the Base parent.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The devices bound to an account (/devices/check, /devices/queryByType).
 */
public class CheckModel extends Base implements Serializable {

    /**
     * Null when the reply has no data key, which isTokenFailure relies on.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A missing reply, or one without a device list and without an error code: what the device
     * presenters treat as a token failure. Error replies carry no list and go to their code.
     */
    public static boolean isTokenFailure(CheckModel data) {
        // Traced: null gives true; no list with code null or 0000 gives true; no list with code
        // 1002 gives false; any list, even an empty one, gives false.
        return data == null || (data.getData() == null && (data.getCode() == null || "0000".equals(data.getCode())));
    }

    public static class DataBean implements Serializable {
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceNo")
        private String deviceNo;
        @SerializedName("bindUser")
        private String bindUser;
        @SerializedName("area")
        private String area;
        @SerializedName("firmwareVersion")
        private String firmwareVersion;
        /**
         * A reply without this key leaves the field false.
         */
        @SerializedName("mqttWakeupSupport")
        private boolean mqttWakeupSupport;

        public String getDeviceId() { return deviceId; }

        public String getDeviceNo() { return deviceNo; }

        public String getBindUser() { return bindUser; }

        public String getArea() { return area; }

        public String getFirmwareVersion() { return firmwareVersion; }

        public boolean getMqttWakeupSupport() { return mqttWakeupSupport; }
    }
}
