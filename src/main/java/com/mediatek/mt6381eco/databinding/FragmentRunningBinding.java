/*
 * Binds the views of the running-screen layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the tree from
 * R.layout.fragment_running and hands its root to bind. bind finds 27 descendants by id in a fixed
 * order and passes them, with the root, to the private constructor. If any lookup comes back null,
 * bind stops at that view and throws with its resource name, so an instance exists only once every
 * field has been found. The root must be a RelativeLayout, because bind casts it.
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
 * Instances hold only final references set in the constructor; binding another inflated tree means
 * calling bind or inflate again for a new instance.
 */
public final class FragmentRunningBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivStartStop;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llCalorie;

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

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llThirdlyFourthly;

  @NonNull
  public final TasksCompletedView pbStop;

  @NonNull
  public final TasksCompletedView pbUnlock;

  @NonNull
  public final RelativeLayout relRunning;

  @NonNull
  public final RelativeLayout relStartPreCountdown;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvCalorie;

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

  @NonNull
  public final TextView tvStep;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores references and does no lookups of its own.
   */
  private FragmentRunningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivMap, @NonNull ImageView ivStartStop, @NonNull ImageView ivStop,
      @NonNull ImageView ivUnlock, @NonNull LinearLayout llCalorie,
      @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llLockBg,
      @NonNull LinearLayout llMileage, @NonNull LinearLayout llPace,
      @NonNull LinearLayout llRunning, @NonNull LinearLayout llStep,
      @NonNull LinearLayout llThirdlyFourthly, @NonNull TasksCompletedView pbStop,
      @NonNull TasksCompletedView pbUnlock, @NonNull RelativeLayout relRunning,
      @NonNull RelativeLayout relStartPreCountdown, @NonNull MyToolbar toolbar,
      @NonNull TextView tvCalorie, @NonNull TextView tvClock, @NonNull TextView tvHeartRate,
      @NonNull TextView tvMileage, @NonNull TextView tvPace, @NonNull TextView tvSecondUnit,
      @NonNull TextView tvSportMode, @NonNull TextView tvStartPreCountDown,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivMap = ivMap;
    this.ivStartStop = ivStartStop;
    this.ivStop = ivStop;
    this.ivUnlock = ivUnlock;
    this.llCalorie = llCalorie;
    this.llHeartRate = llHeartRate;
    this.llLockBg = llLockBg;
    this.llMileage = llMileage;
    this.llPace = llPace;
    this.llRunning = llRunning;
    this.llStep = llStep;
    this.llThirdlyFourthly = llThirdlyFourthly;
    this.pbStop = pbStop;
    this.pbUnlock = pbUnlock;
    this.relRunning = relRunning;
    this.relStartPreCountdown = relStartPreCountdown;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
    this.tvClock = tvClock;
    this.tvHeartRate = tvHeartRate;
    this.tvMileage = tvMileage;
    this.tvPace = tvPace;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSportMode = tvSportMode;
    this.tvStartPreCountDown = tvStartPreCountDown;
    this.tvStep = tvStep;
  }

  /**
   * Declared as RelativeLayout rather than View, narrowing the ViewBinding return type so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater builds no layout params for the root from its layout_
   * attributes.
   */
  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflater
    // returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_running, parent, false);
    // Attaching here, after inflation, keeps the bind call below working on the layout's root
    // instead of on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. The lookups run in declaration order and stop at the first
   * missing id, so when several views are absent only the first in that order is reported.
   */
  @NonNull
  public static FragmentRunningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The labeled block lets every failed lookup leave by break to one shared error path below; a
    // full run returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.iv_lock;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id; a view of another type fails at this assignment with
      // ClassCastException.
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_start_stop;
      ImageView ivStartStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStop == null) {
        break missingId;
      }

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

      id = R.id.ll_calorie;
      LinearLayout llCalorie = ViewBindings.findChildViewById(rootView, id);
      if (llCalorie == null) {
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

      id = R.id.llStep;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_thirdly_fourthly;
      LinearLayout llThirdlyFourthly = ViewBindings.findChildViewById(rootView, id);
      if (llThirdlyFourthly == null) {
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

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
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

      id = R.id.tv_start_pre_count_down;
      TextView tvStartPreCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPreCountDown == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout, after the whole search has run.
      return new FragmentRunningBinding((RelativeLayout) rootView, ivLock, ivMap, ivStartStop,
          ivStop, ivUnlock, llCalorie, llHeartRate, llLockBg, llMileage, llPace, llRunning, llStep,
          llThirdlyFourthly, pbStop, pbUnlock, relRunning, relStartPreCountdown, toolbar, tvCalorie,
          tvClock, tvHeartRate, tvMileage, tvPace, tvSecondUnit, tvSportMode, tvStartPreCountDown,
          tvStep);
    }
    // Example: if only tv_clock is missing, the first 19 lookups pass, id is left at
    // R.id.tv_clock, and the message ends with a name of the form package:id/tv_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
