/*
 * Pairs the main screen's presenter and view types; neither adds any method to its base interface.
 */
package com.mediatek.mt6381eco.ui.main;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface MainActContract {

    interface Presenter extends BasePresenter2<View> {

    }

    interface View extends BaseView {

    }
}
