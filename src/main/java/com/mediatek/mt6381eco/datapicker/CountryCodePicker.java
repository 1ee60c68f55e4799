/*
 * Shows a single wheel of country dialing codes inside the confirm dialog and reports the chosen
 * code. Scrolling the wheel updates countryCodeSelectedIndex and passes each change to the wheel
 * listener. The submit button reads that index and hands the matching code to the pick listener.
 * setSelected affects the wheel's start position only if it is called before the center view is
 * built.
 */
package com.mediatek.mt6381eco.datapicker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class CountryCodePicker extends WheelPicker {

    private ArrayList<String> countryCodeList;
    private int countryCodeSelectedIndex = 0;
    private OnItemPickListener onItemPickListener;

    private OnHeightAndWeightPickListener pickListener;
    private OnWheelListener wheelListener;

    public CountryCodePicker(Activity activity) {
        super(activity);
        // The list holds "+86" and "+1", so the valid indices are 0 and 1.
        countryCodeList = new ArrayList<>();
        countryCodeList.add("+86");
        countryCodeList.add("+1");
    }

    public void setSelected(String cc) {
        // Codes not in the list are ignored and the previous index is kept; for example,
        // setSelected("+1") sets the index to 1.
        if (countryCodeList.contains(cc)) {
            countryCodeSelectedIndex = countryCodeList.indexOf(cc);
        }
    }

    public void setOnHeightAndWeightPickListener(OnHeightAndWeightPickListener listener) {
        this.pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener wheelListener) {
        this.wheelListener = wheelListener;
    }

    @Override
    protected void onSubmit() {
        // Without a pick listener, submit does nothing, and this method never dismisses the
        // dialog.
        if (pickListener != null) {
            String countryCode = getSelectedCountryCode();
            pickListener.onCountryCodePicked(countryCode);
        }

    }

    private String getSelectedCountryCode() {
        // Clamps an out-of-range index to the last entry; for example, an index of 5 with two
        // codes becomes 1 and returns "+1".
        if (countryCodeList.size() <= countryCodeSelectedIndex) {
            countryCodeSelectedIndex = countryCodeList.size() - 1;
        }
        return countryCodeList.get(countryCodeSelectedIndex);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams params1;

        // With weightEnable from the base picker, the wheel stretches across the row through
        // weight 1 with 20-pixel side margins; otherwise it wraps its content.
        if (weightEnable) {
            params1 = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.weight = 1;
            params1.leftMargin = 20;
            params1.rightMargin = 20;

        } else {
            params1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        WheelView wv_left = new WheelView(activity);
        WheelView wv_right = new WheelView(activity);

        wv_left.setCanLoop(canLoop);
        wv_left.setTextSize(textSize);
        wv_left.setSelectedTextColor(textColorFocus);
        wv_left.setUnSelectedTextColor(textColorNormal);
        wv_left.setAdapter(new ArrayWheelAdapter<>(countryCodeList));
        // The start position is the index held when this view is built.
        wv_left.setCurrentItem(countryCodeSelectedIndex);
        wv_left.setDividerType(LineConfig.DividerType.FILL);
        wv_left.setLayoutParams(params1);
        wv_left.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Keeps the index in step with the wheel, so a later submit returns the code
                // currently shown.
                countryCodeSelectedIndex = index;
                if (wheelListener != null) {
                    wheelListener.onCountryCodeWheeled(index, item);
                }
            }
        });

        linearLayout.addView(wv_left);

        return linearLayout;
    }

    public interface OnHeightAndWeightPickListener {
        void onCountryCodePicked(String cc);
    }

    public interface OnWheelListener {
        void onCountryCodeWheeled(int index, String cc);
    }
}
