/*
 * Binds the notification contract interfaces to SystemNotificationPresenter and
 * SystemNotificationActivity; the scope annotation keeps one presenter for each component
 * instance.
 */
package com.mediatek.mt6381eco.ui.friends.notification;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class SystemNotificationModule {

    @ActivityScoped
    @Binds
    abstract SystemNotificationContract.Presenter providePresenter(SystemNotificationPresenter presenter);

    @Binds
    abstract SystemNotificationContract.View provideView(SystemNotificationActivity activity);
}
