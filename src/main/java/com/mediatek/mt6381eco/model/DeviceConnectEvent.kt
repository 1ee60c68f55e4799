/*
 * Empty class with no fields; only its type carries meaning.
 */
package com.mediatek.mt6381eco.model

class DeviceConnectEvent {
}
