/*
 * Declares an empty class that carries no fields or methods.
 */
package com.mediatek.mt6381eco.model

class RingSyncCompleteEvent {
}
