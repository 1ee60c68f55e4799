/*
 * Binds TEMPHistoryActivity as the history view and HistoryPresenter as the presenter within
 * TEMPHistoryComponent.
 */
package com.mediatek.mt6381eco.biz.history;

import dagger.Binds;

@dagger.Module
public abstract class TEMPHistoryModule {
    @Binds
    abstract HistoryContract.View provideView(TEMPHistoryActivity activity);

    @Binds
    abstract HistoryContract.Presenter providePresenter(HistoryPresenter presenter);
}
