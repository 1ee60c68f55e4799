/*
 * Binds SettingActivity as the settings view and SettingPresenter as its presenter, shared within
 * one activity scope.
 */
package com.mediatek.mt6381eco.ui.setting;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.View provideView(SettingActivity activity);


    @ActivityScoped
    @Binds
    abstract SettingContract.Presenter providePresenter(SettingPresenter presenter);
}
