/*
 * Generic contract: presenters attach and detach a view, and views receive error codes and
 * token-state notices.
 */
package com.vellezo.glpet.base;

/**
 * 基类封装
 */

public interface BaseContract {

    interface BasePresenter<T> {
        void attachView(T view);   //关联
        void detachView();         //解除关联
    }

    interface BaseView {
        void showError(int resultCode, String result);

        void inTokenExpire();

        void inTokenError();
    }

}
