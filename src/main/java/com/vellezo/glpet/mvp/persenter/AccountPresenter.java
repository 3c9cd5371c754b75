/*
 * Sends three account requests for the signed-in user (avatar upload, nickname change and account
 * cancellation) and reports each outcome to the attached view. Each public method builds a
 * request, runs it on the io scheduler, moves results to the main thread and hands the disposable
 * to addSubscribe. The avatar path first runs getBase64StringParams, which reads the image file,
 * compresses and Base64-encodes it, and needs a login already saved under the MMKV key "user";
 * flatMap then turns that body into the upload call. On a "0000" reply the avatar and nickname
 * calls overwrite that same "user" entry with the returned LoginBean, so later reads see the
 * updated profile.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.AccountContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * mView, addSubscribe and cancelCurrent are not declared here and come from RxPresenter; every
 * callback below writes to mView on the main thread.
 */
public class AccountPresenter extends RxPresenter<AccountContract.View> implements AccountContract.Presenter {
    @Override
    public void updateUserHeader(Context context, String mid, String photo) {
        // With no service the method returns before subscribing, so the view gets neither a
        // success nor an error callback.
        if (HttpManager.getHttpService() == null) {
            return;
        }
        // The body is built on the io thread because it reads and compresses a file, the upload
        // runs inside flatMap on that scheduler, and only the results move to the main thread
        // where the view is touched. If getBase64StringParams emits nothing, no upload is made and
        // no callback fires.
        addSubscribe(
                getBase64StringParams(
                        mid,
                        photo)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .flatMap(new Function<RequestBody, ObservableSource<LoginBean>>() {
                            // Runs once per emitted body, and getBase64StringParams emits at most
                            // one, so at most one upload is made per call.
                            @Override
                            public ObservableSource<LoginBean> apply(RequestBody requestBody) throws Exception {
                                return HttpManager.getHttpService().updateUserHeader(requestBody);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseConsumer<LoginBean>() {
                                    @Override
                                    public void accept(LoginBean data) throws Exception {
                                        // BaseConsumer's own handling of the response runs before
                                        // the checks below.
                                        super.accept(data);
                                        // A null response, a null code and a failure reply with a
                                        // null message all end in the same generic text, so the
                                        // view never receives a null message.
                                        if (data == null) {
                                            mView.showError(-2, "System error");
                                            return;
                                        }

                                        if (data.getCode() == null) {
                                            mView.showError(-2, "System error");
                                            return;
                                        }

                                        // Only "0000" counts as success; any other code shows the
                                        // server's own message when one is present.
                                        if (data.getCode().equals("0000")) {
                                            Gson gson = new Gson();
                                            // The whole reply is stored as JSON under "user",
                                            // replacing the profile that getBase64StringParams
                                            // decodes on the next avatar upload.
                                            MMKVHelper.getInstance().getDefault().encode("user", gson.toJson(data));
                                            mView.updateUserHeaderSus(data);
                                        } else {
                                            if (data.getMessage() == null) {
                                                mView.showError(-2, "System error");
                                                return;
                                            }
                                            mView.showError(-2, data.getMessage());

                                        }
                                    }

                                    // On a token failure the view is told first, and then
                                    // cancelCurrent stops the current subscription.
                                    @Override
                                    public void tokenError() {
                                        mView.inTokenError();
                                        cancelCurrent();
                                    }

                                    // Turns the error code into readable text through
                                    // StringUtil.getErrorInfo, using the context passed into
                                    // updateUserHeader.
                                    @Override
                                    public void otherError(String errorCode) {
                                        mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                                    }
                                },
                                new Consumer<Throwable>() {
                                    // Stream errors arrive here: a ConnectException gets the
                                    // network-connection text, and every other throwable gets the
                                    // server-error text.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.e("tang", throwable.getMessage() + "---");
                                        if (throwable instanceof ConnectException) {
                                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                                        } else {
                                            mView.showError(-4, context.getString(R.string.server_internal_error));
                                        }
                                    }
                                },
                                new Action() {
                                    // Completion needs no action; all results are handled in the
                                    // two consumers above.
                                    @Override
                                    public void run() throws Exception {

                                    }
                                }
                        )
        );
    }

    /**
     * Sends mid and the new nickname as a JSON body and handles the reply exactly as the avatar
     * upload does, including saving a "0000" reply under "user" before updateUserInfoSus runs.
     */
    @Override
    public void updateUerInfo(Context context, String mid, String name) {
        JsonObject object = new JsonObject();
        object.addProperty("mid", mid);
        object.addProperty("nickname", name);
        // The JSON media type with a UTF-8 charset tells the server how to read the body text.
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        addSubscribe(HttpManager.getHttpService()
                        .updateUserName(body)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseConsumer<LoginBean>() {
                                    @Override
                                    public void accept(LoginBean data) throws Exception {
                                        super.accept(data);
                                        if (data == null) {
                                            mView.showError(-2, "System error");
                                            return;
                                        }

                                        if (data.getCode() == null) {
                                            mView.showError(-2, "System error");
                                            return;
                                        }

                                        // A success reply both refreshes the stored profile and
                                        // reaches the view, in that order, so the view can read
                                        // the new nickname back from storage.
                                        if (data.getCode().equals("0000")) {
                                            Gson gson = new Gson();
                                            MMKVHelper.getInstance().getDefault().encode("user", gson.toJson(data));
                                            mView.updateUserInfoSus(data);
                                        } else {
                                            if (data.getMessage() == null) {
                                                mView.showError(-2, "System Error");
                                                return;
                                            }
                                            mView.showError(-2, data.getMessage());

                                        }
                                    }

                                    @Override
                                    public void tokenError() {
                                        mView.inTokenError();
                                        cancelCurrent();
                                    }

                                    @Override
                                    public void otherError(String errorCode) {
                                        mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Connection failures and all other errors map to
                                        // different string resources, as in updateUserHeader.
                                        Log.e("tang", throwable.getMessage() + "---");
                                        if (throwable instanceof ConnectException) {
                                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                                        } else {
                                            mView.showError(-4, context.getString(R.string.server_internal_error));
                                        }
                                    }
                                },
                                new Action() {
                                    @Override
                                    public void run() throws Exception {

                                    }
                                }
                        )
        );
    }

