/*
 * Gives typed access to the views of the fragment_ring_bloodsugar_result layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required view by id in
 * a fixed order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. Only bind calls the private constructor, so
 * every field is set once and is never null.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentRingBloodsugarResultBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llProcessing;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvFasting;

  @NonNull
  public final TextView tvResult;

  /**
   * Holds the view with id tvResult, while tvResult holds the one with id tv_result, so these are
   * separate views despite their similar names.
   */
  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResultTime;

  private FragmentRingBloodsugarResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout llProcessing,
      @NonNull LinearLayout llResult, @NonNull ProgressBar progressBar,
      @NonNull TextView textView2, @NonNull MyToolbar toolbar, @NonNull TextView tvFasting,
      @NonNull TextView tvResult, @NonNull TextView tvResult1, @NonNull TextView tvResultTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llProcessing = llProcessing;
    this.llResult = llResult;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvFasting = tvFasting;
    this.tvResult = tvResult;
    this.tvResult1 = tvResult1;
    this.tvResultTime = tvResultTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingBloodsugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingBloodsugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation; parent is still passed so the root gets layout
    // params suited to it. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ring_bloodsugar_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingBloodsugarResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // If the view at this id is not a TextView, the assignment throws ClassCastException instead
      // of reaching the missing-view error.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_processing;
      LinearLayout llProcessing = ViewBindings.findChildViewById(rootView, id);
      if (llProcessing == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fasting;
      TextView tvFasting = ViewBindings.findChildViewById(rootView, id);
      if (tvFasting == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tv_result_time;
      TextView tvResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTime == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so each argument is non-null.
      return new FragmentRingBloodsugarResultBinding((LinearLayout) rootView, btnCancel,
          llProcessing, llResult, progressBar, textView2, toolbar, tvFasting, tvResult, tvResult1,
          tvResultTime);
    }
    // Example: with tv_fasting and tv_result both absent, id still holds tv_fasting, the earlier
    // check, and the message names it in the form package:id/tv_fasting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
