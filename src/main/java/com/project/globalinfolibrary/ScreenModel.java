/*
 * Response model whose data part is a DataBean holding one ScreenSubModel, a plain set of public
 * string fields plus an int status, read and written directly.
 */
package com.project.globalinfolibrary;

import com.project.baselibrary.base.BaseModel;

public class ScreenModel extends BaseModel<ScreenModel.DataBean> {

    public static class DataBean {
        public ScreenModel.ScreenSubModel screen;
    }


    public static class ScreenSubModel {
        public String content;
        public String createdTime;
        public String id;
        public String image;
        public int status;
        public String updatedTime;
        public String updater;
        public String userId;
    }

}
