/*
 * Binds the fragment as the contract's View and ResetPasswordPresenter as its Presenter, so
 * injecting either interface yields these classes.
 */
package com.mediatek.mt6381eco.biz.account.password.reset;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPasswordModule {
    @Binds
    abstract ResetPasswordContract.View provideView(ResetPasswordFragment view);

    @Binds
    abstract ResetPasswordContract.Presenter providePresenter(ResetPasswordPresenter presenter);
}
