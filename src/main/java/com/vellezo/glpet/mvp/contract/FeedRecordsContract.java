/*
 * MVP contract for paged feed records and their deletion: the presenter fetches by recordId, page
 * and pageSize or deletes by recordId.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.FeedRecordBean;

public interface FeedRecordsContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The view has separate callbacks for a first load and for onLoadMoreRecords, both taking
         * a FeedRecordBean.
         */
        void getFeedRecords(Context context, String recordId, int page, int pageSize, boolean issLoadMore);

        void deleteRecords(Context context, String recordId);
    }

    interface View extends BaseContract.BaseView {
        void getFeedRecordsSus(FeedRecordBean feedRecordBean);
        void onLoadMoreRecords(FeedRecordBean feedRecordBean);
        /**
         * Also receives the recordId alongside the Base result.
         */
        void deleteSus(Base baseBean, String recordId);
    }
}
