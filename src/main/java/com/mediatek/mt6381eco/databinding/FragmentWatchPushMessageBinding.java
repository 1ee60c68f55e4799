/*
 * Gives typed access to the fragment_watch_push_message layout. inflate creates the view tree and
 * forwards its root to bind, which requires a RecyclerView, a SwitchButton and a MyToolbar under
 * that root and stores them together with it. Lookups run in order, and the first missing view
 * aborts with a NullPointerException that names its resource, so a binding is never returned with
 * a view absent.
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
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public final class FragmentWatchPushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchAll;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Reachable only from bind, after all three lookups succeeded.
   */
  private FragmentWatchPushMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchAll,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switchAll = switchAll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the argument says and adds the root by hand
    // afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watch_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchPushMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If recyclerView is found but switch_all is not, the block is left with id equal to
    // R.id.switch_all, and that name goes into the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_all;
      SwitchButton switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind expects a view whose root is the layout's
      // LinearLayout.
      return new FragmentWatchPushMessageBinding((LinearLayout) rootView, recyclerView, switchAll,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
