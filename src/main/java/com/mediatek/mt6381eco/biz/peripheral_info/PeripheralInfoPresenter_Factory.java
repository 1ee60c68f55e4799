/*
 * Builds PeripheralInfoPresenter objects for Dagger from five providers: the view model, the
 * database access object, RxFota, the network API service and the app context. get pulls a value
 * from every provider on each call and passes the values to newInstance in constructor order. Each
 * call therefore returns a new presenter, and whether its dependencies are shared depends on how
 * each provider is scoped. create only wraps the providers, and newInstance builds a presenter
 * directly from values the caller already has.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import com.mediatek.mt6381eco.dagger.IAppContext;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeripheralInfoPresenter_Factory implements Factory<PeripheralInfoPresenter> {
  /**
   * Providers are stored, not their values, so each get call fetches current instances.
   */
  private final Provider<PeripheralInfoViewModel> viewModelProvider;

  private final Provider<EasyDao> easyDaoProvider;

  private final Provider<RxFota> rxFotaProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<IAppContext> appContextProvider;

  public PeripheralInfoPresenter_Factory(
      Provider<PeripheralInfoViewModel> viewModelProvider,
      Provider<EasyDao> easyDaoProvider,
      Provider<RxFota> rxFotaProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<IAppContext> appContextProvider) {
    this.viewModelProvider = viewModelProvider;
    this.easyDaoProvider = easyDaoProvider;
    this.rxFotaProvider = rxFotaProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PeripheralInfoPresenter get() {
    // The argument order must match the PeripheralInfoPresenter constructor, since all five
    // arguments go through newInstance unchanged.
    return newInstance(
        viewModelProvider.get(),
        easyDaoProvider.get(),
        rxFotaProvider.get(),
        apiServiceProvider.get(),
        appContextProvider.get());
  }

  public static PeripheralInfoPresenter_Factory create(
      Provider<PeripheralInfoViewModel> viewModelProvider,
      Provider<EasyDao> easyDaoProvider,
      Provider<RxFota> rxFotaProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<IAppContext> appContextProvider) {
    return new PeripheralInfoPresenter_Factory(viewModelProvider, easyDaoProvider,
        rxFotaProvider, apiServiceProvider, appContextProvider);
  }

  public static PeripheralInfoPresenter newInstance(PeripheralInfoViewModel viewModel,
      EasyDao easyDao, RxFota rxFota, ApiService apiService, IAppContext appContext) {
    return new PeripheralInfoPresenter(viewModel, easyDao, rxFota, apiService, appContext);
  }
}
