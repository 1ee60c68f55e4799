package com.mediatek.mt6381eco.biz.screening.history;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.FragmentScoped;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

/**
 * The last page of screenings loaded for the screening history.
 */
@FragmentScoped
public class HistoryViewModel {

    public final MutableLiveData<Resource<HistoryViewItem[]>> page = new MutableLiveData<>();

    @Inject
    public HistoryViewModel() {
    }
}
