/*
 * Binds the location-display layout, a RelativeLayout root holding a bottom LinearLayout, a map
 * view, the toolbar and two TextViews. inflate builds the tree and passes its root to bind, which
 * finds the five descendants in order and hands them to the private constructor. A missing view
 * ends the search, and bind throws with that id's resource name.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentShowFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private FragmentShowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MapView mapView, @NonNull MyToolbar toolbar,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then adding by hand keeps the returned view the layout's
   * own root, which bind casts to RelativeLayout; a true attachToParent with a null parent throws
   * at addView.
   */
  @NonNull
  public static FragmentShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // R.id.mapView and R.id.toolbar are also looked up by the location-selection binding; each
      // binding searches only its own tree, so the shared ids do not clash.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new FragmentShowFragmentBinding((RelativeLayout) rootView, llBottom, mapView, toolbar,
          tvLocationDesc, tvLocationName);
    }
    // Example: if tv_location_name alone is missing, four lookups pass and the thrown message ends
    // in id/tv_location_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
