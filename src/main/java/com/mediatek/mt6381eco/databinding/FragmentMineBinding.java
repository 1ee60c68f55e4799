/*
 * Binds the fragment_mine layout to typed fields: a user name, an avatar, an edit icon, eight
 * RelativeLayout entries, a message switch and a logout control. The inflate overloads inflate the
 * layout and pass its root to bind, which is the only route to the private constructor. All
 * thirteen child views are required, so a constructed binding never holds a null field. The first
 * absent id in lookup order aborts binding with a NullPointerException that names it.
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
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final RelativeLayout relDeviceConnection;

  @NonNull
  public final RelativeLayout relFeedback;

  @NonNull
  public final RelativeLayout relHealthRecord;

  @NonNull
  public final RelativeLayout relMessageNotification;

  @NonNull
  public final RelativeLayout relMoreLanguage;

  @NonNull
  public final RelativeLayout relSafeSetting;

  @NonNull
  public final RelativeLayout relVersionUpgrade;

  @NonNull
  public final SwitchButton switchMessage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind calls it, after every argument has been null-checked.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout relAbout, @NonNull RelativeLayout relDeviceConnection,
      @NonNull RelativeLayout relFeedback, @NonNull RelativeLayout relHealthRecord,
      @NonNull RelativeLayout relMessageNotification, @NonNull RelativeLayout relMoreLanguage,
      @NonNull RelativeLayout relSafeSetting, @NonNull RelativeLayout relVersionUpgrade,
      @NonNull SwitchButton switchMessage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.relAbout = relAbout;
    this.relDeviceConnection = relDeviceConnection;
    this.relFeedback = relFeedback;
    this.relHealthRecord = relHealthRecord;
    this.relMessageNotification = relMessageNotification;
    this.relMoreLanguage = relMoreLanguage;
    this.relSafeSetting = relSafeSetting;
    this.relVersionUpgrade = relVersionUpgrade;
    this.switchMessage = switchMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent; bind needs that
    // root, so any attaching happens afterwards through addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in field order and breaks out on the first null, so only the
   * earliest missing id is ever reported. Example: with every view present except relFeedback, the
   * lookups up to relDeviceConnection succeed, id is set to R.id.relFeedback, and the exception
   * names it.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The generic lookup casts to CircleImageView at this assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.relAbout;
      RelativeLayout relAbout = ViewBindings.findChildViewById(rootView, id);
      if (relAbout == null) {
        break missingId;
      }

      id = R.id.relDeviceConnection;
      RelativeLayout relDeviceConnection = ViewBindings.findChildViewById(rootView, id);
      if (relDeviceConnection == null) {
        break missingId;
      }

      id = R.id.relFeedback;
      RelativeLayout relFeedback = ViewBindings.findChildViewById(rootView, id);
      if (relFeedback == null) {
        break missingId;
      }

      id = R.id.relHealthRecord;
      RelativeLayout relHealthRecord = ViewBindings.findChildViewById(rootView, id);
      if (relHealthRecord == null) {
        break missingId;
      }

      id = R.id.relMessageNotification;
      RelativeLayout relMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (relMessageNotification == null) {
        break missingId;
      }

      id = R.id.relMoreLanguage;
      RelativeLayout relMoreLanguage = ViewBindings.findChildViewById(rootView, id);
      if (relMoreLanguage == null) {
        break missingId;
      }

      id = R.id.relSafeSetting;
      RelativeLayout relSafeSetting = ViewBindings.findChildViewById(rootView, id);
      if (relSafeSetting == null) {
        break missingId;
      }

      id = R.id.relVersionUpgrade;
      RelativeLayout relVersionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (relVersionUpgrade == null) {
        break missingId;
      }

      id = R.id.switchMessage;
      SwitchButton switchMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast fails if the root is not a
      // LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, btnLogout, ivAvatar, ivEdit, relAbout,
          relDeviceConnection, relFeedback, relHealthRecord, relMessageNotification,
          relMoreLanguage, relSafeSetting, relVersionUpgrade, switchMessage, tvUserName);
    }
    // id still holds the required id whose lookup failed; getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
