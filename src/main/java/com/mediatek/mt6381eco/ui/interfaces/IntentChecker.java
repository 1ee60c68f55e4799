/*
 * Declares a single test that accepts or rejects an IntentResult by returning a boolean.
 */
package com.mediatek.mt6381eco.ui.interfaces;

import com.mediatek.mt6381eco.ui.data.IntentResult;

public interface IntentChecker {

    boolean check(IntentResult intentResult);
}
