/*
 * Gives typed access to the fragment_device_connected layout. It lists devices in three separate
 * lists, each with its own title text, plus a toolbar and an add-device text. The static inflate
 * methods produce the view tree and delegate to bind, where eight lookups run one after another.
 * The constructor runs only if every lookup returns a view. Nothing here changes after
 * construction; the binding keeps the eight views and the LinearLayout root together so the owning
 * screen resolves them once.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentDeviceConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBracelet;

  @NonNull
  public final RecyclerView recyclerViewHand;

  @NonNull
  public final RecyclerView recyclerViewRing;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvBraceletTitle;

  @NonNull
  public final TextView tvHandTitle;

  @NonNull
  public final TextView tvRingTitle;

  private FragmentDeviceConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBracelet, @NonNull RecyclerView recyclerViewHand,
      @NonNull RecyclerView recyclerViewRing, @NonNull MyToolbar toolbar,
      @NonNull TextView tvAddDevice, @NonNull TextView tvBraceletTitle,
      @NonNull TextView tvHandTitle, @NonNull TextView tvRingTitle) {
    this.rootView = rootView;
    this.recyclerViewBracelet = recyclerViewBracelet;
    this.recyclerViewHand = recyclerViewHand;
    this.recyclerViewRing = recyclerViewRing;
    this.toolbar = toolbar;
    this.tvAddDevice = tvAddDevice;
    this.tvBraceletTitle = tvBraceletTitle;
    this.tvHandTitle = tvHandTitle;
    this.tvRingTitle = tvRingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and the first null breaks out with id still set
    // to that view's id. If the three lists and the toolbar exist but tvAddDevice does not, the
    // error names tvAddDevice and the title views after it are never searched.
    missingId: {
      id = R.id.recyclerViewBracelet;
      RecyclerView recyclerViewBracelet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBracelet == null) {
        break missingId;
      }

      id = R.id.recyclerViewHand;
      RecyclerView recyclerViewHand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHand == null) {
        break missingId;
      }

      id = R.id.recyclerViewRing;
      RecyclerView recyclerViewRing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvBraceletTitle;
      TextView tvBraceletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBraceletTitle == null) {
        break missingId;
      }

      id = R.id.tvHandTitle;
      TextView tvHandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandTitle == null) {
        break missingId;
      }

      id = R.id.tvRingTitle;
      TextView tvRingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root is cast to LinearLayout.
      return new FragmentDeviceConnectedBinding((LinearLayout) rootView, recyclerViewBracelet,
          recyclerViewHand, recyclerViewRing, toolbar, tvAddDevice, tvBraceletTitle, tvHandTitle,
          tvRingTitle);
    }
    // The id is converted to its resource name so the exception says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
