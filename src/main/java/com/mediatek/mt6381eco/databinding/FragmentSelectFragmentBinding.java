/*
 * Binds the location-selection layout: a ConstraintLayout root holding a search EditText, an
 * ImageView, a map view, a RecyclerView, a RelativeLayout and the toolbar. Either inflate overload
 * builds the tree from R.layout.fragment_select_fragment and calls bind. bind looks up the six
 * descendants in order, stops at the first missing id and throws with its resource name. Only when
 * all six are found does it build the binding.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMyLocation;

  /**
   * The binding stores this map view reference and makes no other calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final MyToolbar toolbar;

  private FragmentSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivMyLocation, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relLocation,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMyLocation = ivMyLocation;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.relLocation = relLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params built from its layout_ attributes.
   */
  @NonNull
  public static FragmentSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout itself; attaching is
    // done below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearch;
      // The lookup returns null when no descendant has the id, and the assignment throws
      // ClassCastException if the view found is not an EditText.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_location;
      RelativeLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
        break missingId;
      }

      // toolbar is the last lookup, so a missing toolbar is reported only after the five views
      // above it have all been found.
      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSelectFragmentBinding((ConstraintLayout) rootView, etSearch, ivMyLocation,
          mapView, recyclerView, relLocation, toolbar);
    }
    // Example: with mapView absent, id holds R.id.mapView when the block is left, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
