/*
 * Contract for the result screen: the view adds nothing, and the presenter offers an account
 * upgrade and the username.
 */
package com.mediatek.mt6381eco.biz.measure.result;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

import io.reactivex.Completable;

public interface MeasureResultContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter2<MeasureResultContract.View> {
        Completable upgrade();
        String getUsername();
    }
}
