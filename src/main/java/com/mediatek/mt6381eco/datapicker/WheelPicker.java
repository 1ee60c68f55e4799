package com.mediatek.mt6381eco.datapicker;

import android.app.Activity;
import android.view.View;

/**
 * Confirm dialog whose centre holds one or more {@link WheelView}s built by the subclass from
 * these settings.
 */
public abstract class WheelPicker extends ConfirmDialog<View> {

    protected boolean canLoop = false;
    protected int textSize = 16;
    protected int textColorFocus = 0xff0288ce;
    protected int textColorNormal = 0xff999999;
    /** Wheels share the row width equally instead of wrapping their content. */
    protected boolean weightEnable = false;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setSelectedTextColor(int textColorFocus) {
        this.textColorFocus = textColorFocus;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
