package com.mediatek.mt6381eco.biz.calibration;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

/**
 * The reference values entered for the running round (sbp, dbp, heart rate; null until entered)
 * and the upload of the calibration: loading, then the number of rounds stored, or the error.
 */
public class CalibrationViewModel {

    public final MutableLiveData<int[]> golden = new MutableLiveData<>();
    public final MutableLiveData<Resource<Integer>> uploaded = new MutableLiveData<>();

    @Inject
    public CalibrationViewModel() {
    }
}
