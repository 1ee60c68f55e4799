/*
 * Copies four dependencies into a MeasureFragment. injectMembers asks each provider for a value
 * and passes it to a static setter that assigns the matching field. Whether the fragment gets a
 * shared or a new object depends on the provider's binding, not on this class. The static setters
 * can also be called alone to set a single field.
 */
package com.mediatek.mt6381eco.biz.measure;

import com.mediatek.mt6381eco.dagger.SupportSensorTypes;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger-generated; fills the view models, the presenter and the sensor types of a MeasureFragment.
 * Each field is assigned directly, so none of them can be private.
 */
public final class MeasureFragment_MembersInjector implements MembersInjector<MeasureFragment> {
  private final Provider<BaseMeasureViewModel> mViewModelProvider;

  private final Provider<MeasureViewModel> mCompletdViewModelProvider;

  private final Provider<MeasureContract.Presenter> mPresenterProvider;

  private final Provider<SupportSensorTypes> mSupportSensorTypesProvider;

  /**
   * Keeps only the providers; no value is fetched until injectMembers runs, so each fragment gets
   * whatever the providers return at that moment.
   */
  public MeasureFragment_MembersInjector(Provider<BaseMeasureViewModel> mViewModelProvider, Provider<MeasureViewModel> mCompletdViewModelProvider, Provider<MeasureContract.Presenter> mPresenterProvider, Provider<SupportSensorTypes> mSupportSensorTypesProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mCompletdViewModelProvider = mCompletdViewModelProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSupportSensorTypesProvider = mSupportSensorTypesProvider;
  }

  public static MembersInjector<MeasureFragment> create(Provider<BaseMeasureViewModel> mViewModelProvider, Provider<MeasureViewModel> mCompletdViewModelProvider, Provider<MeasureContract.Presenter> mPresenterProvider, Provider<SupportSensorTypes> mSupportSensorTypesProvider) {
    return new MeasureFragment_MembersInjector(mViewModelProvider, mCompletdViewModelProvider, mPresenterProvider, mSupportSensorTypesProvider);
  }

  @Override
  public void injectMembers(MeasureFragment instance) {
    // Must finish before initView, which reads all four fields.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMCompletdViewModel(instance, mCompletdViewModelProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSupportSensorTypes(instance, mSupportSensorTypesProvider.get());
  }

  public static void injectMViewModel(MeasureFragment instance, BaseMeasureViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMCompletdViewModel(MeasureFragment instance, MeasureViewModel mCompletdViewModel) {
    instance.mCompletdViewModel = mCompletdViewModel;
  }

  public static void injectMPresenter(MeasureFragment instance, MeasureContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSupportSensorTypes(MeasureFragment instance, SupportSensorTypes mSupportSensorTypes) {
    instance.mSupportSensorTypes = mSupportSensorTypes;
  }
}
