/*
 * Binds a RecordDetailFragment's waveform chart, stateful layout and vital-sign text views to
 * views found in an inflated layout, and clears them on unbind. The constructor looks up each view
 * by resource id and stores it on the fragment. unbind nulls every field once and rejects a second
 * call.
 */
package com.mediatek.mt6381eco.biz.recorddetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.WaveformView;

public class RecordDetailFragment_ViewBinding implements Unbinder {
  private RecordDetailFragment target;

  public RecordDetailFragment_ViewBinding(RecordDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type. The layout must therefore hold all thirteen views with matching classes.
    target.mWaveformView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mWaveformView'", WaveformView.class);
    target.mTxtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'mTxtDuration'", TextView.class);
    target.mLayoutStateful = Utils.findRequiredViewAsType(source, R.id.layout_stateful, "field 'mLayoutStateful'", StatefulLayout.class);
    target.mTxtBloodPressure = Utils.findRequiredViewAsType(source, R.id.txt_blood_pressure, "field 'mTxtBloodPressure'", TextView.class);
    target.mTxtHeartRate = Utils.findRequiredViewAsType(source, R.id.txt_heart_rate, "field 'mTxtHeartRate'", TextView.class);
    target.mTxtSpo2 = Utils.findRequiredViewAsType(source, R.id.txt_spo2, "field 'mTxtSpo2'", TextView.class);
    target.mTxtBrv = Utils.findRequiredViewAsType(source, R.id.txt_brv, "field 'mTxtBrv'", TextView.class);
    target.mTxtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'mTxtTemperature'", TextView.class);
    target.mTxtFatigue = Utils.findRequiredViewAsType(source, R.id.txt_fatigue_index, "field 'mTxtFatigue'", TextView.class);
    target.mTxtPressure = Utils.findRequiredViewAsType(source, R.id.txt_pressure_index, "field 'mTxtPressure'", TextView.class);
    target.mTxtHeartRateRisk = Utils.findRequiredViewAsType(source, R.id.txt_heart_rate_risk, "field 'mTxtHeartRateRisk'", TextView.class);
    target.mTxtEcg = Utils.findRequiredViewAsType(source, R.id.txt_ecg, "field 'mTxtEcg'", TextView.class);
    target.mTxtPpg = Utils.findRequiredViewAsType(source, R.id.txt_ppg, "field 'mTxtPpg'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so afterward this binding holds no
    // reference to the fragment.
    this.target = null;

    // Clearing every view field releases the fragment's references into the view hierarchy.
    target.mWaveformView = null;
    target.mTxtDuration = null;
    target.mLayoutStateful = null;
    target.mTxtBloodPressure = null;
    target.mTxtHeartRate = null;
    target.mTxtSpo2 = null;
    target.mTxtBrv = null;
    target.mTxtTemperature = null;
    target.mTxtFatigue = null;
    target.mTxtPressure = null;
    target.mTxtHeartRateRisk = null;
    target.mTxtEcg = null;
    target.mTxtPpg = null;
  }
}
