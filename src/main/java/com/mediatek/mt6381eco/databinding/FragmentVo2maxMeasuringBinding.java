/*
 * Gives typed, non-null references to the nineteen views of the fragment_vo2max_measuring layout,
 * whose root is a RelativeLayout. Inflation goes through inflate, which passes the root to bind.
 * bind checks every required id in a fixed order, then hands all the views to the private
 * constructor in one call. The resulting instance only stores these references and returns the
 * root through getRoot. If any id is absent, no binding is created and a NullPointerException
 * names the first missing id.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.ui.widgets.TasksCompletedView;

/**
 * Each field is set once by the constructor and never reassigned, so the references stay tied to
 * the view tree that bind was given.
 */
public final class FragmentVo2maxMeasuringBinding implements ViewBinding {

  /**
   * Must match the layout's top element, because bind casts the root to RelativeLayout before
   * constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llLockBg;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llRunning;

  /**
   * Typed as the project's TasksCompletedView. The layout element with this id must be that class,
   * or the generic lookup's assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TasksCompletedView pbStop;

  @NonNull
  public final TasksCompletedView pbUnlock;

  /**
   * Shares the root's RelativeLayout type but is a separate child found by its own id, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout relRunning;

  @NonNull
  public final RelativeLayout relStartPreCountdown;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvSportMode;

  @NonNull
  public final TextView tvStartPreCountDown;

  /**
   * Takes the views positionally in the order bind supplies them. Nine parameters are TextViews
   * and five are LinearLayouts, so reordering parameters without updating the call in bind would
   * compile but swap views silently.
   */
  private FragmentVo2maxMeasuringBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStop, @NonNull ImageView ivUnlock, @NonNull LinearLayout llHeartRate,
      @NonNull LinearLayout llLockBg, @NonNull LinearLayout llMileage, @NonNull LinearLayout llPace,
      @NonNull LinearLayout llRunning, @NonNull TasksCompletedView pbStop,
      @NonNull TasksCompletedView pbUnlock, @NonNull RelativeLayout relRunning,
      @NonNull RelativeLayout relStartPreCountdown, @NonNull MyToolbar toolbar,
      @NonNull TextView tvClock, @NonNull TextView tvHeartRate, @NonNull TextView tvMileage,
      @NonNull TextView tvPace, @NonNull TextView tvSecondUnit, @NonNull TextView tvSportMode,
      @NonNull TextView tvStartPreCountDown) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.ivUnlock = ivUnlock;
    this.llHeartRate = llHeartRate;
    this.llLockBg = llLockBg;
    this.llMileage = llMileage;
    this.llPace = llPace;
    this.llRunning = llRunning;
    this.pbStop = pbStop;
    this.pbUnlock = pbUnlock;
    this.relRunning = relRunning;
    this.relStartPreCountdown = relStartPreCountdown;
    this.toolbar = toolbar;
    this.tvClock = tvClock;
    this.tvHeartRate = tvHeartRate;
    this.tvMileage = tvMileage;
    this.tvPace = tvPace;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSportMode = tvSportMode;
    this.tvStartPreCountDown = tvStartPreCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVo2maxMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller becomes responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVo2maxMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent, when given, only shapes LayoutParams. Attaching
    // happens in the explicit addView step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vo2max_measuring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind happens after the optional attach, so the root may already be
    // inside parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentVo2maxMeasuringBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups proceed one at a time and break at the first null, so later ids are never checked in
    // that call. With ll_pace and tv_clock both absent, only ll_pace is reported.
    missingId: {
      // Layout ids here are snake_case, and each maps to a camelCase field by capitalising the
      // letter after each underscore: iv_stop becomes ivStop.
      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_lock_bg;
      LinearLayout llLockBg = ViewBindings.findChildViewById(rootView, id);
      if (llLockBg == null) {
        break missingId;
      }

      id = R.id.ll_mileage;
      LinearLayout llMileage = ViewBindings.findChildViewById(rootView, id);
      if (llMileage == null) {
        break missingId;
      }

      id = R.id.ll_pace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.ll_running;
      LinearLayout llRunning = ViewBindings.findChildViewById(rootView, id);
      if (llRunning == null) {
        break missingId;
      }

      id = R.id.pb_stop;
      TasksCompletedView pbStop = ViewBindings.findChildViewById(rootView, id);
      if (pbStop == null) {
        break missingId;
      }

      id = R.id.pb_unlock;
      TasksCompletedView pbUnlock = ViewBindings.findChildViewById(rootView, id);
      if (pbUnlock == null) {
        break missingId;
      }

      id = R.id.rel_running;
      RelativeLayout relRunning = ViewBindings.findChildViewById(rootView, id);
      if (relRunning == null) {
        break missingId;
      }

      id = R.id.rel_start_pre_countdown;
      RelativeLayout relStartPreCountdown = ViewBindings.findChildViewById(rootView, id);
      if (relStartPreCountdown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode;
      TextView tvSportMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMode == null) {
        break missingId;
      }

      // The id mapping follows underscores exactly. tv_start_pre_count_down gives
      // tvStartPreCountDown, while rel_start_pre_countdown gives relStartPreCountdown, hence the
      // differing capitalisation of the two fields.
      id = R.id.tv_start_pre_count_down;
      TextView tvStartPreCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPreCountDown == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups returned views. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentVo2maxMeasuringBinding((RelativeLayout) rootView, ivStop, ivUnlock,
          llHeartRate, llLockBg, llMileage, llPace, llRunning, pbStop, pbUnlock, relRunning,
          relStartPreCountdown, toolbar, tvClock, tvHeartRate, tvMileage, tvPace, tvSecondUnit,
          tvSportMode, tvStartPreCountDown);
    }
    // id is the value assigned just before the break, so the resource name looked up here is the
    // first missing view's, in package:type/entry form, for example ending in id/tv_clock.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the snake_case resource name rather than the field name, so it must be
    // matched against the layout's ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
