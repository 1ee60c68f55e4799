/*
 * Maps the contract interfaces to concrete types: Presenter resolves to HistoryRecordPresenter and
 * View to HistoryRecordActivity.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import dagger.Binds;

@dagger.Module
public abstract class HistoryRecordModule {

    @Binds
    abstract HistoryRecordContract.Presenter providePresenter(HistoryRecordPresenter presenter);

    @Binds
    abstract HistoryRecordContract.View provideView(HistoryRecordActivity view);
}
