/*
 * Binds the sign-in presenter and fragment as the account contract's presenter and view for Dagger
 * injection.
 */
package com.mediatek.mt6381eco.biz.account.signin;

import com.mediatek.mt6381eco.biz.account.AccountContract;

import dagger.Binds;

@dagger.Module
public abstract class SignInModule {

    @Binds
    abstract AccountContract.Presenter providePresenter(SignInPresenter presenter);

    @Binds
    abstract AccountContract.View provideView(SignInFragment fragment);
}
