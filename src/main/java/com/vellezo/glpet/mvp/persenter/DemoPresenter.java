/*
 * Loads three sets of chart data for one id and hands each set to its own callback on the
 * DemoContract view. Week and year data both arrive as YearModel, and the recent seven days as
 * WeekModel. Each method skips the call when there is no HTTP service, runs the request on an io
 * thread and observes on the main thread. It then switches on the response code. "0000" delivers
 * the model, "0004", "0005" and "0403" call inTokenError, anything else shows the server message
 * under -3, and transport failures show a string under -4. The three calls share no state beyond
 * the subscriptions held by RxPresenter, so they can be made in any order.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.DemoContract;
import com.vellezo.glpet.mvp.model.WeekModel;
import com.vellezo.glpet.mvp.model.YearModel;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

public class DemoPresenter extends RxPresenter<DemoContract.View>
        implements DemoContract.Presenter {


    /**
     * The consumer is typed YearModel, matching what the service's getWeekData emits, and the
     * parsed model goes to getWeekDataSus unchanged.
     */
    @Override
    public void getWeekData(final Context context, String mid) {
        // With no HTTP service the method returns silently, and the view gets neither data nor an
        // error.
        if (HttpManager.getHttpService() == null)
            return;
        // addSubscribe hands the subscription to RxPresenter; requests run on io and callbacks run
        // on the main thread.
        addSubscribe(
                HttpManager.getHttpService().getWeekData(mid)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseConsumer<YearModel>() {
                           @Override
                           public void accept(YearModel logRes) throws Exception {
                               // A null code throws in this string switch, and RxJava routes the
                               // exception to the Throwable consumer, which shows the
                               // server-internal-error text.
                               switch (logRes.getCode()) {
                                   case "0000":
                                       mView.getWeekDataSus(logRes);
                                       break;
                                   // The three token codes each call inTokenError, but unlike
                                   // tokenError() they leave the subscription alone and do not
                                   // call cancelCurrent.
                                   case "0004":
                                        mView.inTokenError();
                                       break;
                                   case "0005":
                                       mView.inTokenError();
                                       break;
                                   case "0403":
                                       mView.inTokenError();
                                       break;
                                   // Any other code, for example "0001", shows the server's
                                   // message under -3.
                                   default:
                                       mView.showError(-3, logRes.getMessage());
                                       break;
                               }
                           }

                           // BaseConsumer hook; it also calls cancelCurrent on the presenter.
                           @Override
                           public void tokenError() {
                               mView.inTokenError();
                               DemoPresenter.this.cancelCurrent();
                           }

                           // StringUtil.getErrorInfo maps the code to text using the caller's
                           // context.
                           @Override
                           public void otherError(String errorCode) {
                               mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                           }
                       }
            , new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                    Log.e("HttpError", throwable.getMessage() + "---");
                    // A ConnectException gets the connection text, and every other throwable gets
                    // the server-internal-error text.
                    if (throwable instanceof ConnectException)
                        mView.showError(-4, context.getString(R.string.net_connect_exception));

                    else
                        mView.showError(-4, context.getString(R.string.server_internal_error));

                }
            }));
    }

    /**
     * Same path as getWeekData but against the year endpoint, with the model sent to
     * getYearDataSus.
     */
    @Override
    public void getYearData(final Context context, String mid) {
        // A missing service again means no request and no callback.
        if (HttpManager.getHttpService() == null)
            return;
        addSubscribe(
                HttpManager.getHttpService().getYearData(mid)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseConsumer<YearModel>() {
                           @Override
                           public void accept(YearModel logRes) throws Exception {
                               // Only "0000" reaches getYearDataSus; a null code ends in the
                               // Throwable consumer.
                               switch (logRes.getCode()) {
                                   case "0000":
                                       mView.getYearDataSus(logRes);
                                       break;
                                   // These token codes only notify the view; cancelCurrent is
                                   // called from tokenError() alone.
                                   case "0004":
                                       mView.inTokenError();
                                       break;
                                   case "0005":
                                       mView.inTokenError();
                                       break;
                                   case "0403":
                                       mView.inTokenError();
                                       break;
                                   default:
                                       mView.showError(-3, logRes.getMessage());
                                       break;
                               }
                           }

                           // BaseConsumer hook; it notifies the view, then calls cancelCurrent.
                           @Override
                           public void tokenError() {
                               mView.inTokenError();
                               DemoPresenter.this.cancelCurrent();
                           }

                           // The code is turned into text and shown under -4, the same code the
                           // transport failures use.
                           @Override
                           public void otherError(String errorCode) {
                               mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                           }
                       }
            , new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                    Log.e("HttpError", throwable.getMessage() + "---");
                    // The same connection-versus-server split as above, both shown under -4.
                    if (throwable instanceof ConnectException)
                        mView.showError(-4, context.getString(R.string.net_connect_exception));

                    else
                        mView.showError(-4, context.getString(R.string.server_internal_error));

                }
            }));
    }

    /**
     * This is the only method here typed WeekModel; its data goes to getWeekRecent7DaysDataSus.
     */
    @Override
    public void getWeekRecent7DaysData(final Context context, String mid) {
        // Silent return when there is no service, with no error shown.
        if (HttpManager.getHttpService() == null)
            return;
        // Runs on io and is observed on the main thread; addSubscribe keeps the Disposable in
        // RxPresenter.
        addSubscribe(
                HttpManager.getHttpService().getWeekRecent7DaysData(mid)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseConsumer<WeekModel>() {
                           @Override
                           public void accept(WeekModel logRes) throws Exception {
                               // "0000" delivers the seven-day model; a null code throws and is
                               // handled by the Throwable consumer.
                               switch (logRes.getCode()) {
                                   case "0000":
                                       mView.getWeekRecent7DaysDataSus(logRes);
                                       break;
                                   case "0004":
                                       mView.inTokenError();
                                       break;
                                   case "0005":
                                       mView.inTokenError();
                                       break;
                                   // The same three token codes as the other methods call
                                   // inTokenError without cancelling.
                                   case "0403":
                                       mView.inTokenError();
                                       break;
                                   // Unknown codes show the server message under -3.
                                   default:
                                       mView.showError(-3, logRes.getMessage());
                                       break;
                               }
                           }

                           // BaseConsumer hook that also calls cancelCurrent on the presenter.
                           @Override
                           public void tokenError() {
                               mView.inTokenError();
                               DemoPresenter.this.cancelCurrent();
                           }

                           // Error text comes from StringUtil.getErrorInfo and is shown under -4.
                           @Override
                           public void otherError(String errorCode) {
                               mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                           }
                       }
            , new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                    Log.e("HttpError", throwable.getMessage() + "---");
                    // A ConnectException shows the connection text, and anything else shows the
                    // server-internal-error text.
                    if (throwable instanceof ConnectException)
                        mView.showError(-4, context.getString(R.string.net_connect_exception));

                    else
                        mView.showError(-4, context.getString(R.string.server_internal_error));

                }
            }));
    }

}
