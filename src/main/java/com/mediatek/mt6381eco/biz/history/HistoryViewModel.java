package com.mediatek.mt6381eco.biz.history;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.ActivityScoped;
import com.mediatek.mt6381eco.model.device.DeviceChartResult;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

/**
 * Shared by a history screen and its presenter: the chart lines the server computed for the
 * chosen period, one line per measured value.
 */
@ActivityScoped
public class HistoryViewModel {

    public final MutableLiveData<Resource<DeviceChartResult>> retrieve = new MutableLiveData<>();

    @Inject
    public HistoryViewModel() {
    }
}
