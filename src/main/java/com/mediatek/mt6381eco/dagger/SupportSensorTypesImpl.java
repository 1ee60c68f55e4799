/*
 * Supplies a fixed channel set of ECG, PPG1 and PPG2 for injection; membership checks scan that
 * array.
 */
package com.mediatek.mt6381eco.dagger;

import javax.inject.Inject;

/**
 * The Vmed-S streams ECG and both PPG channels.
 */
public class SupportSensorTypesImpl implements SupportSensorTypes {

    private final int[] mTypes = {TYPE_ECG, TYPE_PPG1, TYPE_PPG2};

    @Inject
    public SupportSensorTypesImpl() {
    }

    @Override
    public int[] getTypes() {
        // A copy, so callers cannot change the shared list.
        return mTypes.clone();
    }

    @Override
    public boolean isSupport(int type) {
        for (int t : mTypes) {
            if (t == type) return true;
        }
        return false;
    }
}
