/*
 * Fills injected fields on a MeasurePresenter that was built elsewhere. Its only field is the
 * inherited AppViewModel, which it sets by handing a fresh provider value to the base class's
 * injector on each injectMembers call.
 */
package com.mediatek.mt6381eco.biz.measure;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeasurePresenter_MembersInjector implements MembersInjector<MeasurePresenter> {
  private final Provider<AppViewModel> mAppViewModelProvider;

  public MeasurePresenter_MembersInjector(Provider<AppViewModel> mAppViewModelProvider) {
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  public static MembersInjector<MeasurePresenter> create(
      Provider<AppViewModel> mAppViewModelProvider) {
    return new MeasurePresenter_MembersInjector(mAppViewModelProvider);
  }

  @Override
  public void injectMembers(MeasurePresenter instance) {
    BaseMeasurePresenter_MembersInjector.injectMAppViewModel(instance, mAppViewModelProvider.get());
  }
}
