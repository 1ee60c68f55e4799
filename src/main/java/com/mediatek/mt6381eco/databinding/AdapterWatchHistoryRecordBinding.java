/*
 * Binds the adapter_watch_history_record layout. inflate creates the views and passes the root to
 * bind, which looks up the arrow image and the time, value and value-description texts and keeps
 * them in public final fields next to the ConstraintLayout root. The lookups go in a fixed order
 * and stop at the first missing view, which is then named in a NullPointerException. A returned
 * instance therefore has all four fields set.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class AdapterWatchHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueDesc;

  private AdapterWatchHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvTime, @NonNull TextView tvValue,
      @NonNull TextView tvValueDesc) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvValueDesc = tvValueDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWatchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWatchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root rather than the parent. The
    // optional addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_watch_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWatchHistoryRecordBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the error path after the labelled block can name whichever
    // of ivArrow, tvTime, tvValue or tvValueDesc was missing first. For example, if only tvValue
    // is absent, the first two lookups succeed and the message ends in id/tvValue.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueDesc;
      TextView tvValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDesc == null) {
        break missingId;
      }

      return new AdapterWatchHistoryRecordBinding((ConstraintLayout) rootView, ivArrow, tvTime,
          tvValue, tvValueDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
