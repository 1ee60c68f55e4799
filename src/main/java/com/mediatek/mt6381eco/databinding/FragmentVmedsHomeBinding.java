/*
 * Gives typed, non-null references to the views of the fragment_vmeds_home layout, so callers
 * avoid repeated id lookups and casts. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves each required child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so a binding never exists with a missing
 * view. If the layout lacks a required id, or its root is not a LinearLayout, bind throws instead
 * of returning.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.youth.banner.Banner;

/**
 * Instances are immutable: every field is final and is assigned once in the private constructor,
 * and only bind calls that constructor.
 */
public final class FragmentVmedsHomeBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot. Its declared type matches the cast in bind, so a
   * layout with a different root element type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Each public field is typed by the generic lookup in bind. If a layout id is attached to a
   * different widget type, the assignment in bind throws a ClassCastException rather than
   * producing a wrongly typed field.
   */
  @NonNull public final Banner banner;

  @NonNull public final TextView btmMeasureTemperature;

  @NonNull public final TextView btnQuickMeasure;

  @NonNull public final ImageView ivSettings;

  @NonNull public final MyToolbar toolbar;

  @NonNull public final TextView tvBloodPressure;

  @NonNull public final TextView tvFatigue;

  @NonNull public final TextView tvHeartRate;

  @NonNull public final TextView tvLastMeasurementTime;

  @NonNull public final TextView tvLastTempTime;

  @NonNull public final TextView tvPressure;

  @NonNull public final TextView tvSp;

  @NonNull public final TextView tvTemp;

  @NonNull public final TextView tvTmpUnit;

  private FragmentVmedsHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btmMeasureTemperature, @NonNull TextView btnQuickMeasure,
      @NonNull ImageView ivSettings, @NonNull MyToolbar toolbar,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvFatigue, @NonNull TextView tvHeartRate,
      @NonNull TextView tvLastMeasurementTime, @NonNull TextView tvLastTempTime,
      @NonNull TextView tvPressure, @NonNull TextView tvSp, @NonNull TextView tvTemp,
      @NonNull TextView tvTmpUnit) {
    // No null checks are needed here because bind has already rejected every null lookup before
    // calling.
    this.rootView = rootView;
    this.banner = banner;
    this.btmMeasureTemperature = btmMeasureTemperature;
    this.btnQuickMeasure = btnQuickMeasure;
    this.ivSettings = ivSettings;
    this.toolbar = toolbar;
    this.tvBloodPressure = tvBloodPressure;
    this.tvFatigue = tvFatigue;
    this.tvHeartRate = tvHeartRate;
    this.tvLastMeasurementTime = tvLastMeasurementTime;
    this.tvLastTempTime = tvLastTempTime;
    this.tvPressure = tvPressure;
    this.tvSp = tvSp;
    this.tvTemp = tvTemp;
    this.tvTmpUnit = tvTmpUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVmedsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root's layout_ attributes are then not turned into
    // LayoutParams, and the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVmedsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false. The parent can still generate LayoutParams
    // from the root's layout_ attributes, while adding the view is left to the explicit step
    // below. Passing attachToParent true with a null parent throws a NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_vmeds_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVmedsHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups stop at the first null, so only one missing id is reported even when several are
    // absent. For example, if both tvSp and tvTemp are missing, id still holds R.id.tvSp when the
    // block is left.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btmMeasureTemperature;
      TextView btmMeasureTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btmMeasureTemperature == null) {
        break missingId;
      }

      id = R.id.btnQuickMeasure;
      TextView btnQuickMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickMeasure == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvFatigue;
      TextView tvFatigue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigue == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvLastMeasurementTime;
      TextView tvLastMeasurementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasurementTime == null) {
        break missingId;
      }

      id = R.id.tvLastTempTime;
      TextView tvLastTempTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTempTime == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tvSp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTmpUnit;
      TextView tvTmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTmpUnit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentVmedsHomeBinding((LinearLayout) rootView, banner, btmMeasureTemperature,
          btnQuickMeasure, ivSettings, toolbar, tvBloodPressure, tvFatigue, tvHeartRate,
          tvLastMeasurementTime, tvLastTempTime, tvPressure, tvSp, tvTemp, tvTmpUnit);
    }
    // id still holds the failing lookup's id, and getResourceName renders it in package:type/entry
    // form. A missing tvFatigue therefore yields a message ending in id/tvFatigue.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces at bind time as a NullPointerException naming the id, rather than as a
    // later null dereference at some unrelated use site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
