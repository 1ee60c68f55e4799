/*
 * Binds the temperature history layout, whose root is a StatefulLayout wrapping an empty-state
 * ImageView and a ListView. Both inflate overloads go through bind, which checks each required
 * child by id. The root itself is exposed twice, through getRoot and as layoutTempRecord. If
 * either child is absent, bind throws, naming its id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.mediatek.mt6381eco.R;

public final class ActivityTempHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ImageView emptyImageview;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final StatefulLayout layoutTempRecord;

  @NonNull
  public final ListView listTempview;

  private ActivityTempHistoryRecordBinding(@NonNull StatefulLayout rootView,
      @NonNull ImageView emptyImageview, @NonNull StatefulLayout layoutTempRecord,
      @NonNull ListView listTempview) {
    this.rootView = rootView;
    this.emptyImageview = emptyImageview;
    this.layoutTempRecord = layoutTempRecord;
    this.listTempview = listTempview;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the following addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_temp_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_imageview;
      ImageView emptyImageview = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageview == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a StatefulLayout throws
      // ClassCastException only once empty_imageview has been found.
      StatefulLayout layoutTempRecord = (StatefulLayout) rootView;

      id = R.id.list_tempview;
      ListView listTempview = ViewBindings.findChildViewById(rootView, id);
      if (listTempview == null) {
        break missingId;
      }

      return new ActivityTempHistoryRecordBinding((StatefulLayout) rootView, emptyImageview,
          layoutTempRecord, listTempview);
    }
    // Reached only by a break. id then holds empty_imageview or list_tempview, whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
