/*
 * Gives typed access to every view of the fragment_measure_record_detail layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree from the layout resource, may
 * attach it to a parent, and always ends in bind. bind searches the root for each required id in a
 * fixed order. It wraps the two chart containers in their own binding classes and creates an
 * instance only after every lookup has succeeded. If any view is absent, bind throws a
 * NullPointerException naming that view's resource, and no partial binding is ever returned. All
 * fields are final and set once, in the private constructor.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.weidget.BoldTextView;

/**
 * Implementing ViewBinding lets generic fragment or activity code reach the layout root through
 * getRoot without knowing this type. Instances come only from the static bind method, or from
 * inflate, which delegates to bind, because the constructor is private.
 */
public final class FragmentMeasureRecordDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout, so the root element of the layout
   * has to stay a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a raw view: bind finds the container by id and passes it to
   * LayoutEcgPpgBinding.bind, so the child views inside that container are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutEcgPpgBinding chartVMEDSParent;

  /**
   * Built the same way as chartVMEDSParent, but through LayoutVmedwEcgBinding.bind. Any view that
   * the nested layout requires and that is missing makes that nested bind fail before this binding
   * exists.
   */
  @NonNull
  public final LayoutVmedwEcgBinding chartVMEDWParent;

  /**
   * The line* fields are held only as plain View, so callers can change generic properties such as
   * visibility without casting. Code that needs a more specific type must cast, and it is
   * responsible for that cast matching the layout.
   */
  @NonNull
  public final View lineBloodPressure;

  @NonNull
  public final View lineBrv;

  @NonNull
  public final View lineFatigueIndex;

  @NonNull
  public final View lineHeartRate;

  @NonNull
  public final View linePressureIndex;

  @NonNull
  public final View lineSpo2;

  @NonNull
  public final View lineStepCount;

  @NonNull
  public final View lineTemp;

  /**
   * The ll* containers are typed as LinearLayout. If the layout changes one of these ids to
   * another ViewGroup type, the assignment inside bind throws a ClassCastException at runtime, not
   * the NullPointerException used for missing views.
   */
  @NonNull
  public final LinearLayout llBloodPressure;

  @NonNull
  public final LinearLayout llBrv;

  @NonNull
  public final LinearLayout llCalorie;

  @NonNull
  public final LinearLayout llFatigueIndex;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llPressureIndex;

  @NonNull
  public final LinearLayout llSpo2;

  @NonNull
  public final LinearLayout llStepCount;

  @NonNull
  public final LinearLayout llTemp;

  /**
   * Typed as the project's MyToolbar class, so the element with id toolbar in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final BoldTextView tvBloodPressureDiastolic;

  @NonNull
  public final BoldTextView tvBloodPressureSystolic;

  @NonNull
  public final BoldTextView tvBrv;

  @NonNull
  public final BoldTextView tvCalorie;

  @NonNull
  public final BoldTextView tvFatigueIndex;

  @NonNull
  public final BoldTextView tvHeartRate;

  /**
   * Unlike its neighbours, this is a plain TextView, not a BoldTextView.
   */
  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final BoldTextView tvPressureIndex;

  @NonNull
  public final BoldTextView tvSpo2;

  @NonNull
  public final BoldTextView tvStepCount;

  @NonNull
  public final BoldTextView tvTemp;

  /**
   * The five tvTempBottom views are numbered 1 to 5. The grouped tvTop* fields further down run 1
   * to 3 per group, so code that loops over a group must use that group's own count.
   */
  @NonNull
  public final TextView tvTempBottom1;

  @NonNull
  public final TextView tvTempBottom2;

  @NonNull
  public final TextView tvTempBottom3;

  @NonNull
  public final TextView tvTempBottom4;

  @NonNull
  public final TextView tvTempBottom5;

  /**
   * The tvTop* fields come in groups of three per metric: Brv, FatigueIndex, HeartRate,
   * PressureIndex and Spo2. Each group is looked up in the order 1, 2, 3.
   */
  @NonNull
  public final TextView tvTopBrv1;

  @NonNull
  public final TextView tvTopBrv2;

  @NonNull
  public final TextView tvTopBrv3;

  @NonNull
  public final TextView tvTopFatigueIndex1;

  @NonNull
  public final TextView tvTopFatigueIndex2;

  @NonNull
  public final TextView tvTopFatigueIndex3;

  @NonNull
  public final TextView tvTopHeartRate1;

  @NonNull
  public final TextView tvTopHeartRate2;

  @NonNull
  public final TextView tvTopHeartRate3;

  @NonNull
  public final TextView tvTopPressureIndex1;

  @NonNull
  public final TextView tvTopPressureIndex2;

  @NonNull
  public final TextView tvTopPressureIndex3;

  @NonNull
  public final TextView tvTopSpo21;

  @NonNull
  public final TextView tvTopSpo22;

  @NonNull
  public final TextView tvTopSpo23;

  /**
   * The viewLine* fields are plain View. Each group has an unnumbered base view plus numbered
   * ones: 1 to 4 for the two blood pressure groups and for Temp, 1 to 3 for Brv, FatigueIndex,
   * HeartRate, PressureIndex and Spo2.
   */
  @NonNull
  public final View viewLineBloodPressureDiastolic;

  @NonNull
  public final View viewLineBloodPressureDiastolic1;

  @NonNull
  public final View viewLineBloodPressureDiastolic2;

  @NonNull
  public final View viewLineBloodPressureDiastolic3;

  @NonNull
  public final View viewLineBloodPressureDiastolic4;

  @NonNull
  public final View viewLineBloodPressureSystolic;

  @NonNull
  public final View viewLineBloodPressureSystolic1;

  @NonNull
  public final View viewLineBloodPressureSystolic2;

  @NonNull
  public final View viewLineBloodPressureSystolic3;

  @NonNull
  public final View viewLineBloodPressureSystolic4;

  @NonNull
  public final View viewLineBrv;

  @NonNull
  public final View viewLineBrv1;

  @NonNull
  public final View viewLineBrv2;

  @NonNull
  public final View viewLineBrv3;

  @NonNull
  public final View viewLineFatigueIndex;

  @NonNull
  public final View viewLineFatigueIndex1;

  @NonNull
  public final View viewLineFatigueIndex2;

  @NonNull
  public final View viewLineFatigueIndex3;

  @NonNull
  public final View viewLineHeartRate;

  @NonNull
  public final View viewLineHeartRate1;

  @NonNull
  public final View viewLineHeartRate2;

  @NonNull
  public final View viewLineHeartRate3;

  @NonNull
  public final View viewLinePressureIndex;

  @NonNull
  public final View viewLinePressureIndex1;

  @NonNull
  public final View viewLinePressureIndex2;

  @NonNull
  public final View viewLinePressureIndex3;

  @NonNull
  public final View viewLineSpo2;

  @NonNull
  public final View viewLineSpo21;

  @NonNull
  public final View viewLineSpo22;

  @NonNull
  public final View viewLineSpo23;

  @NonNull
  public final View viewLineTemp;

  @NonNull
  public final View viewLineTemp1;

  @NonNull
  public final View viewLineTemp2;

  @NonNull
  public final View viewLineTemp3;

  @NonNull
  public final View viewLineTemp4;

  private FragmentMeasureRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEcgPpgBinding chartVMEDSParent, @NonNull LayoutVmedwEcgBinding chartVMEDWParent,
      @NonNull View lineBloodPressure, @NonNull View lineBrv, @NonNull View lineFatigueIndex,
      @NonNull View lineHeartRate, @NonNull View linePressureIndex, @NonNull View lineSpo2,
      @NonNull View lineStepCount, @NonNull View lineTemp, @NonNull LinearLayout llBloodPressure,
      @NonNull LinearLayout llBrv, @NonNull LinearLayout llCalorie,
      @NonNull LinearLayout llFatigueIndex, @NonNull LinearLayout llHeartRate,
      @NonNull LinearLayout llPressureIndex, @NonNull LinearLayout llSpo2,
      @NonNull LinearLayout llStepCount, @NonNull LinearLayout llTemp, @NonNull MyToolbar toolbar,
      @NonNull BoldTextView tvBloodPressureDiastolic, @NonNull BoldTextView tvBloodPressureSystolic,
      @NonNull BoldTextView tvBrv, @NonNull BoldTextView tvCalorie,
      @NonNull BoldTextView tvFatigueIndex, @NonNull BoldTextView tvHeartRate,
      @NonNull TextView tvMeasureTime, @NonNull BoldTextView tvPressureIndex,
      @NonNull BoldTextView tvSpo2, @NonNull BoldTextView tvStepCount,
      @NonNull BoldTextView tvTemp, @NonNull TextView tvTempBottom1,
      @NonNull TextView tvTempBottom2, @NonNull TextView tvTempBottom3,
      @NonNull TextView tvTempBottom4, @NonNull TextView tvTempBottom5,
      @NonNull TextView tvTopBrv1, @NonNull TextView tvTopBrv2, @NonNull TextView tvTopBrv3,
      @NonNull TextView tvTopFatigueIndex1, @NonNull TextView tvTopFatigueIndex2,
      @NonNull TextView tvTopFatigueIndex3, @NonNull TextView tvTopHeartRate1,
      @NonNull TextView tvTopHeartRate2, @NonNull TextView tvTopHeartRate3,
      @NonNull TextView tvTopPressureIndex1, @NonNull TextView tvTopPressureIndex2,
      @NonNull TextView tvTopPressureIndex3, @NonNull TextView tvTopSpo21,
      @NonNull TextView tvTopSpo22, @NonNull TextView tvTopSpo23,
      @NonNull View viewLineBloodPressureDiastolic, @NonNull View viewLineBloodPressureDiastolic1,
      @NonNull View viewLineBloodPressureDiastolic2, @NonNull View viewLineBloodPressureDiastolic3,
      @NonNull View viewLineBloodPressureDiastolic4, @NonNull View viewLineBloodPressureSystolic,
      @NonNull View viewLineBloodPressureSystolic1, @NonNull View viewLineBloodPressureSystolic2,
      @NonNull View viewLineBloodPressureSystolic3, @NonNull View viewLineBloodPressureSystolic4,
      @NonNull View viewLineBrv, @NonNull View viewLineBrv1, @NonNull View viewLineBrv2,
      @NonNull View viewLineBrv3, @NonNull View viewLineFatigueIndex,
      @NonNull View viewLineFatigueIndex1, @NonNull View viewLineFatigueIndex2,
      @NonNull View viewLineFatigueIndex3, @NonNull View viewLineHeartRate,
      @NonNull View viewLineHeartRate1, @NonNull View viewLineHeartRate2,
      @NonNull View viewLineHeartRate3, @NonNull View viewLinePressureIndex,
      @NonNull View viewLinePressureIndex1, @NonNull View viewLinePressureIndex2,
      @NonNull View viewLinePressureIndex3, @NonNull View viewLineSpo2,
      @NonNull View viewLineSpo21, @NonNull View viewLineSpo22, @NonNull View viewLineSpo23,
      @NonNull View viewLineTemp, @NonNull View viewLineTemp1, @NonNull View viewLineTemp2,
      @NonNull View viewLineTemp3, @NonNull View viewLineTemp4) {
    // Plain reference assignments with no checks. The views stay owned by the inflated hierarchy,
    // and this object only points into it.
    this.rootView = rootView;
    this.chartVMEDSParent = chartVMEDSParent;
    this.chartVMEDWParent = chartVMEDWParent;
    this.lineBloodPressure = lineBloodPressure;
    this.lineBrv = lineBrv;
    this.lineFatigueIndex = lineFatigueIndex;
    this.lineHeartRate = lineHeartRate;
    this.linePressureIndex = linePressureIndex;
    this.lineSpo2 = lineSpo2;
    this.lineStepCount = lineStepCount;
    this.lineTemp = lineTemp;
    this.llBloodPressure = llBloodPressure;
    this.llBrv = llBrv;
    this.llCalorie = llCalorie;
    this.llFatigueIndex = llFatigueIndex;
    this.llHeartRate = llHeartRate;
    this.llPressureIndex = llPressureIndex;
    this.llSpo2 = llSpo2;
    this.llStepCount = llStepCount;
    this.llTemp = llTemp;
    this.toolbar = toolbar;
    this.tvBloodPressureDiastolic = tvBloodPressureDiastolic;
    this.tvBloodPressureSystolic = tvBloodPressureSystolic;
    this.tvBrv = tvBrv;
    this.tvCalorie = tvCalorie;
    this.tvFatigueIndex = tvFatigueIndex;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPressureIndex = tvPressureIndex;
    this.tvSpo2 = tvSpo2;
    this.tvStepCount = tvStepCount;
    this.tvTemp = tvTemp;
    this.tvTempBottom1 = tvTempBottom1;
    this.tvTempBottom2 = tvTempBottom2;
    this.tvTempBottom3 = tvTempBottom3;
    this.tvTempBottom4 = tvTempBottom4;
    this.tvTempBottom5 = tvTempBottom5;
    this.tvTopBrv1 = tvTopBrv1;
    this.tvTopBrv2 = tvTopBrv2;
    this.tvTopBrv3 = tvTopBrv3;
    this.tvTopFatigueIndex1 = tvTopFatigueIndex1;
    this.tvTopFatigueIndex2 = tvTopFatigueIndex2;
    this.tvTopFatigueIndex3 = tvTopFatigueIndex3;
    this.tvTopHeartRate1 = tvTopHeartRate1;
    this.tvTopHeartRate2 = tvTopHeartRate2;
    this.tvTopHeartRate3 = tvTopHeartRate3;
    this.tvTopPressureIndex1 = tvTopPressureIndex1;
    this.tvTopPressureIndex2 = tvTopPressureIndex2;
    this.tvTopPressureIndex3 = tvTopPressureIndex3;
    this.tvTopSpo21 = tvTopSpo21;
    this.tvTopSpo22 = tvTopSpo22;
    this.tvTopSpo23 = tvTopSpo23;
    this.viewLineBloodPressureDiastolic = viewLineBloodPressureDiastolic;
    this.viewLineBloodPressureDiastolic1 = viewLineBloodPressureDiastolic1;
    this.viewLineBloodPressureDiastolic2 = viewLineBloodPressureDiastolic2;
    this.viewLineBloodPressureDiastolic3 = viewLineBloodPressureDiastolic3;
    this.viewLineBloodPressureDiastolic4 = viewLineBloodPressureDiastolic4;
    this.viewLineBloodPressureSystolic = viewLineBloodPressureSystolic;
    this.viewLineBloodPressureSystolic1 = viewLineBloodPressureSystolic1;
    this.viewLineBloodPressureSystolic2 = viewLineBloodPressureSystolic2;
    this.viewLineBloodPressureSystolic3 = viewLineBloodPressureSystolic3;
    this.viewLineBloodPressureSystolic4 = viewLineBloodPressureSystolic4;
    this.viewLineBrv = viewLineBrv;
    this.viewLineBrv1 = viewLineBrv1;
    this.viewLineBrv2 = viewLineBrv2;
    this.viewLineBrv3 = viewLineBrv3;
    this.viewLineFatigueIndex = viewLineFatigueIndex;
    this.viewLineFatigueIndex1 = viewLineFatigueIndex1;
    this.viewLineFatigueIndex2 = viewLineFatigueIndex2;
    this.viewLineFatigueIndex3 = viewLineFatigueIndex3;
    this.viewLineHeartRate = viewLineHeartRate;
    this.viewLineHeartRate1 = viewLineHeartRate1;
    this.viewLineHeartRate2 = viewLineHeartRate2;
    this.viewLineHeartRate3 = viewLineHeartRate3;
    this.viewLinePressureIndex = viewLinePressureIndex;
    this.viewLinePressureIndex1 = viewLinePressureIndex1;
    this.viewLinePressureIndex2 = viewLinePressureIndex2;
    this.viewLinePressureIndex3 = viewLinePressureIndex3;
    this.viewLineSpo2 = viewLineSpo2;
    this.viewLineSpo21 = viewLineSpo21;
    this.viewLineSpo22 = viewLineSpo22;
    this.viewLineSpo23 = viewLineSpo23;
    this.viewLineTemp = viewLineTemp;
    this.viewLineTemp1 = viewLineTemp1;
    this.viewLineTemp2 = viewLineTemp2;
    this.viewLineTemp3 = viewLineTemp3;
    this.viewLineTemp4 = viewLineTemp4;
  }

  /**
   * Returns the same object bind received as rootView, cast to LinearLayout, so callers can hand
   * it straight to a fragment or activity as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false. The
   * tree is built detached, and because no parent is passed, the inflater cannot create layout
   * params for the root from its layout_ attributes.
   */
  @NonNull
  public static FragmentMeasureRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, the addView call below is made on null and throws a NullPointerException.
   */
  @NonNull
  public static FragmentMeasureRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater, but attachToRoot is always false. This way the
    // inflater can use the parent to build the root's layout params while still returning the
    // layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_measure_record_detail, parent, false);
    // Attaching is done by hand after inflation, which has the same effect as letting the inflater
    // attach but keeps root pointing at the inflated layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing view can throw after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not just one produced by inflate
   * above. The root itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentMeasureRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names that view.
    int id;
    // The labeled block gives one exit for all failures. The success path returns from inside the
    // block, so the statements after it run only after a break, with id holding the identifier
    // that was not found.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. When several views are
      // missing, the exception names the earliest one in this sequence; for example, if both
      // line_brv and ll_calorie are absent, only line_brv is reported.
      id = R.id.chartVMEDSParent;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. That null is the only failure this block checks for.
      View chartVMEDSParent = ViewBindings.findChildViewById(rootView, id);
      if (chartVMEDSParent == null) {
        break missingId;
      }
      // The nested bind runs right away, so a failure inside the ECG/PPG chart layout surfaces
      // from that class before the remaining lookups here are tried.
      LayoutEcgPpgBinding binding_chartVMEDSParent = LayoutEcgPpgBinding.bind(chartVMEDSParent);

      id = R.id.chartVMEDWParent;
      View chartVMEDWParent = ViewBindings.findChildViewById(rootView, id);
      if (chartVMEDWParent == null) {
        break missingId;
      }
      // Same pattern for the second chart container. Its nested binding is kept, while the raw
      // container view itself is not stored in any field.
      LayoutVmedwEcgBinding binding_chartVMEDWParent = LayoutVmedwEcgBinding.bind(chartVMEDWParent);

      // From here on, each step reassigns id before searching, so at any break id already names
      // the view that was just found missing.
      id = R.id.line_blood_pressure;
      View lineBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodPressure == null) {
        break missingId;
      }

      id = R.id.line_brv;
      View lineBrv = ViewBindings.findChildViewById(rootView, id);
      if (lineBrv == null) {
        break missingId;
      }

      id = R.id.line_fatigue_index;
      View lineFatigueIndex = ViewBindings.findChildViewById(rootView, id);
      if (lineFatigueIndex == null) {
        break missingId;
      }

      id = R.id.line_heart_rate;
      View lineHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lineHeartRate == null) {
        break missingId;
      }

      id = R.id.line_pressure_index;
      View linePressureIndex = ViewBindings.findChildViewById(rootView, id);
      if (linePressureIndex == null) {
        break missingId;
      }

      id = R.id.line_spo2;
      View lineSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSpo2 == null) {
        break missingId;
      }

      id = R.id.line_step_count;
      View lineStepCount = ViewBindings.findChildViewById(rootView, id);
      if (lineStepCount == null) {
        break missingId;
      }

      id = R.id.line_temp;
      View lineTemp = ViewBindings.findChildViewById(rootView, id);
      if (lineTemp == null) {
        break missingId;
      }

      // The lookup call is generic and returns the type of the receiving variable. If the view
      // found under this id is not a LinearLayout, the implicit cast throws a ClassCastException,
      // which escapes the block rather than taking the break path.
      id = R.id.ll_blood_pressure;
      LinearLayout llBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressure == null) {
        break missingId;
      }

      id = R.id.ll_brv;
      LinearLayout llBrv = ViewBindings.findChildViewById(rootView, id);
      if (llBrv == null) {
        break missingId;
      }

      id = R.id.ll_calorie;
      LinearLayout llCalorie = ViewBindings.findChildViewById(rootView, id);
      if (llCalorie == null) {
        break missingId;
      }

      id = R.id.ll_fatigue_index;
      LinearLayout llFatigueIndex = ViewBindings.findChildViewById(rootView, id);
      if (llFatigueIndex == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_pressure_index;
      LinearLayout llPressureIndex = ViewBindings.findChildViewById(rootView, id);
      if (llPressureIndex == null) {
        break missingId;
      }

      id = R.id.ll_spo2;
      LinearLayout llSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (llSpo2 == null) {
        break missingId;
      }

      id = R.id.ll_step_count;
      LinearLayout llStepCount = ViewBindings.findChildViewById(rootView, id);
      if (llStepCount == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      // The cast for toolbar needs the layout element to be a MyToolbar. Any other class with this
      // id ends bind with a ClassCastException.
      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The value views are located the same way as the containers. The two blood pressure
      // readings have separate ids, so each must be present on its own.
      id = R.id.tv_blood_pressure_diastolic;
      BoldTextView tvBloodPressureDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_systolic;
      BoldTextView tvBloodPressureSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureSystolic == null) {
        break missingId;
      }

      id = R.id.tv_brv;
      BoldTextView tvBrv = ViewBindings.findChildViewById(rootView, id);
      if (tvBrv == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      BoldTextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_fatigue_index;
      BoldTextView tvFatigueIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigueIndex == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      BoldTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      // tvMeasureTime is looked up as a TextView, so a BoldTextView with this id would be accepted
      // only if it is a TextView subclass; the reverse swap in the other fields would not be.
      id = R.id.tv_measure_time;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_pressure_index;
      BoldTextView tvPressureIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureIndex == null) {
        break missingId;
      }

      id = R.id.tv_spo2;
      BoldTextView tvSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2 == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      BoldTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      BoldTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The five tvTempBottom views are required one by one; a layout with only four of them fails
      // here at tv_temp_bottom_5.
      id = R.id.tv_temp_bottom_1;
      TextView tvTempBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_bottom_2;
      TextView tvTempBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_bottom_3;
      TextView tvTempBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_bottom_4;
      TextView tvTempBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBottom4 == null) {
        break missingId;
      }

      id = R.id.tv_temp_bottom_5;
      TextView tvTempBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBottom5 == null) {
        break missingId;
      }

      // The tvTop* lookups go metric by metric and, within a metric, in the order 1, 2, 3,
      // matching the field order.
      id = R.id.tv_top_brv_1;
      TextView tvTopBrv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBrv1 == null) {
        break missingId;
      }

      id = R.id.tv_top_brv_2;
      TextView tvTopBrv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBrv2 == null) {
        break missingId;
      }

      id = R.id.tv_top_brv_3;
      TextView tvTopBrv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBrv3 == null) {
        break missingId;
      }

      id = R.id.tv_top_fatigue_index_1;
      TextView tvTopFatigueIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFatigueIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_top_fatigue_index_2;
      TextView tvTopFatigueIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFatigueIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_top_fatigue_index_3;
      TextView tvTopFatigueIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFatigueIndex3 == null) {
        break missingId;
      }

      id = R.id.tv_top_heart_rate_1;
      TextView tvTopHeartRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHeartRate1 == null) {
        break missingId;
      }

      id = R.id.tv_top_heart_rate_2;
      TextView tvTopHeartRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHeartRate2 == null) {
        break missingId;
      }

      id = R.id.tv_top_heart_rate_3;
      TextView tvTopHeartRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHeartRate3 == null) {
        break missingId;
      }

      id = R.id.tv_top_pressure_index_1;
      TextView tvTopPressureIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPressureIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_top_pressure_index_2;
      TextView tvTopPressureIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPressureIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_top_pressure_index_3;
      TextView tvTopPressureIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPressureIndex3 == null) {
        break missingId;
      }

      id = R.id.tv_top_spo2_1;
      TextView tvTopSpo21 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpo21 == null) {
        break missingId;
      }

      id = R.id.tv_top_spo2_2;
      TextView tvTopSpo22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpo22 == null) {
        break missingId;
      }

      id = R.id.tv_top_spo2_3;
      TextView tvTopSpo23 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpo23 == null) {
        break missingId;
      }

      // The viewLine* groups start here. Their results are held as plain View, so only presence is
      // checked and any view class is accepted.
      id = R.id.view_line_blood_pressure_diastolic;
      View viewLineBloodPressureDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureDiastolic == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_diastolic_1;
      View viewLineBloodPressureDiastolic1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureDiastolic1 == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_diastolic_2;
      View viewLineBloodPressureDiastolic2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureDiastolic2 == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_diastolic_3;
      View viewLineBloodPressureDiastolic3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureDiastolic3 == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_diastolic_4;
      View viewLineBloodPressureDiastolic4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureDiastolic4 == null) {
        break missingId;
      }

      // The systolic group mirrors the diastolic one: a base view plus numbers 1 to 4, each
      // required.
      id = R.id.view_line_blood_pressure_systolic;
      View viewLineBloodPressureSystolic = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureSystolic == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_systolic_1;
      View viewLineBloodPressureSystolic1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureSystolic1 == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_systolic_2;
      View viewLineBloodPressureSystolic2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureSystolic2 == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_systolic_3;
      View viewLineBloodPressureSystolic3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureSystolic3 == null) {
        break missingId;
      }

      id = R.id.view_line_blood_pressure_systolic_4;
      View viewLineBloodPressureSystolic4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBloodPressureSystolic4 == null) {
        break missingId;
      }

      // The Brv, FatigueIndex, HeartRate, PressureIndex and Spo2 groups each have a base view plus
      // three numbered views, one fewer than the blood pressure and Temp groups.
      id = R.id.view_line_brv;
      View viewLineBrv = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBrv == null) {
        break missingId;
      }

      id = R.id.view_line_brv_1;
      View viewLineBrv1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBrv1 == null) {
        break missingId;
      }

      id = R.id.view_line_brv_2;
      View viewLineBrv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBrv2 == null) {
        break missingId;
      }

      id = R.id.view_line_brv_3;
      View viewLineBrv3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBrv3 == null) {
        break missingId;
      }

      id = R.id.view_line_fatigue_index;
      View viewLineFatigueIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFatigueIndex == null) {
        break missingId;
      }

      id = R.id.view_line_fatigue_index_1;
      View viewLineFatigueIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFatigueIndex1 == null) {
        break missingId;
      }

      id = R.id.view_line_fatigue_index_2;
      View viewLineFatigueIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFatigueIndex2 == null) {
        break missingId;
      }

      id = R.id.view_line_fatigue_index_3;
      View viewLineFatigueIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFatigueIndex3 == null) {
        break missingId;
      }

      id = R.id.view_line_heart_rate;
      View viewLineHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeartRate == null) {
        break missingId;
      }

      id = R.id.view_line_heart_rate_1;
      View viewLineHeartRate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeartRate1 == null) {
        break missingId;
      }

      id = R.id.view_line_heart_rate_2;
      View viewLineHeartRate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeartRate2 == null) {
        break missingId;
      }

      id = R.id.view_line_heart_rate_3;
      View viewLineHeartRate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeartRate3 == null) {
        break missingId;
      }

      id = R.id.view_line_pressure_index;
      View viewLinePressureIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePressureIndex == null) {
        break missingId;
      }

      id = R.id.view_line_pressure_index_1;
      View viewLinePressureIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePressureIndex1 == null) {
        break missingId;
      }

      id = R.id.view_line_pressure_index_2;
      View viewLinePressureIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePressureIndex2 == null) {
        break missingId;
      }

      id = R.id.view_line_pressure_index_3;
      View viewLinePressureIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePressureIndex3 == null) {
        break missingId;
      }

      id = R.id.view_line_spo2;
      View viewLineSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpo2 == null) {
        break missingId;
      }

      id = R.id.view_line_spo2_1;
      View viewLineSpo21 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpo21 == null) {
        break missingId;
      }

      id = R.id.view_line_spo2_2;
      View viewLineSpo22 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpo22 == null) {
        break missingId;
      }

      id = R.id.view_line_spo2_3;
      View viewLineSpo23 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpo23 == null) {
        break missingId;
      }

      // The Temp group is the last to be looked up and, like the blood pressure groups, has four
      // numbered views.
      id = R.id.view_line_temp;
      View viewLineTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemp == null) {
        break missingId;
      }

      id = R.id.view_line_temp_1;
      View viewLineTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemp1 == null) {
        break missingId;
      }

      id = R.id.view_line_temp_2;
      View viewLineTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemp2 == null) {
        break missingId;
      }

      id = R.id.view_line_temp_3;
      View viewLineTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemp3 == null) {
        break missingId;
      }

      // The final lookup. If it succeeds, every local used below is non-null, which is the
      // precondition the constructor depends on.
      id = R.id.view_line_temp_4;
      View viewLineTemp4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemp4 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of the wrong type
      // is reported only once every required id has been found. Arguments must stay in the
      // constructor's positional order.
      return new FragmentMeasureRecordDetailBinding((LinearLayout) rootView, binding_chartVMEDSParent,
          binding_chartVMEDWParent, lineBloodPressure, lineBrv, lineFatigueIndex, lineHeartRate,
          linePressureIndex, lineSpo2, lineStepCount, lineTemp, llBloodPressure, llBrv, llCalorie,
          llFatigueIndex, llHeartRate, llPressureIndex, llSpo2, llStepCount, llTemp, toolbar,
          tvBloodPressureDiastolic, tvBloodPressureSystolic, tvBrv, tvCalorie, tvFatigueIndex,
          tvHeartRate, tvMeasureTime, tvPressureIndex, tvSpo2, tvStepCount, tvTemp, tvTempBottom1,
          tvTempBottom2, tvTempBottom3, tvTempBottom4, tvTempBottom5, tvTopBrv1, tvTopBrv2,
          tvTopBrv3, tvTopFatigueIndex1, tvTopFatigueIndex2, tvTopFatigueIndex3, tvTopHeartRate1,
          tvTopHeartRate2, tvTopHeartRate3, tvTopPressureIndex1, tvTopPressureIndex2,
          tvTopPressureIndex3, tvTopSpo21, tvTopSpo22, tvTopSpo23, viewLineBloodPressureDiastolic,
          viewLineBloodPressureDiastolic1, viewLineBloodPressureDiastolic2,
          viewLineBloodPressureDiastolic3, viewLineBloodPressureDiastolic4,
          viewLineBloodPressureSystolic, viewLineBloodPressureSystolic1,
          viewLineBloodPressureSystolic2, viewLineBloodPressureSystolic3,
          viewLineBloodPressureSystolic4, viewLineBrv, viewLineBrv1, viewLineBrv2, viewLineBrv3,
          viewLineFatigueIndex, viewLineFatigueIndex1, viewLineFatigueIndex2, viewLineFatigueIndex3,
          viewLineHeartRate, viewLineHeartRate1, viewLineHeartRate2, viewLineHeartRate3,
          viewLinePressureIndex, viewLinePressureIndex1, viewLinePressureIndex2,
          viewLinePressureIndex3, viewLineSpo2, viewLineSpo21, viewLineSpo22, viewLineSpo23,
          viewLineTemp, viewLineTemp1, viewLineTemp2, viewLineTemp3, viewLineTemp4);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, a missing tv_measure_time gives a message ending in id/tv_measure_time, which
    // is easier to search for than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a more specific type. Callers that want to recover
    // from a layout mismatch have to catch that exception type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
