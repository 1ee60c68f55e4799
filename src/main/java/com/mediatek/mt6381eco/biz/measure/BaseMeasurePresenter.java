/*
 * Runs one measurement at a time as a small state machine, held in mState and mirrored to the view
 * model. startMeasure moves to measuring and opens a set of subscriptions in mMeasureDisposables.
 * The first of complete or interrupt to run clears that set and moves to completed or interrupted;
 * both return early once the state has left measuring, so later events are dropped. attach keeps a
 * separate connection subscription that lives across measurements. saveState and restoreState
 * carry the state and values through a screen recreation, and destroy stops the sensor if a
 * measurement is still running.
 */
package com.mediatek.mt6381eco.biz.measure;

import android.os.Bundle;

import com.mediatek.mt6381eco.biz.measure.view.DatatypeConverter;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.network.ApiService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The measurement engine. Starts the sensor, streams its ECG/PPG samples (in mV) into
 * BaseMeasureViewModel, counts down, follows the finger and the link, and ends either with the
 * sensor's values (STATE_COMPLETED) or with an InterruptException (STATE_INTERRUPTED): finger
 * off, link lost, start refused, no values in time (state lost), the user's abort, or an error.
 */
public class BaseMeasurePresenter implements MeasureContract.Presenter {

    /** Seconds a measurement takes with the finger on. */
    public static final int MEASURE_SECONDS = 30;
    /** Seconds past the countdown to wait for the values before giving up. */
    static final int RESULT_GRACE_SECONDS = 15;

    protected final BaseMeasureViewModel mViewModel;
    protected final ApiService mApiService;
    protected final AppDatabase mAppDatabase;
    protected final SupportSensorTypes mSupportSensorTypes;
    protected final MeasureContract.PresenterState mState;
    /**
     * Work that lives until destroy; it is not touched when a measurement ends.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Every subscription of the current measurement; cleared whenever a measurement completes, is
     * interrupted, restarts or the presenter is destroyed.
     */
    private final CompositeDisposable mMeasureDisposables = new CompositeDisposable();
    /**
     * Compared against each new result in complete to decide whether the result LiveData is
     * written again.
     */
    private final IntArrayVersion mResultVersion = new IntArrayVersion();
    /**
     * Watches the link of the attached sensor; replaced on every attach and kept across
     * measurements.
     */
    private Disposable mConnectionDisposable;
    protected IPeripheral mPeripheral;
    /**
     * Timer ticks since the start; it keeps counting past MEASURE_SECONDS into the grace period.
     */
    private int mElapsedSeconds;

    @Inject
    AppViewModel mAppViewModel;

    @Inject
    public BaseMeasurePresenter(BaseMeasureViewModel viewModel, ApiService apiService,
                                AppDatabase appDatabase, SupportSensorTypes supportSensorTypes) {
        mViewModel = viewModel;
        mApiService = apiService;
        mAppDatabase = appDatabase;
        mSupportSensorTypes = supportSensorTypes;
        // createState runs inside this constructor, before any subclass constructor body, so an
        // override must not depend on subclass fields.
        mState = createState();
        mViewModel.measureSeconds = MEASURE_SECONDS;
    }

    protected MeasureContract.PresenterState createState() {
        return new MeasureContract.PresenterState();
    }

