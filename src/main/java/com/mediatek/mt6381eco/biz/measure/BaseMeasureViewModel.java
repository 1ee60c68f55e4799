package com.mediatek.mt6381eco.biz.measure;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

/**
 * What a running measurement shows: its state, the waveform chunks (mV), the countdown, finger
 * on/off, the values and why it was interrupted. Written by the presenter on the main thread.
 */
public class BaseMeasureViewModel {

    public static final int STATE_READY = 0;
    public static final int STATE_MEASURING = 1;
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_INTERRUPTED = 3;

    /** One chunk of one channel; type is a SupportSensorTypes type. */
    public static class Waveform {
        public final int type;
        public final float[] values;

        public Waveform(int type, float[] values) {
            this.type = type;
            this.values = values;
        }
    }

    public final MutableLiveData<Integer> state = new MutableLiveData<>(STATE_READY);
    public final MutableLiveData<Waveform> waveform = new MutableLiveData<>();
    /** Seconds left until the values are due. */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>();
    /** Seconds measured so far, out of {@link #measureSeconds}. */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> fingerOn = new MutableLiveData<>();
    public final MutableLiveData<AlgMeasureResult> result = new MutableLiveData<>();
    public final MutableLiveData<InterruptException> interrupt = new MutableLiveData<>();

    public int measureSeconds = BaseMeasurePresenter.MEASURE_SECONDS;

    @Inject
    public BaseMeasureViewModel() {
    }
}
