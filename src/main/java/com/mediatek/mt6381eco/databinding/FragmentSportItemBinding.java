/*
 * Binds the fragment_sport_item layout, whose root is a LinearLayout, to nine typed child views: a
 * ConstraintLayout, three ImageViews, a RecyclerView, a SmartRefreshLayout and three TextViews.
 * inflate creates the view tree and hands it to bind. bind can also be called on a tree inflated
 * elsewhere, as long as its root is a LinearLayout. bind checks the nine ids one after another and
 * stops at the first absent one, so a returned binding always holds all nine views and none of its
 * public fields is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
public final class FragmentSportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivStartSport;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempBetween;

  private FragmentSportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView ivStartSport,
      @NonNull ImageView ivState, @NonNull ImageView ivWeather, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvTemp, @NonNull TextView tvTempBetween) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivStartSport = ivStartSport;
    this.ivState = ivState;
    this.ivWeather = ivWeather;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvTemp = tvTemp;
    this.tvTempBetween = tvTempBetween;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, so a caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw with id
    // still set to the view that was not found. For example, if tv_address is absent, emptyView
    // through refreshLayout are found, id ends as R.id.tv_address, and the exception names it.
    missingId: {
      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_start_sport;
      ImageView ivStartSport = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSport == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_between;
      TextView tvTempBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBetween == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. A root of another type makes this
      // line throw ClassCastException rather than the missing-view error.
      return new FragmentSportItemBinding((LinearLayout) rootView, emptyView, ivStartSport, ivState,
          ivWeather, recyclerView, refreshLayout, tvAddress, tvTemp, tvTempBetween);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
