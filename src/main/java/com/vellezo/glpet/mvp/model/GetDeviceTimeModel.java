/*
 * Response for a request that asks the server for its current time. The outer list is filled from
 * a "receiveData" key, and each DataBean carries its own code, message and an int time value.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 客户端获取服务端当前时间
 */
public class GetDeviceTimeModel extends Base implements Serializable {
    private List<DataBean> receiveData;

    public List<DataBean> getData() {
        return receiveData;
    }

    public void setData(List<DataBean> receiveData) {
        this.receiveData = receiveData;
    }

    public static class DataBean implements Serializable {
        @SerializedName("code")
        private String code;//错误代码
        @SerializedName("msg")
        private String message;//错误代码对应的中文描述
        /**
         * Parsed as an int. If the key is missing the field stays 0, so a zero cannot be told
         * apart from an absent value.
         */
        @SerializedName("data")
        private int getTimeData;//接口调用时产生的时间

        public int getTimeData() {
            return getTimeData;
        }

        public void setTimeData(int getTimeData) {
            this.getTimeData = getTimeData;
        }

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
    }
}
