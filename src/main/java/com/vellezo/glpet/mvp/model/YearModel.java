/*
 * Gson maps the reply's "data" array onto one entry per month, each pairing its month text with a
 * count; the shape matches WeekModel except for the key "month".
 */
package com.vellezo.glpet.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Feedings counted per month (/interact/month), "yyyy-MM".
 */
public class YearModel extends Base implements Serializable {

    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns null when the reply has no "data" array.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("count")
        private int count;
        @SerializedName("month")
        private String month;

        public DataBean() {
        }

        public int getCount() { return count; }

        public void setCount(int count) { this.count = count; }

        public String getMonth() { return month; }

        public void setMonth(String month) { this.month = month; }
    }
}
