/*
 * Binds the settings layout: a LinearLayout root holding a custom toolbar, a switch button, three
 * RelativeLayout rows, a phone number TextView and a further LinearLayout. Callers either inflate
 * through one of the two overloads or bind a view that already exists. Both paths end in bind,
 * which resolves the seven children in a fixed order. It then either returns a holder with every
 * field set or throws, naming the first id it could not find. The fields are public and final, so
 * the references stay fixed for the life of the holder.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton btnMessageNotification;

  @NonNull
  public final LinearLayout llAllowView;

  @NonNull
  public final RelativeLayout relDeleteAccount;

  @NonNull
  public final RelativeLayout relModifyMobile;

  @NonNull
  public final RelativeLayout relResetPassword;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Only bind calls this, after each lookup has succeeded, which is what keeps the NonNull
   * annotations true.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton btnMessageNotification, @NonNull LinearLayout llAllowView,
      @NonNull RelativeLayout relDeleteAccount, @NonNull RelativeLayout relModifyMobile,
      @NonNull RelativeLayout relResetPassword, @NonNull MyToolbar toolbar,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnMessageNotification = btnMessageNotification;
    this.llAllowView = llAllowView;
    this.relDeleteAccount = relDeleteAccount;
    this.relModifyMobile = relModifyMobile;
    this.relResetPassword = relResetPassword;
    this.toolbar = toolbar;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding root. The addView call below attaches it only when asked, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is shared by all steps so that the code after the labeled block can report whichever
    // lookup broke out.
    int id;
    missingId: {
      // Lookups run in field order. With both btnMessageNotification and tv_phone_number absent,
      // only btnMessageNotification is reported.
      id = R.id.btnMessageNotification;
      SwitchButton btnMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageNotification == null) {
        break missingId;
      }

      id = R.id.llAllowView;
      LinearLayout llAllowView = ViewBindings.findChildViewById(rootView, id);
      if (llAllowView == null) {
        break missingId;
      }

      id = R.id.rel_delete_account;
      RelativeLayout relDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (relDeleteAccount == null) {
        break missingId;
      }

      id = R.id.relModifyMobile;
      RelativeLayout relModifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (relModifyMobile == null) {
        break missingId;
      }

      id = R.id.relResetPassword;
      RelativeLayout relResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (relResetPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivitySettingBinding((LinearLayout) rootView, btnMessageNotification,
          llAllowView, relDeleteAccount, relModifyMobile, relResetPassword, toolbar, tvPhoneNumber);
    }
    // Reached only through a break. The id is turned into its resource name so the failure shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
