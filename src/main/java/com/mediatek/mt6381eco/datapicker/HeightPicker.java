/*
 * Lets the user pick a height from a numeric wheel and a unit from a second wheel inside the
 * confirm dialog. The constructor builds the value strings, reads the units from resources and
 * styles the dialog. setSelected sets the starting value and unit, which makeCenterView reads when
 * it builds the wheels. Each wheel change updates the selection fields and is reported to the
 * wheel listener at once, and submit reports the final pair again before closing.
 */
package com.mediatek.mt6381eco.datapicker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.utils.DisplayUtil;
import com.mediatek.mt6381eco.utils.JavaTypeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeightPicker extends WheelPicker {

    private ArrayList<String> dataList = new ArrayList<>();
    private List<String> unitList;

    private OnItemPickListener onItemPickListener;

    private int selectedIndex = 0;
    private int selectedValue = 0;
    private String selectedUnitValue = "";

    private OnWheelListener wheelListener;

    public HeightPicker(Activity activity, int heightStart, int heightEnd) {
        super(activity);

        unitList = Arrays.asList(activity.getResources().getStringArray(R.array.height_units));
        // The range is inclusive: heightStart 100 and heightEnd 250 give 151 entries, "100"
        // through "250".
        for (int i = heightStart; i <= heightEnd; i++) {
            dataList.add("" + i);
        }

        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setWidth(getScreenWidthPixels());
        setWeightEnable(true);
        setSelectedTextColor(0xFF2E94AD);
        setTextSize(20);
        setSubmitText(R.string.done);
        setCancelText(R.string.cancel);
        setSubmitTextColor(0xFF2E94AD);
        setCancelTextColor(0xFF2E94AD);
        // Dims the content behind the dialog by half.
        getWindow().setDimAmount(0.5f);
    }

    /**
     * Takes effect only if called before the center view is built, because the wheels read these
     * fields when they are created.
     */
    public void setSelected(int selectedValue, String selectedUnitValue) {
        this.selectedValue = selectedValue;
        this.selectedUnitValue = selectedUnitValue;
    }

    public void setOnWheelListener(OnWheelListener wheelListener) {
        this.wheelListener = wheelListener;
    }

    @Override
    protected void onSubmit() {
        // Reports and dismisses only when a wheel listener is set; otherwise the submit button
        // leaves the dialog open.
        if (wheelListener != null) {
            wheelListener.onWheelChanged(selectedValue, selectedUnitValue);
            dismiss();
        }
    }

    @Override
    protected View makeCenterView() {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setGravity(Gravity.CENTER);

        // The value is matched as text. If it is not in the list, indexOf returns -1 and
        // createWheelView shows the first entry, while selectedValue keeps its value until the
        // user scrolls.
        WheelView wv_left = createWheelView(dataList, dataList.indexOf("" + selectedValue));
        wv_left.setOnItemPickListener((OnItemPickListener<String>) (index, item) -> {
            // The value is parsed back from the item text, which the constructor always builds as
            // a decimal integer.
            selectedValue = JavaTypeUtil.stringToInt(item);
            if (wheelListener != null) {
                this.wheelListener.onWheelChanged(selectedValue, selectedUnitValue);
            }
        });
        linearLayout.addView(wv_left);

        View divider = new View(activity);
        // A blank spacer, DisplayUtil.dp2px(10) wide and 1 pixel tall, separates the two wheels.
        divider.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dp2px(10), 1));
        linearLayout.addView(divider);

        WheelView wv_right = createWheelView(unitList, unitList.indexOf(selectedUnitValue));
        wv_right.setOnItemPickListener((OnItemPickListener<String>) (index, item) -> {
            selectedUnitValue = item;
            if (wheelListener != null) {
                this.wheelListener.onWheelChanged(selectedValue, selectedUnitValue);
            }
        });
        linearLayout.addView(wv_right);
        return linearLayout;
    }

    private WheelView createWheelView(List<String> dataList, int selectedIndex) {
        WheelView wv = new WheelView(activity);

        // A negative index, meaning the item was not found, falls back to the first row.
        int selected = selectedIndex < 0 ? 0 : selectedIndex;

        wv.setCanLoop(canLoop);
        wv.setTextSize(textSize);
        wv.setSelectedTextColor(textColorFocus);
        wv.setUnSelectedTextColor(textColorNormal);
        wv.setAdapter(new ArrayWheelAdapter<>(dataList));
        wv.setCurrentItem(selected);
        wv.setDividerType(LineConfig.DividerType.FILL);

        wv.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dp2px(80),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return wv;
    }

    public interface OnWheelListener {
        void onWheelChanged(int selectedValue, String selectedUnitValue);
    }
}
