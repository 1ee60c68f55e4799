/*
 * Declares the activity-scoped Dagger subcomponent that injects SettingActivity using the bindings
 * from SettingModule.
 */
package com.mediatek.mt6381eco.ui.setting;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = {SettingModule.class})
public interface SettingComponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
    }
}
