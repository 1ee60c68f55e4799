/*
 * Holds typed references to the views of fragment_watch_measure_record, whose root is a
 * ConstraintLayout: a header, a RecyclerView inside a SmartRefreshLayout, an empty-state TextView,
 * a toolbar and three TextViews. inflate builds the layout and passes the root to bind. bind looks
 * up the eight children in order and throws on the first missing id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWatchMeasureRecordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Only assigns its arguments, which bind has already checked for null.
   */
  private FragmentWatchMeasureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MyToolbar toolbar, @NonNull TextView tvHour, @NonNull TextView tvTime,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvHour = tvHour;
    this.tvTime = tvTime;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the layout's own root comes back; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_watch_measure_record, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchMeasureRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is clHead, but the lookup uses the underscore id cl_head. Renaming that id in
      // the layout changes this constant.
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // emptyView is required like the other views, so it must exist in the layout even if it is
      // normally hidden.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type fails with
      // ClassCastException here.
      return new FragmentWatchMeasureRecordBinding((ConstraintLayout) rootView, clHead, emptyView,
          recyclerView, refreshLayout, toolbar, tvHour, tvTime, tvViewAll);
    }
    // id still holds the first id whose lookup returned null, for example R.id.tv_view_all if only
    // that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
