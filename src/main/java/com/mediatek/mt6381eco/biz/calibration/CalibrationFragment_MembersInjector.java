/*
 * Fills the four injected fields of a CalibrationFragment from four providers. create or the
 * constructor stores the providers, and injectMembers asks each one for a value and passes it to
 * the matching static setter, which writes the fragment's field. The static setters can also be
 * called alone to set a single field.
 */
package com.mediatek.mt6381eco.biz.calibration;

import com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger-generated; fills the view models, the presenter and the sensor types of a
 * CalibrationFragment. Each field is assigned directly, so none of them can be private.
 */
public final class CalibrationFragment_MembersInjector implements MembersInjector<CalibrationFragment> {
  private final Provider<BaseMeasureViewModel> mViewModelProvider;

  private final Provider<CalibrationViewModel> mCalibrationViewModelProvider;

  private final Provider<CalibrationContract.Presenter> mPresenterProvider;

  private final Provider<SupportSensorTypes> mSupportSensorTypesProvider;

  public CalibrationFragment_MembersInjector(Provider<BaseMeasureViewModel> mViewModelProvider, Provider<CalibrationViewModel> mCalibrationViewModelProvider, Provider<CalibrationContract.Presenter> mPresenterProvider, Provider<SupportSensorTypes> mSupportSensorTypesProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mCalibrationViewModelProvider = mCalibrationViewModelProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSupportSensorTypesProvider = mSupportSensorTypesProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds; the providers are only
   * kept, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CalibrationFragment> create(Provider<BaseMeasureViewModel> mViewModelProvider, Provider<CalibrationViewModel> mCalibrationViewModelProvider, Provider<CalibrationContract.Presenter> mPresenterProvider, Provider<SupportSensorTypes> mSupportSensorTypesProvider) {
    return new CalibrationFragment_MembersInjector(mViewModelProvider, mCalibrationViewModelProvider, mPresenterProvider, mSupportSensorTypesProvider);
  }

  @Override
  public void injectMembers(CalibrationFragment instance) {
    // Each provider is queried once per call, so injecting a second fragment asks every provider
    // again; whether that yields the same object depends on how the provider is bound.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMCalibrationViewModel(instance, mCalibrationViewModelProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSupportSensorTypes(instance, mSupportSensorTypesProvider.get());
  }

  /**
   * Writes straight into the fragment field, overwriting any value already there.
   */
  public static void injectMViewModel(CalibrationFragment instance, BaseMeasureViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMCalibrationViewModel(CalibrationFragment instance, CalibrationViewModel mCalibrationViewModel) {
    instance.mCalibrationViewModel = mCalibrationViewModel;
  }

  public static void injectMPresenter(CalibrationFragment instance, CalibrationContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSupportSensorTypes(CalibrationFragment instance, SupportSensorTypes mSupportSensorTypes) {
    instance.mSupportSensorTypes = mSupportSensorTypes;
  }
}
