/*
 * Binds the views of the measurement result screen into fields of a MeasureResultActivity, wires
 * two click handlers, and later undoes both. A constructor looks up each view by resource id under
 * a root view, casting it where a class is given, and stores it in the activity's field. Clicks on
 * the calibrate and screening-purchase hint views are forwarded to the activity through debounced
 * listeners. unbind may be called at most once after construction: it nulls every field it set,
 * detaches both listeners and drops the target.
 */
package com.mediatek.mt6381eco.biz.measure.result;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.view.BpCategoryChart;
import com.mediatek.mt6381eco.biz.measure.view.MeasureResultBar;

public class MeasureResultActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private MeasureResultActivity target;

    /**
     * Kept only so unbind can remove the click listeners it attached; the activity has no fields
     * for these two views.
     */
    private View txtCalibrateView;
    private View txtScreeningPurchaseHintView;

    /**
     * Uses the window's decor view as the root, so every id must be reachable anywhere in the
     * activity's window; the content view must be set first or the lookups fail.
     */
    public MeasureResultActivity_ViewBinding(MeasureResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeasureResultActivity_ViewBinding(final MeasureResultActivity target, View view) {
        this.target = target;

        // Each required lookup throws if the id is absent under the root or, in the typed form, if
        // the view is not of the given class; the quoted text names the field in that error
        // message.
        target.mTxtHeartRate = Utils.findRequiredViewAsType(view, R.id.txt_heart_rate, "field 'mTxtHeartRate'", TextView.class);
        target.mTxtBpSystolic = Utils.findRequiredViewAsType(view, R.id.txt_bp_systolic, "field 'mTxtBpSystolic'", TextView.class);
        target.mTxtBpDiastolic = Utils.findRequiredViewAsType(view, R.id.txt_bp_diastolic, "field 'mTxtBpDiastolic'", TextView.class);
        target.mTxtSpo2 = Utils.findRequiredViewAsType(view, R.id.txt_spo2, "field 'mTxtSpo2'", TextView.class);
        target.mTxtBrv = Utils.findRequiredViewAsType(view, R.id.txt_brv, "field 'mTxtBrv'", TextView.class);
        target.mTxtTemp = Utils.findRequiredViewAsType(view, R.id.txt_temperature, "field 'mTxtTemp'", TextView.class);
        target.mTxtFatigue = Utils.findRequiredViewAsType(view, R.id.txt_fatigue, "field 'mTxtFatigue'", TextView.class);
        target.mTxtPressure = Utils.findRequiredViewAsType(view, R.id.txt_pressure, "field 'mTxtPressure'", TextView.class);
        target.mTxtHeartRateRisk = Utils.findRequiredViewAsType(view, R.id.txt_heart_rate_risk, "field 'mTxtHeartRateRisk'", TextView.class);
        target.mTxtMeasureResultInfo = Utils.findRequiredViewAsType(view, R.id.txt_measure_result_info, "field 'mTxtMeasureResultInfo'", TextView.class);
        target.mChartBpCategory = Utils.findRequiredViewAsType(view, R.id.chart_bp_category, "field 'mChartBpCategory'", BpCategoryChart.class);
        target.mBarHr = Utils.findRequiredViewAsType(view, R.id.bar_hr, "field 'mBarHr'", MeasureResultBar.class);
        target.mBarSpo2 = Utils.findRequiredViewAsType(view, R.id.bar_spo2, "field 'mBarSpo2'", MeasureResultBar.class);
        target.mBarBrv = Utils.findRequiredViewAsType(view, R.id.bar_brv, "field 'mBarBrv'", MeasureResultBar.class);
        target.mTemperature = Utils.findRequiredViewAsType(view, R.id.bar_temperature, "field 'mTemperature'", MeasureResultBar.class);
        target.mBarFatigue = Utils.findRequiredViewAsType(view, R.id.bar_fatigue, "field 'mBarFatigue'", MeasureResultBar.class);
        target.mBarPressure = Utils.findRequiredViewAsType(view, R.id.bar_pressure, "field 'mBarPressure'", MeasureResultBar.class);
        target.mBarHrRisk = Utils.findRequiredViewAsType(view, R.id.bar_heart_rate_risk, "field 'mBarHrRisk'", MeasureResultBar.class);
        target.mViewScreeningPurchase = Utils.findRequiredViewAsType(view, R.id.view_screening_purchase, "field 'mViewScreeningPurchase'", LinearLayout.class);
        target.mViewScreening = Utils.findRequiredViewAsType(view, R.id.view_screening, "field 'mViewScreening'", LinearLayout.class);
        target.calibrate = Utils.findRequiredViewAsType(view, R.id.calibrate, "field 'calibrate'", LinearLayout.class);
        target.llSpoTitle = Utils.findRequiredViewAsType(view, R.id.llSpoTitle, "field 'llSpoTitle'", LinearLayout.class);
        target.llBrvTitle = Utils.findRequiredViewAsType(view, R.id.llBrvTitle, "field 'llBrvTitle'", LinearLayout.class);
        // These three are stored as plain View without a cast, so any view type matches their ids.
        target.view_hrv = Utils.findRequiredView(view, R.id.view_hrv, "field 'view_hrv'");
        target.llFatigueTitle = Utils.findRequiredView(view, R.id.llFatigueTitle, "field 'llFatigueTitle'");
        target.llPressureTitle = Utils.findRequiredView(view, R.id.llPressureTitle, "field 'llPressureTitle'");
        target.meals_data1 = Utils.findRequiredViewAsType(view, R.id.meals_data1, "field 'meals_data1'", TextView.class);
        target.meals_data2 = Utils.findRequiredViewAsType(view, R.id.meals_data2, "field 'meals_data2'", TextView.class);
        target.view_hr_spo2 = Utils.findRequiredViewAsType(view, R.id.view_hr_spo2, "field 'view_hr_spo2'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // Looked up only for its click; the quoted method name appears in the error if the id is
        // missing.
        txtCalibrateView = Utils.findRequiredView(view, R.id.txt_calibrate, "method 'onClickCalibrate'");
        // The debouncing listener ignores further clicks until a runnable posted to the main
        // thread re-enables clicking, so a rapid double tap runs the handler once.
        txtCalibrateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, passed through unchanged.
                target.onClickCalibrate(p0);
            }
        });

        txtScreeningPurchaseHintView = Utils.findRequiredView(view, R.id.txt_screening_purchase_hint, "method 'onClickScreeningPurchase'");
        txtScreeningPurchaseHintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScreeningPurchase(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeasureResultActivity target = this.target;
        // A second unbind fails here instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referencing the activity.
        this.target = null;

        // Nulls each bound field so the activity stops referencing the bound views.
        target.mTxtHeartRate = null;
        target.mTxtBpSystolic = null;
        target.mTxtBpDiastolic = null;
        target.mTxtSpo2 = null;
        target.mTxtBrv = null;
        target.mTxtTemp = null;
        target.mTxtFatigue = null;
        target.mTxtPressure = null;
        target.mTxtHeartRateRisk = null;
        target.mTxtMeasureResultInfo = null;
        target.mChartBpCategory = null;
        target.mBarHr = null;
        target.mBarSpo2 = null;
        target.mBarBrv = null;
        target.mTemperature = null;
        target.mBarFatigue = null;
        target.mBarPressure = null;
        target.mBarHrRisk = null;
        target.mViewScreeningPurchase = null;
        target.mViewScreening = null;
        target.calibrate = null;
        target.llSpoTitle = null;
        target.llBrvTitle = null;
        target.view_hrv = null;
        target.llFatigueTitle = null;
        target.llPressureTitle = null;
        target.meals_data1 = null;
        target.meals_data2 = null;
        target.view_hr_spo2 = null;
        target.recyclerView = null;

        // Listeners are removed before the references are dropped; each listener captures target,
        // so leaving them attached would keep the activity reachable from the views.
        txtCalibrateView.setOnClickListener(null);
        txtCalibrateView = null;
        txtScreeningPurchaseHintView.setOnClickListener(null);
        txtScreeningPurchaseHintView = null;
    }
}
