/*
 * An empty class with no fields, so only its type identifies an instance.
 */
package com.mediatek.mt6381eco.biz.peripheral;

public class ServiceStartedEvent {
}
