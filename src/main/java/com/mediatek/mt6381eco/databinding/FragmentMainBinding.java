/*
 * Binds the main layout, rooted in a LinearLayout, to a Banner, two RecyclerViews and a MyToolbar.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up the four
 * children in a fixed order. A binding is built only when all four are found; otherwise bind
 * throws with the resource name of the first missing child, so callers can rely on every public
 * field being non-null.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.youth.banner.Banner;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerViewBracelet;

  @NonNull
  public final RecyclerView recyclerViewHand;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Private so that every instance comes from bind and therefore holds four views already checked
   * for null.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerViewBracelet, @NonNull RecyclerView recyclerViewHand,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerViewBracelet = recyclerViewBracelet;
    this.recyclerViewHand = recyclerViewHand;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is the layout's root, and a given parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Manual attach; calling with a true flag and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // The two RecyclerViews share a type, so each is matched by its own id; with the banner
    // present but recyclerViewBracelet absent, id ends as R.id.recyclerViewBracelet.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerViewBracelet;
      RecyclerView recyclerViewBracelet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBracelet == null) {
        break missingId;
      }

      id = R.id.recyclerViewHand;
      RecyclerView recyclerViewHand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHand == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException once
      // all lookups pass.
      return new FragmentMainBinding((LinearLayout) rootView, banner, recyclerViewBracelet,
          recyclerViewHand, toolbar);
    }
    // id holds the failed lookup, and its full resource name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
