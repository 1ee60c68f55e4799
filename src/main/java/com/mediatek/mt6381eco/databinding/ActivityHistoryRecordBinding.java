/*
 * Binds the activity_history_record layout, whose root is a StatefulLayout containing an ImageView
 * and a RecyclerView. Only those two children are looked up by ID; the stateLayout field is the
 * root itself, so it is the same object that getRoot returns.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.mediatek.mt6381eco.R;

public final class ActivityHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ImageView emptyImageview;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final StatefulLayout stateLayout;

  private ActivityHistoryRecordBinding(@NonNull StatefulLayout rootView,
      @NonNull ImageView emptyImageview, @NonNull RecyclerView listView,
      @NonNull StatefulLayout stateLayout) {
    this.rootView = rootView;
    this.emptyImageview = emptyImageview;
    this.listView = listView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout parameters from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs can be missing here; the stateLayout step does no lookup, so it can never
    // trigger the exception.
    missingId: {
      id = R.id.empty_imageview;
      ImageView emptyImageview = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageview == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No ID search for this view: it is the root that was passed in, so a root that is not a
      // StatefulLayout throws ClassCastException here.
      StatefulLayout stateLayout = (StatefulLayout) rootView;

      // The root is passed twice, once as rootView and once as stateLayout, so both fields refer
      // to the same view.
      return new ActivityHistoryRecordBinding((StatefulLayout) rootView, emptyImageview, listView,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
