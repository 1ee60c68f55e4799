/*
 * Binds ProfilePresenter as the activity-scoped Presenter and ProfileActivity as the unscoped View
 * for injection.
 */
package com.mediatek.mt6381eco.biz.profile;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
abstract class ProfileModule {

  @ActivityScoped
  @Binds
  abstract ProfileContract.Presenter providePresenter(ProfilePresenter presenter);

  @Binds
  abstract ProfileContract.View provideView(ProfileActivity activity);
}
