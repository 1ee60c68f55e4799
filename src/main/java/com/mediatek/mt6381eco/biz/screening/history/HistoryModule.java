/*
 * Binds the history contract interfaces to the concrete fragment and presenter classes inside the
 * history subcomponent.
 */
package com.mediatek.mt6381eco.biz.screening.history;

import dagger.Binds;
import dagger.Module;

@Module
abstract class HistoryModule {

    @Binds
    abstract HistoryContract.View provideView(HistoryFragment view);

    @Binds
    abstract HistoryContract.Presenter providePresenter(HistoryPresenter presenter);
}
