/*
 * Activity-scoped holder for a single LiveData of string Resources. Injection creates it with no
 * arguments, and both the presenter and the activity receive it.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.ActivityScoped;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

@ActivityScoped
public class AddFriendsViewModel {
    public final MutableLiveData<Resource<String>> result = new MutableLiveData<>();

    @Inject
    AddFriendsViewModel() {
    }
}
