package com.mediatek.mt6381eco.biz.measure.view;

/**
 * Streaming PPG clean-up for drawing: a 0.5 Hz high-pass removes the slow DC level and a 5 Hz
 * low-pass keeps the pulse shape. Same sample rate and one-instance-per-record rule as
 * {@link ECGFilterService}.
 */
public class PPGFilterService {

    private final Biquad highPass = Biquad.highPass(0.5, ECGFilterService.SAMPLE_RATE_HZ);
    private final Biquad lowPass = Biquad.lowPass(5, ECGFilterService.SAMPLE_RATE_HZ);

    public float filter(float mv) {
        return lowPass.filter(highPass.filter(mv));
    }
}
