/*
 * MVP contract for per-device statistics: the presenter requests year, week and recent-seven-day
 * data by device id, and the view takes each result.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.WeekModel;
import com.vellezo.glpet.mvp.model.YearModel;

public interface DemoContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getYearData(Context context, String deviceId);
        void getWeekData(Context context, String deviceId);
        void getWeekRecent7DaysData(Context context, String deviceId);

    }

    interface View extends BaseContract.BaseView {

        void getYearDataSus(YearModel yearModel);
        /**
         * Takes a YearModel rather than a WeekModel; only the recent-seven-days callback takes a
         * WeekModel.
         */
        void getWeekDataSus(YearModel yearModel);
        void getWeekRecent7DaysDataSus(WeekModel weekModel);
    }
}
