/*
 * Binds PasswordPresenter as the presenter and ForgotPasswordFragment as the view of
 * PasswordContract.
 */
package com.mediatek.mt6381eco.biz.account.password;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgotPasswordModule {

    @Binds
    abstract PasswordContract.Presenter providePresenter(PasswordPresenter presenter);

    @Binds
    abstract PasswordContract.View provideView(ForgotPasswordFragment view);
}
