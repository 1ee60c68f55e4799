/*
 * Binds the temperature screen, a ScrollView root holding a result TextView and four buttons.
 * inflate and bind form one path: the layout is inflated detached, optionally added to the parent,
 * and then bind resolves the five children in a fixed order. The holder is built only when all
 * five are present. Otherwise a NullPointerException names the first missing id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class ActivityTemperatureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button highCalibrationButton;

  @NonNull
  public final Button lowCalibrationButton;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final Button testButton;

  @NonNull
  public final Button wuwenButton;

  /**
   * Private, so that only bind, after every check passes, can create an instance.
   */
  private ActivityTemperatureBinding(@NonNull ScrollView rootView,
      @NonNull Button highCalibrationButton, @NonNull Button lowCalibrationButton,
      @NonNull TextView temperatureTv, @NonNull Button testButton, @NonNull Button wuwenButton) {
    this.rootView = rootView;
    this.highCalibrationButton = highCalibrationButton;
    this.lowCalibrationButton = lowCalibrationButton;
    this.temperatureTv = temperatureTv;
    this.testButton = testButton;
    this.wuwenButton = wuwenButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type rather than a plain View, so callers can scroll it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and attaching is left to addView. A true attachToParent with a
    // null parent therefore throws there.
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block knows which child was
    // missing.
    int id;
    missingId: {
      // Order runs from high_calibration_button to wuwen_button. That order decides which id
      // appears in the error when several are absent.
      id = R.id.high_calibration_button;
      Button highCalibrationButton = ViewBindings.findChildViewById(rootView, id);
      if (highCalibrationButton == null) {
        break missingId;
      }

      id = R.id.low_calibration_button;
      Button lowCalibrationButton = ViewBindings.findChildViewById(rootView, id);
      if (lowCalibrationButton == null) {
        break missingId;
      }

      id = R.id.temperature_tv;
      TextView temperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTv == null) {
        break missingId;
      }

      id = R.id.test_button;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.wuwen_button;
      Button wuwenButton = ViewBindings.findChildViewById(rootView, id);
      if (wuwenButton == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a ScrollView or the cast throws
      // ClassCastException.
      return new ActivityTemperatureBinding((ScrollView) rootView, highCalibrationButton,
          lowCalibrationButton, temperatureTv, testButton, wuwenButton);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
