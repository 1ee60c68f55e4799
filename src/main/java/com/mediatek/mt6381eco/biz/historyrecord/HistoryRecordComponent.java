/*
 * Dagger subcomponent scoped to one activity that injects HistoryRecordActivity using
 * HistoryRecordModule's bindings, created through its Builder.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = HistoryRecordModule.class)
public interface HistoryRecordComponent extends AndroidInjector<HistoryRecordActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<HistoryRecordActivity> {
    }
}
