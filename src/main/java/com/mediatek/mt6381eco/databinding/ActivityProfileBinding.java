/*
 * Inflates the activity_profile layout and collects references to its views into one immutable
 * holder whose root is a LinearLayout. Both inflate overloads end in bind. Bind looks up each
 * required descendant by resource id, stops at the first one that is absent, and calls the private
 * constructor only after every lookup succeeds, so every public field of a built instance is
 * non-null. Callers reach the tree through getRoot and the public final fields. Nothing is looked
 * up again after construction, so the holder reflects the view tree as it stood when bind ran.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.CircleImageView;
import com.mediatek.mt6381eco.ui.widgets.MutableLiveDataTextView;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

/**
 * Immutable: every field is final and set once by the private constructor, which is called only
 * from bind.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The inflated or supplied root, cast to LinearLayout in bind; getRoot hands back this same
   * object, and the child fields below all sit inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a descendant found by id in bind. Because construction happens
   * only after every lookup succeeds, callers can use them without null checks.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editDiastolic;

  @NonNull
  public final EditText editSystolic;

  /**
   * Typed as the project's MutableLiveDataTextView rather than a plain TextView, so the layout
   * must use that widget under edt_country_code; any other class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MutableLiveDataTextView edtCountryCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileCode;

  /**
   * Typed as CircleImageView, so the view with id ivAvatar in the layout must be that widget class
   * or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMobileEdit;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelCountryCode;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelMoblile;

  @NonNull
  public final TextView labelNickname;

  @NonNull
  public final TextView labelPersonalStatus;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutPersonalStatus;

  @NonNull
  public final LinearLayout layoutTakeMedicineTime;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llMobileCode;

  @NonNull
  public final LinearLayout llSkin;

  /**
   * A descendant, not the root: the root stays the outer LinearLayout even though this ScrollView
   * holds most of the form.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as MyToolbar, so the view with id toolbar in the layout must be that class or a subclass
   * of it.
   */
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final MutableLiveDataTextView tvLoginUser;

  @NonNull
  public final TextView tvMobileCode;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final MutableLiveDataTextView txtBirthday;

  @NonNull
  public final TextView txtCalibrated;

  @NonNull
  public final MutableLiveDataTextView txtGender;

  @NonNull
  public final MutableLiveDataTextView txtHeight;

  @NonNull
  public final MutableLiveDataTextView txtPersonalStatus;

  @NonNull
  public final MutableLiveDataTextView txtTakeMedicineTime;

  @NonNull
  public final MutableLiveDataTextView txtWeight;

  /**
   * Takes the root followed by all 46 descendants in field order. It is private so that instances
   * come only from bind, which has already checked every argument for null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editDiastolic, @NonNull EditText editSystolic,
      @NonNull MutableLiveDataTextView edtCountryCode, @NonNull EditText edtMobile,
      @NonNull EditText edtNickName, @NonNull EditText etEmail, @NonNull EditText etMobileCode,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMobileEdit,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivSkin, @NonNull TextView labelBirthday,
      @NonNull TextView labelCountryCode, @NonNull TextView labelEmail,
      @NonNull TextView labelGender, @NonNull TextView labelHeight, @NonNull TextView labelMoblile,
      @NonNull TextView labelNickname, @NonNull TextView labelPersonalStatus,
      @NonNull TextView labelWeight, @NonNull LinearLayout layoutBirthday,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutGender,
      @NonNull LinearLayout layoutHeight, @NonNull LinearLayout layoutPersonalStatus,
      @NonNull LinearLayout layoutTakeMedicineTime, @NonNull LinearLayout layoutWeight,
      @NonNull LinearLayout llCountryCode, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llMobileCode,
      @NonNull LinearLayout llSkin, @NonNull ScrollView scrollView, @NonNull MyToolbar toolbar,
      @NonNull TextView tvCancelAccount, @NonNull MutableLiveDataTextView tvLoginUser,
      @NonNull TextView tvMobileCode, @NonNull TextView tvRegion,
      @NonNull MutableLiveDataTextView txtBirthday, @NonNull TextView txtCalibrated,
      @NonNull MutableLiveDataTextView txtGender, @NonNull MutableLiveDataTextView txtHeight,
      @NonNull MutableLiveDataTextView txtPersonalStatus,
      @NonNull MutableLiveDataTextView txtTakeMedicineTime,
      @NonNull MutableLiveDataTextView txtWeight) {
    // Plain assignments with no checks; the non-null promise of the annotations rests entirely on
    // bind.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDiastolic = editDiastolic;
    this.editSystolic = editSystolic;
    this.edtCountryCode = edtCountryCode;
    this.edtMobile = edtMobile;
    this.edtNickName = edtNickName;
    this.etEmail = etEmail;
    this.etMobileCode = etMobileCode;
    this.ivAvatar = ivAvatar;
    this.ivMobileEdit = ivMobileEdit;
    this.ivQRCode = ivQRCode;
    this.ivSkin = ivSkin;
    this.labelBirthday = labelBirthday;
    this.labelCountryCode = labelCountryCode;
    this.labelEmail = labelEmail;
    this.labelGender = labelGender;
    this.labelHeight = labelHeight;
    this.labelMoblile = labelMoblile;
    this.labelNickname = labelNickname;
    this.labelPersonalStatus = labelPersonalStatus;
    this.labelWeight = labelWeight;
    this.layoutBirthday = layoutBirthday;
    this.layoutForm = layoutForm;
    this.layoutGender = layoutGender;
    this.layoutHeight = layoutHeight;
    this.layoutPersonalStatus = layoutPersonalStatus;
    this.layoutTakeMedicineTime = layoutTakeMedicineTime;
    this.layoutWeight = layoutWeight;
    this.llCountryCode = llCountryCode;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llMobileCode = llMobileCode;
    this.llSkin = llSkin;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvLoginUser = tvLoginUser;
    this.tvMobileCode = tvMobileCode;
    this.tvRegion = tvRegion;
    this.txtBirthday = txtBirthday;
    this.txtCalibrated = txtCalibrated;
    this.txtGender = txtGender;
    this.txtHeight = txtHeight;
    this.txtPersonalStatus = txtPersonalStatus;
    this.txtTakeMedicineTime = txtTakeMedicineTime;
    this.txtWeight = txtWeight;
  }

  /**
   * Returns the root with the narrower LinearLayout type, so callers that need LinearLayout
   * methods on it need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against any
   * container and nothing is attached; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout params. Attaching is done by hand below so bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // instead of at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still name the id whose
    // lookup failed.
    int id;
    // Labeled block: break missingId skips the constructor and jumps to the error path below.
    // Normal completion never reaches that path, because the block ends in a return.
    missingId: {
      // Each step stores the id first and then looks it up, so id always names the latest lookup.
      // For example, if only edit_systolic is absent, btn_submit and edit_diastolic pass, id
      // becomes R.id.edit_systolic, that lookup yields null, and the break reports that id.
      id = R.id.btn_submit;
      // The returned type is inferred from the local's declared type, so a view with this id that
      // is not a Button raises ClassCastException here instead of yielding null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_diastolic;
      EditText editDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (editDiastolic == null) {
        break missingId;
      }

      id = R.id.edit_systolic;
      EditText editSystolic = ViewBindings.findChildViewById(rootView, id);
      if (editSystolic == null) {
        break missingId;
      }

      // Uses the same typed-lookup rule for the custom MutableLiveDataTextView; several later txt_
      // fields follow the same pattern.
      id = R.id.edt_country_code;
      MutableLiveDataTextView edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_nick_name;
      EditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // Ids are matched exactly as the layout spells them, whether snake_case or camelCase.
      // Renaming only one side makes this lookup return null and bind throw.
      id = R.id.etMobileCode;
      EditText etMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCode == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMobileEdit;
      ImageView ivMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileEdit == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.label_birthday;
      TextView labelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.label_country_code;
      TextView labelCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCountryCode == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_gender;
      TextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.label_height;
      TextView labelHeight = ViewBindings.findChildViewById(rootView, id);
      if (labelHeight == null) {
        break missingId;
      }

      // Looks up label_moblile exactly as the layout defines it, and the field name follows that
      // spelling, so any rename must change both the layout id and this line.
      id = R.id.label_moblile;
      TextView labelMoblile = ViewBindings.findChildViewById(rootView, id);
      if (labelMoblile == null) {
        break missingId;
      }

      id = R.id.label_nickname;
      TextView labelNickname = ViewBindings.findChildViewById(rootView, id);
      if (labelNickname == null) {
        break missingId;
      }

      id = R.id.label_personal_status;
      TextView labelPersonalStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelPersonalStatus == null) {
        break missingId;
      }

      id = R.id.label_weight;
      TextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      LinearLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      // Containers such as layout_form are looked up on their own, apart from their children. The
      // search covers views below rootView at any depth, so a view need not be a direct child of
      // the root.
      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_height;
      LinearLayout layoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_personal_status;
      LinearLayout layoutPersonalStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalStatus == null) {
        break missingId;
      }

      id = R.id.layout_take_medicine_time;
      LinearLayout layoutTakeMedicineTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeMedicineTime == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      LinearLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.llCountryCode;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llMobileCode;
      LinearLayout llMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (llMobileCode == null) {
        break missingId;
      }

      id = R.id.ll_skin;
      LinearLayout llSkin = ViewBindings.findChildViewById(rootView, id);
      if (llSkin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A layout variant without a MyToolbar under this id makes bind throw, even if every other
      // view is present.
      id = R.id.toolbar;
      MyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvLoginUser;
      MutableLiveDataTextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUser == null) {
        break missingId;
      }

      id = R.id.tvMobileCode;
      TextView tvMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCode == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      MutableLiveDataTextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      // Unlike its txt_ neighbours, this field is a plain TextView, so changing the widget class
      // in the layout for this id alone needs no change here as long as it stays a TextView.
      id = R.id.txt_calibrated;
      TextView txtCalibrated = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrated == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      MutableLiveDataTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_height;
      MutableLiveDataTextView txtHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txt_personal_status;
      MutableLiveDataTextView txtPersonalStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalStatus == null) {
        break missingId;
      }

      id = R.id.txt_take_medicine_time;
      MutableLiveDataTextView txtTakeMedicineTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTakeMedicineTime == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 46 descendants were found, in the fixed
      // order above. When several views are missing, the earliest in that order is the one
      // reported.
      id = R.id.txt_weight;
      MutableLiveDataTextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityProfileBinding((LinearLayout) rootView, btnSubmit, editDiastolic,
          editSystolic, edtCountryCode, edtMobile, edtNickName, etEmail, etMobileCode, ivAvatar,
          ivMobileEdit, ivQRCode, ivSkin, labelBirthday, labelCountryCode, labelEmail, labelGender,
          labelHeight, labelMoblile, labelNickname, labelPersonalStatus, labelWeight,
          layoutBirthday, layoutForm, layoutGender, layoutHeight, layoutPersonalStatus,
          layoutTakeMedicineTime, layoutWeight, llCountryCode, llEmail, llMobile, llMobileCode,
          llSkin, scrollView, toolbar, tvCancelAccount, tvLoginUser, tvMobileCode, tvRegion,
          txtBirthday, txtCalibrated, txtGender, txtHeight, txtPersonalStatus, txtTakeMedicineTime,
          txtWeight);
    }
    // Reached only through a break. It turns the failed id into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name appended, for example a message ending in
    // id/edit_systolic when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
