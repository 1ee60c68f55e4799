/*
 * Binds the fragment_reset_password layout: a LinearLayout root holding a form LinearLayout, two
 * EditText password fields and a start button. Both inflate paths end in bind. Bind resolves the
 * four children in order and builds the binding only if every one is present; otherwise it throws
 * with the missing view's resource name.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final LinearLayout layoutForm;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull EditText etPwd, @NonNull EditText etPwd2, @NonNull LinearLayout layoutForm) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.layoutForm = layoutForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot is false, so the returned view
    // is the layout's LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first, then breaks out on null. For example, if layout_form is missing,
    // the three earlier lookups succeed, id is left at R.id.layout_form, and control falls through
    // to the exception.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws a
      // ClassCastException.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, btnStart, etPwd, etPwd2,
          layoutForm);
    }
    // getResourceName maps the ID left in id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
