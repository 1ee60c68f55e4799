/*
 * Binds the popwindow_chat_edit layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the llContent LinearLayout and the tvStickup TextView
 * under that root, and throws as soon as either is absent. The private constructor runs only after
 * both lookups succeed, so every field of a returned instance is non-null and is fixed from then
 * on.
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

public final class PopwindowChatEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStickup;

  private PopwindowChatEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvStickup) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvStickup = tvStickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChatEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here and the addView below does the attaching. Passing true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_chat_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChatEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvStickup;
      TextView tvStickup = ViewBindings.findChildViewById(rootView, id);
      if (tvStickup == null) {
        break missingId;
      }

      // The root is not looked up by id. It is cast directly, which throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new PopwindowChatEditBinding((LinearLayout) rootView, llContent, tvStickup);
    }
    // id still holds the id of the lookup that failed, so the message names that view. If
    // llContent is missing, tvStickup is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
