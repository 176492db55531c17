package me.goldze.mvvmhabit.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): Observable transformers for
 * network calls (threading, error clean-up, ending with a screen's lifecycle).
 */
public final class RxUtils {
    private RxUtils() {
    }

    /** Subscribes on the io scheduler and delivers results on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps each error to the exception that caused it: RxJava's wrappers (composite, undeliverable,
     * not-implemented) and bare RuntimeException wrappers are peeled off, so observers see the
     * HttpException or IOException itself. The error is logged.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(Throwable throwable) {
                Throwable cause = rootCause(throwable);
                KLog.e(cause);
                return Observable.error(cause);
            }
        });
    }

    /**
     * Ends the stream (without error) when {@code lifecycle} reaches ON_DESTROY; null leaves the
     * stream unchanged.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleOwner lifecycle) {
        if (lifecycle == null) {
            return upstream -> upstream;
        }
        final Lifecycle owner = lifecycle.getLifecycle();
        final Observable<Boolean> destroyed = Observable.<Boolean>create(emitter -> {
            if (owner.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Boolean.TRUE);
                return;
            }
            final LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(Boolean.TRUE);
                }
            };
            owner.addObserver(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> owner.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
        return upstream -> upstream.takeUntil(destroyed);
    }

    private static Throwable rootCause(Throwable throwable) {
        Throwable current = throwable;
        for (int depth = 0; depth < 16; depth++) {
            Throwable next = null;
            if (current instanceof CompositeException) {
                next = ((CompositeException) current).getExceptions().isEmpty()
                        ? null : ((CompositeException) current).getExceptions().get(0);
            } else if (current instanceof UndeliverableException
                    || current instanceof OnErrorNotImplementedException
                    || current.getClass() == RuntimeException.class) {
                next = current.getCause();
            }
            if (next == null || next == current) {
                return current;
            }
            current = next;
        }
        return current;
    }
}
