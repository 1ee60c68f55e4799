/*
 * Binds the item_ring_sleep_record layout to typed fields. Its ConstraintLayout root holds a bed
 * image, left and right label views, a sleep data container, three time texts, and four plain
 * views: view2, viewDeepSleep, viewLightSleep and viewRemSleep. Every inflate call ends in bind.
 * bind looks up all twelve children by id in a fixed order and either returns a binding with every
 * field set or throws, naming the first id it could not find. The fields are public and final, so
 * a holder of one binding can read or update these views repeatedly without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class ItemRingSleepRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBed;

  @NonNull
  public final LinearLayout llLeftLabel;

  @NonNull
  public final LinearLayout llSleepDataContainer;

  @NonNull
  public final TextView tvDeepTime;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvLightTime;

  @NonNull
  public final TextView tvRemTime;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDeepSleep;

  @NonNull
  public final View viewLightSleep;

  @NonNull
  public final View viewRemSleep;

  private ItemRingSleepRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBed,
      @NonNull LinearLayout llLeftLabel, @NonNull LinearLayout llSleepDataContainer,
      @NonNull TextView tvDeepTime, @NonNull TextView tvLeftLabel, @NonNull TextView tvLightTime,
      @NonNull TextView tvRemTime, @NonNull TextView tvRightLabel, @NonNull View view2,
      @NonNull View viewDeepSleep, @NonNull View viewLightSleep, @NonNull View viewRemSleep) {
    this.rootView = rootView;
    this.ivBed = ivBed;
    this.llLeftLabel = llLeftLabel;
    this.llSleepDataContainer = llSleepDataContainer;
    this.tvDeepTime = tvDeepTime;
    this.tvLeftLabel = tvLeftLabel;
    this.tvLightTime = tvLightTime;
    this.tvRemTime = tvRemTime;
    this.tvRightLabel = tvRightLabel;
    this.view2 = view2;
    this.viewDeepSleep = viewDeepSleep;
    this.viewLightSleep = viewLightSleep;
    this.viewRemSleep = viewRemSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root stays detached, and no container supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only shapes the root's layout
    // params, and addView below does the attaching when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ring_sleep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingSleepRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is updated before each one. For example, if the first
    // nine children are found but view_deep_sleep is absent, id is R.id.view_deep_sleep at the
    // break, the exception names that resource, and view_light_sleep and view_rem_sleep are never
    // searched.
    missingId: {
      id = R.id.iv_bed;
      // The lookup returns whatever view has this id, typed to fit the variable. A child with the
      // right id but a different class fails here with ClassCastException, not with the
      // missing-view message.
      ImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.ll_left_label;
      LinearLayout llLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLabel == null) {
        break missingId;
      }

      id = R.id.ll_sleep_data_container;
      LinearLayout llSleepDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSleepDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_deep_time;
      TextView tvDeepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_light_time;
      TextView tvLightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTime == null) {
        break missingId;
      }

      id = R.id.tv_rem_time;
      TextView tvRemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemTime == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_deep_sleep;
      View viewDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewDeepSleep == null) {
        break missingId;
      }

      id = R.id.view_light_sleep;
      View viewLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewLightSleep == null) {
        break missingId;
      }

      id = R.id.view_rem_sleep;
      View viewRemSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewRemSleep == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemRingSleepRecordBinding((ConstraintLayout) rootView, ivBed, llLeftLabel,
          llSleepDataContainer, tvDeepTime, tvLeftLabel, tvLightTime, tvRemTime, tvRightLabel,
          view2, viewDeepSleep, viewLightSleep, viewRemSleep);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
