/*
 * Loads a device's feed records page by page and deletes single records, reporting each outcome to
 * the attached view. Both requests run on the IO scheduler, deliver on the main thread and hand
 * their Disposable to addSubscribe. A reply coded "0000" goes to a success callback. A null reply,
 * a null code or any other code becomes a showError call, and transport failures are split into
 * connection and other errors. Fetching reads the user JSON that LoginSignInPresenter saves under
 * the "user" key in MMKV.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.FeedRecordsContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.FeedRecordBean;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each request method subscribes once and routes the single reply to mView. Because of observeOn,
 * every view call here happens on the main thread.
 */
public class FeedRecordsPresenter extends RxPresenter<FeedRecordsContract.View> implements FeedRecordsContract.Presenter {

    /**
     * 请求喂食记录
     */
    @Override
    public void getFeedRecords(Context context, String deviceNo, int page, int pageSize, boolean isAutoLoad) {
        //0.先获取用户mid
        String user = MMKVHelper.getInstance().getDefault().decodeString("user");
        // Gson returns null for a null string, so with no stored user loginBean is null and mid
        // keeps its empty default.
        LoginBean loginBean = new Gson().fromJson(user, LoginBean.class);
        String mid = "";
        if (loginBean != null && loginBean.data != null) {
            mid = loginBean.data.mid;
        }
        // Only a stored user whose mid field is null stops here, silently and with no view
        // callback. The empty default from a missing user passes and is sent.
        if (mid == null) return;
        // Example body: page 2 and pageSize 20 give {"mid":"…","page":2,"size":20}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mid", mid);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", pageSize);
        Log.i("tang", "sign in params: " + jsonObject);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Without a service the method returns before subscribing, so the view receives neither
        // data nor an error.
        if (HttpManager.getHttpService() == null) return;
        // Network work runs on the IO scheduler and results come back on the main thread, so the
        // consumers below can touch mView directly.
        this.addSubscribe(HttpManager.getHttpService().getFeedRecords(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<FeedRecordBean>() {
                    @Override
                    public void accept(FeedRecordBean data) throws Exception {
                        // The base class handling runs before the checks below.
                        super.accept(data);
                        // A null reply and a reply without a code both map to 1638 with the same
                        // fixed text.
                        if (data == null){
                            mView.showError(1638, "服务器异常");
                            return;
                        }
                        if(data.getCode()==null){
                            mView.showError(1638, "服务器异常");
                            return;
                        }
                        // Only the exact string "0000" counts as success. Putting the constant
                        // first would also tolerate a null code, though null is already handled
                        // above.
                        if ("0000".equals(data.getCode())) {
                            // isAutoLoad picks the callback: true hands the page to
                            // onLoadMoreRecords and false to getFeedRecordsSus. This lets one
                            // request path serve both the first load and paging.
                            if (isAutoLoad){
                                mView.onLoadMoreRecords(data);
                            }else {
                                mView.getFeedRecordsSus(data);
                            }
                        } else {
                            // Failure codes show the server message under 1639, or a generic text
                            // under -3 when the message is missing.
                            if (data.getMessage()==null){
                                mView.showError(-3,"System Error");
                                return;
                            }
                            mView.showError(1639, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        // The qualified this calls cancelCurrent on the presenter rather than on
                        // the anonymous consumer, after the view has been told of the token error.
                        FeedRecordsPresenter.this.cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                         // StringUtil.getErrorInfo turns the error code into display text using
                         // the caller's context.
                         mView.showError(-4,StringUtil.getErrorInfo(context,errorCode));
                     }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // RxJava routes here both transport failures and exceptions thrown inside
                        // the success consumer. getMessage may be null, which logs as "null---".
                        Log.e("tang", throwable.getMessage() + "---");
                        // Only ConnectException gets the connection message. Every other
                        // throwable, including a socket timeout, shows the server error string.
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                        }

                    }
                }, new Action() {
                    // Completion needs no handling, since every outcome is already reported in the
                    // consumers above.
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Passes the id to the service directly rather than in a JSON body. The id is echoed back
     * through deleteSus so the view knows which entry was removed.
     */
    @Override
    public void deleteRecords(Context context, String id) {
        if (HttpManager.getHttpService() == null) return;
        this.addSubscribe(HttpManager.getHttpService().deleteRecord(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Base>() {
                    @Override
                    public void accept(Base data) throws Exception {
                        super.accept(data);
                        // Null checks mirror the fetch path: both cases report 1638.
                        if (data == null){
                            mView.showError(1638, "服务器异常");
                            return;
                        }
                        if(data.getCode()==null){
                            mView.showError(1638, "服务器异常");
                            return;
                        }
                        if ("0000".equals(data.getCode())) {
                            mView.deleteSus(data,id);
                        } else {
                            // Unlike the fetch path, a missing message here still reports 1639,
                            // with a fixed text.
                            if (data.getMessage()==null){
                                mView.showError(1639,"Server error");
                                return;
                            }
                            mView.showError(1639, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        // The view is notified first, then the presenter's cancelCurrent runs,
                        // exactly as in the fetch path.
                        FeedRecordsPresenter.this.cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                        mView.showError(-4,StringUtil.getErrorInfo(context,errorCode));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        // Same split as the fetch path: connection failures versus everything
                        // else, including exceptions thrown by the view callbacks.
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                        }

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }
}
