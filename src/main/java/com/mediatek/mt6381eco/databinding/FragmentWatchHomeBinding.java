/*
 * Holds typed references to the views of the fragment_watch_home layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind,
 * which looks up each required child by id in a fixed order and hands them all to the private
 * constructor. If any child is missing, bind stops at the first one and throws an exception naming
 * that id, so a binding object exists only when every field is non-null. An instance keeps nothing
 * but these final references and does no work after construction.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.weidget.BoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once
 * and never changes.
 */
public final class FragmentWatchHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not found by id: it is the view that bind
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBloodPressure;

  @NonNull
  public final ConstraintLayout clBrv;

  @NonNull
  public final ConstraintLayout clEcg;

  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final ConstraintLayout clSpo;

  @NonNull
  public final ConstraintLayout clSport;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ImageView ivEcgHistory;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final BoldTextView tvBloodPressure;

  @NonNull
  public final BoldTextView tvBrv;

  @NonNull
  public final BoldTextView tvHeartRate;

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
  public final BoldTextView tvTemp;

  @NonNull
  public final BoldTextView tvTempUnit;

  /**
   * Only stores its arguments. They arrive in the same order bind looked them up, and bind has
   * already rejected a null for each one.
   */
  private FragmentWatchHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBloodPressure, @NonNull ConstraintLayout clBrv,
      @NonNull ConstraintLayout clEcg, @NonNull ConstraintLayout clHeartRate,
      @NonNull ConstraintLayout clSleep, @NonNull ConstraintLayout clSpo,
      @NonNull ConstraintLayout clSport, @NonNull ConstraintLayout clTemp,
      @NonNull ImageView ivEcgHistory, @NonNull ImageView ivSettings,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyToolbar toolbar,
      @NonNull BoldTextView tvBloodPressure, @NonNull BoldTextView tvBrv,
      @NonNull BoldTextView tvHeartRate, @NonNull BoldTextView tvSleepHour,
      @NonNull BoldTextView tvSleepMinute, @NonNull BoldTextView tvSpo,
      @NonNull BoldTextView tvSportKcal, @NonNull BoldTextView tvSportKm,
      @NonNull BoldTextView tvSportStepCount, @NonNull BoldTextView tvSportStepGoal,
      @NonNull BoldTextView tvTemp, @NonNull BoldTextView tvTempUnit) {
    this.rootView = rootView;
    this.clBloodPressure = clBloodPressure;
    this.clBrv = clBrv;
    this.clEcg = clEcg;
    this.clHeartRate = clHeartRate;
    this.clSleep = clSleep;
    this.clSpo = clSpo;
    this.clSport = clSport;
    this.clTemp = clTemp;
    this.ivEcgHistory = ivEcgHistory;
    this.ivSettings = ivSettings;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBrv = tvBrv;
    this.tvHeartRate = tvHeartRate;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMinute = tvSleepMinute;
    this.tvSpo = tvSpo;
    this.tvSportKcal = tvSportKcal;
    this.tvSportKm = tvSportKm;
    this.tvSportStepCount = tvSportStepCount;
    this.tvSportStepGoal = tvSportStepGoal;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
  }

  /**
   * Declares LinearLayout instead of View, narrowing the ViewBinding return type, so callers get
   * the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes then have no parent to
   * build layout params from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWatchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent still supplies layout params
    // for the root, while the inflater returns the layout's own root instead of the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_watch_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up and never inflates, so it works on any view already built from this
   * layout.
   */
  @NonNull
  public static FragmentWatchHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the code after the block turns into the error message.
    int id;
    // Each lookup breaks out of this block on null. Reaching the return at the end of the block
    // means all 24 required views were found.
    missingId: {
      id = R.id.clBloodPressure;
      // The generic lookup takes its type from this ConstraintLayout variable, so a view with this
      // id but of another type throws ClassCastException instead of causing a break.
      ConstraintLayout clBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (clBloodPressure == null) {
        break missingId;
      }

      id = R.id.clBrv;
      ConstraintLayout clBrv = ViewBindings.findChildViewById(rootView, id);
      if (clBrv == null) {
        break missingId;
      }

      id = R.id.clEcg;
      ConstraintLayout clEcg = ViewBindings.findChildViewById(rootView, id);
      // For example, if clBloodPressure and clBrv are found but no view has R.id.clEcg, id is left
      // as R.id.clEcg. The break then skips every later lookup, and the message names the clEcg
      // resource.
      if (clEcg == null) {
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

      id = R.id.clTemp;
      ConstraintLayout clTemp = ViewBindings.findChildViewById(rootView, id);
      if (clTemp == null) {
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

      id = R.id.tvBrv;
      BoldTextView tvBrv = ViewBindings.findChildViewById(rootView, id);
      if (tvBrv == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      BoldTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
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

      id = R.id.tvTemp;
      BoldTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempUnit;
      BoldTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded. A layout with a
      // different root type therefore fails here with ClassCastException, not with the
      // missing-view error below.
      return new FragmentWatchHomeBinding((LinearLayout) rootView, clBloodPressure, clBrv, clEcg,
          clHeartRate, clSleep, clSpo, clSport, clTemp, ivEcgHistory, ivSettings, refreshLayout,
          toolbar, tvBloodPressure, tvBrv, tvHeartRate, tvSleepHour, tvSleepMinute, tvSpo,
          tvSportKcal, tvSportKm, tvSportStepCount, tvSportStepGoal, tvTemp, tvTempUnit);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no caller ever holds a binding with a null field; the first
    // missing id stops the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
