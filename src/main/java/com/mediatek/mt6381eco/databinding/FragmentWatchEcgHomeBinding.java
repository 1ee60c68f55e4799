/*
 * Gives typed access to the views of the fragment_watch_ecg_home layout so callers need no
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required view in a fixed order and either returns a binding
 * holding them all or throws naming the first id it could not find. The chart area is held as a
 * nested LayoutVmedwEcgBinding rather than a plain view. Outside code gets instances only through
 * bind or inflate, because the constructor is private.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

@SuppressWarnings("All")
public final class FragmentWatchEcgHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the chart area, not a raw View. Its inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutVmedwEcgBinding chartVMEDWParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvEcgMeasure;

  @NonNull
  public final TextView tvHRV;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvViewMore;

  private FragmentWatchEcgHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVmedwEcgBinding chartVMEDWParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvEcgMeasure, @NonNull TextView tvHRV,
      @NonNull TextView tvHeartRate, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.chartVMEDWParent = chartVMEDWParent;
    this.recyclerView = recyclerView;
    this.tvBloodPressure = tvBloodPressure;
    this.tvEcgMeasure = tvEcgMeasure;
    this.tvHRV = tvHRV;
    this.tvHeartRate = tvHeartRate;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchEcgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchEcgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, and
    // attaching is left to the step below. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_watch_ecg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchEcgHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.chartVMEDWParent;
      View chartVMEDWParent = ViewBindings.findChildViewById(rootView, id);
      if (chartVMEDWParent == null) {
        break missingId;
      }
      // The found view is bound at once, so any exception from LayoutVmedwEcgBinding.bind surfaces
      // before the remaining lookups run.
      LayoutVmedwEcgBinding binding_chartVMEDWParent = LayoutVmedwEcgBinding.bind(chartVMEDWParent);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvEcgMeasure;
      TextView tvEcgMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgMeasure == null) {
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

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentWatchEcgHomeBinding((LinearLayout) rootView, binding_chartVMEDWParent,
          recyclerView, tvBloodPressure, tvEcgMeasure, tvHRV, tvHeartRate, tvViewMore);
    }
    // Runs after any break, with id still holding the lookup that failed. For example, a missing
    // tvHRV gives a resource name of the form package:id/tvHRV in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
