/*
 * Defines the history screen's view and the presenter that drives it.
 */
package com.mediatek.mt6381eco.biz.screening.history;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface HistoryContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter2<View> {
        /**
         * Requests the history entries for the range given by start and length.
         */
        void loadHistory(int start, int length);
    }
}
