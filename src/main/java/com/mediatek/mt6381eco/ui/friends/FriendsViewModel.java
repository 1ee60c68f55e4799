/*
 * Fragment-scoped holder for a single LiveData of string Resources, created by injection with no
 * other state.
 */
package com.mediatek.mt6381eco.ui.friends;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.FragmentScoped;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

@FragmentScoped
public class FriendsViewModel {
    public final MutableLiveData<Resource<String>> result = new MutableLiveData<>();

    @Inject
    FriendsViewModel() {
    }
}
