/*
 * Wraps the standard RxJava 2 adapter factory. get asks it for an adapter, and Wrapper adds an
 * error conversion to whatever Rx type that adapter builds. Values and completion pass through
 * unchanged; only the error signal is replaced.
 */
package com.mediatek.mt6381eco.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapters whose calls run on the io scheduler whatever thread subscribes, and whose
 * errors reach subscribers as RetrofitException.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * createWithScheduler subscribes each call on Schedulers.io(), so network work stays off the
     * subscribing thread.
     */
    private final RxJava2CallAdapterFactory mOriginal =
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null result lets Retrofit go on to its next factory for return types that are not
        // RxJava.
        CallAdapter<?, ?> adapter = mOriginal.get(returnType, annotations, retrofit);
        return adapter == null ? null : new Wrapper<>(adapter);
    }

    private static final class Wrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> mWrapped;

        Wrapper(CallAdapter<R, ?> wrapped) {
            mWrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return mWrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = mWrapped.adapt(call);
            // onErrorResumeNext swaps the failure for the converted one. For example, an
            // HttpException for a 404 whose body is {"message":"x"} reaches subscribers as an HTTP
            // RetrofitException with the message "x".
            Function<Throwable, Throwable> convert = Wrapper::asRetrofitException;
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext(
                        (Throwable e) -> Observable.error(convert.apply(e)));
            }
            if (result instanceof Single) {
                return ((Single<?>) result).onErrorResumeNext(
                        (Throwable e) -> Single.error(convert.apply(e)));
            }
            if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(
                        e -> Completable.error(convert.apply(e)));
            }
            if (result instanceof Maybe) {
                return ((Maybe<?>) result).onErrorResumeNext(
                        (Throwable e) -> Maybe.error(convert.apply(e)));
            }
            if (result instanceof Flowable) {
                return ((Flowable<?>) result).onErrorResumeNext(
                        (Throwable e) -> Flowable.error(convert.apply(e)));
            }
            // Any other type is handed back exactly as the delegate built it.
            return result;
        }

        /**
         * A RetrofitException is returned as is, so an error that was already converted is not
         * wrapped a second time.
         */
        private static Throwable asRetrofitException(Throwable throwable) {
            if (throwable instanceof RetrofitException) {
                return throwable;
            }
            if (throwable instanceof HttpException) {
                return RetrofitException.httpError(((HttpException) throwable).response(), throwable);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
