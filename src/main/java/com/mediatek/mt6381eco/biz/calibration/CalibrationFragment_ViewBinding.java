/*
 * Binds the calibration screen's views to fields of CalibrationFragment and routes their clicks to
 * its handler methods, using ButterKnife helpers. The constructor looks up every view in the given
 * source view, stores it on the fragment and attaches listeners to the three buttons and the three
 * long-pressable labels. unbind reverses this by clearing the fragment's fields and detaching the
 * listeners, and may be called only once per binding.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.view.CountdownPb;
import com.mediatek.mt6381eco.biz.measure.view.RealTimeWaveformView;

/**
 * Holds the bound fragment until unbind, plus the six views that carry listeners, so that unbind
 * can detach those listeners later.
 */
public class CalibrationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CalibrationFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's own field is cleared before that
   * step runs.
   */
  private View btnFinishView;
  private View btnCancelView;
  private View btnStartView;
  private View txtEkgView;
  private View txtPpgView;
  private View txtPpg2View;

  public CalibrationFragment_ViewBinding(final CalibrationFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is absent
    // from the layout or the view is not of the requested class, so a layout change breaks binding
    // at once rather than later.
    target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtNickName'", TextView.class);
    target.mWaveForm = Utils.findRequiredViewAsType(source, R.id.wave_form, "field 'mWaveForm'", RealTimeWaveformView.class);
    target.mTxtCdCount = Utils.findRequiredViewAsType(source, R.id.txt_cd_count, "field 'mTxtCdCount'", TextView.class);
    target.mCdProgress = Utils.findRequiredViewAsType(source, R.id.view_countdown, "field 'mCdProgress'", CountdownPb.class);
    target.mTxtHeartRate = Utils.findRequiredViewAsType(source, R.id.txt_heart_rate, "field 'mTxtHeartRate'", TextView.class);
    target.mTxtSpo2 = Utils.findRequiredViewAsType(source, R.id.txt_spo2, "field 'mTxtSpo2'", TextView.class);
    target.mTxtBloodPressure = Utils.findRequiredViewAsType(source, R.id.txt_blood_pressure, "field 'mTxtBloodPressure'", TextView.class);
    target.mTxtFatigue = Utils.findRequiredViewAsType(source, R.id.txt_fatigue, "field 'mTxtFatigue'", TextView.class);
    target.mTxtPressure = Utils.findRequiredViewAsType(source, R.id.txt_pressure, "field 'mTxtPressure'", TextView.class);
    target.mTxtState = Utils.findRequiredViewAsType(source, R.id.txt_measure_status, "field 'mTxtState'", TextView.class);
    target.mLayoutFingerOnOff = Utils.findRequiredViewAsType(source, R.id.view_finger_on_off, "field 'mLayoutFingerOnOff'", RelativeLayout.class);
    target.mTxtCheckReason = Utils.findRequiredViewAsType(source, R.id.txt_finger_msg, "field 'mTxtCheckReason'", TextView.class);
    View view;
    // The lookup and the cast are separate here because the same view feeds both the field and a
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onFinishClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    btnFinishView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap calls onFinishClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onBtnCancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onBtnStartClick'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnStartClick();
      }
    });
    // Bound as a plain View with no type check, unlike the fields around it.
    target.mLayoutSo = Utils.findRequiredView(source, R.id.view_so, "field 'mLayoutSo'");
    target.mTxtRemeasure = Utils.findRequiredViewAsType(source, R.id.txt_remeasure, "field 'mTxtRemeasure'", TextView.class);
    target.mViewChart = Utils.findRequiredViewAsType(source, R.id.view_chart, "field 'mViewChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_ekg, "field 'mTxtEkg' and method 'onTxtEkgClick'");
    target.mTxtEkg = Utils.castView(view, R.id.txt_ekg, "field 'mTxtEkg'", TextView.class);
    txtEkgView = view;
    // Long press rather than click; whatever onTxtEkgClick returns is passed back, and true marks
    // the long press as consumed so no normal click follows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTxtEkgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ppg, "field 'mTxtPpg' and method 'onTxtPPG1Click'");
    target.mTxtPpg = Utils.castView(view, R.id.txt_ppg, "field 'mTxtPpg'", TextView.class);
    txtPpgView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTxtPPG1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ppg2, "field 'mTxtPpg2' and method 'onTxtPPG2Click'");
    target.mTxtPpg2 = Utils.castView(view, R.id.txt_ppg2, "field 'mTxtPpg2'", TextView.class);
    txtPpg2View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTxtPPG2Click();
      }
    });
  }

  @Override
  public void unbind() {
    CalibrationFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views from a layout that is being
    // torn down.
    target.mTxtNickName = null;
    target.mWaveForm = null;
    target.mTxtCdCount = null;
    target.mCdProgress = null;
    target.mTxtHeartRate = null;
    target.mTxtSpo2 = null;
    target.mTxtBloodPressure = null;
    target.mTxtFatigue = null;
    target.mTxtPressure = null;
    target.mTxtState = null;
    target.mLayoutFingerOnOff = null;
    target.mTxtCheckReason = null;
    target.mBtnFinish = null;
    target.mBtnCancel = null;
    target.mBtnStart = null;
    target.mLayoutSo = null;
    target.mTxtRemeasure = null;
    target.mViewChart = null;
    target.mTxtEkg = null;
    target.mTxtPpg = null;
    target.mTxtPpg2 = null;

    // The anonymous listeners capture the fragment, so removing them cuts the views' references
    // back to it.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    txtEkgView.setOnLongClickListener(null);
    txtEkgView = null;
    txtPpgView.setOnLongClickListener(null);
    txtPpgView = null;
    txtPpg2View.setOnLongClickListener(null);
    txtPpg2View = null;
  }
}
