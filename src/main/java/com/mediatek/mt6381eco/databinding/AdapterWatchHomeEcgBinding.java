/*
 * Binds the adapter_watch_home_ecg layout. inflate creates the RelativeLayout tree, and bind
 * collects a WaveformView chart and three TextViews for duration, ECG and PPG text, in that order.
 * A missing view ends the lookup at once and is reported by resource name in a
 * NullPointerException. The public fields of a returned instance are therefore never null and can
 * be read without checks.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.WaveformView;

public final class AdapterWatchHomeEcgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaveformView chart;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEcg;

  @NonNull
  public final TextView txtPpg;

  private AdapterWatchHomeEcgBinding(@NonNull RelativeLayout rootView,
      @NonNull WaveformView chart, @NonNull TextView txtDuration, @NonNull TextView txtEcg,
      @NonNull TextView txtPpg) {
    this.rootView = rootView;
    this.chart = chart;
    this.txtDuration = txtDuration;
    this.txtEcg = txtEcg;
    this.txtPpg = txtPpg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWatchHomeEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWatchHomeEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs. parent is
    // used only for layout params and for the optional addView, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_watch_home_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWatchHomeEcgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      WaveformView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The lookups use the underscore IDs txt_duration, txt_ecg and txt_ppg, while the fields
      // carry camel-case names. The error message reports the underscore form, such as id/txt_ecg.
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

      return new AdapterWatchHomeEcgBinding((RelativeLayout) rootView, chart, txtDuration, txtEcg,
          txtPpg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
