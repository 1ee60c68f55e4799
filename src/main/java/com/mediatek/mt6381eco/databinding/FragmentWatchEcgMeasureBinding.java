/*
 * Holds typed references to every view of the fragment_watch_ecg_measure layout, including the
 * app's own CardiographView and MyToolbar widgets. Callers inflate that layout through either
 * inflate overload, or pass an existing root straight to bind. bind resolves all fourteen views
 * one after another, stopping at the first absent id and reporting it by resource name. When every
 * lookup succeeds, it returns a binding whose public final fields stay fixed for its lifetime,
 * with getRoot exposing the top LinearLayout.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.CardiographView;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

@SuppressWarnings("All")
public final class FragmentWatchEcgMeasureBinding implements ViewBinding {
  /**
   * Top of the layout. Both getRoot and the cast in bind rely on it being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnPlay;

  /**
   * The lookup's generic result is cast on assignment. A view with this id but another class would
   * throw ClassCastException here rather than being reported as missing.
   */
  @NonNull
  public final CardiographView chart;

  @NonNull
  public final ImageView ivStopMeasure;

  @NonNull
  public final LinearLayout llElectricOff;

  @NonNull
  public final LinearLayout llElectricOn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same cast rule as for chart applies: the view with id toolbar must be a MyToolbar.
   */
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvHRV;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvMeasureProgress;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvStartMeasure;

  /**
   * Parameters follow the order in which bind finds the views. Adding a view means changing the
   * fields, this signature and bind together.
   */
  private FragmentWatchEcgMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPause, @NonNull ImageButton btnPlay, @NonNull CardiographView chart,
      @NonNull ImageView ivStopMeasure, @NonNull LinearLayout llElectricOff,
      @NonNull LinearLayout llElectricOn, @NonNull ProgressBar progressBar,
      @NonNull MyToolbar toolbar, @NonNull TextView tvBloodPressure, @NonNull TextView tvHRV,
      @NonNull TextView tvHeartRate, @NonNull TextView tvMeasureProgress,
      @NonNull TextView tvMeasureTime, @NonNull TextView tvStartMeasure) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.chart = chart;
    this.ivStopMeasure = ivStopMeasure;
    this.llElectricOff = llElectricOff;
    this.llElectricOn = llElectricOn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvBloodPressure = tvBloodPressure;
    this.tvHRV = tvHRV;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasureProgress = tvMeasureProgress;
    this.tvMeasureTime = tvMeasureTime;
    this.tvStartMeasure = tvStartMeasure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchEcgMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchEcgMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the parent only shapes layout params. A
    // requested attach then needs a non-null parent at addView.
    View root = inflater.inflate(R.layout.fragment_watch_ecg_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchEcgMeasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Any break leaves this block with id set to the view not found, skipping construction and
    // falling through to the throw.
    missingId: {
      // Layout ids here mix snake case (btn_pause) and camel case (tvHRV), while the fields are
      // all camel case. Search the layout by the id, not the field name.
      id = R.id.btn_pause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.chart;
      CardiographView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ivStopMeasure;
      ImageView ivStopMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivStopMeasure == null) {
        break missingId;
      }

      id = R.id.llElectricOff;
      LinearLayout llElectricOff = ViewBindings.findChildViewById(rootView, id);
      if (llElectricOff == null) {
        break missingId;
      }

      id = R.id.llElectricOn;
      LinearLayout llElectricOn = ViewBindings.findChildViewById(rootView, id);
      if (llElectricOn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvHRV;
      TextView tvHRV = ViewBindings.findChildViewById(rootView, id);
      if (tvHRV == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvMeasureProgress;
      TextView tvMeasureProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureProgress == null) {
        break missingId;
      }

      id = R.id.tvMeasureTime;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tvStartMeasure;
      TextView tvStartMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMeasure == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null views. The cast requires the root
      // to be a LinearLayout.
      return new FragmentWatchEcgMeasureBinding((LinearLayout) rootView, btnPause, btnPlay, chart,
          ivStopMeasure, llElectricOff, llElectricOn, progressBar, toolbar, tvBloodPressure, tvHRV,
          tvHeartRate, tvMeasureProgress, tvMeasureTime, tvStartMeasure);
    }
    // getResourceName turns the failing int id into a readable name, such as package:id/chart, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
