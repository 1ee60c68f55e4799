/*
 * Binds the item_sleep_record layout: a ConstraintLayout root with a date TextView, three
 * BoldTextView fields for total, deep and light sleep, and a plain View named view. inflate builds
 * the tree and hands it to bind. bind resolves the five children by id and returns them together
 * with the root, or throws a NullPointerException naming the first absent id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.weidget.BoldTextView;

public final class ItemSleepRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BoldTextView tvDeepSleep;

  @NonNull
  public final BoldTextView tvLightSleep;

  @NonNull
  public final BoldTextView tvSleep;

  @NonNull
  public final View view;

  private ItemSleepRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull BoldTextView tvDeepSleep, @NonNull BoldTextView tvLightSleep,
      @NonNull BoldTextView tvSleep, @NonNull View view) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDeepSleep = tvDeepSleep;
    this.tvLightSleep = tvLightSleep;
    this.tvSleep = tvSleep;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the returned root has no container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is always done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order tv_date, tv_deep_sleep, tv_light_sleep, tv_sleep, view. If
    // tv_date and tv_deep_sleep are present but tv_light_sleep is not, the break leaves id at
    // R.id.tv_light_sleep, and the last two are never searched.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep;
      // A view with this id that is not a BoldTextView fails here with ClassCastException instead
      // of the missing-view message.
      BoldTextView tvDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleep == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep;
      BoldTextView tvLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      BoldTextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails unless the layout root is a
      // ConstraintLayout.
      return new ItemSleepRecordBinding((ConstraintLayout) rootView, tvDate, tvDeepSleep,
          tvLightSleep, tvSleep, view);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
