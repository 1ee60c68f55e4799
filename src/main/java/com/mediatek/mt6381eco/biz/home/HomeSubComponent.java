package com.mediatek.mt6381eco.biz.home;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity injector for HomeActivity; ActivityScoped bindings are shared within one instance
 * of this component.
 */
@ActivityScoped
@Subcomponent(modules = {HomeModule.class})
public interface HomeSubComponent extends AndroidInjector<HomeActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
}
