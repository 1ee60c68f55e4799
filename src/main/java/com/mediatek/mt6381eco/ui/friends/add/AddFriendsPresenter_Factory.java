/*
 * Dagger factory that builds a new AddFriendsPresenter from four providers: view, view model,
 * ApiService and AppDatabase. get queries each provider in that order and passes the results to
 * newInstance, which calls the package-private constructor; create only stores the providers.
 * Because the constructor reads the profile table, each get also performs that database lookup.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriendsPresenter_Factory implements Factory<AddFriendsPresenter> {
  private final Provider<AddFriendsContract.View> viewProvider;

  private final Provider<AddFriendsViewModel> mViewModelProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AddFriendsPresenter_Factory(
      Provider<AddFriendsContract.View> viewProvider,
      Provider<AddFriendsViewModel> mViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.viewProvider = viewProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddFriendsPresenter get() {
    // A new presenter is built on every call. Any sharing within an activity comes from the scope
    // on the binding in AddFriendsModule, not from this factory.
    return newInstance(viewProvider.get(), mViewModelProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static AddFriendsPresenter_Factory create(
      Provider<AddFriendsContract.View> viewProvider,
      Provider<AddFriendsViewModel> mViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AddFriendsPresenter_Factory(viewProvider, mViewModelProvider, apiServiceProvider, appDatabaseProvider);
  }

  public static AddFriendsPresenter newInstance(AddFriendsContract.View view,
      AddFriendsViewModel mViewModel, ApiService apiService, AppDatabase appDatabase) {
    return new AddFriendsPresenter(view, mViewModel, apiService, appDatabase);
  }
}
