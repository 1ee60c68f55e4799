/*
 * Declares the presenter and view contracts for uploading a temperature reading that the view
 * supplies.
 */
package com.mediatek.mt6381eco.biz.temp;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface TempContract {


    interface Presenter extends BasePresenter2<View> {

        void onUploadtemp();
    }

    interface View extends BaseView {
        double getOneUploadTemp();
    }
}
