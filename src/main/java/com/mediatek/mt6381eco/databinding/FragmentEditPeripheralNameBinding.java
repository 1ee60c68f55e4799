/*
 * Binds the fragment_edit_peripheral_name layout, exposing its save button and name input field
 * under a LinearLayout root. inflate feeds the root to bind, which requires both children to exist
 * before it builds the instance.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentEditPeripheralNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtDeviceName;

  private FragmentEditPeripheralNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText edtDeviceName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtDeviceName = edtDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPeripheralNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPeripheralNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so attaching is done only by the addView call, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_peripheral_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPeripheralNameBinding bind(@NonNull View rootView) {
    int id;
    // btn_save is searched before edt_device_name, so when both are absent the error names
    // btn_save; when only the text field is missing, id has already advanced to edt_device_name.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_device_name;
      EditText edtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (edtDeviceName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new FragmentEditPeripheralNameBinding((LinearLayout) rootView, btnSave, edtDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
