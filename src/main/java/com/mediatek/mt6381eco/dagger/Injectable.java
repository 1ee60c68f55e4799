package com.mediatek.mt6381eco.dagger;

/**
 * Marks a fragment whose members are injected when it is created.
 */
public interface Injectable {
}
