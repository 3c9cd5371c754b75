/*
 * Sends a device number and mid as a JSON body to the HTTP service's addFoot call, then passes the
 * reply to the VideoContract view. The request runs on the IO scheduler. Results are observed on
 * the Android main thread, so every view callback below runs on the UI thread. The subscription is
 * registered with addSubscribe from RxPresenter. The reply code selects a success, token-error or
 * generic-error call on the view, and a transport failure is turned into a localized message.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.VideoContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter {
  private static final String TAG = "VideoPresenter";

  @Override
  public void addFoot(final Context context, String deviceno, String mid) {
    JsonObject first = new JsonObject();
    first.addProperty("deviceno", deviceno);
    first.addProperty("mid", mid);
    // The body is compact JSON text sent with a UTF-8 JSON media type. For example, deviceno A1
    // and mid 7 give {"deviceno":"A1","mid":"7"}.
    RequestBody requestBody = RequestBody.create(first.toString(), MediaType.parse("application/json; charset=utf-8"));
    // If the service is not available the method returns silently and the view gets no callback at
    // all, so a caller must not wait for one.
    if (HttpManager.getHttpService() == null) {
      return;
    }
    addSubscribe(HttpManager.getHttpService().addFoot(requestBody)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseConsumer<Base>() {
          @Override
          public void accept(Base b) throws Exception {
            Log.i(TAG, "accept: " + new Gson().toJson(b));
            // The code is compared as a string. "0000" is success, and "0004", "0005" and "0403"
            // all go to the token-error path. Any other code shows the server's message with -3.
            switch (b.getCode()) {
              case "0000":
                ((VideoContract.View) mView).addFootSus(b);
                break;
              case "0004":
              case "0005":
              case "0403":
                ((VideoContract.View) mView).inTokenError();
                break;
              default:
                ((VideoContract.View) mView).showError(-3, b.getMessage());
                break;
            }
          }

          @Override
          public void tokenError() {
            ((VideoContract.View) mView).inTokenError();
            cancelCurrent();
          }

          @Override
          public void otherError(String code) {
            ((VideoContract.View) mView).showError(-4, StringUtil.getErrorInfo(context, code));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            Log.e("tang", throwable.getMessage() + "---");
            // Only a ConnectException gets the connection message. Every other throwable, a
            // timeout included, falls into the server-error text, and both use -4.
            if (throwable instanceof ConnectException) {
              ((VideoContract.View) mView).showError(-4, context.getString(R.string.net_connect_exception));
            } else {
              ((VideoContract.View) mView).showError(-4, context.getString(R.string.server_internal_error));
            }
          }
        }, new Action() {
          // Completion needs no work because the outcome is already handled in accept.
          @Override
          public void run() throws Exception {
          }
        }));
  }
}
