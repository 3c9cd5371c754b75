/*
 * Gson maps the reply's data array into DataDTO items, each one a shared device with the other
 * account's details; code and message come from the Base parent.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Devices shared with the account, or by it (/devices/recshare), with the other account's mid,
 * nickname and avatar.
 */
public class ReceptionBean extends Base implements Serializable {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * The key is deviceno, all in lower case, while CheckModel reads deviceNo. Gson matches
         * names exactly, so the two item classes cannot read each other's replies.
         */
        @SerializedName("deviceno")
        private String deviceno;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("area")
        private String area;
        @SerializedName("firmwareVersion")
        private String firmwareVersion;
        /**
         * A missing key leaves the field false, as in CheckModel.DataBean.
         */
        @SerializedName("mqttWakeupSupport")
        private boolean mqttWakeupSupport;
        @SerializedName("mid")
        private String mid;
        @SerializedName("headportrait")
        private String headportrait;
        @SerializedName("nickname")
        private String nickname;

        public String getDeviceno() { return deviceno; }

        public String getDeviceId() { return deviceId; }

        public String getArea() { return area; }

        public String getFirmwareVersion() { return firmwareVersion; }

        public boolean getMqttWakeupSupport() { return mqttWakeupSupport; }

        public String getMid() { return mid; }

        public String getHeadportrait() { return headportrait; }

        public String getNickname() { return nickname; }
    }
}
