/*
 * Gives typed, non-null references to the seventeen views of the fragment_vo2max_guide layout
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which finds each child
 * by id in declaration order and builds the binding only when none is missing. The private
 * constructor copies the already-checked views into final fields, and getRoot returns the root for
 * the caller to display. A missing id stops binding at that id and throws with its resource name.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

/**
 * The binding holds no state beyond the view references it is built with. Each call to bind or
 * inflate yields a separate instance tied to one view tree.
 */
public final class FragmentVo2maxGuideBinding implements ViewBinding {

  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gpsText;

  /**
   * A ConstraintLayout distinct from the root, looked up by its own id. The root itself is reached
   * only through rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final Button option1Button;

  @NonNull
  public final CardView option1Card;

  @NonNull
  public final TextView option1Description;

  @NonNull
  public final TextView option1Title;

  @NonNull
  public final Button option2Button;

  @NonNull
  public final CardView option2Card;

  @NonNull
  public final TextView option2Description;

  @NonNull
  public final TextView option2Title;

  @NonNull
  public final TextView point2Circle;

  @NonNull
  public final TextView point2Text;

  @NonNull
  public final TextView point3Circle;

  @NonNull
  public final TextView point3Text;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Arguments arrive in the order bind passes them. Many parameters share the TextView type, so a
   * swapped pair would compile without error and silently wire the wrong views. Parameter order
   * must stay aligned with the call in bind.
   */
  private FragmentVo2maxGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gpsText,
      @NonNull ConstraintLayout guideContainer, @NonNull TextView guideTitle,
      @NonNull FrameLayout logoContainer, @NonNull Button option1Button,
      @NonNull CardView option1Card, @NonNull TextView option1Description,
      @NonNull TextView option1Title, @NonNull Button option2Button, @NonNull CardView option2Card,
      @NonNull TextView option2Description, @NonNull TextView option2Title,
      @NonNull TextView point2Circle, @NonNull TextView point2Text, @NonNull TextView point3Circle,
      @NonNull TextView point3Text, @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.gpsText = gpsText;
    this.guideContainer = guideContainer;
    this.guideTitle = guideTitle;
    this.logoContainer = logoContainer;
    this.option1Button = option1Button;
    this.option1Card = option1Card;
    this.option1Description = option1Description;
    this.option1Title = option1Title;
    this.option2Button = option2Button;
    this.option2Card = option2Card;
    this.option2Description = option2Description;
    this.option2Title = option2Title;
    this.point2Circle = point2Circle;
    this.point2Text = point2Text;
    this.point3Circle = point3Circle;
    this.point3Text = point3Text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVo2maxGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then carries no parent-generated
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVo2maxGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when parent is given. parent only supplies LayoutParams
    // here, and the optional addView below does the attaching. A true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vo2max_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so lookup failures are reported the
    // same way in both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentVo2maxGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookup order only decides which id is reported when several are absent. For example, if
    // option1Button and toolbar are both missing, the exception names option1Button because its
    // lookup fails first.
    missingId: {
      id = R.id.gpsText;
      TextView gpsText = ViewBindings.findChildViewById(rootView, id);
      if (gpsText == null) {
        break missingId;
      }

      // The variable's declared type drives the generic lookup's cast. Changing a widget's type in
      // the layout also requires changing the type here and in the field.
      id = R.id.guideContainer;
      ConstraintLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.option1Button;
      Button option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option1Card;
      CardView option1Card = ViewBindings.findChildViewById(rootView, id);
      if (option1Card == null) {
        break missingId;
      }

      id = R.id.option1Description;
      TextView option1Description = ViewBindings.findChildViewById(rootView, id);
      if (option1Description == null) {
        break missingId;
      }

      id = R.id.option1Title;
      TextView option1Title = ViewBindings.findChildViewById(rootView, id);
      if (option1Title == null) {
        break missingId;
      }

      id = R.id.option2Button;
      Button option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.option2Card;
      CardView option2Card = ViewBindings.findChildViewById(rootView, id);
      if (option2Card == null) {
        break missingId;
      }

      id = R.id.option2Description;
      TextView option2Description = ViewBindings.findChildViewById(rootView, id);
      if (option2Description == null) {
        break missingId;
      }

      id = R.id.option2Title;
      TextView option2Title = ViewBindings.findChildViewById(rootView, id);
      if (option2Title == null) {
        break missingId;
      }

      id = R.id.point2Circle;
      TextView point2Circle = ViewBindings.findChildViewById(rootView, id);
      if (point2Circle == null) {
        break missingId;
      }

      id = R.id.point2Text;
      TextView point2Text = ViewBindings.findChildViewById(rootView, id);
      if (point2Text == null) {
        break missingId;
      }

      id = R.id.point3Circle;
      TextView point3Circle = ViewBindings.findChildViewById(rootView, id);
      if (point3Circle == null) {
        break missingId;
      }

      id = R.id.point3Text;
      TextView point3Text = ViewBindings.findChildViewById(rootView, id);
      if (point3Text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast is the last check that
      // can fail.
      return new FragmentVo2maxGuideBinding((ConstraintLayout) rootView, gpsText, guideContainer,
          guideTitle, logoContainer, option1Button, option1Card, option1Description, option1Title,
          option2Button, option2Card, option2Description, option2Title, point2Circle, point2Text,
          point3Circle, point3Text, toolbar);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failing id appears
    // directly in the stack trace message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
