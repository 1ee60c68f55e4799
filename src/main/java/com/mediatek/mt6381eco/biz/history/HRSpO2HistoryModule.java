/*
 * Binds HRSpO2HistoryActivity as the history view and HistoryPresenter as the presenter for its
 * subcomponent.
 */
package com.mediatek.mt6381eco.biz.history;

import dagger.Binds;

@dagger.Module
public abstract class HRSpO2HistoryModule {

    @Binds
    abstract HistoryContract.View provideView(HRSpO2HistoryActivity view);

    @Binds
    abstract HistoryContract.Presenter providePresenter(HistoryPresenter presenter);
}
