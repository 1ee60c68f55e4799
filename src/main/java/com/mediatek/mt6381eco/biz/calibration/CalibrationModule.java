/*
 * Tells Dagger to satisfy CalibrationContract.Presenter with CalibrationPresenter.
 */
package com.mediatek.mt6381eco.biz.calibration;

import dagger.Binds;

@dagger.Module
public abstract class CalibrationModule {


    @Binds
    abstract CalibrationContract.Presenter providePresenter(CalibrationPresenter presenter);
}
