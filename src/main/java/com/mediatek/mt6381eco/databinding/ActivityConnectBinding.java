/*
 * Wraps the connect layout, rooted at a RelativeLayout, exposing five child views as final fields.
 * inflate builds the view tree and defers to bind, which resolves each id in turn and either
 * returns a complete binding or throws for the first id it cannot find. The layout ids are
 * snake_case while the fields are camelCase, so renaming either side must keep the pairing in
 * bind.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relLoading;

  @NonNull
  public final Button txtRefresh;

  private ActivityConnectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConnect,
      @NonNull Button btnSkip, @NonNull ListView listView, @NonNull RelativeLayout relLoading,
      @NonNull Button txtRefresh) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnSkip = btnSkip;
    this.listView = listView;
    this.relLoading = relLoading;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, when requested,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent does not check it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming the missing view, while success returns from
    // inside the block before the throw is reached.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relLoading;
      RelativeLayout relLoading = ViewBindings.findChildViewById(rootView, id);
      if (relLoading == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      Button txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      // The cast means a non-RelativeLayout root throws a ClassCastException here even after all
      // five lookups have succeeded.
      return new ActivityConnectBinding((RelativeLayout) rootView, btnConnect, btnSkip, listView,
          relLoading, txtRefresh);
    }
    // Example: if list_view is absent but relLoading exists, the check stops at list_view, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
