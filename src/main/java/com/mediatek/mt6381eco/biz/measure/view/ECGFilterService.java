package com.mediatek.mt6381eco.biz.measure.view;

/**
 * Streaming ECG clean-up for drawing: a 0.5 Hz high-pass removes baseline wander and a 40 Hz
 * low-pass removes muscle and mains noise. Samples are taken to arrive at
 * {@link #SAMPLE_RATE_HZ} (a 512 Hz sensor stream averaged in fours). One instance per record:
 * it keeps the filter history.
 */
public class ECGFilterService {

    static final double SAMPLE_RATE_HZ = 128;

    private final Biquad highPass = Biquad.highPass(0.5, SAMPLE_RATE_HZ);
    private final Biquad lowPass = Biquad.lowPass(40, SAMPLE_RATE_HZ);

    public float filter(float mv) {
        return lowPass.filter(highPass.filter(mv));
    }
}
