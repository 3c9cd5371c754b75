/*
 * Base presenter that keeps the attached view and the subscriptions it starts, so they can be
 * dropped together.
 */
package com.vellezo.glpet.http;

import com.vellezo.glpet.base.BaseContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the view while attached and the requests in flight, which detachView and
 * cancelCurrent dispose of.
 */
public class RxPresenter<V> implements BaseContract.BasePresenter<V> {
    protected V mView;
    private CompositeDisposable disposables = new CompositeDisposable();

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Drops the requests in flight, e.g. once the token has expired. */
    protected void cancelCurrent() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable, so addSubscribe still works after cancelCurrent or after a detach and reattach.
        disposables.clear();
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }
}
