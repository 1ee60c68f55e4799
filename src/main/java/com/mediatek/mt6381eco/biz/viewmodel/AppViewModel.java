package com.mediatek.mt6381eco.biz.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.db.entries.AuthInfo;

/**
 * App-wide state shared by every screen: the signed-in account (null when signed out), set by
 * OAuthHelper.
 */
public class AppViewModel {

    public final MutableLiveData<AuthInfo> account = new MutableLiveData<>();

    public AppViewModel() {
    }
}
