/*
 * Dagger module for the history screen that binds HistoryPresenter and HistoryActivity to the
 * contract interfaces and supplies one HistoryViewModel per activity scope.
 */
package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class HistoryModule {

    @Binds
    abstract HistoryContract.Presenter providePresenter(HistoryPresenter presenter);

    @Binds
    abstract HistoryContract.View provideView(HistoryActivity activity);


    /**
     * Just for share the mViewModel to all componnets
     */
    @ActivityScoped
    @Provides
    static HistoryViewModel provideViewModel() {
        return new HistoryViewModel();
    }
}
