/*
 * Fills the inherited AppViewModel field of an already-built CalibrationPresenter. It delegates to
 * the base measure presenter's injector, which owns that field.
 */
package com.mediatek.mt6381eco.biz.calibration;

import com.mediatek.mt6381eco.biz.measure.BaseMeasurePresenter_MembersInjector;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalibrationPresenter_MembersInjector implements MembersInjector<CalibrationPresenter> {
  private final Provider<AppViewModel> mAppViewModelProvider;

  public CalibrationPresenter_MembersInjector(Provider<AppViewModel> mAppViewModelProvider) {
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  public static MembersInjector<CalibrationPresenter> create(
      Provider<AppViewModel> mAppViewModelProvider) {
    return new CalibrationPresenter_MembersInjector(mAppViewModelProvider);
  }

  /**
   * A fresh AppViewModel is requested from the provider on each call.
   */
  @Override
  public void injectMembers(CalibrationPresenter instance) {
    BaseMeasurePresenter_MembersInjector.injectMAppViewModel(instance, mAppViewModelProvider.get());
  }
}
