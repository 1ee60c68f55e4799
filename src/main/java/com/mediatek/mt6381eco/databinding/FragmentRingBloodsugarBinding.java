/*
 * Gives typed access to the ring blood sugar settings layout: a toolbar, a SwitchButton, a
 * btnDisconnection TextView, two rl_* RelativeLayouts and two iv_check_* ImageViews. Both inflate
 * overloads inflate R.layout.fragment_ring_bloodsugar and hand the root to bind. bind resolves
 * seven required children in order and throws on the first absent one, and the built instance only
 * stores final references.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentRingBloodsugarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDisconnection;

  /**
   * The iv_check_* images and rl_* rows are looked up independently; nothing here links an image
   * to its row or makes the two choices exclusive.
   */
  @NonNull
  public final ImageView ivCheckFasting;

  @NonNull
  public final ImageView ivCheckNonFasting;

  @NonNull
  public final RelativeLayout rlFasting;

  @NonNull
  public final RelativeLayout rlNonFasting;

  @NonNull
  public final SwitchButton switchHeartAlarm;

  /**
   * toolbar is a MyToolbar, an app widget; a view with this id of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MyToolbar toolbar;

  /**
   * Private and reached only from bind after all seven lookups succeed; several arguments share a
   * type, so their order in the call must match this list.
   */
  private FragmentRingBloodsugarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDisconnection, @NonNull ImageView ivCheckFasting,
      @NonNull ImageView ivCheckNonFasting, @NonNull RelativeLayout rlFasting,
      @NonNull RelativeLayout rlNonFasting, @NonNull SwitchButton switchHeartAlarm,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.btnDisconnection = btnDisconnection;
    this.ivCheckFasting = ivCheckFasting;
    this.ivCheckNonFasting = ivCheckNonFasting;
    this.rlFasting = rlFasting;
    this.rlNonFasting = rlNonFasting;
    this.switchHeartAlarm = switchHeartAlarm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingBloodsugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingBloodsugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. With attachToParent true, parent
    // must be non-null, and the root is added before bind runs, so it stays attached if bind
    // throws.
    View root = inflater.inflate(R.layout.fragment_ring_bloodsugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingBloodsugarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If btnDisconnection and both iv_check_* views exist but rl_fasting does not, id holds
      // R.id.rl_fasting at the throw and the later ids go unchecked.
      id = R.id.btnDisconnection;
      TextView btnDisconnection = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnection == null) {
        break missingId;
      }

      id = R.id.iv_check_fasting;
      ImageView ivCheckFasting = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFasting == null) {
        break missingId;
      }

      id = R.id.iv_check_non_fasting;
      ImageView ivCheckNonFasting = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNonFasting == null) {
        break missingId;
      }

      id = R.id.rl_fasting;
      RelativeLayout rlFasting = ViewBindings.findChildViewById(rootView, id);
      if (rlFasting == null) {
        break missingId;
      }

      id = R.id.rl_non_fasting;
      RelativeLayout rlNonFasting = ViewBindings.findChildViewById(rootView, id);
      if (rlNonFasting == null) {
        break missingId;
      }

      id = R.id.switch_heart_alarm;
      SwitchButton switchHeartAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchHeartAlarm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException even with all children
      // present.
      return new FragmentRingBloodsugarBinding((LinearLayout) rootView, btnDisconnection,
          ivCheckFasting, ivCheckNonFasting, rlFasting, rlNonFasting, switchHeartAlarm, toolbar);
    }
    // Reached only by a break; getResourceName turns id into the package:id/entry name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
