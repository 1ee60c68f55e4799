/*
 * Holds typed references to the views of the fragment_measure2 layout, so measurement screen code
 * can reach its buttons, readouts, countdown bars and live waveform without repeated id lookups.
 * Instances come only from bind. Callers either pass it an already inflated view or use the
 * inflate overloads, which inflate the layout and then hand its root to bind. bind looks up each
 * child view under the root and stops at the first required view that is absent. Five optional
 * views may be left null. All fields are final and set once in the private constructor, and the
 * root must be a LinearLayout because bind casts it before constructing.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.view.CountdownPb;
import com.mediatek.mt6381eco.biz.measure.view.RealTimeWaveformView;

public final class FragmentMeasure2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView fingerLoading;

  /**
   * Optional: bind stores this lookup result without checking it, so this field and soBp,
   * soHrBpSpo2, textView and topView can be null and need a null check before use.
   */
  @Nullable
  public final LinearLayout processView;

  @Nullable
  public final LinearLayout soBp;

  @Nullable
  public final LinearLayout soHrBpSpo2;

  @NonNull
  public final LinearLayout soHrv;

  @Nullable
  public final TextView textView;

  @Nullable
  public final LinearLayout topView;

  @NonNull
  public final TextView txtBloodPressure;

  @NonNull
  public final TextView txtCdCount;

  @NonNull
  public final TextView txtEkg;

  @NonNull
  public final TextView txtFatigue;

  @NonNull
  public final TextView txtFingerMsg;

  @NonNull
  public final TextView txtHeartRate;

  @NonNull
  public final TextView txtMeasureStatus;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPpg;

  @NonNull
  public final TextView txtPpg2;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView txtRemeasure;

  @NonNull
  public final TextView txtSpo2;

  @NonNull
  public final LinearLayout viewChart;

  @NonNull
  public final CountdownPb viewCountdown;

  @NonNull
  public final CountdownPb viewCountdownFatigue;

  @NonNull
  public final CountdownPb viewCountdownPressure;

  @NonNull
  public final RelativeLayout viewFingerOnOff;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final LinearLayout viewSo;

  @NonNull
  public final RealTimeWaveformView waveForm;

  private FragmentMeasure2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnFinish, @NonNull ImageButton btnPause, @NonNull ImageButton btnPlay,
      @NonNull Button btnStart, @NonNull TextView fingerLoading, @Nullable LinearLayout processView,
      @Nullable LinearLayout soBp, @Nullable LinearLayout soHrBpSpo2, @NonNull LinearLayout soHrv,
      @Nullable TextView textView, @Nullable LinearLayout topView, @NonNull TextView txtBloodPressure,
      @NonNull TextView txtCdCount, @NonNull TextView txtEkg, @NonNull TextView txtFatigue,
      @NonNull TextView txtFingerMsg, @NonNull TextView txtHeartRate,
      @NonNull TextView txtMeasureStatus, @NonNull TextView txtName, @NonNull TextView txtPpg,
      @NonNull TextView txtPpg2, @NonNull TextView txtPressure, @NonNull TextView txtRemeasure,
      @NonNull TextView txtSpo2, @NonNull LinearLayout viewChart,
      @NonNull CountdownPb viewCountdown, @NonNull CountdownPb viewCountdownFatigue,
      @NonNull CountdownPb viewCountdownPressure, @NonNull RelativeLayout viewFingerOnOff,
      @NonNull RelativeLayout viewLoading, @NonNull LinearLayout viewSo,
      @NonNull RealTimeWaveformView waveForm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnStart = btnStart;
    this.fingerLoading = fingerLoading;
    this.processView = processView;
    this.soBp = soBp;
    this.soHrBpSpo2 = soHrBpSpo2;
    this.soHrv = soHrv;
    this.textView = textView;
    this.topView = topView;
    this.txtBloodPressure = txtBloodPressure;
    this.txtCdCount = txtCdCount;
    this.txtEkg = txtEkg;
    this.txtFatigue = txtFatigue;
    this.txtFingerMsg = txtFingerMsg;
    this.txtHeartRate = txtHeartRate;
    this.txtMeasureStatus = txtMeasureStatus;
    this.txtName = txtName;
    this.txtPpg = txtPpg;
    this.txtPpg2 = txtPpg2;
    this.txtPressure = txtPressure;
    this.txtRemeasure = txtRemeasure;
    this.txtSpo2 = txtSpo2;
    this.viewChart = viewChart;
    this.viewCountdown = viewCountdown;
    this.viewCountdownFatigue = viewCountdownFatigue;
    this.viewCountdownPressure = viewCountdownPressure;
    this.viewFingerOnOff = viewFingerOnOff;
    this.viewLoading = viewLoading;
    this.viewSo = viewSo;
    this.waveForm = waveForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored field itself, so repeated calls give the same view instance.
    return rootView;
  }

  @NonNull
  public static FragmentMeasure2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasure2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that LayoutInflater returns the layout's own root rather than
    // the parent, which is the view bind must receive; attaching, if asked for, is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_measure2, parent, false);
    if (attachToParent) {
      // Called directly on parent, so passing true for attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every id under rootView in field order and breaks out of the labelled block as soon
   * as a required lookup returns null. As a result at most one missing view is reported, the
   * earliest in this order. Example: if btn_cancel is found but btn_finish is not, id still holds
   * R.id.btn_finish at the break, and the exception names that id.
   */
  @NonNull
  public static FragmentMeasure2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.finger_loading;
      TextView fingerLoading = ViewBindings.findChildViewById(rootView, id);
      if (fingerLoading == null) {
        break missingId;
      }

      // Optional lookups neither assign id nor break, so a missing optional view never aborts
      // binding, and id keeps the last required id checked.
      LinearLayout processView = ViewBindings.findChildViewById(rootView, R.id.process_view);

      LinearLayout soBp = ViewBindings.findChildViewById(rootView, R.id.so_bp);

      LinearLayout soHrBpSpo2 = ViewBindings.findChildViewById(rootView, R.id.so_hr_bp_spo2);

      // Required again, unlike the three optional lookups just above it, so a missing so_hrv
      // aborts binding.
      id = R.id.so_hrv;
      LinearLayout soHrv = ViewBindings.findChildViewById(rootView, id);
      if (soHrv == null) {
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);

      LinearLayout topView = ViewBindings.findChildViewById(rootView, R.id.top_view);

      id = R.id.txt_blood_pressure;
      TextView txtBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodPressure == null) {
        break missingId;
      }

      id = R.id.txt_cd_count;
      TextView txtCdCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCdCount == null) {
        break missingId;
      }

      id = R.id.txt_ekg;
      TextView txtEkg = ViewBindings.findChildViewById(rootView, id);
      if (txtEkg == null) {
        break missingId;
      }

      id = R.id.txt_fatigue;
      TextView txtFatigue = ViewBindings.findChildViewById(rootView, id);
      if (txtFatigue == null) {
        break missingId;
      }

      id = R.id.txt_finger_msg;
      TextView txtFingerMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerMsg == null) {
        break missingId;
      }

      id = R.id.txt_heart_rate;
      TextView txtHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (txtHeartRate == null) {
        break missingId;
      }

      id = R.id.txt_measure_status;
      TextView txtMeasureStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMeasureStatus == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_ppg;
      TextView txtPpg = ViewBindings.findChildViewById(rootView, id);
      if (txtPpg == null) {
        break missingId;
      }

      id = R.id.txt_ppg2;
      TextView txtPpg2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPpg2 == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_remeasure;
      TextView txtRemeasure = ViewBindings.findChildViewById(rootView, id);
      if (txtRemeasure == null) {
        break missingId;
      }

      id = R.id.txt_spo2;
      TextView txtSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpo2 == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LinearLayout viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_countdown;
      // CountdownPb is a custom widget type; if the view under this id is of another class, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      CountdownPb viewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdown == null) {
        break missingId;
      }

      id = R.id.view_countdown_fatigue;
      CountdownPb viewCountdownFatigue = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdownFatigue == null) {
        break missingId;
      }

      id = R.id.view_countdown_pressure;
      CountdownPb viewCountdownPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdownPressure == null) {
        break missingId;
      }

      id = R.id.view_finger_on_off;
      RelativeLayout viewFingerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (viewFingerOnOff == null) {
        break missingId;
      }

      id = R.id.view_loading;
      RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_so;
      LinearLayout viewSo = ViewBindings.findChildViewById(rootView, id);
      if (viewSo == null) {
        break missingId;
      }

      id = R.id.wave_form;
      RealTimeWaveformView waveForm = ViewBindings.findChildViewById(rootView, id);
      if (waveForm == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast still throws
      // ClassCastException if the root itself is not a LinearLayout, even with all children
      // present.
      return new FragmentMeasure2Binding((LinearLayout) rootView, btnCancel, btnFinish, btnPause,
          btnPlay, btnStart, fingerLoading, processView, soBp, soHrBpSpo2, soHrv, textView, topView,
          txtBloodPressure, txtCdCount, txtEkg, txtFatigue, txtFingerMsg, txtHeartRate,
          txtMeasureStatus, txtName, txtPpg, txtPpg2, txtPressure, txtRemeasure, txtSpo2,
          viewChart, viewCountdown, viewCountdownFatigue, viewCountdownPressure, viewFingerOnOff,
          viewLoading, viewSo, waveForm);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a
    // package:type/entry name, e.g. one ending in id/wave_form when only the waveform view is
    // absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
