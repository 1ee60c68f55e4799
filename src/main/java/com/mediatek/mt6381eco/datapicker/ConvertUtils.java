package com.mediatek.mt6381eco.datapicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

/**
 * Unit and colour helpers of the pickers.
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /** Density-independent pixels to whole pixels. */
    public static int toPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** Text colours: {@code pressed} while pressed or selected, {@code normal} otherwise. */
    public static ColorStateList toColorStateList(int normal, int pressed) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        return new ColorStateList(states, new int[]{pressed, pressed, normal});
    }
}
