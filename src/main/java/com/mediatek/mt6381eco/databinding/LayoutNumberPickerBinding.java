/*
 * Binds the layout_number_picker layout: a LinearLayout root with two NumberPicker widgets, for
 * number and unit, and a unit TextView. inflate creates the tree and calls bind. bind resolves the
 * three children by id and returns them with the root, or throws a NullPointerException naming the
 * first one missing.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class LayoutNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerNumber;

  @NonNull
  public final NumberPicker pickerUnit;

  @NonNull
  public final TextView txtUnit;

  private LayoutNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerNumber, @NonNull NumberPicker pickerUnit,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.pickerNumber = pickerNumber;
    this.pickerUnit = pickerUnit;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked picker_number, picker_unit, txt_unit. If picker_number exists but
    // picker_unit does not, id holds R.id.picker_unit at the break, and txt_unit is not searched.
    missingId: {
      id = R.id.picker_number;
      NumberPicker pickerNumber = ViewBindings.findChildViewById(rootView, id);
      if (pickerNumber == null) {
        break missingId;
      }

      id = R.id.picker_unit;
      NumberPicker pickerUnit = ViewBindings.findChildViewById(rootView, id);
      if (pickerUnit == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast fails unless the layout root is a
      // LinearLayout.
      return new LayoutNumberPickerBinding((LinearLayout) rootView, pickerNumber, pickerUnit,
          txtUnit);
    }
    // Builds the exception message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
