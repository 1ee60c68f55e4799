/*
 * Declares the activity-scoped subcomponent that injects a ChatActivity with the bindings from
 * ChatModule; its Builder produces the injector for one activity instance.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(
  modules = ChatModule.class
)
public abstract interface ChatComponent extends AndroidInjector<ChatActivity> {
  @Subcomponent.Builder
  public static abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
}