    /**
     * Asks the server to cancel the account for mid; the reply is a plain Base, so nothing is
     * written to MMKV and a "0000" code simply reaches accountCancelSus.
     */
    @Override
    public void cancelAccount(Context context, String mid) {
        addSubscribe(HttpManager.getHttpService()
                        .accountCancel(mid)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseConsumer<Base>() {
                                    @Override
                                    public void accept(Base data) throws Exception {
                                        super.accept(data);
                                        if (data == null) {
                                            mView.showError(-2, "System error");
                                            return;
                                        }

                                        if (data.getCode() == null) {
                                            mView.showError(-2, "System error");
                                            return;
                                        }

                                        // Success here leaves the stored "user" profile as it was;
                                        // only the view is told.
                                        if (data.getCode().equals("0000")) {
                                            mView.accountCancelSus(data);
                                        } else {
                                            if (data.getMessage() == null) {
                                                mView.showError(-2, "System Error");
                                                return;
                                            }
                                            mView.showError(-2, data.getMessage());

                                        }
                                    }

                                    @Override
                                    public void tokenError() {
                                        mView.inTokenError();
                                        cancelCurrent();
                                    }

                                    @Override
                                    public void otherError(String errorCode) {
                                        mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.i("tang", throwable.getMessage() + "---");
                                        if (throwable instanceof ConnectException) {
                                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                                        } else {
                                            mView.showError(-4, context.getString(R.string.server_internal_error));
                                        }
                                    }
                                },
                                new Action() {
                                    @Override
                                    public void run() throws Exception {

                                    }
                                }
                        )
        );
    }

    /**
     * Builds the avatar upload body lazily: the work runs only when subscribed, so the file read
     * happens on the io scheduler set in updateUserHeader. At most one body is emitted and the
     * emitter is never completed or failed here, so every early return means no upload is sent.
     */
    private Observable<RequestBody> getBase64StringParams(String mid, String photo) {

        return Observable.create(new ObservableOnSubscribe<RequestBody>() {
            @Override
            public void subscribe(ObservableEmitter<RequestBody> emitter) throws Exception {
                // An empty or null path emits nothing.
                if (TextUtils.isEmpty(photo))
                    return;
                String fileExtra = getFileExtra(photo);
                //图片流转字符串
                String image64String = null;
                FileInputStream fis = null;
                // Decodes the file into a bitmap, recompresses it at quality 30 and Base64-encodes
                // the bytes; Base64.DEFAULT inserts line breaks into the output. Any failure is
                // only printed and leaves image64String null.
                try {
                    fis = new FileInputStream(new File(photo));
                    // 创建一个Bitmap对象
                    byte[] bytes = ImageUtils.compressByQuality(ImageUtils.getBitmap(fis), 30);
                    image64String = Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    // The file stream is closed on every path, including a failed decode.
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // A failed read or encode stops here with nothing emitted.
                if (image64String == null)
                    return;

                // The image goes into a one-element array holding a single object with name and
                // content; the name joins a fixed prefix, mid and the result of getFileExtra.
                JsonObject object = new JsonObject();
                JsonObject imgObject = new JsonObject();
                imgObject.addProperty("name", "Vam_android_" + mid + fileExtra);
                imgObject.addProperty("content", image64String);
                JsonArray array = new JsonArray();
                array.add(imgObject);
                // Requires a saved login: if "user" is missing, Gson yields null, and nothing is
                // emitted; the same happens when the stored profile has a null data field.
                String userJson = MMKVHelper.getInstance().getDefault().decodeString("user");
                Gson mGson = new Gson();
                LoginBean loginBean = mGson.fromJson(userJson, LoginBean.class);
                if (loginBean == null)
                    return;
                if (loginBean.data == null)
                    return;
                object.addProperty("mid", mid);
                // The array is serialized to a string first, so picture holds JSON text inside the
                // outer JSON, for mid 42 roughly
                // {"mid":"42","picture":"[{\"name\":\"...\",\"content\":\"...\"}]"}.
                object.addProperty("picture", mGson.toJson(array));
                Log.d("TAG", "@@, update avatar request params = " + object);
                // The single emitted body is what flatMap in updateUserHeader passes to the upload
                // call.
                emitter.onNext(RequestBody.create(
                        mGson.toJson(object),
                        MediaType.parse("application/json; charset=utf-8"))
                );
            }
        });
    }

    private String getFileExtra(String photo) {
        String[] datas = photo.split(".");
        return datas.length > 1 ? datas[1] : ".png";
    }
}
