/*
 * Binds the layout_ecg_ppg layout, whose root is a StatefulLayout that also serves as the
 * layoutStateful field. It holds a WaveformView chart and three TextViews for duration, ECG and
 * PPG. inflate builds the tree and calls bind. bind looks up the children by id and returns a
 * binding with every field set, or throws a NullPointerException naming the first missing id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.WaveformView;

public final class LayoutEcgPpgBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final WaveformView chart;

  @NonNull
  public final StatefulLayout layoutStateful;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEcg;

  @NonNull
  public final TextView txtPpg;

  private LayoutEcgPpgBinding(@NonNull StatefulLayout rootView, @NonNull WaveformView chart,
      @NonNull StatefulLayout layoutStateful, @NonNull TextView txtDuration,
      @NonNull TextView txtEcg, @NonNull TextView txtPpg) {
    this.rootView = rootView;
    this.chart = chart;
    this.layoutStateful = layoutStateful;
    this.txtDuration = txtDuration;
    this.txtEcg = txtEcg;
    this.txtPpg = txtPpg;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgPpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgPpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens by explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ecg_ppg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgPpgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run chart, txt_duration, txt_ecg, txt_ppg. If chart is found but txt_duration is
    // missing, the break leaves id at R.id.txt_duration, and the two text views after it are not
    // searched.
    missingId: {
      id = R.id.chart;
      WaveformView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // layoutStateful is the root itself, so it is cast rather than looked up by id. It and
      // getRoot() are the same object, and a non-StatefulLayout root throws ClassCastException
      // here.
      StatefulLayout layoutStateful = (StatefulLayout) rootView;

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_ecg;
      TextView txtEcg = ViewBindings.findChildViewById(rootView, id);
      if (txtEcg == null) {
        break missingId;
      }

      id = R.id.txt_ppg;
      TextView txtPpg = ViewBindings.findChildViewById(rootView, id);
      if (txtPpg == null) {
        break missingId;
      }

      return new LayoutEcgPpgBinding((StatefulLayout) rootView, chart, layoutStateful, txtDuration,
          txtEcg, txtPpg);
    }
    // The resource name of the first missing id becomes part of the exception message, so the
    // failing view can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
