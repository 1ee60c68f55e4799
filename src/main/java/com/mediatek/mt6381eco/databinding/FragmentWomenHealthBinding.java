/*
 * Binds the fragment_women_health layout, whose root is a ConstraintLayout, to 16 views. These are
 * three image buttons for back, next month and previous month, two CardViews, a calendar GridView,
 * three LinearLayouts, a top bar ConstraintLayout and six TextViews. The binding only holds
 * references; it fills no views and attaches no listeners. inflate creates the view tree and
 * passes its root to bind. bind looks up each id in declaration order, throws at the first one
 * missing, and otherwise calls the private constructor with every view it found.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

/**
 * The root type is ConstraintLayout, so getRoot returns that type and bind casts its argument to
 * it.
 */
public final class FragmentWomenHealthBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed root to ConstraintLayout, so a
   * layout rooted in another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnNextMonth;

  @NonNull
  public final ImageButton btnPrevMonth;

  @NonNull
  public final CardView cardCalendar;

  @NonNull
  public final CardView cardFlowRate;

  /**
   * Bound as a plain GridView; the binding sets no adapter on it.
   */
  @NonNull
  public final GridView gridCalendar;

  @NonNull
  public final LinearLayout layoutFlowRate;

  @NonNull
  public final LinearLayout layoutLegend;

  @NonNull
  public final LinearLayout layoutWeekdays;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvFlowRateTitle;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvPeriodDescription;

  @NonNull
  public final TextView tvPeriodStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller; it assigns each reference unchecked, and the parameter
   * order must line up with the argument list in bind.
   */
  private FragmentWomenHealthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnNextMonth, @NonNull ImageButton btnPrevMonth,
      @NonNull CardView cardCalendar, @NonNull CardView cardFlowRate, @NonNull GridView gridCalendar,
      @NonNull LinearLayout layoutFlowRate, @NonNull LinearLayout layoutLegend,
      @NonNull LinearLayout layoutWeekdays, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvFlowRateTitle,
      @NonNull TextView tvMonthYear, @NonNull TextView tvPeriodDescription,
      @NonNull TextView tvPeriodStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.cardCalendar = cardCalendar;
    this.cardFlowRate = cardFlowRate;
    this.gridCalendar = gridCalendar;
    this.layoutFlowRate = layoutFlowRate;
    this.layoutLegend = layoutLegend;
    this.layoutWeekdays = layoutWeekdays;
    this.topBar = topBar;
    this.tvCurrentDate = tvCurrentDate;
    this.tvFlowRateTitle = tvFlowRateTitle;
    this.tvMonthYear = tvMonthYear;
    this.tvPeriodDescription = tvPeriodDescription;
    this.tvPeriodStatus = tvPeriodStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the top of the tree that contains every bound
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentWomenHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomenHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned and bound; a
    // non-null parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_women_health, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomenHealthBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets every failed check jump past the constructor with id still naming the
    // missing view. For example, if gridCalendar is missing, btnBack through cardFlowRate are
    // found, the gridCalendar check breaks, and layoutFlowRate onward is never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      ImageButton btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      ImageButton btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.cardCalendar;
      CardView cardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.cardFlowRate;
      CardView cardFlowRate = ViewBindings.findChildViewById(rootView, id);
      if (cardFlowRate == null) {
        break missingId;
      }

      id = R.id.gridCalendar;
      GridView gridCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gridCalendar == null) {
        break missingId;
      }

      id = R.id.layoutFlowRate;
      LinearLayout layoutFlowRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRate == null) {
        break missingId;
      }

      id = R.id.layoutLegend;
      LinearLayout layoutLegend = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegend == null) {
        break missingId;
      }

      id = R.id.layoutWeekdays;
      LinearLayout layoutWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekdays == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvFlowRateTitle;
      TextView tvFlowRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRateTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvPeriodDescription;
      TextView tvPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDescription == null) {
        break missingId;
      }

      id = R.id.tvPeriodStatus;
      TextView tvPeriodStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 16 lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentWomenHealthBinding((ConstraintLayout) rootView, btnBack, btnNextMonth,
          btnPrevMonth, cardCalendar, cardFlowRate, gridCalendar, layoutFlowRate, layoutLegend,
          layoutWeekdays, topBar, tvCurrentDate, tvFlowRateTitle, tvMonthYear, tvPeriodDescription,
          tvPeriodStatus, tvTitle);
    }
    // Resolves the failing id to its resource name, for example one ending in id/tvTitle if only
    // the last lookup fails, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as a NullPointerException instead of leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
