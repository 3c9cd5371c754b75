/*
 * Gson fills this from the reply: "data" becomes a list with one entry per day, each holding its
 * date text and its count.
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Feedings counted per day over the last 7 days (/interact/date), "yyyy-MM-dd".
 */
public class WeekModel extends Base implements Serializable {

    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns null when the reply carries no "data" array; an entry's count stays 0 when its key
     * is absent.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("count")
        private int count;
        @SerializedName("date")
        private String date;

        public DataBean() {
        }

        public int getCount() { return count; }

        public void setCount(int count) { this.count = count; }

        public String getDate() { return date; }

        public void setDate(String date) { this.date = date; }
    }
}
