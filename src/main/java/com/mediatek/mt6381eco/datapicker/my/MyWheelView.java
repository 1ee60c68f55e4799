/*
 * Configures the base wheel from the wheelview_* style attributes, with built-in defaults, and
 * starts it non-looping. When the wheel settles, the base onItemSelected runs first and then the
 * index listener.
 */
package com.mediatek.mt6381eco.datapicker.my;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.datapicker.WheelView;

/**
 * Wheel of the watch setting dialogs, styled by the {@code wheelview_*} attributes. It reports the
 * row it settles on as an index through {@link OnItemSelectedListener}.
 */
public class MyWheelView extends WheelView {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Mirrors the value last passed to setCyclic; the base wheel holds the looping flag actually
     * used.
     */
    private boolean cyclic;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyWheelView);
        float density = getResources().getDisplayMetrics().density;
        setSelectedTextColor(a.getColor(R.styleable.MyWheelView_wheelview_textColorCenter, 0xff2e94ad));
        setUnSelectedTextColor(a.getColor(R.styleable.MyWheelView_wheelview_textColorOut, 0xffa8a8a8));
        setDividerColor(a.getColor(R.styleable.MyWheelView_wheelview_dividerColor, 0xffd5d5d5));
        // The default divider width is one density-independent pixel.
        setDividerWidth(a.getDimension(R.styleable.MyWheelView_wheelview_dividerWidth, density));
        if (a.hasValue(R.styleable.MyWheelView_wheelview_textSize)) {
            // The attribute is a pixel size while setTextSize takes sp, so it is divided by the
            // scaled density; e.g. 32 px at scale 2 becomes 16 sp, which converts back to 32 px.
            setTextSize(a.getDimension(R.styleable.MyWheelView_wheelview_textSize, 0)
                    / getResources().getDisplayMetrics().scaledDensity);
        }
        a.recycle();
        // Looping starts off whatever the styling says, until setCyclic turns it on.
        setCanLoop(false);
    }

    public void setItemsVisibleCount(int count) {
        setVisibleItemCount(count);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCanLoop(cyclic);
    }

    public int getCurrentItem() {
        return getSelectedIndex();
    }

    /** Row height in pixels. */
    public int getItemHeight() {
        // Truncates the float row height, e.g. 63.9 px becomes 63.
        return (int) getRowHeight();
    }

    public void setItemHeight(int itemHeight) {
        setFixedItemHeight(itemHeight);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onItemSelected(int index) {
        // The base pick listener is told first, then the index listener.
        super.onItemSelected(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
