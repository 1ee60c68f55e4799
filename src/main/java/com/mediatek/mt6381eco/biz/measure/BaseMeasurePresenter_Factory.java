/*
 * Builds BaseMeasurePresenter objects for Dagger from five providers. get pulls a view model, API
 * service, database and supported sensor types for the constructor. It then sets the app view
 * model field through the members injector, so each call yields a new, fully populated presenter.
 */
package com.mediatek.mt6381eco.biz.measure;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMeasurePresenter_Factory implements Factory<BaseMeasurePresenter> {
  private final Provider<BaseMeasureViewModel> viewModelProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SupportSensorTypes> supportSensorTypesProvider;

  private final Provider<AppViewModel> mAppViewModelProvider;

  public BaseMeasurePresenter_Factory(
      Provider<BaseMeasureViewModel> viewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SupportSensorTypes> supportSensorTypesProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.supportSensorTypesProvider = supportSensorTypesProvider;
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  @Override
  public BaseMeasurePresenter get() {
    // Each provider is queried afresh on every get call, so whether instances are shared depends
    // on how each provider is scoped.
    BaseMeasurePresenter instance = newInstance(viewModelProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(), supportSensorTypesProvider.get());
    // Field injection has to follow construction because mAppViewModel is assigned on the built
    // instance rather than passed to the constructor.
    BaseMeasurePresenter_MembersInjector.injectMAppViewModel(instance, mAppViewModelProvider.get());
    return instance;
  }

  public static BaseMeasurePresenter_Factory create(
      Provider<BaseMeasureViewModel> viewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SupportSensorTypes> supportSensorTypesProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    return new BaseMeasurePresenter_Factory(viewModelProvider, apiServiceProvider, appDatabaseProvider, supportSensorTypesProvider, mAppViewModelProvider);
  }

  /**
   * Constructs the presenter without the field injection step, so a caller using this directly
   * must set mAppViewModel itself.
   */
  public static BaseMeasurePresenter newInstance(BaseMeasureViewModel viewModel,
      ApiService apiService, AppDatabase appDatabase, SupportSensorTypes supportSensorTypes) {
    return new BaseMeasurePresenter(viewModel, apiService, appDatabase, supportSensorTypes);
  }
}
