/*
 * Connects a PeripheralInfoFragment's view fields and click handlers to the views found under a
 * given root view, and undoes that on unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the fragment. For each clickable view it attaches
 * a debouncing listener that forwards the click to a fragment method, and it keeps that view in a
 * field of this class. unbind clears the fragment's fields and removes those listeners. The
 * constructor must run against a root that already holds every id, because a missing view makes
 * the required lookup fail.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public class PeripheralInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private PeripheralInfoFragment target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener later.
   */
  private View viewBtnDisconnect;

  private View viewBtnCancel;

  private View viewBtnInstall;

  private View viewBtnDownload;

  private View viewSwitchBloodPressureAlarm;

  private View viewSwitchEcgAlarm;

  private View viewSwitchTemperatureAlarm;

  /**
   * This and viewIvNameEdit have no matching fragment field, so these references are the only
   * handle unbind has on them.
   */
  private View viewRelBloodPressureCalibration;

  private View viewIvNameEdit;

  /**
   * source is the root searched for every id; the quoted strings name the field or method involved
   * so a lookup failure says which binding broke.
   */
  public PeripheralInfoFragment_ViewBinding(final PeripheralInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for views that only need a
    // field and no listener.
    target.ivVmedLogo = Utils.findRequiredViewAsType(source, R.id.iv_vmed_logo, "field 'ivVmedLogo'", ImageView.class);
    target.mTxtDeviceName = Utils.findRequiredViewAsType(source, R.id.txt_device_name, "field 'mTxtDeviceName'", TextView.class);
    target.mTxtPower = Utils.findRequiredViewAsType(source, R.id.tvBatteryValue, "field 'mTxtPower'", TextView.class);
    target.batteryProgress = Utils.findRequiredViewAsType(source, R.id.batteryProgress, "field 'batteryProgress'", ProgressBar.class);
    target.mTxtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'mTxtVersion'", TextView.class);
    // The view is looked up once and reused for both the typed field and the click listener, so
    // both refer to the same widget.
    view = Utils.findRequiredView(source, R.id.btn_disconnect, "field 'mBtnDisconnect' and method 'onBtnDisconnectClick'");
    target.mBtnDisconnect = Utils.castView(view, R.id.btn_disconnect, "field 'mBtnDisconnect'", TextView.class);
    viewBtnDisconnect = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment method;
    // the anonymous class captures target for as long as the view holds it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDisconnectClick();
      }
    });
    target.mTxtNewFirmware = Utils.findRequiredViewAsType(source, R.id.txt_new_firmware, "field 'mTxtNewFirmware'", TextView.class);
    target.mTxtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'mTxtProgress'", TextView.class);
    // Bound as a plain View with no cast, so any layout type works for this id.
    target.mLayoutFota = Utils.findRequiredView(source, R.id.layout_fota, "field 'mLayoutFota'");
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'mBtnDownload' and method 'onBtnDownloadClick'");
    target.mBtnDownload = Utils.castView(view, R.id.btn_download, "field 'mBtnDownload'", Button.class);
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_install, "field 'mBtnInstall' and method 'onBtnInstallClick'");
    target.mBtnInstall = Utils.castView(view, R.id.btn_install, "field 'mBtnInstall'", Button.class);
    viewBtnInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnInstallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onBtnCancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClick();
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'tvId'", TextView.class);
    target.tvCalibrationBP = Utils.findRequiredViewAsType(source, R.id.tvCalibrationBP, "field 'tvCalibrationBP'", TextView.class);
    // The three alarm switches are bound as SwitchButton and react to clicks, not to a
    // checked-change callback.
    view = Utils.findRequiredView(source, R.id.switchBloodPressureAlarm, "field 'switchBloodPressureAlarm' and method 'onSwitchBloodPressureAlarmClick'");
    target.switchBloodPressureAlarm = Utils.castView(view, R.id.switchBloodPressureAlarm, "field 'switchBloodPressureAlarm'", SwitchButton.class);
    viewSwitchBloodPressureAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchBloodPressureAlarmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchEcgAlarm, "field 'switchEcgAlarm' and method 'onSwitchEcgAlarmClick'");
    target.switchEcgAlarm = Utils.castView(view, R.id.switchEcgAlarm, "field 'switchEcgAlarm'", SwitchButton.class);
    viewSwitchEcgAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchEcgAlarmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchTemperatureAlarm, "field 'switchTemperatureAlarm' and method 'onSwitchTemperatureAlarmClick'");
    target.switchTemperatureAlarm = Utils.castView(view, R.id.switchTemperatureAlarm, "field 'switchTemperatureAlarm'", SwitchButton.class);
    viewSwitchTemperatureAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchTemperatureAlarmClick();
      }
    });
    // Method-only binding: the fragment gets no field for this view, only the click callback.
    view = Utils.findRequiredView(source, R.id.relBloodPressureCalibration, "method 'onBloodPressureCalibrationClick'");
    viewRelBloodPressureCalibration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBloodPressureCalibrationClick();
      }
    });
    // A tap on the edit icon calls onTxtDeviceNameClick, not a handler named after the icon.
    view = Utils.findRequiredView(source, R.id.ivNameEdit, "method 'onTxtDeviceNameClick'");
    viewIvNameEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtDeviceNameClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before the fragment's fields are
    // cleared, so a repeated call throws instead of clearing twice.
    PeripheralInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVmedLogo = null;
    target.mTxtDeviceName = null;
    target.mTxtPower = null;
    target.batteryProgress = null;
    target.mTxtVersion = null;
    target.mBtnDisconnect = null;
    target.mTxtNewFirmware = null;
    target.mTxtProgress = null;
    target.mLayoutFota = null;
    target.mBtnDownload = null;
    target.mBtnInstall = null;
    target.mBtnCancel = null;
    target.tvId = null;
    target.tvCalibrationBP = null;
    target.switchBloodPressureAlarm = null;
    target.switchEcgAlarm = null;
    target.switchTemperatureAlarm = null;

    // Each listener is removed because it holds a reference to the fragment; leaving it in place
    // would keep the fragment reachable through its views.
    viewBtnDisconnect.setOnClickListener(null);
    viewBtnDisconnect = null;
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
    viewBtnInstall.setOnClickListener(null);
    viewBtnInstall = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewSwitchBloodPressureAlarm.setOnClickListener(null);
    viewSwitchBloodPressureAlarm = null;
    viewSwitchEcgAlarm.setOnClickListener(null);
    viewSwitchEcgAlarm = null;
    viewSwitchTemperatureAlarm.setOnClickListener(null);
    viewSwitchTemperatureAlarm = null;
    viewRelBloodPressureCalibration.setOnClickListener(null);
    viewRelBloodPressureCalibration = null;
    viewIvNameEdit.setOnClickListener(null);
    viewIvNameEdit = null;
  }
}
