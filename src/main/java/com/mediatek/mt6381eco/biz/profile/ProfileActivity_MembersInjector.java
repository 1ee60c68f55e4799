/*
 * Fills a ProfileActivity's injected fields from four Providers, calling get() on each Provider
 * once per injectMembers call. The Android injector is set through the DaggerAppCompatActivity
 * helper first, and then the presenter, the profile view model and the app-wide view model are
 * set. The static create factory builds an injector from the Providers. The static inject methods
 * let a caller set a single field directly without going through injectMembers.
 */
package com.mediatek.mt6381eco.biz.profile;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatActivity base class uses to inject
   * fragments and other children of the activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileContract.Presenter> mPresenterProvider;

  private final Provider<ProfileViewModel> mViewModelProvider;

  private final Provider<AppViewModel> mAppViewModelProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileContract.Presenter> mPresenterProvider,
      Provider<ProfileViewModel> mViewModelProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  /**
   * Produces the same object as the constructor, typed only as MembersInjector, so callers depend
   * on the interface.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileContract.Presenter> mPresenterProvider,
      Provider<ProfileViewModel> mViewModelProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    return new ProfileActivity_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mViewModelProvider, mAppViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base-class injector field is set first and the activity's own fields after it. Whether
    // each get() returns a new or a shared instance depends on how the Provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAppViewModel(instance, mAppViewModelProvider.get());
  }

  /**
   * Assigns the field directly, which requires mPresenter to be visible outside the activity
   * class.
   */
  public static void injectMPresenter(ProfileActivity instance, ProfileContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(ProfileActivity instance, ProfileViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMAppViewModel(ProfileActivity instance, AppViewModel mAppViewModel) {
    instance.mAppViewModel = mAppViewModel;
  }
}
