/*
 * Pairs a screening view type with a presenter typed to that view.
 */
package com.mediatek.mt6381eco.biz.screening;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface ScreeningContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter2<View> {
    }
}
