/*
 * Binds the calendar_day_item layout, a FrameLayout cell holding a TextView for the day number and
 * three plain Views named as fertile, ovulation and period markers. inflate builds the cell and
 * bind finds the four children by ID in declaration order, keeping them in public final fields.
 * The first missing child is named in a NullPointerException. The three marker fields are typed as
 * View, so only View methods are available through them without a cast.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final View viewFertileIndicator;

  @NonNull
  public final View viewOvulationBackground;

  @NonNull
  public final View viewPeriodBackground;

  private CalendarDayItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDayNumber,
      @NonNull View viewFertileIndicator, @NonNull View viewOvulationBackground,
      @NonNull View viewPeriodBackground) {
    this.rootView = rootView;
    this.tvDayNumber = tvDayNumber;
    this.viewFertileIndicator = viewFertileIndicator;
    this.viewOvulationBackground = viewOvulationBackground;
    this.viewPeriodBackground = viewPeriodBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the cell root is what bind receives. parent only lends
    // layout params, and it must be non-null for the addView that follows when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup, so the error after the block reports the first
    // day-number or marker view that was missing.
    int id;
    missingId: {
      id = R.id.tvDayNumber;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.viewFertileIndicator;
      View viewFertileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewFertileIndicator == null) {
        break missingId;
      }

      id = R.id.viewOvulationBackground;
      View viewOvulationBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewOvulationBackground == null) {
        break missingId;
      }

      id = R.id.viewPeriodBackground;
      View viewPeriodBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriodBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell's root is not a FrameLayout.
      return new CalendarDayItemBinding((FrameLayout) rootView, tvDayNumber, viewFertileIndicator,
          viewOvulationBackground, viewPeriodBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
