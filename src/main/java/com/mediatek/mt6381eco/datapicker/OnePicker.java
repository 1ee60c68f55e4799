/*
 * Shows a full-width, bottom-anchored dialog with one wheel over a fixed list of strings, and
 * reports the chosen position and string. The constructor copies the list and styles the dialog.
 * setSelected must be called before the centre view is built for the wheel to start on that entry.
 * selectedIndex is shared state: the wheel's pick callback updates it and onSubmit reads it. The
 * listener gets the index and string on every pick and again on submit.
 */
package com.mediatek.mt6381eco.datapicker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mediatek.mt6381eco.R;

import java.util.ArrayList;
import java.util.List;

public class OnePicker extends WheelPicker {

    private OnWheelListener wheelListener;
    private ArrayList<String> dataList = new ArrayList<>();
    private int selectedIndex = 0;


    public OnePicker(final Activity activity, final List<String> dataList) {
        super(activity);
        // Copies the caller's entries, so later changes to that list do not reach the wheel.
        this.dataList.addAll(dataList);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        setWidth(getScreenWidthPixels());
        setWeightEnable(true);
        setSelectedTextColor(0xff2e94ad);

        setTextSize(20);
        setSubmitText(R.string.done);
        setCancelText(R.string.cancel);

        setSubmitTextColor(0xff2e94ad);
        setCancelTextColor(0xff2e94ad);

        // Dims what lies behind the dialog to half strength.
        getWindow().setDimAmount(.5f);
    }

    public void setSelected(String selectedData) {
        // A string not in the list leaves the previous index in place; with duplicates, indexOf
        // picks the first match.
        if (dataList.contains(selectedData)) {
            selectedIndex = dataList.indexOf(selectedData);
        }
    }

    public void setOnWheelListener(OnWheelListener wheelListener) {
        this.wheelListener = wheelListener;
    }

    @Override
    protected void onSubmit() {

        // Without a listener, submitting neither notifies nor dismisses the dialog.
        if (wheelListener != null) {
            String countryCode = getSelectedCountryCode();
            wheelListener.onWheelChanged(selectedIndex, countryCode);
            dismiss();
        }
    }

    private String getSelectedCountryCode() {
        // Clamps an index past the end to the last item, e.g. index 5 on a 3-item list becomes 2.
        if (dataList.size() <= selectedIndex) {
            //边界值
            selectedIndex = dataList.size() - 1;
        }
        return dataList.get(selectedIndex);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout llLayout = new LinearLayout(activity);
        llLayout.setOrientation(LinearLayout.HORIZONTAL);
        llLayout.setBackgroundColor(Color.WHITE);
        llLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WheelView wv = new WheelView(activity);
        wv.setCanLoop(canLoop);
        wv.setTextSize(textSize);
        wv.setSelectedTextColor(textColorFocus);
        wv.setUnSelectedTextColor(textColorNormal);
        wv.setAdapter(new ArrayWheelAdapter<String>(dataList));
        // Starts on the entry chosen through setSelected, or on the first entry by default.
        wv.setCurrentItem(selectedIndex);
        wv.setDividerType(LineConfig.DividerType.FILL);
        wv.setLayoutParams(layoutParams);
        wv.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Stored so that onSubmit reports the last entry the user picked.
                selectedIndex = index;
                if (wheelListener != null) {
                    wheelListener.onWheelChanged(index, item);
                }
            }
        });
        llLayout.addView(wv);

        TextView tvUnit = new TextView(getContext());
        tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tvUnit.setText(R.string.cm);
        tvUnit.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        return llLayout;
    }

    public interface OnWheelListener {
        void onWheelChanged(int index, String item);
    }
}
