/*
 * Gives typed access to the twenty-two child views of the fragment_peripheral_info layout, which
 * is rooted at a LinearLayout and includes three SwitchButton widgets from the app's own widgets
 * package. Either inflate overload inflates the layout and hands its root to bind. Bind looks up
 * every child by ID in a fixed order and passes them to the private constructor only when all are
 * present. A missing view aborts binding with a NullPointerException that carries that view's
 * resource name, so a layout that drops or renames an ID fails at bind time rather than later,
 * when a field is used.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public final class FragmentPeripheralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as TextView, the same type bind requests for btn_disconnect. The generic lookup
   * result is cast to the variable's type, so the view at that ID must be a TextView or a subclass
   * such as Button.
   */
  @NonNull
  public final TextView btnDisconnect;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivVmedLogo;

  @NonNull
  public final LinearLayout layoutFota;

  @NonNull
  public final RelativeLayout relBloodPressureCalibration;

  @NonNull
  public final RelativeLayout relDeviceId;

  @NonNull
  public final RelativeLayout relVersion;

  /**
   * The three alarm switches use SwitchButton from the app's widgets package. The layout must
   * declare these IDs with that class, or the assignment in bind fails its cast.
   */
  @NonNull
  public final SwitchButton switchBloodPressureAlarm;

  @NonNull
  public final SwitchButton switchEcgAlarm;

  @NonNull
  public final SwitchButton switchTemperatureAlarm;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvCalibrationBP;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtNewFirmware;

  @NonNull
  public final TextView txtNewId;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtVersion;

  /**
   * Arguments arrive in the same order that bind resolves them. Many parameters share the TextView
   * type, so reordering one side without the other would silently swap views rather than fail to
   * compile.
   */
  private FragmentPeripheralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar batteryProgress, @NonNull Button btnCancel,
      @NonNull TextView btnDisconnect, @NonNull Button btnDownload, @NonNull Button btnInstall,
      @NonNull ImageView ivNameEdit, @NonNull ImageView ivVmedLogo, @NonNull LinearLayout layoutFota,
      @NonNull RelativeLayout relBloodPressureCalibration, @NonNull RelativeLayout relDeviceId,
      @NonNull RelativeLayout relVersion, @NonNull SwitchButton switchBloodPressureAlarm,
      @NonNull SwitchButton switchEcgAlarm, @NonNull SwitchButton switchTemperatureAlarm,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvCalibrationBP,
      @NonNull TextView txtDeviceName, @NonNull TextView txtId, @NonNull TextView txtNewFirmware,
      @NonNull TextView txtNewId, @NonNull TextView txtProgress, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.batteryProgress = batteryProgress;
    this.btnCancel = btnCancel;
    this.btnDisconnect = btnDisconnect;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.ivNameEdit = ivNameEdit;
    this.ivVmedLogo = ivVmedLogo;
    this.layoutFota = layoutFota;
    this.relBloodPressureCalibration = relBloodPressureCalibration;
    this.relDeviceId = relDeviceId;
    this.relVersion = relVersion;
    this.switchBloodPressureAlarm = switchBloodPressureAlarm;
    this.switchEcgAlarm = switchEcgAlarm;
    this.switchTemperatureAlarm = switchTemperatureAlarm;
    this.tvBatteryValue = tvBatteryValue;
    this.tvCalibrationBP = tvCalibrationBP;
    this.txtDeviceName = txtDeviceName;
    this.txtId = txtId;
    this.txtNewFirmware = txtNewFirmware;
    this.txtNewId = txtNewId;
    this.txtProgress = txtProgress;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeripheralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeripheralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false; the returned
    // view is therefore the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_peripheral_info, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeripheralInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each required lookup records its ID in id before searching, and a null result jumps to the
    // exception below. For example, if txt_new_id is absent, the first nineteen lookups succeed,
    // id is left at R.id.txt_new_id, and the break skips the constructor.
    missingId: {
      // IDs in this layout mix camelCase (batteryProgress) and snake_case (btn_cancel). Each R.id
      // constant must match the layout's declared id exactly.
      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      TextView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_install;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.ivNameEdit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_vmed_logo;
      ImageView ivVmedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVmedLogo == null) {
        break missingId;
      }

      id = R.id.layout_fota;
      LinearLayout layoutFota = ViewBindings.findChildViewById(rootView, id);
      if (layoutFota == null) {
        break missingId;
      }

      id = R.id.relBloodPressureCalibration;
      RelativeLayout relBloodPressureCalibration = ViewBindings.findChildViewById(rootView, id);
      if (relBloodPressureCalibration == null) {
        break missingId;
      }

      id = R.id.relDeviceId;
      RelativeLayout relDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (relDeviceId == null) {
        break missingId;
      }

      id = R.id.relVersion;
      RelativeLayout relVersion = ViewBindings.findChildViewById(rootView, id);
      if (relVersion == null) {
        break missingId;
      }

      // The switches are only located here; bind neither reads nor sets their checked state.
      id = R.id.switchBloodPressureAlarm;
      SwitchButton switchBloodPressureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchBloodPressureAlarm == null) {
        break missingId;
      }

      id = R.id.switchEcgAlarm;
      SwitchButton switchEcgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchEcgAlarm == null) {
        break missingId;
      }

      id = R.id.switchTemperatureAlarm;
      SwitchButton switchTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchTemperatureAlarm == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tvCalibrationBP;
      TextView tvCalibrationBP = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationBP == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_new_firmware;
      TextView txtNewFirmware = ViewBindings.findChildViewById(rootView, id);
      if (txtNewFirmware == null) {
        break missingId;
      }

      id = R.id.txt_new_id;
      TextView txtNewId = ViewBindings.findChildViewById(rootView, id);
      if (txtNewId == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws a
      // ClassCastException.
      return new FragmentPeripheralInfoBinding((LinearLayout) rootView, batteryProgress, btnCancel,
          btnDisconnect, btnDownload, btnInstall, ivNameEdit, ivVmedLogo, layoutFota,
          relBloodPressureCalibration, relDeviceId, relVersion, switchBloodPressureAlarm,
          switchEcgAlarm, switchTemperatureAlarm, tvBatteryValue, tvCalibrationBP, txtDeviceName,
          txtId, txtNewFirmware, txtNewId, txtProgress, txtVersion);
    }
    // getResourceName converts the numeric ID left in id into its package:type/entry name, which
    // is appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
