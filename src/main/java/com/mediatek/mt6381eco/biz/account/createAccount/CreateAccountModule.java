/*
 * Dagger module that binds the account contract's View and Presenter to the create-account
 * fragment and presenter.
 */
package com.mediatek.mt6381eco.biz.account.createAccount;

import com.mediatek.mt6381eco.biz.account.AccountContract;

import dagger.Binds;

@dagger.Module
public abstract class CreateAccountModule {

  @Binds
  abstract AccountContract.View provideView(CreateAccountFragment createAccountFragment);

  @Binds
  abstract AccountContract.Presenter providePresenter(CreateAccountPresenter presenter);
}
