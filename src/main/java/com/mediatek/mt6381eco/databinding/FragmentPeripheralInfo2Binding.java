/*
 * Holds typed references to the views of the fragment_peripheral_info2 layout, whose root is a
 * ScrollView, so callers need no repeated findViewById calls. Both inflate overloads lead to bind.
 * Bind resolves all thirteen child views by ID and only then builds an instance through the
 * private constructor. If any lookup fails, nothing is built and the exception names the missing
 * ID. The fields are final and set once, so a binding always reflects the one view tree it was
 * bound to.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentPeripheralInfo2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final LinearLayout layoutFota;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtNewFirmware;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSynced;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree and is non-null.
   */
  private FragmentPeripheralInfo2Binding(@NonNull ScrollView rootView, @NonNull Button btnBack,
      @NonNull Button btnCancel, @NonNull Button btnDisconnect, @NonNull Button btnDownload,
      @NonNull Button btnInstall, @NonNull LinearLayout layoutFota, @NonNull TextView textView3,
      @NonNull TextView txtDeviceName, @NonNull TextView txtNewFirmware, @NonNull TextView txtPower,
      @NonNull TextView txtProgress, @NonNull TextView txtSynced, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDisconnect = btnDisconnect;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.layoutFota = layoutFota;
    this.textView3 = textView3;
    this.txtDeviceName = txtDeviceName;
    this.txtNewFirmware = txtNewFirmware;
    this.txtPower = txtPower;
    this.txtProgress = txtProgress;
    this.txtSynced = txtSynced;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeripheralInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeripheralInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Because attachToRoot is
    // always false, the inflater returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_peripheral_info2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is added only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeripheralInfo2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching. A failed lookup breaks out of this block
    // with id still holding that ID, so reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_fota;
      LinearLayout layoutFota = ViewBindings.findChildViewById(rootView, id);
      if (layoutFota == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_new_firmware;
      TextView txtNewFirmware = ViewBindings.findChildViewById(rootView, id);
      if (txtNewFirmware == null) {
        break missingId;
      }

      id = R.id.txt_power;
      TextView txtPower = ViewBindings.findChildViewById(rootView, id);
      if (txtPower == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_synced;
      TextView txtSynced = ViewBindings.findChildViewById(rootView, id);
      if (txtSynced == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws a
      // ClassCastException here.
      return new FragmentPeripheralInfo2Binding((ScrollView) rootView, btnBack, btnCancel,
          btnDisconnect, btnDownload, btnInstall, layoutFota, textView3, txtDeviceName,
          txtNewFirmware, txtPower, txtProgress, txtSynced, txtVersion);
    }
    // Reached only through a break. For example, if txt_power is absent, the first nine lookups
    // succeed and id is left at R.id.txt_power. getResourceName then turns it into a
    // package:type/entry name ending in id/txt_power, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
