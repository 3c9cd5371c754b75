/*
 * Response model whose data part, DataBean, carries the fields of a version check through getter
 * and setter pairs.
 */
package com.project.globalinfolibrary;

import com.project.baselibrary.base.BaseModel;

public class VersionModel extends BaseModel<VersionModel.DataBean> {
    public static class DataBean{
        /**
         * 下载地址
         */
        private String url;
        /**
         * md5
         */
        private String md5;
        /**
         * 版本
         */
        private String version;
        /**
         * 是否强制更新
         */
        private int forced;
        /**
         * 版本说明
         */
        private String description;

        /**
         * The url, md5 and version getters return an empty string in place of null, so callers can
         * compare or display them without a null check.
         */
        public String getUrl() {
            return url ==null? "":url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMd5() {
            return md5==null?"":md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getVersion() {
            return version==null?"":version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * forced is a primitive int, so it reads 0 when it was never set.
         */
        public int getForced() {
            return forced;
        }

        public void setForced(int forced) {
            this.forced = forced;
        }

        /**
         * Unlike the three string getters above, this one returns description as stored, which may
         * be null.
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

}