    @Override
    public void attach(IPeripheral peripheral) {
        // The old sensor's subscription is dropped first, so a stale link cannot interrupt a
        // measurement on the new one; a null sensor leaves nothing subscribed.
        if (mConnectionDisposable != null) mConnectionDisposable.dispose();
        mPeripheral = peripheral;
        if (peripheral == null) return;
        mConnectionDisposable = peripheral.onConnectionChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    // Any state other than connected counts as a loss. Outside a measurement
                    // interrupt returns at once, so this only matters while measuring.
                    if (state != IPeripheral.STATE_CONNECTED) {
                        interrupt(new InterruptException(InterruptException.TYPE_CONNECTION_LOST));
                    }
                }, this::onError);
    }

    @Override
    public void startMeasure() {
        // A second start during a running measurement is ignored rather than restarting it.
        if (isMeasuring()) return;
        mMeasureDisposables.clear();
        mElapsedSeconds = 0;
        mState.result = null;
        mViewModel.result.setValue(null);
        mViewModel.interrupt.setValue(null);
        mViewModel.progress.setValue(0);
        mViewModel.countdown.setValue(MEASURE_SECONDS);
        // The state must be measuring before the connection check, because interrupt does nothing
        // otherwise. A missing or disconnected sensor therefore ends at once in interrupted, with
        // a reason the screen can show.
        setState(BaseMeasureViewModel.STATE_MEASURING);
        IPeripheral peripheral = mPeripheral;
        if (peripheral == null || peripheral.getConnectionState() != IPeripheral.STATE_CONNECTED) {
            interrupt(new InterruptException(InterruptException.TYPE_CONNECTION_LOST));
            return;
        }
        // One waveform subscription per supported type; each chunk is tagged with its type so the
        // view can tell channels apart.
        for (int type : mSupportSensorTypes.getTypes()) {
            mMeasureDisposables.add(samples(peripheral, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(raw -> mViewModel.waveform.setValue(
                            new BaseMeasureViewModel.Waveform(type, toMv(type, raw))), this::onError));
        }
        mMeasureDisposables.add(peripheral.onFingerOn()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFinger, this::onError));
        // Only the first result counts; complete then clears every subscription of this
        // measurement, the timer included.
        mMeasureDisposables.add(peripheral.onMeasureResult()
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::complete, this::onError));
        mMeasureDisposables.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> onTick(), this::onError));
        // The start command is sent last, after every listener is in place; a refused start
        // becomes TYPE_START_MEASURE_FAIL instead of a generic error.
        mMeasureDisposables.add(peripheral.startMeasure()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, error -> interrupt(new InterruptException(InterruptException.TYPE_START_MEASURE_FAIL))));
    }

    private static Flowable<int[]> samples(IPeripheral peripheral, int type) {
        // ECG and PPG1 map to their own streams; every other type value falls to PPG2.
        switch (type) {
            case SupportSensorTypes.TYPE_ECG:
                return peripheral.onEcg();
            case SupportSensorTypes.TYPE_PPG1:
                return peripheral.onPpg1();
            default:
                return peripheral.onPpg2();
        }
    }

    private static float[] toMv(int type, int[] raw) {
        float[] mv = new float[raw.length];
        for (int i = 0; i < raw.length; i++) {
            // ECG samples use the ECG converter; every other type uses the PPG1 converter.
            mv[i] = type == SupportSensorTypes.TYPE_ECG
                    ? DatatypeConverter.ecgConvertToMv(raw[i]) : DatatypeConverter.ppg1ConvertToMv(raw[i]);
        }
        return mv;
    }

    private void onFinger(boolean on) {
        mViewModel.fingerOn.setValue(on);
        if (!on) {
            interrupt(new InterruptException(InterruptException.TYPE_FINER_OFF));
        }
    }

    private void onTick() {
        mElapsedSeconds++;
        // Progress is clamped to the measure time while the elapsed count keeps growing: at tick
        // 31 progress stays at 30 and the countdown shows 0.
        int measured = Math.min(mElapsedSeconds, MEASURE_SECONDS);
        mViewModel.progress.setValue(measured);
        mViewModel.countdown.setValue(MEASURE_SECONDS - measured);
        // With 30 and 15 seconds, the tick that brings the count to 46 ends the measurement as
        // state lost if no values have arrived.
        if (mElapsedSeconds > MEASURE_SECONDS + RESULT_GRACE_SECONDS) {
            interrupt(new InterruptException(InterruptException.TYPE_STATE_LOST));
        }
    }

    private void complete(AlgMeasureResult result) {
        // A result arriving after an interrupt, or a second completion, is dropped.
        if (!isMeasuring()) return;
        mMeasureDisposables.clear();
        // Stored in the order bpm, spo2, sbp, dbp, fatigue, pressure, which restoreState reads
        // back by index.
        mState.result = new int[]{result.bpm, result.spo2, result.sbp, result.dbp, result.fatigue, result.pressure};
        mViewModel.progress.setValue(MEASURE_SECONDS);
        mViewModel.countdown.setValue(0);
        // Written when the values differ from the last ones seen or when nothing is shown yet;
        // startMeasure clears the shown value, so each new measurement gets its result.
        if (mResultVersion.isChanged(result.bpm, result.spo2, result.sbp, result.dbp, result.fatigue, result.pressure)
                || mViewModel.result.getValue() == null) {
            mViewModel.result.setValue(result);
        }
        setState(BaseMeasureViewModel.STATE_COMPLETED);
        onMeasureCompleted(result);
    }

    /** Called once the sensor has delivered the values of a measurement. */
    protected void onMeasureCompleted(AlgMeasureResult result) {
    }

    private void onError(Throwable error) {
        interrupt(new InterruptException(error));
    }

    /** Ends a running measurement with the given reason; does nothing when none runs. */
    protected void interrupt(InterruptException reason) {
        if (!isMeasuring()) return;
        // Subscriptions are cleared first, so no tick, sample or result reaches the view after the
        // reason is set.
        mMeasureDisposables.clear();
        stopSensor();
        // The reason is set before the state, so an observer reacting to the interrupted state can
        // already read why.
        mViewModel.interrupt.setValue(reason);
        setState(BaseMeasureViewModel.STATE_INTERRUPTED);
    }

    private void stopSensor() {
        IPeripheral peripheral = mPeripheral;
        if (peripheral != null && peripheral.getConnectionState() == IPeripheral.STATE_CONNECTED) {
            // Not tracked: the stop must still reach the sensor when the screen goes away.
            peripheral.stopMeasure().onErrorComplete().subscribe();
        }
    }

    @Override
    public void stopMeasure() {
        interrupt(new InterruptException(InterruptException.TYPE_ABORT));
    }

    protected boolean isMeasuring() {
        return mState.measureState == BaseMeasureViewModel.STATE_MEASURING;
    }

    protected void setState(int state) {
        mState.measureState = state;
        mViewModel.state.setValue(state);
    }

    @Override
    public String getNickName() {
        Profile profile = mAppDatabase.profileDao().findProfile();
        return profile == null || profile.getNickName() == null ? "" : profile.getNickName();
    }

    @Override
    public void saveState(Bundle outState) {
        mState.save(outState);
    }

    /**
     * A measurement cannot outlive its screen, so one that was running comes back as interrupted;
     * a completed one comes back with its values.
     */
    @Override
    public void restoreState(Bundle savedState) {
        if (savedState == null) return;
        mState.restore(savedState);
        int[] r = mState.result;
        // A saved result is used only when it has all six values. For example, completed with {72,
        // 98, 120, 80, 3, 2} restores those values, while a null or shorter array restores the
        // state alone.
        if (mState.measureState == BaseMeasureViewModel.STATE_COMPLETED && r != null && r.length == 6) {
            AlgMeasureResult result = new AlgMeasureResult();
            result.bpm = r[0];
            result.spo2 = r[1];
            result.sbp = r[2];
            result.dbp = r[3];
            result.fatigue = r[4];
            result.pressure = r[5];
            mViewModel.result.setValue(result);
        } else if (mState.measureState == BaseMeasureViewModel.STATE_MEASURING) {
            // The restored state is rewritten, so a later isMeasuring sees interrupted rather than
            // a measurement that has no subscriptions.
            mState.measureState = BaseMeasureViewModel.STATE_INTERRUPTED;
            mViewModel.interrupt.setValue(new InterruptException(InterruptException.TYPE_STATE_LOST));
        }
        mViewModel.state.setValue(mState.measureState);
    }

    @Override
    public void destroy() {
        // A running measurement gets a stop command, so the sensor does not keep measuring after
        // the screen is gone.
        if (isMeasuring()) {
            mMeasureDisposables.clear();
            stopSensor();
        }
        mMeasureDisposables.clear();
        if (mConnectionDisposable != null) mConnectionDisposable.dispose();
        mDisposables.clear();
    }
}
