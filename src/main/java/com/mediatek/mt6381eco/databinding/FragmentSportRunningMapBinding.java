/*
 * Binds the fragment_sport_running_map layout, whose root is a RelativeLayout, to six typed
 * children: a LinearLayout, an AMap MapView, a MyToolbar and three TextViews. inflate produces the
 * view tree, and bind resolves each id in turn. bind returns a binding only when all six are
 * present; otherwise it throws with the first missing id's resource name. The fields are final and
 * public, so after bind succeeds callers read the views directly without further null checks.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentSportRunningMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Only stored here. Any setup the map widget needs is done by the code holding this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvPace;

  private FragmentSportRunningMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MapView mapView, @NonNull MyToolbar toolbar,
      @NonNull TextView tvHeartRate, @NonNull TextView tvMileage, @NonNull TextView tvPace) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvHeartRate = tvHeartRate;
    this.tvMileage = tvMileage;
    this.tvPace = tvPace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRunningMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_running_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRunningMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order listed. With both tv_mileage and tv_pace absent, the break happens
    // at tv_mileage, so only that name is reported.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      // The RelativeLayout cast only succeeds for a view tree whose root is a RelativeLayout; any
      // other root throws ClassCastException here.
      return new FragmentSportRunningMapBinding((RelativeLayout) rootView, llBottom, mapView,
          toolbar, tvHeartRate, tvMileage, tvPace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
