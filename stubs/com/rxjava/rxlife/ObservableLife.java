package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Replacement for RxLife (not served here): an Observable tied to its owner's lifecycle. */
public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Subscribes observer; once the owner is destroyed the subscription ends and nothing is delivered. */
    public void subscribe(Observer<? super T> observer) {
        upstream.subscribe(new Observer<T>() {
            private Disposable disposable;

            // Checked only when an event arrives, so the upstream runs on after destruction until
            // its next event, unlike RxLife, which disposes when the owner is destroyed.
            private boolean alive() {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    return true;
                }
                disposable.dispose();
                return false;
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                if (alive()) {
                    observer.onNext(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (alive()) {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (alive()) {
                    observer.onComplete();
                }
            }
        });
    }
}
