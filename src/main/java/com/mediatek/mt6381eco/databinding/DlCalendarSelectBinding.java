/*
 * Binds the calendar-select layout, whose LinearLayout root holds a single CalendarSelectView.
 * With only one required child, bind either returns a binding holding it or throws naming
 * calendarSelect.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.rich.library.CalendarSelectView;

/**
 * Binds R.layout.dl_calendar_select: the date-range calendar of the history screens.
 */
public final class DlCalendarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarSelectView calendarSelect;

  private DlCalendarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarSelectView calendarSelect) {
    this.rootView = rootView;
    this.calendarSelect = calendarSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the view passed to bind.
    View root = inflater.inflate(R.layout.dl_calendar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlCalendarSelectBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so any break here leaves id as R.id.calendarSelect.
    missingId: {
      id = R.id.calendarSelect;
      CalendarSelectView calendarSelect = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelect == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at the cast.
      return new DlCalendarSelectBinding((LinearLayout) rootView, calendarSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
