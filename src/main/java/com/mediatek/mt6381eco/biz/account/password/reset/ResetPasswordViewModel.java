/*
 * Holds the one LiveData that the presenter posts reset progress to and the fragment observes, so
 * both must receive this same instance.
 */
package com.mediatek.mt6381eco.biz.account.password.reset;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.FragmentScoped;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

@FragmentScoped
public class ResetPasswordViewModel {

    public final MutableLiveData<Resource> changePassword = new MutableLiveData<>();

    @Inject
    ResetPasswordViewModel() {
    }
}
