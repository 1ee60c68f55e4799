/*
 * Builds MeasurePresenter instances for Dagger. get() takes a value from each of five providers,
 * passes them to the constructor through newInstance, and then fills the AppViewModel field that
 * the presenter inherits from BaseMeasurePresenter. Member injection has to follow construction
 * because it writes into the finished object. Each get() constructs a new presenter, and any reuse
 * has to come from whatever wraps this factory.
 */
package com.mediatek.mt6381eco.biz.measure;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurePresenter_Factory implements Factory<MeasurePresenter> {
  /**
   * Two view model providers are kept apart: this one is typed as BaseMeasureViewModel and is
   * passed first, while completedViewModelProvider yields a MeasureViewModel and is passed second.
   */
  private final Provider<BaseMeasureViewModel> viewModelProvider;

  private final Provider<MeasureViewModel> completedViewModelProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SupportSensorTypes> supportSensorTypesProvider;

  private final Provider<AppViewModel> mAppViewModelProvider;

  public MeasurePresenter_Factory(Provider<BaseMeasureViewModel> viewModelProvider,
      Provider<MeasureViewModel> completedViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SupportSensorTypes> supportSensorTypesProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.completedViewModelProvider = completedViewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.supportSensorTypesProvider = supportSensorTypesProvider;
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  @Override
  public MeasurePresenter get() {
    // Provider values are fetched in constructor parameter order on every call, so each get() may
    // receive new dependency instances if those providers create them.
    MeasurePresenter instance = newInstance(viewModelProvider.get(), completedViewModelProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(), supportSensorTypesProvider.get());
    // The AppViewModel is injected into a field declared in the base class, so the base class's
    // injector sets it.
    BaseMeasurePresenter_MembersInjector.injectMAppViewModel(instance, mAppViewModelProvider.get());
    return instance;
  }

  public static MeasurePresenter_Factory create(
      Provider<BaseMeasureViewModel> viewModelProvider,
      Provider<MeasureViewModel> completedViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SupportSensorTypes> supportSensorTypesProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    return new MeasurePresenter_Factory(viewModelProvider, completedViewModelProvider, apiServiceProvider, appDatabaseProvider, supportSensorTypesProvider, mAppViewModelProvider);
  }

  /**
   * Callers of newInstance get a constructed presenter without the AppViewModel field set; only
   * get() and the members injector fill it.
   */
  public static MeasurePresenter newInstance(BaseMeasureViewModel viewModel,
      MeasureViewModel completedViewModel, ApiService apiService, AppDatabase appDatabase,
      SupportSensorTypes supportSensorTypes) {
    return new MeasurePresenter(viewModel, completedViewModel, apiService, appDatabase, supportSensorTypes);
  }
}
