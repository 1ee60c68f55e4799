/*
 * Builds ConnectPresenter instances for Dagger from an EasyDao provider and a view model provider.
 * get() takes a value from each provider on every call and passes both to newInstance, which other
 * generated code can also call directly with ready values.
 */
package com.mediatek.mt6381eco.biz.connect;

import com.mediatek.mt6381eco.db.EasyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectPresenter_Factory implements Factory<ConnectPresenter> {
  private final Provider<EasyDao> easyDaoProvider;

  private final Provider<ConnectViewModel> viewModelProvider;

  public ConnectPresenter_Factory(Provider<EasyDao> easyDaoProvider,
      Provider<ConnectViewModel> viewModelProvider) {
    this.easyDaoProvider = easyDaoProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ConnectPresenter get() {
    // Each call yields a new presenter; any sharing of the DAO or view model comes from the
    // providers' scope, not from this factory.
    return newInstance(easyDaoProvider.get(), viewModelProvider.get());
  }

  public static ConnectPresenter_Factory create(Provider<EasyDao> easyDaoProvider,
      Provider<ConnectViewModel> viewModelProvider) {
    return new ConnectPresenter_Factory(easyDaoProvider, viewModelProvider);
  }

  public static ConnectPresenter newInstance(EasyDao easyDao, ConnectViewModel viewModel) {
    return new ConnectPresenter(easyDao, viewModel);
  }
}
