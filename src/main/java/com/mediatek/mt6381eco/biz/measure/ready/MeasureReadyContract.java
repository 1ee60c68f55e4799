/*
 * Contract between the measure-ready screen and its presenter: the presenter drives navigation,
 * exit and throughput display through View, while the screen hands over a peripheral via attach
 * and asks for stopMeasure.
 */
package com.mediatek.mt6381eco.biz.measure.ready;

import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.mvp.BasePresenter;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface MeasureReadyContract {

	interface View extends BaseView {

		void setContentView();

		void navMeasurePage(boolean fHasRelativeHealthData);

		void navHomePage();

		void exit();

		void alterThroughput(long throughput, int total);
	}

	interface Presenter extends BasePresenter<MeasureReadyContract.View> {

		void stopMeasure();

		void attach(IPeripheral ablePeripheral);
	}
}
