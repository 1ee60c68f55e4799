/*
 * Binds the health-history layout, rooted in a LinearLayout, to a MyToolbar and eight TextViews
 * held in typed public fields. Both inflate overloads inflate the layout and pass the root to
 * bind, which searches for all nine children in a fixed order. A binding is returned only when
 * every child is found; the first missing one ends the search and is named in the thrown
 * exception. Field names are camelCase forms of the layout ids, so measureRecord comes from
 * R.id.measure_record and tvBloodSugar from R.id.tv_blood_sugar.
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
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public final class FragmentHealthHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bp;

  @NonNull
  public final TextView brv;

  @NonNull
  public final TextView hr;

  @NonNull
  public final TextView hrv;

  @NonNull
  public final TextView measureRecord;

  @NonNull
  public final TextView spo2;

  @NonNull
  public final TextView temp;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvBloodSugar;

  /**
   * Private so that bind is the only way to build an instance, and only once all nine views are
   * known to exist.
   */
  private FragmentHealthHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView bp,
      @NonNull TextView brv, @NonNull TextView hr, @NonNull TextView hrv,
      @NonNull TextView measureRecord, @NonNull TextView spo2, @NonNull TextView temp,
      @NonNull MyToolbar toolbar, @NonNull TextView tvBloodSugar) {
    this.rootView = rootView;
    this.bp = bp;
    this.brv = brv;
    this.hr = hr;
    this.hrv = hrv;
    this.measureRecord = measureRecord;
    this.spo2 = spo2;
    this.temp = temp;
    this.toolbar = toolbar;
    this.tvBloodSugar = tvBloodSugar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's root itself, which is what bind
    // must receive, while a given parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_health_history, parent, false);
    // A null parent combined with a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthHistoryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Nine lookups run in sequence; each stores its id before searching, so a break at any step
    // leaves id pointing at that step's view.
    missingId: {
      id = R.id.bp;
      TextView bp = ViewBindings.findChildViewById(rootView, id);
      if (bp == null) {
        break missingId;
      }

      id = R.id.brv;
      TextView brv = ViewBindings.findChildViewById(rootView, id);
      if (brv == null) {
        break missingId;
      }

      id = R.id.hr;
      TextView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.hrv;
      TextView hrv = ViewBindings.findChildViewById(rootView, id);
      if (hrv == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase; renaming the id in the layout requires
      // changing this lookup as well.
      id = R.id.measure_record;
      TextView measureRecord = ViewBindings.findChildViewById(rootView, id);
      if (measureRecord == null) {
        break missingId;
      }

      id = R.id.spo2;
      TextView spo2 = ViewBindings.findChildViewById(rootView, id);
      if (spo2 == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar;
      TextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another root type throws ClassCastException here.
      return new FragmentHealthHistoryBinding((LinearLayout) rootView, bp, brv, hr, hrv, 
          measureRecord, spo2, temp, toolbar, tvBloodSugar);
    }
    // With bp through temp present but the toolbar absent, id is R.id.toolbar and the message
    // names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
