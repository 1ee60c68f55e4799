/*
 * Binds ProfileActivity's view fields and event handlers to views looked up under a root view.
 * Five text views get TextWatchers that call onValueChange on every text change. Fourteen views
 * get debouncing click listeners that forward to the activity's handlers. Every view that receives
 * a listener is also kept in a private field of this binder, so unbind can detach the listener
 * later. unbind clears the activity's view fields, removes those watchers and listeners, and
 * throws if it is called a second time.
 */
package com.mediatek.mt6381eco.biz.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.MutableLiveDataTextView;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a non-null value means the bindings are still
   * live.
   */
  private ProfileActivity target;

  /**
   * Kept only so unbind can remove nickNameWatcher from the same view. The other watched-view and
   * watcher pairs below work the same way.
   */
  private View nickNameView;

  private TextWatcher nickNameWatcher;

  private View genderView;

  private TextWatcher genderWatcher;

  private View birthdayView;

  private TextWatcher birthdayWatcher;

  private View heightView;

  private TextWatcher heightWatcher;

  private View weightView;

  private TextWatcher weightWatcher;

  /**
   * Views that have click listeners attached are held here so unbind can clear those listeners.
   */
  private View takeMedicineTimeView;

  private View submitView;

  private View countryCodeView;

  private View avatarView;

  private View qrCodeView;

  private View cancelAccountView;

  private View mobileEditView;

  private View mobileCodeView;

  /**
   * These four layouts, and ll_skin, are bound only for clicks and have no matching field on the
   * activity. They are reachable only through these references.
   */
  private View layoutBirthdayView;

  private View layoutHeightView;

  private View layoutWeightView;

  private View layoutGenderView;

  private View layoutPersonalStatusView;

  private View llSkinView;

  /**
   * Uses the window's decor view as the root. The layout must already be attached, because
   * findRequiredView fails when an id is missing from the hierarchy.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs in order against source, and the first required id that is missing aborts
   * binding. The quoted description string names the field and method in the resulting error
   * message.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for all five watchers. Each new watcher is copied into its own
    // field before the variable is reassigned, so unbind can remove the exact instance that was
    // added.
    TextWatcher nickNameListener;
    view = Utils.findRequiredView(source, R.id.edt_nick_name, "field 'mEdtNickName' and method 'onValueChange'");
    target.mEdtNickName = Utils.castView(view, R.id.edt_nick_name, "field 'mEdtNickName'", EditText.class);
    nickNameView = view;
    // onTextChanged runs for programmatic setText calls as well as for typing, so onValueChange
    // also fires when the activity fills these fields itself.
    nickNameListener = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    // Stored before the local variable is overwritten by the gender watcher. Without this, the
    // nickname watcher could never be removed.
    nickNameWatcher = nickNameListener;
    ((TextView) view).addTextChangedListener(nickNameListener);
    // castView checks for MutableLiveDataTextView, yet the watcher is added through a TextView
    // cast, which assumes that class extends TextView.
    view = Utils.findRequiredView(source, R.id.txt_gender, "field 'mTxtGender' and method 'onValueChange'");
    target.mTxtGender = Utils.castView(view, R.id.txt_gender, "field 'mTxtGender'", MutableLiveDataTextView.class);
    genderView = view;
    nickNameListener = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    // Each of the five watchers calls the same onValueChange. The activity therefore cannot tell
    // from the callback which field changed.
    genderWatcher = nickNameListener;
    ((TextView) view).addTextChangedListener(nickNameListener);
    view = Utils.findRequiredView(source, R.id.txt_birthday, "field 'mTxtBirthday' and method 'onValueChange'");
    target.mTxtBirthday = Utils.castView(view, R.id.txt_birthday, "field 'mTxtBirthday'", MutableLiveDataTextView.class);
    birthdayView = view;
    nickNameListener = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    birthdayWatcher = nickNameListener;
    ((TextView) view).addTextChangedListener(nickNameListener);
    view = Utils.findRequiredView(source, R.id.txt_height, "field 'mTxtHeight' and method 'onValueChange'");
    target.mTxtHeight = Utils.castView(view, R.id.txt_height, "field 'mTxtHeight'", MutableLiveDataTextView.class);
    heightView = view;
    nickNameListener = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    heightWatcher = nickNameListener;
    ((TextView) view).addTextChangedListener(nickNameListener);
    view = Utils.findRequiredView(source, R.id.txt_weight, "field 'mTxtWeight' and method 'onValueChange'");
    target.mTxtWeight = Utils.castView(view, R.id.txt_weight, "field 'mTxtWeight'", MutableLiveDataTextView.class);
    weightView = view;
    nickNameListener = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    weightWatcher = nickNameListener;
    ((TextView) view).addTextChangedListener(nickNameListener);
    // These two views are only looked up and typed. They get no listener, so the binder keeps no
    // reference to them.
    target.mTxtPersonalStatus = Utils.findRequiredViewAsType(source, R.id.txt_personal_status, "field 'mTxtPersonalStatus'", MutableLiveDataTextView.class);
    target.mTxtTakeMedicineTime = Utils.findRequiredViewAsType(source, R.id.txt_take_medicine_time, "field 'mTxtTakeMedicineTime'", MutableLiveDataTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_take_medicine_time, "field 'mViewTakeMedicineTime' and method 'onTxtMedicineTimeClick'");
    target.mViewTakeMedicineTime = Utils.castView(view, R.id.layout_take_medicine_time, "field 'mViewTakeMedicineTime'", LinearLayout.class);
    takeMedicineTimeView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread pass. A fast double tap therefore reaches onTxtMedicineTimeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtMedicineTimeClick();
      }
    });
    // The submit button is debounced, so a double tap cannot call onBtnSubmitClick twice in the
    // same pass.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onBtnSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmitClick();
      }
    });
    // These required lookups are field-only. If any id is absent, the constructor throws before
    // the click bindings below are made.
    target.mTxtCalibrated = Utils.findRequiredViewAsType(source, R.id.txt_calibrated, "field 'mTxtCalibrated'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llCountryCode, "field 'llCountryCode' and method 'onLlCountryCodeCode'");
    target.llCountryCode = Utils.castView(view, R.id.llCountryCode, "field 'llCountryCode'", LinearLayout.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlCountryCodeCode();
      }
    });
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'edtEmail'", EditText.class);
    target.tvLoginUser = Utils.findRequiredViewAsType(source, R.id.tvLoginUser, "field 'tvLoginUser'", MutableLiveDataTextView.class);
    target.editSystolic = Utils.findRequiredViewAsType(source, R.id.edit_systolic, "field 'editSystolic'", EditText.class);
    target.editDiastolic = Utils.findRequiredViewAsType(source, R.id.edit_diastolic, "field 'editDiastolic'", EditText.class);
    // The avatar and QR code views are assigned to typed ImageView fields and also wired to their
    // click handlers.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClick'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQRCode, "field 'ivQRCode' and method 'onQRCode'");
    target.ivQRCode = Utils.castView(view, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_account, "field 'btnCancelAccount' and method 'onCancelAccountClick'");
    // Assigned without castView, so btnCancelAccount receives the found view as a plain View. No
    // type check is made here.
    target.btnCancelAccount = view;
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelAccountClick();
      }
    });
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.edt_country_code, "field 'etCountryCode'", MutableLiveDataTextView.class);
    target.ivSkin = Utils.findRequiredViewAsType(source, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.llMobileCode = Utils.findRequiredViewAsType(source, R.id.llMobileCode, "field 'llMobileCode'", LinearLayout.class);
    // The mobile edit icon and the code-request text each get their own debounced handler,
    // onModifyMobileClick and onGetCode.
    view = Utils.findRequiredView(source, R.id.ivMobileEdit, "field 'ivMobileEdit' and method 'onModifyMobileClick'");
    target.ivMobileEdit = Utils.castView(view, R.id.ivMobileEdit, "field 'ivMobileEdit'", ImageView.class);
    mobileEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyMobileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMobileCode, "field 'tvMobileCode' and method 'onGetCode'");
    target.tvMobileCode = Utils.castView(view, R.id.tvMobileCode, "field 'tvMobileCode'", TextView.class);
    mobileCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCode();
      }
    });
    target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.etMobileCode, "field 'etMobileCode'", EditText.class);
    // The description string names only the method, because the activity has no field for this
    // layout.
    view = Utils.findRequiredView(source, R.id.layout_birthday, "method 'onLayoutBirthdayClick'");
    layoutBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutBirthdayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_height, "method 'onLayoutHeightClick'");
    layoutHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutHeightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_weight, "method 'onLayoutWeightClick'");
    layoutWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutWeightClick();
      }
    });
    // A tap anywhere on the gender layout calls onTxtGenderClick. The text view inside it is bound
    // separately for changes.
    view = Utils.findRequiredView(source, R.id.layout_gender, "method 'onTxtGenderClick'");
    layoutGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtGenderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_status, "method 'onTxtPersonalStatusClick'");
    layoutPersonalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtPersonalStatusClick();
      }
    });
    // The last binding. If it fails, the listeners already attached above stay in place, because
    // this binder has not been returned to unbind them.
    view = Utils.findRequiredView(source, R.id.ll_skin, "method 'onSkinClick'");
    llSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkinClick();
      }
    });
  }

  /**
   * Clears bindings in three groups: the activity's view fields first, then the text watchers,
   * then the click listeners.
   */
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on any later call.
    this.target = null;

    // Nulling these fields stops the activity from holding views after its layout is released.
    // Code that reads them after unbind will find null.
    target.mEdtNickName = null;
    target.mTxtGender = null;
    target.mTxtBirthday = null;
    target.mTxtHeight = null;
    target.mTxtWeight = null;
    target.mTxtPersonalStatus = null;
    target.mTxtTakeMedicineTime = null;
    target.mViewTakeMedicineTime = null;
    target.mBtnSubmit = null;
    target.mTxtCalibrated = null;
    target.mScrollView = null;
    target.llEmail = null;
    target.llCountryCode = null;
    target.llMobile = null;
    target.edtMobile = null;
    target.tvRegion = null;
    target.edtEmail = null;
    target.tvLoginUser = null;
    target.editSystolic = null;
    target.editDiastolic = null;
    target.ivAvatar = null;
    target.ivQRCode = null;
    target.btnCancelAccount = null;
    target.etCountryCode = null;
    target.ivSkin = null;
    target.toolbar = null;
    target.llMobileCode = null;
    target.ivMobileEdit = null;
    target.tvMobileCode = null;
    target.etMobileCode = null;

    ((TextView) nickNameView).removeTextChangedListener(nickNameWatcher);
    // Each watcher is removed from its own view using the stored instance, then both references
    // are dropped.
    nickNameWatcher = null;
    nickNameView = null;
    ((TextView) genderView).removeTextChangedListener(genderWatcher);
    genderWatcher = null;
    genderView = null;
    ((TextView) birthdayView).removeTextChangedListener(birthdayWatcher);
    birthdayWatcher = null;
    birthdayView = null;
    ((TextView) heightView).removeTextChangedListener(heightWatcher);
    heightWatcher = null;
    heightView = null;
    ((TextView) weightView).removeTextChangedListener(weightWatcher);
    weightWatcher = null;
    weightView = null;
    // Setting the listener to null releases the anonymous listener. That listener captured target,
    // so this also releases the activity reference.
    takeMedicineTimeView.setOnClickListener(null);
    takeMedicineTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    mobileEditView.setOnClickListener(null);
    mobileEditView = null;
    mobileCodeView.setOnClickListener(null);
    mobileCodeView = null;
    layoutBirthdayView.setOnClickListener(null);
    layoutBirthdayView = null;
    layoutHeightView.setOnClickListener(null);
    layoutHeightView = null;
    layoutWeightView.setOnClickListener(null);
    layoutWeightView = null;
    layoutGenderView.setOnClickListener(null);
    layoutGenderView = null;
    layoutPersonalStatusView.setOnClickListener(null);
    layoutPersonalStatusView = null;
    llSkinView.setOnClickListener(null);
    llSkinView = null;
  }
}
