package com.mediatek.mt6381eco.biz.home;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.dagger.ActivityScoped;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

/**
 * A plain LiveData holder, not an androidx ViewModel. ActivityScoped lets the presenter and the
 * activity share one instance.
 */
@ActivityScoped
public class HomeViewModel {

    public final MutableLiveData<Resource> connection = new MutableLiveData<>();

    /**
     * Nothing shown writes this. It is reachable only through its getter.
     */
    private final MutableLiveData<Integer> connectionState = new MutableLiveData<>();

    /**
     * Carries the measured throughput when it falls below the presenter's minimum.
     */
    public final MutableLiveData<Integer> throughputWarning = new MutableLiveData<>();

    public final MutableLiveData<Resource> deleteCalibrationResource = new MutableLiveData<>();

    @Inject
    HomeViewModel() {
    }

    public MutableLiveData<Resource> getConnection() {
        return connection;
    }

    public MutableLiveData<Integer> getConnectionState() {
        return connectionState;
    }

    public MutableLiveData<Integer> getThroughputWarning() {
        return throughputWarning;
    }

    public MutableLiveData<Resource> getDeleteCalibrationResource() {
        return deleteCalibrationResource;
    }
}
