/*
 * Binds the screening-history layout, whose root is a StatefulLayout holding a RecyclerView and
 * three TextViews. inflate builds the tree and calls bind. bind looks up the four descendants by
 * id in order, takes the root itself as stateLayout, and throws with the name of the first missing
 * id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.mediatek.mt6381eco.R;

public final class FragmentScreeningHistoryBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView brvCdata;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView spo2Cdata;

  /**
   * The same object as rootView, exposed publicly under its own name while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final TextView tempCdata;

  private FragmentScreeningHistoryBinding(@NonNull StatefulLayout rootView,
      @NonNull TextView brvCdata, @NonNull RecyclerView listView, @NonNull TextView spo2Cdata,
      @NonNull StatefulLayout stateLayout, @NonNull TextView tempCdata) {
    this.rootView = rootView;
    this.brvCdata = brvCdata;
    this.listView = listView;
    this.spo2Cdata = spo2Cdata;
    this.stateLayout = stateLayout;
    this.tempCdata = tempCdata;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately, so the root itself is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_screening_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.brv_cdata;
      TextView brvCdata = ViewBindings.findChildViewById(rootView, id);
      if (brvCdata == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.spo2_cdata;
      TextView spo2Cdata = ViewBindings.findChildViewById(rootView, id);
      if (spo2Cdata == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById looks only at
      // descendants. No null check is needed here, and a root that is not a StatefulLayout fails
      // at this cast with ClassCastException.
      StatefulLayout stateLayout = (StatefulLayout) rootView;

      id = R.id.temp_cdata;
      TextView tempCdata = ViewBindings.findChildViewById(rootView, id);
      if (tempCdata == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both constructor arguments refer to the same view.
      return new FragmentScreeningHistoryBinding((StatefulLayout) rootView, brvCdata, listView,
          spo2Cdata, stateLayout, tempCdata);
    }
    // Example: if spo2_cdata is missing, the first two lookups pass, the message names spo2_cdata,
    // and temp_cdata is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
