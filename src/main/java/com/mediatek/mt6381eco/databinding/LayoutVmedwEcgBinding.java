/*
 * Ties the views of the watch ECG layout to typed fields. inflate builds the layout and hands its
 * root to bind, which looks up the waveform chart and fails with the missing view's resource name
 * if it is absent. The root itself fills both getRoot and layoutStateful.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.WaveformView;

/**
 * Binds R.layout.layout_vmedw_ecg, the watch's ECG chart. The root is a StatefulLayout and also
 * appears as layoutStateful.
 */
public final class LayoutVmedwEcgBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final WaveformView chart;

  @NonNull
  public final StatefulLayout layoutStateful;

  private LayoutVmedwEcgBinding(@NonNull StatefulLayout rootView, @NonNull WaveformView chart,
      @NonNull StatefulLayout layoutStateful) {
    this.rootView = rootView;
    this.chart = chart;
    this.layoutStateful = layoutStateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVmedwEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmedwEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs;
    // the parent, if asked for, is joined afterwards.
    View root = inflater.inflate(R.layout.layout_vmedw_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVmedwEcgBinding bind(@NonNull View rootView) {
    int id;
    // A missing required view breaks out of this block to the throw below, which reports that
    // view's resource name.
    missingId: {
      id = R.id.chart;
      WaveformView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a StatefulLayout fails here with a
      // ClassCastException.
      StatefulLayout layoutStateful = (StatefulLayout) rootView;

      return new LayoutVmedwEcgBinding((StatefulLayout) rootView, chart, layoutStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
