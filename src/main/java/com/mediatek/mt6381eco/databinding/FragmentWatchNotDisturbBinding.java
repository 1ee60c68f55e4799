/*
 * Holds typed references to the views of the fragment_watch_not_disturb layout. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up seven required views by id
 * and passes them, with the root, into the private constructor. Every reference is fixed once at
 * construction, so a binding stays tied to the one view tree it was made from. bind stops at the
 * first view it cannot find and throws, rather than return a partial binding.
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

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public final class FragmentWatchNotDisturbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingParent;

  @NonNull
  public final RelativeLayout relEndTime;

  @NonNull
  public final RelativeLayout relStartTime;

  @NonNull
  public final SwitchButton switchNotDisturb;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private FragmentWatchNotDisturbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingParent, @NonNull RelativeLayout relEndTime,
      @NonNull RelativeLayout relStartTime, @NonNull SwitchButton switchNotDisturb,
      @NonNull MyToolbar toolbar, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llSettingParent = llSettingParent;
    this.relEndTime = relEndTime;
    this.relStartTime = relStartTime;
    this.switchNotDisturb = switchNotDisturb;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are generated for that container, but always
    // inflates detached and attaches separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_watch_not_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchNotDisturbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the failed lookup. Lookups run in a fixed order, so if both
    // tvEndTime and tvStartTime are absent, the exception names only tvEndTime's id.
    missingId: {
      id = R.id.llSettingParent;
      LinearLayout llSettingParent = ViewBindings.findChildViewById(rootView, id);
      if (llSettingParent == null) {
        break missingId;
      }

      id = R.id.relEndTime;
      RelativeLayout relEndTime = ViewBindings.findChildViewById(rootView, id);
      if (relEndTime == null) {
        break missingId;
      }

      id = R.id.relStartTime;
      RelativeLayout relStartTime = ViewBindings.findChildViewById(rootView, id);
      if (relStartTime == null) {
        break missingId;
      }

      // The resource id is switch_not_disturb while the field is switchNotDisturb, and a failure
      // message shows the resource form.
      id = R.id.switch_not_disturb;
      SwitchButton switchNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchNotDisturb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view with any other root passed to
      // bind raises ClassCastException here.
      return new FragmentWatchNotDisturbBinding((LinearLayout) rootView, llSettingParent,
          relEndTime, relStartTime, switchNotDisturb, toolbar, tvEndTime, tvStartTime);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
