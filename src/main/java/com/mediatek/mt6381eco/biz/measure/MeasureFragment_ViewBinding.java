/*
 * Binds a MeasureFragment to the views in its layout. The constructor finds each required view by
 * id, casts it to the field's type, stores it on the fragment, and, for views that have handlers,
 * attaches click or long-click listeners that call the matching fragment methods. The raw views
 * that received listeners are kept in this object so that unbind can detach them. unbind may run
 * once: it clears every bound fragment field and every listener, and a second call throws.
 */
package com.mediatek.mt6381eco.biz.measure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.view.CountdownPb;
import com.mediatek.mt6381eco.biz.measure.view.RealTimeWaveformView;

public class MeasureFragment_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; unbind sets it to null, and a null value is how unbind
   * detects a repeated call.
   */
  private MeasureFragment target;

  /**
   * This and the following view fields exist only so unbind can remove the listeners it attached;
   * the fragment's own fields are cleared separately.
   */
  private View viewWaveForm;

  private View viewBtnFinish;

  private View viewBtnCancel;

  private View viewBtnStart;

  private View viewBtnPlay;

  private View viewBtnPause;

  private View viewTxtEkg;

  private View viewTxtPpg;

  private View viewTxtPpg2;

  public MeasureFragment_ViewBinding(final MeasureFragment target, View source) {
    this.target = target;

    View view;
    // Views without handlers are found and cast in one step. Butter Knife's required lookups fail
    // with an exception naming the quoted field if the id is absent from the layout or has the
    // wrong type.
    target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtNickName'", TextView.class);
    // Views with handlers are looked up first as plain View and cast separately, so the uncast
    // reference can be saved for unbind. The description names both the field and the method so a
    // lookup failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.wave_form, "field 'mWaveForm' and method 'onWaveFormClick'");
    target.mWaveForm = Utils.castView(view, R.id.wave_form, "field 'mWaveForm'", RealTimeWaveformView.class);
    viewWaveForm = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onWaveFormClick once. The anonymous listener holds the fragment,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWaveFormClick();
      }
    });
    target.mTxtCdCount = Utils.findRequiredViewAsType(source, R.id.txt_cd_count, "field 'mTxtCdCount'", TextView.class);
    target.mCdProgress = Utils.findRequiredViewAsType(source, R.id.view_countdown, "field 'mCdProgress'", CountdownPb.class);
    target.mTxtHeartRate = Utils.findRequiredViewAsType(source, R.id.txt_heart_rate, "field 'mTxtHeartRate'", TextView.class);
    target.mTxtSpo2 = Utils.findRequiredViewAsType(source, R.id.txt_spo2, "field 'mTxtSpo2'", TextView.class);
    target.mTxtBloodPressure = Utils.findRequiredViewAsType(source, R.id.txt_blood_pressure, "field 'mTxtBloodPressure'", TextView.class);
    target.mCdFatigue = Utils.findRequiredViewAsType(source, R.id.view_countdown_fatigue, "field 'mCdFatigue'", CountdownPb.class);
    target.mCdPressure = Utils.findRequiredViewAsType(source, R.id.view_countdown_pressure, "field 'mCdPressure'", CountdownPb.class);
    target.mTxtFatigue = Utils.findRequiredViewAsType(source, R.id.txt_fatigue, "field 'mTxtFatigue'", TextView.class);
    target.mTxtPressure = Utils.findRequiredViewAsType(source, R.id.txt_pressure, "field 'mTxtPressure'", TextView.class);
    target.mTxtState = Utils.findRequiredViewAsType(source, R.id.txt_measure_status, "field 'mTxtState'", TextView.class);
    target.mLayoutFingerOnOff = Utils.findRequiredViewAsType(source, R.id.view_finger_on_off, "field 'mLayoutFingerOnOff'", RelativeLayout.class);
    target.mTxtCheckReason = Utils.findRequiredViewAsType(source, R.id.txt_finger_msg, "field 'mTxtCheckReason'", TextView.class);
    // The finish, cancel, start, play and pause bindings below follow the same pattern: find,
    // cast, remember the view, then attach a debounced click that forwards to the fragment.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onFinishClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onBtnCancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onBtnStartClick'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'mBtnPlay' and method 'onBtnPlayClick'");
    // Play and pause are cast to ImageButton, not Button, so the layout must declare them as image
    // buttons or the cast fails.
    target.mBtnPlay = Utils.castView(view, R.id.btn_play, "field 'mBtnPlay'", ImageButton.class);
    viewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pause, "field 'mBtnPause' and method 'onBtnPauseClick'");
    target.mBtnPause = Utils.castView(view, R.id.btn_pause, "field 'mBtnPause'", ImageButton.class);
    viewBtnPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnPauseClick();
      }
    });
    target.mTxtRemeasure = Utils.findRequiredViewAsType(source, R.id.txt_remeasure, "field 'mTxtRemeasure'", TextView.class);
    // The EKG and both PPG labels respond to long presses instead of clicks, using a plain
    // listener without debouncing.
    view = Utils.findRequiredView(source, R.id.txt_ekg, "field 'mTxtEkg' and method 'onTxtEkgClick'");
    target.mTxtEkg = Utils.castView(view, R.id.txt_ekg, "field 'mTxtEkg'", TextView.class);
    viewTxtEkg = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The fragment's boolean result goes straight back to Android and decides whether the long
        // press counts as handled.
        return target.onTxtEkgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ppg, "field 'mTxtPpg' and method 'onTxtPPG1Click'");
    target.mTxtPpg = Utils.castView(view, R.id.txt_ppg, "field 'mTxtPpg'", TextView.class);
    viewTxtPpg = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onTxtPPG1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ppg2, "field 'mTxtPpg2' and method 'onTxtPPG2Click'");
    target.mTxtPpg2 = Utils.castView(view, R.id.txt_ppg2, "field 'mTxtPpg2'", TextView.class);
    viewTxtPpg2 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onTxtPPG2Click();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the check passes on, so any
    // later call sees null and throws instead of nulling fields twice.
    MeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each fragment field stops the fragment from holding views after its view hierarchy
    // is gone. Any fragment code that reads these fields after unbind will see null.
    target.mTxtNickName = null;
    target.mWaveForm = null;
    target.mTxtCdCount = null;
    target.mCdProgress = null;
    target.mTxtHeartRate = null;
    target.mTxtSpo2 = null;
    target.mTxtBloodPressure = null;
    target.mCdFatigue = null;
    target.mCdPressure = null;
    target.mTxtFatigue = null;
    target.mTxtPressure = null;
    target.mTxtState = null;
    target.mLayoutFingerOnOff = null;
    target.mTxtCheckReason = null;
    target.mBtnFinish = null;
    target.mBtnCancel = null;
    target.mBtnStart = null;
    target.mBtnPlay = null;
    target.mBtnPause = null;
    target.mTxtRemeasure = null;
    target.mTxtEkg = null;
    target.mTxtPpg = null;
    target.mTxtPpg2 = null;

    // Detaching listeners breaks the link from each view back to the fragment through the captured
    // target. Click views reset their click listener and the three labels reset their long-click
    // listener, matching how each was bound.
    viewWaveForm.setOnClickListener(null);
    viewWaveForm = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewBtnPause.setOnClickListener(null);
    viewBtnPause = null;
    viewTxtEkg.setOnLongClickListener(null);
    viewTxtEkg = null;
    viewTxtPpg.setOnLongClickListener(null);
    viewTxtPpg = null;
    viewTxtPpg2.setOnLongClickListener(null);
    viewTxtPpg2 = null;
  }
}
