/*
 * Fills a PeripheralInfoFragment's presenter and view-model fields from two Dagger providers. The
 * constructor, or create, stores the providers. injectMembers then asks each provider for a value
 * once per call and passes it to a static setter, which assigns the fragment field directly. The
 * setters can also be called alone to fill just one field.
 */
package com.mediatek.mt6381eco.biz.peripheral;

import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoContract;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeripheralInfoFragment_MembersInjector implements MembersInjector<PeripheralInfoFragment> {
    private final Provider<PeripheralInfoContract.Presenter> mPresenterProvider;

    private final Provider<PeripheralInfoViewModel> mViewModelProvider;

    public PeripheralInfoFragment_MembersInjector(
            Provider<PeripheralInfoContract.Presenter> mPresenterProvider,
            Provider<PeripheralInfoViewModel> mViewModelProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<PeripheralInfoFragment> create(Provider<PeripheralInfoContract.Presenter> mPresenterProvider, Provider<PeripheralInfoViewModel> mViewModelProvider) {
        return new PeripheralInfoFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(PeripheralInfoFragment instance) {
        // The presenter is set before the view model, and both fields are filled by the time
        // injectMembers returns.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMPresenter(PeripheralInfoFragment instance, PeripheralInfoContract.Presenter mPresenter) {
        // This assigns the field directly rather than through a setter, so the field cannot be
        // private in the fragment.
        instance.mPresenter = mPresenter;
    }

    public static void injectMViewModel(PeripheralInfoFragment instance, PeripheralInfoViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
