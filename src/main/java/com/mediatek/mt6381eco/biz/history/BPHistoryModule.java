/*
 * Binds BPHistoryActivity as the history view and HistoryPresenter as the presenter for the BP
 * history subcomponent.
 */
package com.mediatek.mt6381eco.biz.history;

import dagger.Binds;

@dagger.Module
public abstract class BPHistoryModule {

    @Binds
    abstract HistoryContract.View provideView(BPHistoryActivity view);

    @Binds
    abstract HistoryContract.Presenter providePresenter(HistoryPresenter presenter);
}
