/*
 * Runs a repeating RxJava timer and forwards each tick and lifecycle event to an ITimerInterval,
 * with ticks delivered on the Android main thread. Observable.interval never completes on its own,
 * so the timer runs until the Disposable passed to initDisposable is disposed, which then triggers
 * onDisposed. A caller that does not keep that Disposable has no way to stop the timer.
 */
package com.velmemex.live.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

public class TimerUtils {

    //轮询调用
    public void interval(long period, TimeUnit unit, ITimerInterval timerInterval){
        // Ticks count up from 0 and the first one comes after one full period, so period 2 with
        // SECONDS gives tick 0 at 2 s and tick 1 at 4 s.
        Observable.interval(period,unit)
                .subscribeOn(Schedulers.io()) // 生产者的工作线程
                .observeOn(AndroidSchedulers.mainThread())// 消费者的工作线程
                .doOnDispose(() -> {
                    KLog.d("Mernake==>Timer==>doOnDispose==>");
                    timerInterval.onDisposed();
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        KLog.d("Mernake==>Timer==>onSubscribe==>"+"hashCode:"+d.hashCode());
                        // Runs once, before any tick, so the callback can store the handle it
                        // needs to cancel the timer.
                        timerInterval.initDisposable(d);
                    }

                    @Override
                    public void onNext(Long tick) {
                        timerInterval.interval(tick);
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("Mernake==>Timer==>onError==>");
                        timerInterval.error(e);
                    }

                    @Override
                    public void onComplete() {
                        KLog.i("Mernake==>Timer==>onComplete==>");
                        timerInterval.complete();
                    }
                });
    }

    public interface ITimerBase{
        void initDisposable(Disposable disposable);
        void onDisposed();
        void error(Throwable throwable);
        void complete();
    }

    /**
     * Subclasses only have to implement interval; every other hook defaults to doing nothing.
     */
    public static abstract class ITimerInterval implements ITimerBase{
        protected abstract void interval(Long tick);
        @Override
        public void initDisposable(Disposable disposable){

        }
        @Override
        public void onDisposed(){

        }
        @Override
        public void error(Throwable throwable){

        }
        @Override
        public void complete(){

        }
    }
}
