package com.mediatek.mt6381eco.biz.flavor;

import android.app.Activity;

import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * The home of this flavor is the main screen with its four tabs.
 */
public class FlavorUtils implements IFlavorUtils {
    @Inject
    FlavorUtils(EasyDao easyDao) {
    }

    @Override
    public void onHomeStart(Activity activity) {
        MainActivity.Companion.start(activity, 0);
    }
}
