/*
 * Binds the update_app layout, exposing the btnCheck and btnInstall Buttons and the txtVersion
 * TextView. inflate builds the tree and hands the root to bind. bind looks up the three views in
 * the order btn_check, btn_install, txt_version, and builds the binding only once all three are
 * found. On the first miss it throws a NullPointerException naming that resource.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class UpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final TextView txtVersion;

  private UpdateAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnInstall, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnInstall = btnInstall;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than during inflation. A true
    // flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_check;
      // A view with this id whose class is not Button causes a ClassCastException at this
      // assignment, not a null result.
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_install;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // Reached only after both buttons are found. If btn_check is missing, neither btn_install
      // nor txt_version is searched.
      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new UpdateAppBinding((LinearLayout) rootView, btnCheck, btnInstall, txtVersion);
    }
    // id holds the id of whichever lookup returned null, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
