/*
 * Sets MApplication's injected view model: each injectMembers call takes a value from the provider
 * and writes it straight into the package-private field.
 */
package com.mediatek.mt6381eco;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger-generated; fills the app-wide view model field of the MApplication.
 */
public final class MApplication_MembersInjector implements MembersInjector<MApplication> {
  /**
   * Asked once per injectMembers call. Whether it hands back a shared AppViewModel or a new one is
   * decided by the component that supplies it.
   */
  private final Provider<AppViewModel> mAppViewModelProvider;

  public MApplication_MembersInjector(Provider<AppViewModel> mAppViewModelProvider) {
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  public static MembersInjector<MApplication> create(Provider<AppViewModel> mAppViewModelProvider) {
    return new MApplication_MembersInjector(mAppViewModelProvider);
  }

  @Override
  public void injectMembers(MApplication instance) {
    injectMAppViewModel(instance, mAppViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so mAppViewModel cannot be private.
   */
  public static void injectMAppViewModel(MApplication instance, AppViewModel mAppViewModel) {
    instance.mAppViewModel = mAppViewModel;
  }
}
