/*
 * Holds a list of feeding records returned by the server. Gson fills the inherited code and
 * message, then maps each element of the "data" array into a DataDTO that is read and written
 * through plain getters and setters.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 喂食事件提醒清单
 */
public class FeedRecordBean extends Base{

    /**
     * Null when the JSON has no "data" key. An empty array gives an empty list, so callers have to
     * check both cases before reading an element.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One DataDTO per array element. Every field keeps the raw string the server sent, opttime
     * included, so no date parsing or validation happens here.
     */
    public static class DataDTO {

        @SerializedName("inId")
        private String inId;
        @SerializedName("deviceno")
        private String deviceno;
        @SerializedName("mid")
        private String mid;
        @SerializedName("opttime")
        private String opttime;

        public String getInId() {
            return inId;
        }

        public void setInId(String inId) {
            this.inId = inId;
        }

        public String getDeviceno() {
            return deviceno;
        }

        public void setDeviceno(String deviceno) {
            this.deviceno = deviceno;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getOpttime() {
            return opttime;
        }

        public void setOpttime(String opttime) {
            this.opttime = opttime;
        }
    }
}
