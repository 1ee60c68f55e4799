/*
 * Binds the activity_home layout to typed fields: eight TextViews, an ImageView, and a
 * LinearLayout container under a LinearLayout root. Both inflate overloads lead to bind, which
 * looks up all ten child IDs in a fixed order. If every lookup succeeds, bind returns a binding
 * with every field set; otherwise it throws a NullPointerException naming the first missing ID.
 * The object keeps only these view references.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consulting;

  @NonNull
  public final TextView dailyDiet;

  @NonNull
  public final TextView exercise;

  @NonNull
  public final TextView healthJournal;

  @NonNull
  public final TextView healthReport;

  @NonNull
  public final ImageView imgScreening;

  @NonNull
  public final TextView measure;

  /**
   * A LinearLayout found by ID among the root's children, distinct from the root; the
   * img_screening ImageView is looked up separately.
   */
  @NonNull
  public final LinearLayout screening;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tvFriendShip;

  /**
   * Private; instances come only from bind, after every reference has been checked for null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView consulting,
      @NonNull TextView dailyDiet, @NonNull TextView exercise, @NonNull TextView healthJournal,
      @NonNull TextView healthReport, @NonNull ImageView imgScreening, @NonNull TextView measure,
      @NonNull LinearLayout screening, @NonNull TextView temperature,
      @NonNull TextView tvFriendShip) {
    this.rootView = rootView;
    this.consulting = consulting;
    this.dailyDiet = dailyDiet;
    this.exercise = exercise;
    this.healthJournal = healthJournal;
    this.healthReport = healthReport;
    this.imgScreening = imgScreening;
    this.measure = measure;
    this.screening = screening;
    this.temperature = temperature;
    this.tvFriendShip = tvFriendShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller takes care of placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the returned binding always wraps the
    // layout root; passing attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if both daily_diet and tvFriendShip are
    // missing, the message names daily_diet, because the block is left at the first null.
    missingId: {
      id = R.id.consulting;
      TextView consulting = ViewBindings.findChildViewById(rootView, id);
      if (consulting == null) {
        break missingId;
      }

      id = R.id.daily_diet;
      TextView dailyDiet = ViewBindings.findChildViewById(rootView, id);
      if (dailyDiet == null) {
        break missingId;
      }

      id = R.id.exercise;
      TextView exercise = ViewBindings.findChildViewById(rootView, id);
      if (exercise == null) {
        break missingId;
      }

      id = R.id.health_journal;
      TextView healthJournal = ViewBindings.findChildViewById(rootView, id);
      if (healthJournal == null) {
        break missingId;
      }

      id = R.id.health_report;
      TextView healthReport = ViewBindings.findChildViewById(rootView, id);
      if (healthReport == null) {
        break missingId;
      }

      id = R.id.img_screening;
      ImageView imgScreening = ViewBindings.findChildViewById(rootView, id);
      if (imgScreening == null) {
        break missingId;
      }

      id = R.id.measure;
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.screening;
      LinearLayout screening = ViewBindings.findChildViewById(rootView, id);
      if (screening == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tvFriendShip;
      TextView tvFriendShip = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendShip == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityHomeBinding((LinearLayout) rootView, consulting, dailyDiet, exercise,
          healthJournal, healthReport, imgScreening, measure, screening, temperature,
          tvFriendShip);
    }
    // The message carries the resource name of the ID still held in id, which is the failed
    // lookup, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
