/*
 * Exposes the four text views of one adapter_measure_record row, held under a ConstraintLayout
 * root. inflate creates the row and then calls bind. bind resolves tvHour, tvStatus, tvTime and
 * tvValue in that order and constructs the binding once all four are found. The first ID that
 * cannot be found is turned into its resource name and thrown in a NullPointerException, so only
 * one missing view is reported even if several are absent.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class AdapterMeasureRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private AdapterMeasureRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the row root instead of the parent, and that
    // root is what bind needs; attaching to the parent is handled on the next lines.
    View root = inflater.inflate(R.layout.adapter_measure_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeasureRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the code after this labeled block can name
    // whichever view was missing. For example, if tvTime is absent, the message names tvTime and
    // tvValue is never searched.
    missingId: {
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Every child was found at this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new AdapterMeasureRecordBinding((ConstraintLayout) rootView, tvHour, tvStatus, tvTime,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
