package com.mediatek.mt6381eco.utils.rx;

import com.mediatek.mt6381eco.utils.rx.task.RxAsyncTask;
import com.mediatek.mt6381eco.utils.rx.task.RxIOTask;
import com.mediatek.mt6381eco.utils.rx.task.RxUITask;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs tasks on the IO or UI thread, and timers whose ticks arrive on the UI thread.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /** Carries a result that may be null through a stream (RxJava refuses null items). */
    private static final class Holder<R> {
        final R value;

        Holder(R value) {
            this.value = value;
        }
    }

    /**
     * Runs task.doInIOThread on an IO thread, then task.doInUIThread with its result (which may
     * be null) on the UI thread.
     */
    public static <T, R> Disposable executeAsyncTask(final RxAsyncTask<T, R> task) {
        return Observable.just(task)
                .observeOn(Schedulers.io())
                .map(t -> new Holder<>(t.doInIOThread(t.getInData())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder -> task.doInUIThread(holder.value), Throwable::printStackTrace);
    }

    public static <T> Disposable doInUIThread(final RxUITask<T> task) {
        return AndroidSchedulers.mainThread().scheduleDirect(() -> task.doInUIThread(task.getInData()));
    }

    public static <T> Disposable doInIOThread(final RxIOTask<T> task) {
        return Schedulers.io().scheduleDirect(() -> task.doInIOThread(task.getInData()));
    }

    /** Ticks every period seconds after initialDelay seconds, on the UI thread. */
    public static Disposable polling(long initialDelay, long period, Consumer<Long> onNext) {
        return polling(initialDelay, period, TimeUnit.SECONDS, onNext, Throwable::printStackTrace);
    }

    public static Disposable polling(long initialDelay, long period, TimeUnit unit,
                                     Consumer<Long> onNext, Consumer<Throwable> onError) {
        return Observable.interval(initialDelay, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /** Calls action once on the UI thread after delayMs milliseconds. */
    public static Disposable delay(long delayMs, Consumer<Long> action) {
        return Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace);
    }
}
