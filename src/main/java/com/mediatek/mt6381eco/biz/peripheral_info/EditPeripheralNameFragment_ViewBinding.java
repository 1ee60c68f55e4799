/*
 * Wires the edit-name fragment's device name field and save button from an inflated view. The
 * constructor looks up both required views, stores them in the fragment's fields, and sends text
 * changes and debounced clicks to the fragment's handlers. unbind undoes this by removing the
 * listeners and nulling the fields. It can run only once per binding.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class EditPeripheralNameFragment_ViewBinding implements Unbinder {
  private EditPeripheralNameFragment target;

  private View viewBtnSave;

  private View viewEdtDeviceName;

  private TextWatcher viewEdtDeviceNameTextWatcher;

  public EditPeripheralNameFragment_ViewBinding(final EditPeripheralNameFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_device_name, "field 'mEdtDeviceName' and method 'onEdtDeviceNameTextChange'");
    target.mEdtDeviceName = Utils.castView(view, R.id.edt_device_name, "field 'mEdtDeviceName'", EditText.class);
    viewEdtDeviceName = view;
    // The watcher is kept in a field so that unbind can remove this exact instance. Only
    // onTextChanged forwards the new text; the other two callbacks do nothing.
    viewEdtDeviceNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtDeviceNameTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEdtDeviceNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onBtnSaveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    viewBtnSave = view;
    // The debouncing listener suppresses rapid repeat clicks, so onBtnSaveClick is not fired
    // several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditPeripheralNameFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtDeviceName = null;
    target.mBtnSave = null;

    ((TextView) viewEdtDeviceName).removeTextChangedListener(viewEdtDeviceNameTextWatcher);
    viewEdtDeviceNameTextWatcher = null;
    viewEdtDeviceName = null;
    // Clearing the click listener drops the anonymous listener, which holds a reference to the
    // fragment.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
