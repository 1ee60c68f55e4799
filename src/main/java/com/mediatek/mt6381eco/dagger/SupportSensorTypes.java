package com.mediatek.mt6381eco.dagger;

/**
 * The waveform channels the connected sensor streams during a measurement, in the order the
 * measure screens offer them.
 */
public interface SupportSensorTypes {

    int TYPE_ECG = 0;
    int TYPE_PPG1 = 1;
    int TYPE_PPG2 = 2;

    int[] getTypes();

    boolean isSupport(int type);
}
