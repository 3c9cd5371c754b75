/*
 * Holds album entries in memory. A GalleryBean pairs a title with its DataBean list, and each
 * DataBean describes one file, with mp4 marking videos. The outer class holds no state; only the
 * nested classes carry data. They have no Gson names and are filled through their setters.
 */
package com.vellezo.glpet.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The local album: groups of photos and videos under a title (their day).
 */
public class GalleryModel implements Serializable {

    public static class GalleryBean implements Serializable {
        private String title;
        /**
         * Null until setData is called, so callers that read it earlier must check for null.
         */
        private List<DataBean> data;

        public String getTitle() { return title; }

        public void setTitle(String title) { this.title = title; }

        public List<DataBean> getData() { return data; }

        public void setData(List<DataBean> data) { this.data = data; }

        public static class DataBean implements Serializable {
            private String path;
            private String fileName;
            private long updateTime;
            private boolean mp4;
            private String mp4Time;
            /**
             * select lives on the item itself, so every list holding the same DataBean instance
             * sees a change made through setSelect.
             */
            private boolean select;

            public String getPath() { return path; }

            public void setPath(String path) { this.path = path; }

            public String getFileName() { return fileName; }

            public void setFileName(String fileName) { this.fileName = fileName; }

            public long getUpdateTime() { return updateTime; }

            public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

            public boolean isMp4() { return mp4; }

            public void setMp4(boolean mp4) { this.mp4 = mp4; }

            public String getMp4Time() { return mp4Time; }

            public void setMp4Time(String mp4Time) { this.mp4Time = mp4Time; }

            public boolean isSelect() { return select; }

            public void setSelect(boolean select) { this.select = select; }
        }
    }
}
