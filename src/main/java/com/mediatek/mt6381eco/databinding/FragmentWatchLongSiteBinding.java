/*
 * Holds typed references to the views of fragment_watch_long_site: a SwitchButton, a toolbar, a
 * parent LinearLayout, and six RelativeLayout rows, each paired with a TextView. The inflate
 * overloads build the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws on the first id it cannot find. Nothing is cached
 * or shared between instances.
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

/**
 * Created only through bind; the private constructor keeps a partly filled binding from existing.
 */
public final class FragmentWatchLongSiteBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingParent;

  @NonNull
  public final RelativeLayout relAmEndTime;

  @NonNull
  public final RelativeLayout relAmStartTime;

  @NonNull
  public final RelativeLayout relIntervalTime;

  @NonNull
  public final RelativeLayout relPmEndTime;

  @NonNull
  public final RelativeLayout relPmStartTime;

  @NonNull
  public final RelativeLayout relRepeat;

  @NonNull
  public final SwitchButton switchLongSite;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAmEndTime;

  @NonNull
  public final TextView tvAmStartTime;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvPmEndTime;

  @NonNull
  public final TextView tvPmStartTime;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Stores the fifteen references bind found, plus the root; it checks nothing itself.
   */
  private FragmentWatchLongSiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingParent, @NonNull RelativeLayout relAmEndTime,
      @NonNull RelativeLayout relAmStartTime, @NonNull RelativeLayout relIntervalTime,
      @NonNull RelativeLayout relPmEndTime, @NonNull RelativeLayout relPmStartTime,
      @NonNull RelativeLayout relRepeat, @NonNull SwitchButton switchLongSite,
      @NonNull MyToolbar toolbar, @NonNull TextView tvAmEndTime, @NonNull TextView tvAmStartTime,
      @NonNull TextView tvIntervalTime, @NonNull TextView tvPmEndTime,
      @NonNull TextView tvPmStartTime, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.llSettingParent = llSettingParent;
    this.relAmEndTime = relAmEndTime;
    this.relAmStartTime = relAmStartTime;
    this.relIntervalTime = relIntervalTime;
    this.relPmEndTime = relPmEndTime;
    this.relPmStartTime = relPmStartTime;
    this.relRepeat = relRepeat;
    this.switchLongSite = switchLongSite;
    this.toolbar = toolbar;
    this.tvAmEndTime = tvAmEndTime;
    this.tvAmStartTime = tvAmStartTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvPmEndTime = tvPmEndTime;
    this.tvPmStartTime = tvPmStartTime;
    this.tvRepeat = tvRepeat;
  }

  /**
   * Narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root gets no parent layout params
   * and stays detached.
   */
  @NonNull
  public static FragmentWatchLongSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchLongSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_watch_long_site, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchLongSiteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Any null lookup breaks out of this block. Only the final return inside it produces a
    // binding.
    missingId: {
      id = R.id.llSettingParent;
      LinearLayout llSettingParent = ViewBindings.findChildViewById(rootView, id);
      if (llSettingParent == null) {
        break missingId;
      }

      // Field names are camel case, but XML ids keep their own spelling: relAmEndTime reads
      // R.id.rel_am_end_time, while relIntervalTime reads R.id.relIntervalTime. Renaming an id in
      // the layout changes the constant used here.
      id = R.id.rel_am_end_time;
      RelativeLayout relAmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (relAmEndTime == null) {
        break missingId;
      }

      id = R.id.rel_am_start_time;
      RelativeLayout relAmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (relAmStartTime == null) {
        break missingId;
      }

      id = R.id.relIntervalTime;
      RelativeLayout relIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (relIntervalTime == null) {
        break missingId;
      }

      id = R.id.rel_pm_end_time;
      RelativeLayout relPmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (relPmEndTime == null) {
        break missingId;
      }

      id = R.id.rel_pm_start_time;
      RelativeLayout relPmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (relPmStartTime == null) {
        break missingId;
      }

      id = R.id.relRepeat;
      RelativeLayout relRepeat = ViewBindings.findChildViewById(rootView, id);
      if (relRepeat == null) {
        break missingId;
      }

      id = R.id.switchLongSite;
      // The variable's SwitchButton type sets the generic lookup's type, so a view with this id of
      // another class throws ClassCastException at this assignment.
      SwitchButton switchLongSite = ViewBindings.findChildViewById(rootView, id);
      if (switchLongSite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmEndTime;
      TextView tvAmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAmEndTime == null) {
        break missingId;
      }

      id = R.id.tvAmStartTime;
      TextView tvAmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAmStartTime == null) {
        break missingId;
      }

      // Here the pairing reverses: the interval row uses the camel-case id, while its text view
      // uses the underscore id.
      id = R.id.tv_interval_time;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      id = R.id.tvPmEndTime;
      TextView tvPmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPmEndTime == null) {
        break missingId;
      }

      id = R.id.tvPmStartTime;
      TextView tvPmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPmStartTime == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentWatchLongSiteBinding((LinearLayout) rootView, llSettingParent,
          relAmEndTime, relAmStartTime, relIntervalTime, relPmEndTime, relPmStartTime, relRepeat,
          switchLongSite, toolbar, tvAmEndTime, tvAmStartTime, tvIntervalTime, tvPmEndTime,
          tvPmStartTime, tvRepeat);
    }
    // For example, if tvRepeat is missing, id still holds R.id.tvRepeat, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
