/*
 * Activity-scoped Dagger subcomponent that injects ProfileActivity with ProfileModule bindings;
 * its builder lets a parent component create one.
 */
package com.mediatek.mt6381eco.biz.profile;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = {ProfileModule.class})
public interface ProfileSubComponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {

    }
}
