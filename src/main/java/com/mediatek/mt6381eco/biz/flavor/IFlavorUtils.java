/*
 * Contract for a hook that runs when the home screen starts, given that activity.
 */
package com.mediatek.mt6381eco.biz.flavor;

import android.app.Activity;

public interface IFlavorUtils {

    void onHomeStart(Activity activity);
}
