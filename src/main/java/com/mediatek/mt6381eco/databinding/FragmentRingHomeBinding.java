/*
 * Gives typed access to the views of the fragment_ring_home layout under a LinearLayout root:
 * ConstraintLayout groups, BoldTextView and TextView labels, ImageViews, a LinearLayout row, a
 * ProgressBar, a SmartRefreshLayout and a MyToolbar. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up each field's view by id in declaration order and throws a
 * NullPointerException naming the first id not found. bind calls the private constructor only when
 * all lookups succeed, so each public field is assigned once and is never null. The layout file
 * and this class must agree on ids, view types and the root type.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.weidget.BoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRingHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the inflated root to LinearLayout, so the
   * layout's top-level element must be a LinearLayout or bind fails with ClassCastException
   * instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ConstraintLayout fields are checked first in bind, so if one of them and a later view are
   * both missing, the error names the ConstraintLayout's id.
   */
  @NonNull
  public final ConstraintLayout clBloodPressure;

  @NonNull
  public final ConstraintLayout clBloodSugar;

  @NonNull
  public final ConstraintLayout clBrv;

  @NonNull
  public final ConstraintLayout clEcg;

  @NonNull
  public final ConstraintLayout clHRV;

  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final ConstraintLayout clSpo;

  @NonNull
  public final ConstraintLayout clSport;

  @NonNull
  public final ConstraintLayout clStress;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivEcgHistory;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Bound to the id iv_spo2, not ivSpo2; the lookup in bind uses the snake_case constant.
   */
  @NonNull
  public final ImageView ivSpo2;

  @NonNull
  public final LinearLayout llSync;

  /**
   * Uses the id name progressBar, as the blood-sugar result binding does; lookups search only
   * under this layout's root, so the two do not clash.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared with the SmartRefreshLayout class from the com.scwang.smart.refresh.layout library;
   * the view at id refreshLayout must be that class or a subclass, since bind assigns the found
   * view to a variable of this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * MyToolbar comes from the app's ui.widgets package; the result screen binding also binds id
   * toolbar with this type.
   */
  @NonNull
  public final MyToolbar toolbar;

  /**
   * BoldTextView, from the app's weidget package, is the type of most labels here; tvMeasureHr,
   * tvMeasureSpo2 and tvSync are declared as plain TextView instead.
   */
  @NonNull
  public final BoldTextView tvBloodPressure;

  @NonNull
  public final BoldTextView tvBloodSugar;

  @NonNull
  public final BoldTextView tvBloodSugarUnit;

  @NonNull
  public final BoldTextView tvBrv;

  @NonNull
  public final BoldTextView tvHRV;

  @NonNull
  public final BoldTextView tvHeartRate;

  @NonNull
  public final TextView tvMeasureHr;

  @NonNull
  public final TextView tvMeasureSpo2;

  @NonNull
  public final BoldTextView tvSleepHour;

  @NonNull
  public final BoldTextView tvSleepMinute;

  @NonNull
  public final BoldTextView tvSpo;

  @NonNull
  public final BoldTextView tvSportKcal;

  @NonNull
  public final BoldTextView tvSportKm;

  @NonNull
  public final BoldTextView tvSportStepCount;

  @NonNull
  public final BoldTextView tvSportStepGoal;

  @NonNull
  public final BoldTextView tvStress;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final BoldTextView tvTemp;

  @NonNull
  public final BoldTextView tvTempUnit;

  /**
   * bind passes arguments by position in exactly this order. Many neighbouring parameters share a
   * type, such as the ConstraintLayout run and the BoldTextView run, so a swap would still compile
   * yet wire a field to the wrong view.
   */
  private FragmentRingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBloodPressure, @NonNull ConstraintLayout clBloodSugar,
      @NonNull ConstraintLayout clBrv, @NonNull ConstraintLayout clEcg,
      @NonNull ConstraintLayout clHRV, @NonNull ConstraintLayout clHeartRate,
      @NonNull ConstraintLayout clSleep, @NonNull ConstraintLayout clSpo,
      @NonNull ConstraintLayout clSport, @NonNull ConstraintLayout clStress,
      @NonNull ConstraintLayout clTemp, @NonNull ImageView imageView2,
      @NonNull ImageView ivEcgHistory, @NonNull ImageView ivSettings, @NonNull ImageView ivSpo2,
      @NonNull LinearLayout llSync, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyToolbar toolbar,
      @NonNull BoldTextView tvBloodPressure, @NonNull BoldTextView tvBloodSugar,
      @NonNull BoldTextView tvBloodSugarUnit, @NonNull BoldTextView tvBrv,
      @NonNull BoldTextView tvHRV, @NonNull BoldTextView tvHeartRate,
      @NonNull TextView tvMeasureHr, @NonNull TextView tvMeasureSpo2,
      @NonNull BoldTextView tvSleepHour, @NonNull BoldTextView tvSleepMinute,
      @NonNull BoldTextView tvSpo, @NonNull BoldTextView tvSportKcal,
      @NonNull BoldTextView tvSportKm, @NonNull BoldTextView tvSportStepCount,
      @NonNull BoldTextView tvSportStepGoal, @NonNull BoldTextView tvStress, @NonNull TextView tvSync,
      @NonNull BoldTextView tvTemp, @NonNull BoldTextView tvTempUnit) {
    this.rootView = rootView;
    this.clBloodPressure = clBloodPressure;
    this.clBloodSugar = clBloodSugar;
    this.clBrv = clBrv;
    this.clEcg = clEcg;
    this.clHRV = clHRV;
    this.clHeartRate = clHeartRate;
    this.clSleep = clSleep;
    this.clSpo = clSpo;
    this.clSport = clSport;
    this.clStress = clStress;
    this.clTemp = clTemp;
    this.imageView2 = imageView2;
    this.ivEcgHistory = ivEcgHistory;
    this.ivSettings = ivSettings;
    this.ivSpo2 = ivSpo2;
    this.llSync = llSync;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodSugar = tvBloodSugar;
    this.tvBloodSugarUnit = tvBloodSugarUnit;
    this.tvBrv = tvBrv;
    this.tvHRV = tvHRV;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasureHr = tvMeasureHr;
    this.tvMeasureSpo2 = tvMeasureSpo2;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMinute = tvSleepMinute;
    this.tvSpo = tvSpo;
    this.tvSportKcal = tvSportKcal;
    this.tvSportKm = tvSportKm;
    this.tvSportStepCount = tvSportStepCount;
    this.tvSportStepGoal = tvSportStepGoal;
    this.tvStress = tvStress;
    this.tvSync = tvSync;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, narrowing the type declared by ViewBinding, so
    // callers get the root's layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root then has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. The addView
    // call below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ring_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRingHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labels and local variables live in separate namespaces in Java, so the String declared after
    // the block can reuse the label's name.
    missingId: {
      id = R.id.clBloodPressure;
      // findChildViewById returns null when no view under rootView has this id. The typed
      // assignment throws ClassCastException if the found view is not a ConstraintLayout, and that
      // error never reaches the missing-view message.
      ConstraintLayout clBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (clBloodPressure == null) {
        break missingId;
      }

      id = R.id.clBloodSugar;
      ConstraintLayout clBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (clBloodSugar == null) {
        break missingId;
      }

      id = R.id.clBrv;
      ConstraintLayout clBrv = ViewBindings.findChildViewById(rootView, id);
      if (clBrv == null) {
        break missingId;
      }

      id = R.id.clEcg;
      ConstraintLayout clEcg = ViewBindings.findChildViewById(rootView, id);
      if (clEcg == null) {
        break missingId;
      }

      id = R.id.clHRV;
      ConstraintLayout clHRV = ViewBindings.findChildViewById(rootView, id);
      if (clHRV == null) {
        break missingId;
      }

      id = R.id.clHeartRate;
      ConstraintLayout clHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (clHeartRate == null) {
        break missingId;
      }

      id = R.id.clSleep;
      ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
      if (clSleep == null) {
        break missingId;
      }

      id = R.id.clSpo;
      ConstraintLayout clSpo = ViewBindings.findChildViewById(rootView, id);
      if (clSpo == null) {
        break missingId;
      }

      id = R.id.clSport;
      ConstraintLayout clSport = ViewBindings.findChildViewById(rootView, id);
      if (clSport == null) {
        break missingId;
      }

      id = R.id.clStress;
      ConstraintLayout clStress = ViewBindings.findChildViewById(rootView, id);
      if (clStress == null) {
        break missingId;
      }

      id = R.id.clTemp;
      ConstraintLayout clTemp = ViewBindings.findChildViewById(rootView, id);
      if (clTemp == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivEcgHistory;
      ImageView ivEcgHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgHistory == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, but field names are always camelCase, for example
      // iv_spo2 becomes ivSpo2. Renaming an id in the layout changes the R.id constant this line
      // reads.
      id = R.id.iv_spo2;
      ImageView ivSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpo2 == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = ViewBindings.findChildViewById(rootView, id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      BoldTextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvBloodSugar;
      BoldTextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }

      id = R.id.tvBloodSugarUnit;
      BoldTextView tvBloodSugarUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarUnit == null) {
        break missingId;
      }

      id = R.id.tvBrv;
      BoldTextView tvBrv = ViewBindings.findChildViewById(rootView, id);
      if (tvBrv == null) {
        break missingId;
      }

      id = R.id.tvHRV;
      BoldTextView tvHRV = ViewBindings.findChildViewById(rootView, id);
      if (tvHRV == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      BoldTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_measure_hr;
      TextView tvMeasureHr = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureHr == null) {
        break missingId;
      }

      id = R.id.tv_measure_spo2;
      TextView tvMeasureSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureSpo2 == null) {
        break missingId;
      }

      id = R.id.tvSleepHour;
      BoldTextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHour == null) {
        break missingId;
      }

      id = R.id.tvSleepMinute;
      BoldTextView tvSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMinute == null) {
        break missingId;
      }

      id = R.id.tvSpo;
      BoldTextView tvSpo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo == null) {
        break missingId;
      }

      id = R.id.tvSportKcal;
      BoldTextView tvSportKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportKcal == null) {
        break missingId;
      }

      id = R.id.tvSportKm;
      BoldTextView tvSportKm = ViewBindings.findChildViewById(rootView, id);
      if (tvSportKm == null) {
        break missingId;
      }

      id = R.id.tvSportStepCount;
      BoldTextView tvSportStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepCount == null) {
        break missingId;
      }

      id = R.id.tvSportStepGoal;
      BoldTextView tvSportStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepGoal == null) {
        break missingId;
      }

      id = R.id.tvStress;
      BoldTextView tvStress = ViewBindings.findChildViewById(rootView, id);
      if (tvStress == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      BoldTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempUnit;
      BoldTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      // Last lookup: if only tvTempUnit is absent, every earlier view was found and the message
      // names tvTempUnit.
      if (tvTempUnit == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. Arguments follow the constructor's parameter
      // order, so a new view must be added at matching positions in both lists.
      return new FragmentRingHomeBinding((LinearLayout) rootView, clBloodPressure, clBloodSugar,
          clBrv, clEcg, clHRV, clHeartRate, clSleep, clSpo, clSport, clStress, clTemp, imageView2,
          ivEcgHistory, ivSettings, ivSpo2, llSync, progressBar, refreshLayout, toolbar,
          tvBloodPressure, tvBloodSugar, tvBloodSugarUnit, tvBrv, tvHRV, tvHeartRate, tvMeasureHr,
          tvMeasureSpo2, tvSleepHour, tvSleepMinute, tvSpo, tvSportKcal, tvSportKm,
          tvSportStepCount, tvSportStepGoal, tvStress, tvSync, tvTemp, tvTempUnit);
    }
    // Example: with clSleep and tvStress both missing, id stays at clSleep, which is checked
    // earlier, and getResourceName returns it in the form package:id/clSleep.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; every missing view ends in this exception, thrown before any
    // binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
