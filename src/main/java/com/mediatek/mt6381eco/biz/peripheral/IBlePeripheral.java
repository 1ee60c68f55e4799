/*
 * Describes a named peripheral whose renaming and characteristic writes run asynchronously as
 * RxJava Completables.
 */
package com.mediatek.mt6381eco.biz.peripheral;

import io.reactivex.Completable;

import java.util.UUID;

public interface IBlePeripheral {

    String getName();

    Completable setDeviceName(String name);

    Completable writeCharacteristic(UUID serviceUUID, boolean isConfigFile, byte[] data);
}
