/*
 * Binds the fragment_sport_map layout, whose root is a RelativeLayout, to nineteen typed child
 * views: an AMap MapView, a MyToolbar, an ImageView, seven LinearLayouts, five MediumBoldTextViews
 * and four TextViews. inflate builds the tree and passes it to bind. bind looks each id up in a
 * fixed order and either builds the binding or throws naming the first missing id. The binding
 * makes no calls on any view, so setup such as the map widget's lifecycle calls falls to the code
 * that holds it.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentSportMapBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, matching the cast in bind, so callers can
   * use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Calories, heart rate, pace, speed and step count each have both an ll_ LinearLayout and a tv_
   * text view. Each is bound under its own id and stored in its own field.
   */
  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llStepCount;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The five tv_ readouts paired with ll_ rows are typed MediumBoldTextView. The distance,
   * duration, time and type texts further down are plain TextView.
   */
  @NonNull
  public final MediumBoldTextView tvCalories;

  @NonNull
  public final MediumBoldTextView tvHeartRate;

  @NonNull
  public final MediumBoldTextView tvPace;

  @NonNull
  public final MediumBoldTextView tvSpeed;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final MediumBoldTextView tvStepCount;

  /**
   * Takes all nineteen views in field order. Only bind calls it, after every lookup has succeeded.
   */
  private FragmentSportMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSportType,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCalories,
      @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llPace, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llStepCount, @NonNull LinearLayout llType, @NonNull MapView mapView,
      @NonNull MyToolbar toolbar, @NonNull MediumBoldTextView tvCalories,
      @NonNull MediumBoldTextView tvHeartRate, @NonNull MediumBoldTextView tvPace,
      @NonNull MediumBoldTextView tvSpeed, @NonNull TextView tvSportDistance,
      @NonNull TextView tvSportDuration, @NonNull TextView tvSportTime,
      @NonNull TextView tvSportType, @NonNull MediumBoldTextView tvStepCount) {
    this.rootView = rootView;
    this.ivSportType = ivSportType;
    this.llBottom = llBottom;
    this.llCalories = llCalories;
    this.llHeartRate = llHeartRate;
    this.llPace = llPace;
    this.llSpeed = llSpeed;
    this.llStepCount = llStepCount;
    this.llType = llType;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvCalories = tvCalories;
    this.tvHeartRate = tvHeartRate;
    this.tvPace = tvPace;
    this.tvSpeed = tvSpeed;
    this.tvSportDistance = tvSportDistance;
    this.tvSportDuration = tvSportDuration;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below is the only attach step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if the layout lacks mapView, the eight lookups before it succeed, the break leaves
    // id at R.id.mapView, and the views after it are never looked up.
    missingId: {
      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_calories;
      LinearLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_pace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_step_count;
      LinearLayout llStepCount = ViewBindings.findChildViewById(rootView, id);
      if (llStepCount == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      // If the view with this id is a different class from MediumBoldTextView, the assignment from
      // the generic lookup throws ClassCastException instead of reaching the missing-id error.
      MediumBoldTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      MediumBoldTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      MediumBoldTextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      MediumBoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      MediumBoldTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The RelativeLayout cast throws
      // ClassCastException if the root of the view passed in is another type.
      return new FragmentSportMapBinding((RelativeLayout) rootView, ivSportType, llBottom,
          llCalories, llHeartRate, llPace, llSpeed, llStepCount, llType, mapView, toolbar,
          tvCalories, tvHeartRate, tvPace, tvSpeed, tvSportDistance, tvSportDuration, tvSportTime,
          tvSportType, tvStepCount);
    }
    // The name has the package:type/entry form, for example com.mediatek.mt6381eco:id/tv_pace, and
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
