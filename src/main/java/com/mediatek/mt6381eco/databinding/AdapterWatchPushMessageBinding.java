/*
 * Binds the adapter_watch_push_message layout, a RelativeLayout row with an app icon, an app name
 * and a SwitchButton. inflate builds the tree and bind looks up the icon, then the switch, then
 * the name, storing them in public final fields. If one is absent, it throws NullPointerException
 * naming the first ID it could not find.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

public final class AdapterWatchPushMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final SwitchButton switchOpen;

  @NonNull
  public final TextView tvAppName;

  private AdapterWatchPushMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull SwitchButton switchOpen, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.switchOpen = switchOpen;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWatchPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWatchPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this row's root. When attachToParent is
    // true the row is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_watch_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWatchPushMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The switch is looked up under the underscore ID switch_open and stored as switchOpen, so a
      // missing switch is reported as id/switch_open.
      id = R.id.switch_open;
      SwitchButton switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // ClassCastException results here if the row's root is not a RelativeLayout.
      return new AdapterWatchPushMessageBinding((RelativeLayout) rootView, ivAppIcon, switchOpen,
          tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
