/*
 * Pairs the history-record view with a presenter that loads pages of records for one profile and
 * fetches a single measurement's detail, both as RxJava Single results.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;
import com.mediatek.mt6381eco.network.model.Measurement;

import io.reactivex.Single;

public interface HistoryRecordContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter2<HistoryRecordContract.View> {
        Single<HistoryRecordViewItem[]> requestLoadRecords(int page, int pageSize, String profileId);
        Single<Measurement> getRecordDetail(int measurementId);
    }

}
