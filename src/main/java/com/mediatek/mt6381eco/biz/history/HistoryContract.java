/*
 * MVP contract for the history screens: the presenter loads measurements for a start, an end and a
 * user id, and the view can show an empty chart and stop loading.
 */
package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.mvp.BasePresenter;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface HistoryContract {

    interface View extends BaseView {
        void setEmptyChart();

        @Override
        void stopLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void requestRetrieveMeasurements(String start, String end, String uid);

    }

}
