package com.agg.next.common.rxbus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Holds one owner's RxBus subscriptions so that they can all be dropped at once with
 * {@link #clear()}.
 */
public class RxManager {

    private final Map<Observable<?>, String> observables = new HashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Calls the action on the main thread for every event posted under the name. */
    public <T> void on(String eventName, Consumer<T> action) {
        Observable<T> observable = RxBus.getInstance().register(eventName);
        observables.put(observable, eventName);
        disposables.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(action, Throwable::printStackTrace));
    }

    public void clear() {
        disposables.clear();
        for (Map.Entry<Observable<?>, String> entry : observables.entrySet()) {
            RxBus.getInstance().unregister(entry.getValue(), entry.getKey());
        }
        observables.clear();
    }
}
