/*
 * Binds the popwindow_chat_item_more layout to typed fields. Inflating builds the tree and always
 * ends in bind. bind searches for six views in a fixed order: llContent, the three TextViews
 * tvCopy, tvDelete and tvRecall, and two plain Views, viewLineCopy and viewLineRecall. It returns
 * a binding only when all six are found. The first view that is not found stops the search and
 * turns into a NullPointerException that names its resource.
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

public final class PopwindowChatItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final View viewLineCopy;

  @NonNull
  public final View viewLineRecall;

  private PopwindowChatItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvRecall, @NonNull View viewLineCopy, @NonNull View viewLineRecall) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvRecall = tvRecall;
    this.viewLineCopy = viewLineCopy;
    this.viewLineRecall = viewLineRecall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChatItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChatItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params during inflation. Attaching happens
    // separately below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_chat_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChatItemMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llContent;
      // Each lookup's result is assigned to a typed local. A view with a matching id but another
      // class fails here with ClassCastException rather than returning null.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // For example, if tvRecall is absent, id is left at R.id.tvRecall. The two line views are
      // then never checked, and the exception reports tvRecall.
      id = R.id.tvRecall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.viewLineCopy;
      View viewLineCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCopy == null) {
        break missingId;
      }

      id = R.id.viewLineRecall;
      View viewLineRecall = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRecall == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The root cast requires the layout's top
      // view to be a LinearLayout.
      return new PopwindowChatItemMoreBinding((LinearLayout) rootView, llContent, tvCopy, tvDelete,
          tvRecall, viewLineCopy, viewLineRecall);
    }
    // Resolves the id left by the failed step into its resource name, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
