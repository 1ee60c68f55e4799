/*
 * Binds the fragment_record_detail layout, a ScrollView of text views for measured values such as
 * blood pressure, SpO2 and temperature. Inflate produces the root and delegates to bind. Bind
 * requires seven views and tolerates two that may be absent, leaving those two fields null.
 * Binding stops at the first required view that is not found and reports it by resource name.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView txtBloodPressure;

  @NonNull
  public final TextView txtBrv;

  @NonNull
  public final TextView txtFatigueIndex;

  @NonNull
  public final TextView txtHeartRate;

  /**
   * This field and txtHeartRateRisk1 are nullable. Bind stores whatever the lookup returns,
   * including null, without raising an error, so callers must null-check before touching them.
   */
  @Nullable
  public final TextView txtHeartRateRisk;

  @Nullable
  public final TextView txtHeartRateRisk1;

  @NonNull
  public final TextView txtPressureIndex;

  @NonNull
  public final TextView txtSpo2;

  @NonNull
  public final TextView txtTemperature;

  private FragmentRecordDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView txtBloodPressure, @NonNull TextView txtBrv,
      @NonNull TextView txtFatigueIndex, @NonNull TextView txtHeartRate,
      @Nullable TextView txtHeartRateRisk, @Nullable TextView txtHeartRateRisk1,
      @NonNull TextView txtPressureIndex, @NonNull TextView txtSpo2,
      @NonNull TextView txtTemperature) {
    this.rootView = rootView;
    this.txtBloodPressure = txtBloodPressure;
    this.txtBrv = txtBrv;
    this.txtFatigueIndex = txtFatigueIndex;
    this.txtHeartRate = txtHeartRate;
    this.txtHeartRateRisk = txtHeartRateRisk;
    this.txtHeartRateRisk1 = txtHeartRateRisk1;
    this.txtPressureIndex = txtPressureIndex;
    this.txtSpo2 = txtSpo2;
    this.txtTemperature = txtTemperature;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, so the ScrollView root itself
    // comes back for bind.
    View root = inflater.inflate(R.layout.fragment_record_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Only the required lookups below assign id and can break out of this block. Reaching the
    // constructor means all seven required views were found.
    missingId: {
      id = R.id.txt_blood_pressure;
      TextView txtBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodPressure == null) {
        break missingId;
      }

      id = R.id.txt_brv;
      TextView txtBrv = ViewBindings.findChildViewById(rootView, id);
      if (txtBrv == null) {
        break missingId;
      }

      id = R.id.txt_fatigue_index;
      TextView txtFatigueIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtFatigueIndex == null) {
        break missingId;
      }

      id = R.id.txt_heart_rate;
      TextView txtHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (txtHeartRate == null) {
        break missingId;
      }

      // Optional views: may be absent from some layout variants.
      TextView txtHeartRateRisk = ViewBindings.findChildViewById(rootView, R.id.txt_heart_rate_risk);

      TextView txtHeartRateRisk1 = ViewBindings.findChildViewById(rootView, R.id.txt_heart_rate_risk);

      // The optional lookups above pass their ID directly, so id still holds R.id.txt_heart_rate
      // until this line. That does no harm, because the optional lookups can never trigger the
      // break.
      id = R.id.txt_pressure_index;
      TextView txtPressureIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureIndex == null) {
        break missingId;
      }

      id = R.id.txt_spo2;
      TextView txtSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpo2 == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root. The two optional fields are passed through as found,
      // possibly null.
      return new FragmentRecordDetailBinding((ScrollView) rootView, txtBloodPressure, txtBrv,
          txtFatigueIndex, txtHeartRate, txtHeartRateRisk, txtHeartRateRisk1, txtPressureIndex,
          txtSpo2, txtTemperature);
    }
    // Reached only on a break; id holds the ID of the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
