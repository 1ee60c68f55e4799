/*
 * Injects ScreeningActivity using ScreeningModule's bindings under the ActivityScoped scope; the
 * nested builder is how the parent graph creates it.
 */
package com.mediatek.mt6381eco.biz.screening;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ScreeningModule.class)
@ActivityScoped
public interface ScreeningSubComponent extends AndroidInjector<ScreeningActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScreeningActivity> {

    }
}
