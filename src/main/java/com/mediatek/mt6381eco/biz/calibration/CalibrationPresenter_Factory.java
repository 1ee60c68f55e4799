/*
 * Builds CalibrationPresenter objects for Dagger from six providers. Five of them supply
 * constructor arguments. The sixth supplies the AppViewModel, which is written into the presenter
 * by field injection after construction.
 */
package com.mediatek.mt6381eco.biz.calibration;

import com.mediatek.mt6381eco.biz.measure.BaseMeasurePresenter_MembersInjector;
import com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationPresenter_Factory implements Factory<CalibrationPresenter> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get runs.
   */
  private final Provider<BaseMeasureViewModel> viewModelProvider;

  private final Provider<CalibrationViewModel> calibrationViewModelProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SupportSensorTypes> supportSensorTypesProvider;

  private final Provider<AppViewModel> mAppViewModelProvider;

  public CalibrationPresenter_Factory(
      Provider<BaseMeasureViewModel> viewModelProvider,
      Provider<CalibrationViewModel> calibrationViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SupportSensorTypes> supportSensorTypesProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.calibrationViewModelProvider = calibrationViewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.supportSensorTypesProvider = supportSensorTypesProvider;
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  /**
   * Each call constructs a new presenter and pulls a fresh value from every provider. Any scoping
   * has to be applied by whatever wraps this factory.
   */
  @Override
  public CalibrationPresenter get() {
    CalibrationPresenter instance = newInstance(
        viewModelProvider.get(), calibrationViewModelProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(), supportSensorTypesProvider.get());
    // Injection happens after the constructor returns, so the inherited mAppViewModel field is
    // still null inside CalibrationPresenter's constructor and must not be used there.
    BaseMeasurePresenter_MembersInjector.injectMAppViewModel(instance, mAppViewModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that only captures the providers; nothing is resolved until get is called.
   */
  public static CalibrationPresenter_Factory create(
      Provider<BaseMeasureViewModel> viewModelProvider,
      Provider<CalibrationViewModel> calibrationViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SupportSensorTypes> supportSensorTypesProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    return new CalibrationPresenter_Factory(viewModelProvider, calibrationViewModelProvider, apiServiceProvider, appDatabaseProvider, supportSensorTypesProvider, mAppViewModelProvider);
  }

  /**
   * Builds the presenter from already-resolved values but skips the AppViewModel field, so callers
   * using this directly must inject that field themselves.
   */
  public static CalibrationPresenter newInstance(BaseMeasureViewModel viewModel,
      CalibrationViewModel calibrationViewModel, ApiService apiService,
      AppDatabase appDatabase, SupportSensorTypes supportSensorTypes) {
    return new CalibrationPresenter(viewModel, calibrationViewModel, apiService, appDatabase, supportSensorTypes);
  }
}
