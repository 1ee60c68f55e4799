/*
 * Dagger subcomponent that injects UserDetailActivity with UserDetailModule bindings. Activity
 * scoping gives one presenter per component.
 */
package com.mediatek.mt6381eco.ui.detail;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = UserDetailModule.class)
public interface UserDetailComponent extends AndroidInjector<UserDetailActivity> {
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<UserDetailActivity> {}
}
