/*
 * Binds the activity_mail_signature layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up eight required child views by id and either
 * builds the holder or throws a NullPointerException naming the first absent id. The fields are
 * set once, in the private constructor, so a holder exists only when every lookup has succeeded.
 * Callers reach views through the public final fields and reach the root through getRoot.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;

public final class ActivityMailSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtMaccount;

  @NonNull
  public final EditText edtMpassword;

  @NonNull
  public final TextView labelMaccount;

  @NonNull
  public final TextView labelMpassword;

  @NonNull
  public final LinearLayout layoutVerfform;

  @NonNull
  public final Button sendVerification;

  @NonNull
  public final EditText verifCode;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMailSignatureBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtMaccount, @NonNull EditText edtMpassword,
      @NonNull TextView labelMaccount, @NonNull TextView labelMpassword,
      @NonNull LinearLayout layoutVerfform, @NonNull Button sendVerification,
      @NonNull EditText verifCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtMaccount = edtMaccount;
    this.edtMpassword = edtMpassword;
    this.labelMaccount = labelMaccount;
    this.labelMpassword = labelMpassword;
    this.layoutVerfform = layoutVerfform;
    this.sendVerification = sendVerification;
    this.verifCode = verifCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than the parent,
    // which bind needs. A non-null parent still supplies layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mail_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks out to the throw below with id still holding the failed id. Lookups
    // run in alphabetical id order, so if edt_mpassword and verif_code are both missing, only
    // edt_mpassword is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_maccount;
      EditText edtMaccount = ViewBindings.findChildViewById(rootView, id);
      if (edtMaccount == null) {
        break missingId;
      }

      id = R.id.edt_mpassword;
      EditText edtMpassword = ViewBindings.findChildViewById(rootView, id);
      if (edtMpassword == null) {
        break missingId;
      }

      id = R.id.label_maccount;
      TextView labelMaccount = ViewBindings.findChildViewById(rootView, id);
      if (labelMaccount == null) {
        break missingId;
      }

      id = R.id.label_mpassword;
      TextView labelMpassword = ViewBindings.findChildViewById(rootView, id);
      if (labelMpassword == null) {
        break missingId;
      }

      id = R.id.layout_verfform;
      LinearLayout layoutVerfform = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerfform == null) {
        break missingId;
      }

      id = R.id.send_verification;
      Button sendVerification = ViewBindings.findChildViewById(rootView, id);
      if (sendVerification == null) {
        break missingId;
      }

      id = R.id.verif_code;
      EditText verifCode = ViewBindings.findChildViewById(rootView, id);
      if (verifCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type gives a ClassCastException, not
      // the missing-view message.
      return new ActivityMailSignatureBinding((LinearLayout) rootView, btnNext, edtMaccount,
          edtMpassword, labelMaccount, labelMpassword, layoutVerfform, sendVerification, verifCode);
    }
    // Gives the package:type/entry form, for example ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
