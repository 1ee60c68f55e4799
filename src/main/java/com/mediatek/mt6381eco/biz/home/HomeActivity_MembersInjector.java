package com.mediatek.mt6381eco.biz.home;

import com.mediatek.mt6381eco.biz.flavor.IFlavorUtils;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeActivity's injected fields straight from the providers. The fields are assigned
 * directly, so they must stay visible to this package.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFlavorUtils> mFlavorUtilsProvider;

  private final Provider<HomeContract.Presenter> mPresenterProvider;

  private final Provider<HomeViewModel> mViewModelProvider;

  private final Provider<AppViewModel> mAppViewModelProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFlavorUtils> mFlavorUtilsProvider,
      Provider<HomeContract.Presenter> mPresenterProvider,
      Provider<HomeViewModel> mViewModelProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mFlavorUtilsProvider = mFlavorUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  /**
   * Only stores the providers. Nothing is requested from them until injectMembers runs.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFlavorUtils> mFlavorUtilsProvider,
      Provider<HomeContract.Presenter> mPresenterProvider,
      Provider<HomeViewModel> mViewModelProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    return new HomeActivity_MembersInjector(
        androidInjectorProvider,
        mFlavorUtilsProvider,
        mPresenterProvider,
        mViewModelProvider,
        mAppViewModelProvider);
  }

  /**
   * The base DaggerAppCompatActivity injector is set first, then the activity's own fields. Every
   * call asks each provider for get() again, so whether instances are shared depends on their
   * scope.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectMFlavorUtils(instance, mFlavorUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAppViewModel(instance, mAppViewModelProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so passing null leaves that field
   * null.
   */
  public static void injectMFlavorUtils(HomeActivity instance, IFlavorUtils mFlavorUtils) {
    instance.mFlavorUtils = mFlavorUtils;
  }

  public static void injectMPresenter(HomeActivity instance, HomeContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(HomeActivity instance, HomeViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMAppViewModel(HomeActivity instance, AppViewModel mAppViewModel) {
    instance.mAppViewModel = mAppViewModel;
  }
}
