package com.mediatek.mt6381eco.biz.recorddetail;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.FragmentScoped;
import com.mediatek.mt6381eco.network.model.Measurement;
import com.mediatek.mt6381eco.viewmodel.Resource;

import java.util.List;

import javax.inject.Inject;

/**
 * What the record detail shows: the record's values, its length in seconds and the waveform of
 * the channel last loaded.
 */
@FragmentScoped
public class RecordDetailViewModel {

    public final MutableLiveData<Resource<Measurement>> metaData = new MutableLiveData<>();

    public final MutableLiveData<Float> duration = new MutableLiveData<>();

    public final MutableLiveData<Resource<List<Float>>> waveform = new MutableLiveData<>();

    @Inject
    public RecordDetailViewModel() {
    }
}
