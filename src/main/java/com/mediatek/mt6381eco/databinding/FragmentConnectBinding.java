/*
 * Holds typed references to the views of the fragment_connect layout, so a screen can reach its
 * connect, skip and refresh buttons, its list and its toolbar without looking them up again.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up each required
 * child in a fixed order and builds the instance only when all five exist. The fields are final,
 * and getRoot returns the top LinearLayout for the caller to attach or use as the fragment's view.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final Button txtRefresh;

  private FragmentConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnect,
      @NonNull Button btnSkip, @NonNull RecyclerView recyclerView, @NonNull MyToolbar toolbar,
      @NonNull Button txtRefresh) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnSkip = btnSkip;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout params; the add is done
    // explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump to one shared error path, and id keeps the last
    // id tried: if btn_connect is found but btn_skip is not, the message names btn_skip.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      Button txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentConnectBinding((LinearLayout) rootView, btnConnect, btnSkip, recyclerView,
          toolbar, txtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
