/*
 * Gives typed, non-null references to the three views of the fragment_watch_anti_lose layout under
 * a LinearLayout root. inflate passes the inflated root to bind, which checks each id in turn and
 * constructs the binding only if all are present. A missing id ends in a NullPointerException
 * naming it.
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
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public final class FragmentWatchAntiLoseBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final SwitchButton switchAntiLose;

  @NonNull public final MyToolbar toolbar;

  @NonNull public final TextView tvFindWatch;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null.
   */
  private FragmentWatchAntiLoseBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchAntiLose, @NonNull MyToolbar toolbar,
      @NonNull TextView tvFindWatch) {
    this.rootView = rootView;
    this.switchAntiLose = switchAntiLose;
    this.toolbar = toolbar;
    this.tvFindWatch = tvFindWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchAntiLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchAntiLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done below, and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_watch_anti_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchAntiLoseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks switch_anti_lose, then toolbar, then tv_find_watch. If all three are missing, only
    // switch_anti_lose is reported.
    missingId: {
      id = R.id.switch_anti_lose;
      SwitchButton switchAntiLose = ViewBindings.findChildViewById(rootView, id);
      if (switchAntiLose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_find_watch;
      TextView tvFindWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFindWatch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentWatchAntiLoseBinding((LinearLayout) rootView, switchAntiLose, toolbar,
          tvFindWatch);
    }
    // id still holds the id of the failed lookup, which getResourceName renders as a readable
    // resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
