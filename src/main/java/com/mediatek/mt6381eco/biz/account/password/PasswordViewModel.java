/*
 * Holds the LiveData through which PasswordPresenter reports to ForgotPasswordFragment: the states
 * of the send and check requests, and the user model returned by the server.
 */
package com.mediatek.mt6381eco.biz.account.password;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.FragmentScoped;
import com.mediatek.mt6381eco.network.model.PwdUserModel;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

@FragmentScoped
public class PasswordViewModel {
    /**
     * Each Resource carries a status of LOADING, SUCCESS or ERROR; the presenter writes with
     * postValue and the fragment observes.
     */
    public final MutableLiveData<Resource> sendCodeRequest = new MutableLiveData<>();
    public final MutableLiveData<Resource> checkCodeRequest = new MutableLiveData<>();

    public final MutableLiveData<PwdUserModel> userLiveData = new MutableLiveData<>();

    @Inject
    PasswordViewModel() {
    }
}
