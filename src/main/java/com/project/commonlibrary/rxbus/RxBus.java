/*
 * One lazily created instance holds a single subject. subscribe filters it by class, moves
 * delivery to the main thread and files the Disposable under its owner; unRegister or onDestroy
 * later dispose it. Events posted before a subscription is made are not replayed to it.
 */
package com.project.commonlibrary.rxbus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus: post hands an event to every subscription of its class, on the main thread.
 * Subscriptions are kept per owner until unRegister(owner), or onDestroy for all of them.
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * call order.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, List<Disposable>> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) instance = new RxBus();
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public synchronized <T> void subscribe(Object owner, Class<T> type, final RxConsumer<T> consumer) {
        // ofType also passes subclasses of type. A handler that throws has its stack trace
        // printed, and that subscription stops.
        Disposable d = bus.ofType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer::handler, Throwable::printStackTrace);
        List<Disposable> list = subscriptions.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            subscriptions.put(owner, list);
        }
        list.add(d);
    }

    public synchronized void unRegister(Object owner) {
        List<Disposable> list = subscriptions.remove(owner);
        // An owner that was never registered, or was already removed, is ignored.
        if (list == null) return;
        for (Disposable d : list) d.dispose();
    }

    public synchronized void onDestroy() {
        for (List<Disposable> list : subscriptions.values()) {
            for (Disposable d : list) d.dispose();
        }
        subscriptions.clear();
    }
}
