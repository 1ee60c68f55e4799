/*
 * Runs calibration rounds on top of the shared measuring flow. inputGolden stores the reference
 * values and the scheme, the base presenter's measurement ends in onMeasureCompleted, and that
 * triggers uploadCalibration when reference values were entered. The calibration data lives in the
 * presenter state, survives recreation through saveState and restoreState, and is replaced by
 * whatever the server sends back after each upload. Progress and the round count reach the screen
 * through the calibration view model.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.os.Bundle;

import com.mediatek.mt6381eco.biz.measure.AlgMeasureResult;
import com.mediatek.mt6381eco.biz.measure.BaseMeasurePresenter;
import com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel;
import com.mediatek.mt6381eco.biz.measure.MeasureContract;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.model.CalibrationObject;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Blood-pressure calibration: the user enters reference values from a cuff, the sensor measures,
 * and each round adds {scheme, reference sbp, dbp, heart rate, measured sbp, dbp, heart rate} to
 * the calibration data, which is uploaded for the profile. The profile is then read back from the
 * server, which marks it calibrated.
 */
public class CalibrationPresenter extends BaseMeasurePresenter implements CalibrationContract.Presenter {

    /**
     * Number of ints per round; the stored array's length divided by it is the round count
     * reported on success, e.g. 21 ints give 3.
     */
    static final int ROUND_SIZE = 7;

    private final CalibrationViewModel mCalibrationViewModel;
    /**
     * Scheme from the last inputGolden call, written as the first int of the next round; saveState
     * does not keep it.
     */
    private int mScheme;

    @Inject
    public CalibrationPresenter(BaseMeasureViewModel viewModel, CalibrationViewModel calibrationViewModel,
                                ApiService apiService, AppDatabase appDatabase,
                                SupportSensorTypes supportSensorTypes) {
        super(viewModel, apiService, appDatabase, supportSensorTypes);
        mCalibrationViewModel = calibrationViewModel;
    }

    @Override
    protected MeasureContract.PresenterState createState() {
        return new CalibrationContract.PresenterState();
    }

    private CalibrationContract.PresenterState state() {
        return (CalibrationContract.PresenterState) mState;
    }

    @Override
    public void reset() {
        // Drops all stored rounds and both view model values, so the next upload starts a fresh
        // calibration from zero rounds.
        state().calibrationData = null;
        mCalibrationViewModel.golden.setValue(null);
        mCalibrationViewModel.uploaded.setValue(null);
        setState(BaseMeasureViewModel.STATE_READY);
    }

    @Override
    public void inputGolden(int sbp, int dbp, int heartRate, int scheme) {
        mScheme = scheme;
        mCalibrationViewModel.golden.setValue(new int[]{sbp, dbp, heartRate});
    }

    @Override
    protected void onMeasureCompleted(AlgMeasureResult result) {
        // Without reference values the measurement ends without an upload.
        if (mCalibrationViewModel.golden.getValue() != null) {
            uploadCalibration();
        }
    }

    @Override
    public void uploadCalibration() {
        int[] golden = mCalibrationViewModel.golden.getValue();
        AlgMeasureResult result = mViewModel.result.getValue();
        Profile profile = mAppDatabase.profileDao().findProfile();
        if (golden == null || result == null || profile == null) {
            mCalibrationViewModel.uploaded.setValue(Resource.error(
                    new IllegalStateException("no reference values, measurement or profile"), null));
            return;
        }
        // Every upload sends the whole history: the stored rounds followed by the new one, e.g.
        // one stored round plus this one gives 14 ints.
        int[] old = state().calibrationData == null ? new int[0] : state().calibrationData;
        ArrayList<Integer> data = new ArrayList<>();
        for (int value : old) data.add(value);
        int[] round = {mScheme, golden[0], golden[1], golden[2], result.sbp, result.dbp, result.bpm};
        for (int value : round) data.add(value);
        CalibrationObject body = new CalibrationObject();
        body.setData(data);
        mCalibrationViewModel.uploaded.setValue(Resource.loading(null));
        mDisposables.add(mApiService.uploadCalibration(profile.getProfileId(), body)
                .flatMap(response -> {
                    // Only a 200 code with a stored array counts as success; anything else fails
                    // the chain with the server's message and skips the profile refresh.
                    if (response.code != 200 || response.data == null || response.data.data == null) {
                        return Single.<int[]>error(new IllegalStateException(response.message));
                    }
                    return mApiService.getProfiles().map(profileResponse -> {
                        if (profileResponse.data != null) {
                            // The refreshed profile replaces the local one; a missing profile body
                            // is skipped without failing the upload.
                            mAppDatabase.profileDao().insertProfile(MappingUtils.toDbEntry(profileResponse.data));
                        }
                        return response.data.data;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    // The server's array, not the locally built one, becomes the stored data, and
                    // clearing golden forces new reference values before the next round.
                    state().calibrationData = stored;
                    mCalibrationViewModel.golden.setValue(null);
                    mCalibrationViewModel.uploaded.setValue(Resource.success(stored.length / ROUND_SIZE));
                }, error -> mCalibrationViewModel.uploaded.setValue(Resource.error(error, null))));
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // calibrationData may be null, and the bundle then holds null for this key.
        outState.putIntArray(CalibrationContract.PresenterState.KEY_CALIBRATION, state().calibrationData);
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A null bundle leaves the current data untouched.
        if (savedState != null) {
            state().calibrationData = savedState.getIntArray(CalibrationContract.PresenterState.KEY_CALIBRATION);
        }
    }
}
