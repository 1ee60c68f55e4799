/*
 * Binds the activity_history_feature_list layout, whose root is a LinearLayout holding seven
 * TextViews, to typed fields. As in the other bindings, both inflate overloads inflate the layout
 * and then call bind. bind resolves each TextView by ID, and if one is absent it throws instead of
 * returning a partly filled binding.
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

public final class ActivityHistoryFeatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bp;

  @NonNull
  public final TextView brv;

  @NonNull
  public final TextView hrSpo2;

  @NonNull
  public final TextView hrv;

  @NonNull
  public final TextView localTemp;

  @NonNull
  public final TextView measureRecord;

  @NonNull
  public final TextView temp;

  /**
   * Only bind calls this, and only after all seven TextViews were found, so no field can be null.
   */
  private ActivityHistoryFeatureListBinding(@NonNull LinearLayout rootView, @NonNull TextView bp,
      @NonNull TextView brv, @NonNull TextView hrSpo2, @NonNull TextView hrv,
      @NonNull TextView localTemp, @NonNull TextView measureRecord, @NonNull TextView temp) {
    this.rootView = rootView;
    this.bp = bp;
    this.brv = brv;
    this.hrSpo2 = hrSpo2;
    this.hrv = hrv;
    this.localTemp = localTemp;
    this.measureRecord = measureRecord;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind sees the inflated layout root itself; with true, the
    // inflater would return the parent instead. The parent then only supplies layout parameters,
    // and attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_history_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryFeatureListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each missing lookup breaks out with id
    // still set to that lookup's ID, and only the first missing one is reported.
    missingId: {
      id = R.id.bp;
      TextView bp = ViewBindings.findChildViewById(rootView, id);
      if (bp == null) {
        break missingId;
      }

      id = R.id.brv;
      TextView brv = ViewBindings.findChildViewById(rootView, id);
      if (brv == null) {
        break missingId;
      }

      id = R.id.hr_spo2;
      TextView hrSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (hrSpo2 == null) {
        break missingId;
      }

      id = R.id.hrv;
      TextView hrv = ViewBindings.findChildViewById(rootView, id);
      if (hrv == null) {
        break missingId;
      }

      id = R.id.local_temp;
      TextView localTemp = ViewBindings.findChildViewById(rootView, id);
      if (localTemp == null) {
        break missingId;
      }

      id = R.id.measure_record;
      TextView measureRecord = ViewBindings.findChildViewById(rootView, id);
      if (measureRecord == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHistoryFeatureListBinding((LinearLayout) rootView, bp, brv, hrSpo2, hrv,
          localTemp, measureRecord, temp);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
