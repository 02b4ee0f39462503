/*
 * Keeps a single map from event name to a list of serialized PublishSubjects. Each register call
 * adds a new subject under the name. post calls onNext on every subject listed under the name, and
 * unregister removes one subject, dropping the name once its list is empty.
 */
package com.agg.next.common.rxbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An in-app event bus keyed by event name: what is posted under a name reaches every observable
 * registered under it.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();
    private final Map<String, List<Subject<Object>>> subjects = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(String eventName) {
        // toSerialized makes onNext calls from several threads arrive one at a time. A
        // PublishSubject passes on only events posted after subscription.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        List<Subject<Object>> list = subjects.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(eventName, list);
        }
        list.add(subject);
        return (Observable<T>) subject;
    }

    public void unregister(String eventName, Observable<?> observable) {
        List<Subject<Object>> list = subjects.get(eventName);
        if (list != null) {
            // Matches by equality. The observable given out by register is the subject itself, so
            // passing it back removes that entry.
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(eventName);
            }
        }
    }

    public void post(String eventName, Object content) {
        List<Subject<Object>> list = subjects.get(eventName);
        if (list != null) {
            for (Subject<Object> subject : list) {
                // Delivered on the posting thread. A name with no registrations drops the event.
                subject.onNext(content);
            }
        }
    }
}
