/*
 * View contract whose loading and error callbacks default to no-ops, so an implementer overrides
 * only the ones it needs.
 */
package com.mediatek.mt6381eco.mvp;

public interface BaseView {
    default void startLoading(Object... objects) {
    }


    default void stopLoading() {
    }

    default void showError(Throwable error) {
    }
}
