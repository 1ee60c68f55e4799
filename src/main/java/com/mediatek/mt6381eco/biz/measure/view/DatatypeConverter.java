package com.mediatek.mt6381eco.biz.measure.view;

/**
 * Raw sensor counts to millivolts. Both channels come from a signed 24-bit converter with a
 * ±{@link #FULL_SCALE_MV} mV input range; the ECG front end adds a gain of {@link #ECG_GAIN}, so
 * its counts are divided by it to give the voltage at the electrodes.
 */
public final class DatatypeConverter {

    static final float FULL_SCALE_MV = 4000f;
    static final float ECG_GAIN = 6f;
    private static final float COUNTS = 1 << 23;

    private DatatypeConverter() {
    }

    public static float ecgConvertToMv(int raw) {
        return raw * FULL_SCALE_MV / COUNTS / ECG_GAIN;
    }

    public static float ppg1ConvertToMv(int raw) {
        return raw * FULL_SCALE_MV / COUNTS;
    }
}
