/*
 * Presenter contract for the connect screen, adding peripheral attachment and a connect request
 * keyed by a string.
 */
package com.mediatek.mt6381eco.biz.connect;

import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.mvp.BasePresenter2;

public interface IPresenter extends BasePresenter2 {

    void attach(IPeripheral peripheral);

    void requestConnect(String connectItemPosition);

}
