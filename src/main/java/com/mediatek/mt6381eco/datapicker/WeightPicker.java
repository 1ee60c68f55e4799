/*
 * Shows a bottom dialog with two side-by-side wheels: integers from a minimum to a maximum
 * inclusive, and units read from the weight_units string array. setSelected stores a value and a
 * unit string, and makeCenterView turns them into starting positions by looking each up in its
 * list. Each wheel's pick callback updates its half of the shared selection and reports the full
 * pair to the listener. onSubmit reports the pair once more and closes the dialog.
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

public class WeightPicker extends WheelPicker {

    private OnWheelListener wheelListener;
    private ArrayList<String> dataList = new ArrayList<>();
    private List<String> unitList;
    private int selectedValue = 0;
    private String selectedUnitValue = "";

    public WeightPicker(final Activity activity, int minValue, int maxValue) {
        super(activity);
        // Builds one string per integer, both ends included; e.g. 30 to 32 gives "30", "31", "32".
        // If minValue exceeds maxValue, the list stays empty.
        while (minValue <= maxValue) {
            dataList.add(minValue + "");
            minValue++;
        }
        unitList = Arrays.asList(activity.getResources().getStringArray(R.array.weight_units));

        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        setWidth(getScreenWidthPixels());
        setWeightEnable(true);
        setSelectedTextColor(0xff2e94ad);

        setTextSize(20);
        setSubmitText(R.string.done);
        setCancelText(R.string.cancel);

        setSubmitTextColor(0xff2e94ad);
        setCancelTextColor(0xff2e94ad);

        getWindow().setDimAmount(.5f);
    }

    public void setSelected(int selectedData, String selectedUnitData) {
        // Stores values, not indexes; they are looked up as positions only when the centre view is
        // built, so call this first.
        selectedValue = selectedData;
        selectedUnitValue = selectedUnitData;
    }

    public void setOnWheelListener(OnWheelListener wheelListener) {
        this.wheelListener = wheelListener;
    }

    @Override
    protected void onSubmit() {
        if (wheelListener != null) {
            wheelListener.onWheelChanged(selectedValue, selectedUnitValue);
            dismiss();
        }
    }

    private WheelView createWheelView(List<String> dataList, int selectedValue) {
        int selIndex = selectedValue;
        // indexOf returns -1 for a value or unit absent from the list, so in that case the wheel
        // starts at the first item.
        if (selectedValue < 0) {
            selIndex = 0;
        }
        WheelView wv = new WheelView(activity);
        wv.setCanLoop(canLoop);
        wv.setTextSize(textSize);
        wv.setSelectedTextColor(textColorFocus);
        wv.setUnSelectedTextColor(textColorNormal);
        wv.setAdapter(new ArrayWheelAdapter<String>(dataList));
        wv.setCurrentItem(selIndex);
        wv.setDividerType(LineConfig.DividerType.FILL);
        // A fixed 80dp width gives both wheels the same size.
        wv.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dp2px(80), ViewGroup.LayoutParams.WRAP_CONTENT));
        return wv;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout llLayout = new LinearLayout(activity);
        llLayout.setOrientation(LinearLayout.HORIZONTAL);
        llLayout.setBackgroundColor(Color.WHITE);
        llLayout.setGravity(Gravity.CENTER);

        // Converting the int to a string matches the entries built in the constructor; with a
        // minimum of 30 and a selected value of 70, "70" is found at index 40.
        WheelView wv = createWheelView(dataList, dataList.indexOf(selectedValue + ""));
        wv.setOnItemPickListener((OnItemPickListener<String>) (index, item) -> {
            // Parses the picked label back into the integer it was built from.
            selectedValue = JavaTypeUtil.stringToInt(item);
            if (wheelListener != null) {
                wheelListener.onWheelChanged(selectedValue, selectedUnitValue);
            }
        });
        llLayout.addView(wv);

        View line = new View(activity);
        // An empty 10dp spacer between the two wheels.
        line.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dp2px(10), 1));
        llLayout.addView(line);

        WheelView wv2 = createWheelView(unitList, unitList.indexOf(selectedUnitValue));
        wv2.setOnItemPickListener((OnItemPickListener<String>) (index, item) -> {
            selectedUnitValue = item;
            if (wheelListener != null) {
                wheelListener.onWheelChanged(selectedValue, selectedUnitValue);
            }
        });
        llLayout.addView(wv2);

        return llLayout;
    }

    public interface OnWheelListener {
        void onWheelChanged(int value, String unit);
    }
}
