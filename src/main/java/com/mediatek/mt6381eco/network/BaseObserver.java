/*
 * Base RxJava observer that hands each received value to onSuccess and each error to onFail as a
 * Resource.error. A 401 status, either as the ResponseModel body code or as the raw HTTP code of a
 * RetrofitException, triggers MApplication's reLogin unless the startup screen is the current
 * activity. The subscription is disposed at the first value.
 */
package com.mediatek.mt6381eco.network;

import com.mediatek.mt6381eco.AppManager;
import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(T data) {
        // Cancels the upstream once a value arrives, so any further emissions are not delivered.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        try {

            // On a body code of 401, onSuccess is skipped in favour of reLogin, except for guests
            // or while StartupActivity is showing.
            if ((data instanceof ResponseModel) && ((ResponseModel) (data)).code == 401 && !(AppManager.INSTANCE.getCurrentActivity() instanceof StartupActivity) && !MyHelper.INSTANCE.isGuest()) {
                MApplication.getInstance().reLogin();
            } else {
                onSuccess(data);
            }
        } catch (Exception e) {
            // Exceptions from onSuccess or the 401 check end up here, with "Error Data" as the
            // message.
            onFail(Resource.error(e,"Error Data"));
        }
    }

    @Override
    public void onError(Throwable e) {

        if (e instanceof RetrofitException) {
            try {
                if (((RetrofitException) (e)).getResponse().raw().code() == 401 && !(AppManager.INSTANCE.getCurrentActivity() instanceof StartupActivity)) {
                    MApplication.getInstance().reLogin();
                }
            } catch (Exception ex) {
            }
        }
        // Runs for every error, including a 401 that already triggered reLogin. Unlike onNext,
        // guests are not exempt from reLogin here.
        onFail(Resource.error(e,null));
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);

    public abstract void onFail(Resource e);


}
