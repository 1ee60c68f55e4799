/*
 * Binds the activity_measure_result layout, rooted in a ScrollView, to a holder with 39 public
 * final view fields. These cover seven MeasureResultBar views, one BpCategoryChart, a
 * RecyclerView, and assorted TextView and LinearLayout views. inflate creates the tree and passes
 * its root to bind. bind looks up every view by id in a fixed order and builds the holder only
 * once all 39 are found; otherwise it throws a NullPointerException naming the first id it could
 * not find. Because the constructor is private and every field is final, every field of a holder
 * is non-null and none can be replaced.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.view.BpCategoryChart;
import com.mediatek.mt6381eco.biz.measure.view.MeasureResultBar;

public final class ActivityMeasureResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which meets the ViewBinding interface with the
   * narrower ScrollView return type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field name is its layout id in camel case, e.g. bar_heart_rate_risk becomes
   * barHeartRateRisk. Ids already in camel case, such as llBrvTitle, keep their form.
   */
  @NonNull
  public final MeasureResultBar barBrv;

  @NonNull
  public final MeasureResultBar barFatigue;

  @NonNull
  public final MeasureResultBar barHeartRateRisk;

  @NonNull
  public final MeasureResultBar barHr;

  @NonNull
  public final MeasureResultBar barPressure;

  @NonNull
  public final MeasureResultBar barSpo2;

  @NonNull
  public final MeasureResultBar barTemperature;

  @NonNull
  public final LinearLayout calibrate;

  /**
   * Typed as BpCategoryChart, so the layout must declare that class under chart_bp_category. A
   * view of another class with that id fails the typed lookup in bind.
   */
  @NonNull
  public final BpCategoryChart chartBpCategory;

  @NonNull
  public final LinearLayout llBrvTitle;

  @NonNull
  public final LinearLayout llFatigueTitle;

  @NonNull
  public final LinearLayout llPressureTitle;

  @NonNull
  public final LinearLayout llSpoTitle;

  @NonNull
  public final LinearLayout mealAdviceLayout;

  @NonNull
  public final TextView mealsData1;

  @NonNull
  public final TextView mealsData2;

  @NonNull
  public final TextView mealsData3;

  @NonNull
  public final LinearLayout mealsDataLayout;

  @NonNull
  public final TextView mealsDataSubtitle;

  @NonNull
  public final LinearLayout mealsDetailLayout;

  @NonNull
  public final TextView mealsDetailSubtitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBpDiastolic;

  @NonNull
  public final TextView txtBpSystolic;

  @NonNull
  public final TextView txtBrv;

  @NonNull
  public final TextView txtCalibrate;

  @NonNull
  public final TextView txtFatigue;

  @NonNull
  public final TextView txtHeartRate;

  @NonNull
  public final TextView txtHeartRateRisk;

  @NonNull
  public final TextView txtMeasureResultInfo;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView txtScreeningPurchaseHint;

  @NonNull
  public final TextView txtSpo2;

  @NonNull
  public final TextView txtTemperature;

  /**
   * viewBp, viewHrSpo2 and viewHrv are TextView fields despite the view prefix, while
   * viewScreening and viewScreeningPurchase are LinearLayout. Code that reads them must use these
   * types.
   */
  @NonNull
  public final TextView viewBp;

  @NonNull
  public final TextView viewHrSpo2;

  @NonNull
  public final TextView viewHrv;

  @NonNull
  public final LinearLayout viewScreening;

  @NonNull
  public final LinearLayout viewScreeningPurchase;

  /**
   * Takes the root plus the 39 views in the same alphabetical order bind finds them. Adding a view
   * means adding a parameter, a field, an assignment and a lookup, all kept in step.
   */
  private ActivityMeasureResultBinding(@NonNull ScrollView rootView, @NonNull MeasureResultBar barBrv,
      @NonNull MeasureResultBar barFatigue, @NonNull MeasureResultBar barHeartRateRisk,
      @NonNull MeasureResultBar barHr, @NonNull MeasureResultBar barPressure,
      @NonNull MeasureResultBar barSpo2, @NonNull MeasureResultBar barTemperature,
      @NonNull LinearLayout calibrate, @NonNull BpCategoryChart chartBpCategory,
      @NonNull LinearLayout llBrvTitle, @NonNull LinearLayout llFatigueTitle,
      @NonNull LinearLayout llPressureTitle, @NonNull LinearLayout llSpoTitle,
      @NonNull LinearLayout mealAdviceLayout, @NonNull TextView mealsData1,
      @NonNull TextView mealsData2, @NonNull TextView mealsData3,
      @NonNull LinearLayout mealsDataLayout, @NonNull TextView mealsDataSubtitle,
      @NonNull LinearLayout mealsDetailLayout, @NonNull TextView mealsDetailSubtitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBpDiastolic,
      @NonNull TextView txtBpSystolic, @NonNull TextView txtBrv, @NonNull TextView txtCalibrate,
      @NonNull TextView txtFatigue, @NonNull TextView txtHeartRate,
      @NonNull TextView txtHeartRateRisk, @NonNull TextView txtMeasureResultInfo,
      @NonNull TextView txtPressure, @NonNull TextView txtScreeningPurchaseHint,
      @NonNull TextView txtSpo2, @NonNull TextView txtTemperature, @NonNull TextView viewBp,
      @NonNull TextView viewHrSpo2, @NonNull TextView viewHrv,
      @NonNull LinearLayout viewScreening, @NonNull LinearLayout viewScreeningPurchase) {
    // Plain assignments only: every argument was null-checked in bind, so no checks are repeated
    // here.
    this.rootView = rootView;
    this.barBrv = barBrv;
    this.barFatigue = barFatigue;
    this.barHeartRateRisk = barHeartRateRisk;
    this.barHr = barHr;
    this.barPressure = barPressure;
    this.barSpo2 = barSpo2;
    this.barTemperature = barTemperature;
    this.calibrate = calibrate;
    this.chartBpCategory = chartBpCategory;
    this.llBrvTitle = llBrvTitle;
    this.llFatigueTitle = llFatigueTitle;
    this.llPressureTitle = llPressureTitle;
    this.llSpoTitle = llSpoTitle;
    this.mealAdviceLayout = mealAdviceLayout;
    this.mealsData1 = mealsData1;
    this.mealsData2 = mealsData2;
    this.mealsData3 = mealsData3;
    this.mealsDataLayout = mealsDataLayout;
    this.mealsDataSubtitle = mealsDataSubtitle;
    this.mealsDetailLayout = mealsDetailLayout;
    this.mealsDetailSubtitle = mealsDetailSubtitle;
    this.recyclerView = recyclerView;
    this.txtBpDiastolic = txtBpDiastolic;
    this.txtBpSystolic = txtBpSystolic;
    this.txtBrv = txtBrv;
    this.txtCalibrate = txtCalibrate;
    this.txtFatigue = txtFatigue;
    this.txtHeartRate = txtHeartRate;
    this.txtHeartRateRisk = txtHeartRateRisk;
    this.txtMeasureResultInfo = txtMeasureResultInfo;
    this.txtPressure = txtPressure;
    this.txtScreeningPurchaseHint = txtScreeningPurchaseHint;
    this.txtSpo2 = txtSpo2;
    this.txtTemperature = txtTemperature;
    this.viewBp = viewBp;
    this.viewHrSpo2 = viewHrSpo2;
    this.viewHrv = viewHrv;
    this.viewScreening = viewScreening;
    this.viewScreeningPurchase = viewScreeningPurchase;
  }

  /**
   * Returns the same ScrollView on every call. Every bound field lies somewhere below it, so this
   * is the view to place on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Standalone form: with no parent, the inflater has no container from which to derive layout
   * params for the root.
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. bind
   * runs after attaching, so a missing view throws with the root already added to parent.
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own ScrollView root
    // instead of the parent, as bind and its cast require.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, as long as its root is a ScrollView and it contains
   * every required id below that root.
   */
  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The labeled block works as a forward jump. Each null result breaks out with id still set to
    // the failed lookup. Success leaves only through the return at the block's end, so the code
    // after the block runs only on failure.
    missingId: {
      // Lookups follow the alphabetical order of the id names, and only the first missing view is
      // reported. For example, with txt_spo2 and view_hrv both absent, the message names txt_spo2,
      // and view_hrv surfaces only after that is fixed.
      id = R.id.bar_brv;
      MeasureResultBar barBrv = ViewBindings.findChildViewById(rootView, id);
      if (barBrv == null) {
        break missingId;
      }

      id = R.id.bar_fatigue;
      MeasureResultBar barFatigue = ViewBindings.findChildViewById(rootView, id);
      if (barFatigue == null) {
        break missingId;
      }

      id = R.id.bar_heart_rate_risk;
      MeasureResultBar barHeartRateRisk = ViewBindings.findChildViewById(rootView, id);
      if (barHeartRateRisk == null) {
        break missingId;
      }

      id = R.id.bar_hr;
      MeasureResultBar barHr = ViewBindings.findChildViewById(rootView, id);
      if (barHr == null) {
        break missingId;
      }

      id = R.id.bar_pressure;
      MeasureResultBar barPressure = ViewBindings.findChildViewById(rootView, id);
      if (barPressure == null) {
        break missingId;
      }

      id = R.id.bar_spo2;
      MeasureResultBar barSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (barSpo2 == null) {
        break missingId;
      }

      id = R.id.bar_temperature;
      MeasureResultBar barTemperature = ViewBindings.findChildViewById(rootView, id);
      if (barTemperature == null) {
        break missingId;
      }

      id = R.id.calibrate;
      LinearLayout calibrate = ViewBindings.findChildViewById(rootView, id);
      if (calibrate == null) {
        break missingId;
      }

      // A view with this id but of another class fails the implicit cast to BpCategoryChart with a
      // ClassCastException instead of the missing-view message. The same holds for every typed
      // lookup here.
      id = R.id.chart_bp_category;
      BpCategoryChart chartBpCategory = ViewBindings.findChildViewById(rootView, id);
      if (chartBpCategory == null) {
        break missingId;
      }

      // These four ids are camelCase in the layout, so R.id and the field names use them
      // unchanged.
      id = R.id.llBrvTitle;
      LinearLayout llBrvTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBrvTitle == null) {
        break missingId;
      }

      id = R.id.llFatigueTitle;
      LinearLayout llFatigueTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFatigueTitle == null) {
        break missingId;
      }

      id = R.id.llPressureTitle;
      LinearLayout llPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPressureTitle == null) {
        break missingId;
      }

      id = R.id.llSpoTitle;
      LinearLayout llSpoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSpoTitle == null) {
        break missingId;
      }

      id = R.id.meal_advice_layout;
      LinearLayout mealAdviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealAdviceLayout == null) {
        break missingId;
      }

      id = R.id.meals_data1;
      TextView mealsData1 = ViewBindings.findChildViewById(rootView, id);
      if (mealsData1 == null) {
        break missingId;
      }

      id = R.id.meals_data2;
      TextView mealsData2 = ViewBindings.findChildViewById(rootView, id);
      if (mealsData2 == null) {
        break missingId;
      }

      id = R.id.meals_data3;
      TextView mealsData3 = ViewBindings.findChildViewById(rootView, id);
      if (mealsData3 == null) {
        break missingId;
      }

      id = R.id.meals_data_layout;
      LinearLayout mealsDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealsDataLayout == null) {
        break missingId;
      }

      id = R.id.meals_data_subtitle;
      TextView mealsDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mealsDataSubtitle == null) {
        break missingId;
      }

      id = R.id.meals_detail_layout;
      LinearLayout mealsDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealsDetailLayout == null) {
        break missingId;
      }

      id = R.id.meals_detail_subtitle;
      TextView mealsDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mealsDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_bp_diastolic;
      TextView txtBpDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (txtBpDiastolic == null) {
        break missingId;
      }

      id = R.id.txt_bp_systolic;
      TextView txtBpSystolic = ViewBindings.findChildViewById(rootView, id);
      if (txtBpSystolic == null) {
        break missingId;
      }

      id = R.id.txt_brv;
      TextView txtBrv = ViewBindings.findChildViewById(rootView, id);
      if (txtBrv == null) {
        break missingId;
      }

      id = R.id.txt_calibrate;
      TextView txtCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrate == null) {
        break missingId;
      }

      id = R.id.txt_fatigue;
      TextView txtFatigue = ViewBindings.findChildViewById(rootView, id);
      if (txtFatigue == null) {
        break missingId;
      }

      id = R.id.txt_heart_rate;
      TextView txtHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (txtHeartRate == null) {
        break missingId;
      }

      id = R.id.txt_heart_rate_risk;
      TextView txtHeartRateRisk = ViewBindings.findChildViewById(rootView, id);
      if (txtHeartRateRisk == null) {
        break missingId;
      }

      id = R.id.txt_measure_result_info;
      TextView txtMeasureResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMeasureResultInfo == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_screening_purchase_hint;
      TextView txtScreeningPurchaseHint = ViewBindings.findChildViewById(rootView, id);
      if (txtScreeningPurchaseHint == null) {
        break missingId;
      }

      id = R.id.txt_spo2;
      TextView txtSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpo2 == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.view_bp;
      TextView viewBp = ViewBindings.findChildViewById(rootView, id);
      if (viewBp == null) {
        break missingId;
      }

      id = R.id.view_hr_spo2;
      TextView viewHrSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHrSpo2 == null) {
        break missingId;
      }

      id = R.id.view_hrv;
      TextView viewHrv = ViewBindings.findChildViewById(rootView, id);
      if (viewHrv == null) {
        break missingId;
      }

      id = R.id.view_screening;
      LinearLayout viewScreening = ViewBindings.findChildViewById(rootView, id);
      if (viewScreening == null) {
        break missingId;
      }

      id = R.id.view_screening_purchase;
      LinearLayout viewScreeningPurchase = ViewBindings.findChildViewById(rootView, id);
      if (viewScreeningPurchase == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned non-null views. The argument order must match
      // the constructor exactly: many neighbours share a type, so a swap would still compile.
      return new ActivityMeasureResultBinding((ScrollView) rootView, barBrv, barFatigue,
          barHeartRateRisk, barHr, barPressure, barSpo2, barTemperature, calibrate, chartBpCategory,
          llBrvTitle, llFatigueTitle, llPressureTitle, llSpoTitle, mealAdviceLayout, mealsData1,
          mealsData2, mealsData3, mealsDataLayout, mealsDataSubtitle, mealsDetailLayout,
          mealsDetailSubtitle, recyclerView, txtBpDiastolic, txtBpSystolic, txtBrv, txtCalibrate,
          txtFatigue, txtHeartRate, txtHeartRateRisk, txtMeasureResultInfo, txtPressure,
          txtScreeningPurchaseHint, txtSpo2, txtTemperature, viewBp, viewHrSpo2, viewHrv,
          viewScreening, viewScreeningPurchase);
    }
    // Reached only through break, so id is the lookup that failed. getResourceName turns it into
    // package:id/entry text, for example ending in id/txt_spo2.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a layout lacking any of the 39 ids
    // cannot be bound with this class at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
