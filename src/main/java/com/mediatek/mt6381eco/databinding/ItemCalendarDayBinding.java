/*
 * Binds the item_calendar_day layout to typed fields so callers can use its views without calling
 * findViewById themselves. Both inflate methods build the view tree and then call bind, which
 * looks up the four required children by id and stores them with the FrameLayout root. If any
 * child is missing, bind throws, so a binding that exists has every field set.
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

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final View viewFertileIndicator;

  @NonNull
  public final FrameLayout viewOvulationBackground;

  @NonNull
  public final View viewPeriodBackground;

  private ItemCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDayNumber,
      @NonNull View viewFertileIndicator, @NonNull FrameLayout viewOvulationBackground,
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
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is always done by hand below, so passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break reports the view that was just searched. For
    // example, if tvDayNumber is found but viewFertileIndicator is not, the message names
    // viewFertileIndicator, and the last two views are never looked up.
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
      FrameLayout viewOvulationBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewOvulationBackground == null) {
        break missingId;
      }

      id = R.id.viewPeriodBackground;
      View viewPeriodBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriodBackground == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout root to
      // be a FrameLayout and throws ClassCastException for any other type.
      return new ItemCalendarDayBinding((FrameLayout) rootView, tvDayNumber,
          viewFertileIndicator, viewOvulationBackground, viewPeriodBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
