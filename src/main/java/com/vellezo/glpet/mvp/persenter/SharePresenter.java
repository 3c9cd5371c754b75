/*
 * Loads share and reception lists, deletes a share and runs two device checks against the HTTP
 * service from HttpManager, then reports each result to the attached ShareContract.View. Every
 * method builds its request (a JSON body, or plain arguments for the two checks), does the network
 * work on the io scheduler and delivers callbacks on the Android main thread. Each subscription
 * goes through addSubscribe. Replies are checked in a fixed order: null reply, then null code,
 * then "0000" for success, else an error. Stream failures always reach showError with -4, choosing
 * the text by whether the cause is a ConnectException.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.ShareContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.model.ReceptionBean;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SharePresenter extends RxPresenter<ShareContract.View> implements ShareContract.Presenter {
    /**
     * Only check's log lines use this tag; checkByType writes its literal tag instead.
     */
    private final static String TAG = "SharePresenter";
    /**
     * Requests one page of reception entries for mid. page, size and type go into the body exactly
     * as passed, with no range or null check. A ReceptionBean whose code is "0000" goes to
     * getShareReceptionListSus.
     */
    @Override
    public void getShareReceptionList(Context context, String mid, int page, int size, String type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mid", mid);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("type", type);
        // The body is built before the service check, so when no service exists it is simply
        // dropped.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // With no service the method returns without any view callback, so the view hears neither
        // success nor error for this call.
        if(HttpManager.getHttpService() == null)
            return;
        // subscribeOn runs the request on the io pool, and observeOn moves every callback below to
        // the main thread, so the mView calls there happen on the UI thread.
        addSubscribe(HttpManager.getHttpService().getReceptions(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ReceptionBean>() {
                    @Override
                    public void accept(ReceptionBean data) throws Exception {
                        // BaseConsumer's own accept runs before any of the local null and code
                        // checks.
                        super.accept(data);
                        if(data == null) {
                            mView.showError(-2,"System error");
                            return;
                        }
                        if(data.getCode() == null) {
                            mView.showError(-2,"System error");
                            return;
                        }
                        // Only the exact string "0000" counts as success. Any other code, such as
                        // "0001" or " 0000", takes the error branch with -2.
                        if(data.getCode().equals("0000")) {
                            mView.getShareReceptionListSus(data);
                        } else {
                            // A null message falls back to fixed text, so this branch always
                            // passes a non-null string to showError.
                            if(data.getMessage() == null) {
                                mView.showError(-2,"System Error");
                                return;
                            }
                            mView.showError(-2,data.getMessage());
                        }
                    }

                    // The view is told first, and then cancelCurrent runs.
                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    // The code passes through StringUtil.getErrorInfo with the caller's context
                    // and is reported with -4, the same level used for stream failures.
                    @Override
                    public void otherError(String errorCode) {
                        mView.showError(-4,StringUtil.getErrorInfo(context,errorCode));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        // Only ConnectException gets the connection text. A timeout, an unknown
                        // host or any other throwable gets server_internal_error.
                        if(throwable instanceof ConnectException)
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        else
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                    }
                }, new Action() {
                    // Completion does nothing, so a stream that ends after success or error
                    // produces no further view call.
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Works like getShareReceptionList but calls getShares. A LoginsBean with code "0000" goes to
     * getShareListSus.
     */
    @Override
    public void getShareList(Context context, String mid, int page, int size, String type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mid", mid);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("type", type);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        if(HttpManager.getHttpService() == null)
            return;
        addSubscribe(HttpManager.getHttpService().getShares(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<LoginsBean>() {
                    @Override
                    public void accept(LoginsBean data) throws Exception {
                        super.accept(data);
                        if(data == null) {
                            mView.showError(-2,"System error");
                            return;
                        }
                        if(data.getCode() == null) {
                            mView.showError(-2,"System error");
                            return;
                        }
                        if(data.getCode().equals("0000")) {
                            mView.getShareListSus(data);
                        } else {
                            if(data.getMessage() == null) {
                                mView.showError(-2,"System Error");
                                return;
                            }
                            mView.showError(-2,data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                        mView.showError(-4,StringUtil.getErrorInfo(context,errorCode));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        if(throwable instanceof ConnectException)
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        else
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Sends mid, deviceno and fMid, the last under the key "friend". A Base reply with code "0000"
     * goes to deleteShareSus. The reply checks and error levels match the list requests.
     */
    @Override
    public void deleteShare(Context context, String mid, String fMid, String deviceno) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mid", mid);
        jsonObject.addProperty("deviceno", deviceno);
        jsonObject.addProperty("friend", fMid);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        if(HttpManager.getHttpService() == null)
            return;
        addSubscribe(HttpManager.getHttpService().deleteShare(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Base>() {
                    @Override
                    public void accept(Base data) throws Exception {
                        super.accept(data);
                        if(data == null) {
                            mView.showError(-2,"System error");
                            return;
                        }
                        if(data.getCode() == null) {
                            mView.showError(-2,"System error");
                            return;
                        }
                        if(data.getCode().equals("0000")) {
                            mView.deleteShareSus(data);
                        } else {
                            if(data.getMessage() == null) {
                                mView.showError(-2,"System Error");
                                return;
                            }
                            mView.showError(-2,data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                        mView.showError(-4,StringUtil.getErrorInfo(context,errorCode));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        if(throwable instanceof ConnectException)
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        else
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Passes data straight to the service check call with no JSON wrapping. This subscribe takes
     * no completion action, unlike the three requests above.
     */
    @Override
    public void check(Context context, String data){
        if(HttpManager.getHttpService() == null)
            return;
        addSubscribe(HttpManager.getHttpService().check(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<CheckModel>() {
                    @Override
                    public void accept(CheckModel data){
                        // This is the only accept here that drops the reply when no view is
                        // attached. It also skips super.accept.
                        if(mView == null)
                            return;
                        // A token failure returns before the region update and the code switch, so
                        // the stored "sever" value stays unchanged.
                        if (CheckModel.isTokenFailure(data)) {
                            mView.inTokenError();
                            return;
                        }

                        Log.i(TAG, "SharePresenter, accept: " + new Gson().toJson(data));
                        // Only the first entry's area is read; the other entries never affect the
                        // stored region.
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            String deviceRegion = data.getData().get(0).getArea();
                            Log.i(TAG, "DevicePresenter, deviceRegion: " + deviceRegion);
                            // With an empty area, "sever" is set to "cn" only if nothing is stored
                            // yet. For example, a stored "us" survives an empty area. A non-empty
                            // area such as "eu" always overwrites the stored value.
                            if (deviceRegion == null || "".equals(deviceRegion)) {
                                String sever = SPUtils.getInstance().getString("sever");
                                if (sever == null || "".equals(sever)) {
                                    SPUtils.getInstance().put("sever", "cn");
                                }
                            } else
                                SPUtils.getInstance().put("sever", deviceRegion);
                        }

                        // The region update above runs before this switch whatever the code is, so
                        // an error reply can still change "sever".
                        switch (data.getCode()){
                            case "0000":
                                mView.checkSus(data);
                                break;
                            // Here "0004", "0005" and "0403" all go to inTokenError, unlike
                            // checkByType, which sends them to inTokenExpire.
                            case "0004":
                            case "0005":
                            case "0403":
                                mView.inTokenError();
                                break;
                            // Any other code is shown with -3 and the server's message as given.
                            default:
                                mView.showError(-3,data.getMessage());
                                break;
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                        mView.showError(-4,StringUtil.getErrorInfo(context,errorCode));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        if(throwable instanceof ConnectException)
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        else
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                    }
                }));
    }

    /**
     * Unlike check, this method returns before sending anything when no view is attached. The
     * service receives type first and mid second.
     */
    @Override
    public void checkByType(Context context, String mid, String type) {
        if (HttpManager.getHttpService() == null || mView == null)
            return;

        addSubscribe(HttpManager.getHttpService().checkByType(type,mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<CheckModel>() {
                    @Override
                    public void accept(CheckModel data) throws Exception {
                        Log.i("SharePresenter", "accept: DeviceCheckByType" + (new Gson().toJson(data)));
                        switch (data.getCode()) {
                            case "0000":
                                mView.checkByTypeSus(context, data);
                                break;
                            // These three codes mean an expired token and call inTokenExpire,
                            // while "0405" alone calls inTokenError.
                            case "0403":
                            case "0004":
                            case "0005":
                                //Token error
                                mView.inTokenExpire();
                                break;
                            case "0405":
                                mView.inTokenError();
                                break;
                            // Any code outside the listed ones, including a non-"0000"
                            // success-like value, is shown with -3 and the server's message.
                            default:
                                mView.showError(-3, data.getMessage());
                                break;
                        }

                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                        mView.showError(-4, StringUtil.getErrorInfo(context,errorCode));
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs at info level under its literal tag, where the other failure
                        // handlers log at error level.
                        Log.i("SharePresenter", "accept: server_internal_error: " + throwable.getMessage());
                        if(throwable instanceof ConnectException)
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        else
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                    }
                })
        );

    }
}
