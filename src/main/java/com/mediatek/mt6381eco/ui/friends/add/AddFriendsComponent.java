/*
 * Activity-scoped Dagger subcomponent that injects an AddFriendsActivity using the
 * AddFriendsModule bindings. Its Builder is seeded with the activity instance to be injected.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = AddFriendsModule.class)
public interface AddFriendsComponent extends AndroidInjector<AddFriendsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFriendsActivity> {
    }
}
