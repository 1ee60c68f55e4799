/*
 * Declares an empty marker interface with no methods, used for tagging page classes.
 */
package com.mediatek.mt6381eco.ui.interfaces;

public interface GuestPage {}
