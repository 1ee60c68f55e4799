package com.mediatek.mt6381eco.biz.measure;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

/**
 * The upload of a completed measurement: loading, then the server's measurementId or the error.
 */
public class MeasureViewModel {

    public final MutableLiveData<Resource<Integer>> completed = new MutableLiveData<>();

    @Inject
    public MeasureViewModel() {
    }
}
