/*
 * Binds the temperature-record layout, rooted in a LinearLayout, to its two TextViews, txtTpdata
 * and txtTpdate. Either inflate overload inflates the layout and passes the root to bind, which
 * finds both children in order and returns a binding only if both exist, otherwise throwing with
 * the missing one's name.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentListTempRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTpdata;

  @NonNull
  public final TextView txtTpdate;

  private FragmentListTempRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTpdata, @NonNull TextView txtTpdate) {
    this.rootView = rootView;
    this.txtTpdata = txtTpdata;
    this.txtTpdate = txtTpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTempRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTempRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_list_temp_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTempRecordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Ids are snake_case and fields camelCase, so txt_tpdata feeds txtTpdata; if txt_tpdata is
    // absent, id stays R.id.txt_tpdata and the second lookup never runs.
    missingId: {
      id = R.id.txt_tpdata;
      TextView txtTpdata = ViewBindings.findChildViewById(rootView, id);
      if (txtTpdata == null) {
        break missingId;
      }

      id = R.id.txt_tpdate;
      TextView txtTpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtTpdate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentListTempRecordBinding((LinearLayout) rootView, txtTpdata, txtTpdate);
    }
    // Only reached after a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
