/*
 * Declares the activity-scoped subcomponent that injects a SystemNotificationActivity with the
 * bindings from SystemNotificationModule; its Builder creates the injector for one activity
 * instance.
 */
package com.mediatek.mt6381eco.ui.friends.notification;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(
  modules = SystemNotificationModule.class
)
public abstract interface SystemNotificationComponent extends AndroidInjector<SystemNotificationActivity> {
  @Subcomponent.Builder
  public static abstract class Builder extends AndroidInjector.Builder<SystemNotificationActivity> {}
}
