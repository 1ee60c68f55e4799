/*
 * Exposes the views of one adapter_sport_item row: a type icon, a LinearLayout container and four
 * text views, all under a RelativeLayout root. inflate creates the row and passes its root to
 * bind. bind resolves the six children by ID in a fixed order and constructs the binding only when
 * every one is found. If a child is missing, the lookup stops at that ID and its resource name is
 * placed in a NullPointerException, so later IDs are never checked and never reported.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class AdapterSportItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvSportCal;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportType;

  private AdapterSportItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSportType,
      @NonNull LinearLayout llType, @NonNull TextView tvSportCal,
      @NonNull TextView tvSportDuration, @NonNull TextView tvSportTime,
      @NonNull TextView tvSportType) {
    this.rootView = rootView;
    this.ivSportType = ivSportType;
    this.llType = llType;
    this.tvSportCal = tvSportCal;
    this.tvSportDuration = tvSportDuration;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the row root; passing the parent only
    // supplies layout parameters, and the real attach happens below.
    View root = inflater.inflate(R.layout.adapter_sport_item, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView runs without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the code after this block can name the failure. For example,
    // if tv_sport_duration is absent, id equals R.id.tv_sport_duration and tv_sport_time and
    // tv_sport_type are skipped.
    missingId: {
      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      // llType is typed as a LinearLayout, so the child with this ID must be one for the
      // assignment to hold.
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_sport_cal;
      TextView tvSportCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // after all six lookups succeed.
      return new AdapterSportItemBinding((RelativeLayout) rootView, ivSportType, llType, tvSportCal,
          tvSportDuration, tvSportTime, tvSportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
