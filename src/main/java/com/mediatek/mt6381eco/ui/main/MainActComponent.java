/*
 * Declares the activity-scoped Dagger subcomponent that injects MainActivity using the bindings
 * from MainActModule.
 */
package com.mediatek.mt6381eco.ui.main;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = {MainActModule.class})
public interface MainActComponent extends AndroidInjector<MainActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
