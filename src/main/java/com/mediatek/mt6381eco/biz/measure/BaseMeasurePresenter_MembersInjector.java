/*
 * Sets the mAppViewModel field of an existing BaseMeasurePresenter. injectMembers takes the value
 * from the stored provider, while the static helper takes a given value and is what
 * BaseMeasurePresenter_Factory calls after construction.
 */
package com.mediatek.mt6381eco.biz.measure;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMeasurePresenter_MembersInjector implements MembersInjector<BaseMeasurePresenter> {
  private final Provider<AppViewModel> mAppViewModelProvider;

  public BaseMeasurePresenter_MembersInjector(Provider<AppViewModel> mAppViewModelProvider) {
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  public static MembersInjector<BaseMeasurePresenter> create(Provider<AppViewModel> mAppViewModelProvider) {
    return new BaseMeasurePresenter_MembersInjector(mAppViewModelProvider);
  }

  @Override
  public void injectMembers(BaseMeasurePresenter instance) {
    injectMAppViewModel(instance, mAppViewModelProvider.get());
  }

  public static void injectMAppViewModel(BaseMeasurePresenter instance,
      AppViewModel mAppViewModel) {
    // Writes the field directly, so the field must be visible to this package; a null argument is
    // stored as is.
    instance.mAppViewModel = mAppViewModel;
  }
}
