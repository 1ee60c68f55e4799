/*
 * Lets the user fill in and submit a profile: after mPresenter.loadProfile, showProfile renders
 * the profile together with the values held in ProfileViewModel. Each picker writes its choice
 * into a ProfileViewModel field and calls showChoices, which redraws every chosen value and
 * re-evaluates the submit button through onValueChange. onBtnSubmitClick copies the typed fields
 * into the view model, checks them and calls the presenter; the outcome returns through the
 * submitRequest LiveData, just as SMS-code results return through codeRequest. EventBus delivers a
 * changed mobile number or skin from the pages this screen opens, and a new avatar goes through
 * the gallery, an upload and onActivityResult.
 */
package com.mediatek.mt6381eco.biz.profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.config.SelectionMode;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureSelector;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.ModifyMobileFragment;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.datapicker.CountryCodePicker;
import com.mediatek.mt6381eco.datapicker.HeightPicker;
import com.mediatek.mt6381eco.datapicker.OnePicker;
import com.mediatek.mt6381eco.datapicker.WeightPicker;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.model.event.ModifyMobileSuccessEvent;
import com.mediatek.mt6381eco.model.event.SkinEvent;
import com.mediatek.mt6381eco.ui.friends.QRFriendActivity;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.ui.skin.SkinPickFragment;
import com.mediatek.mt6381eco.ui.widgets.MutableLiveDataTextView;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.mediatek.mt6381eco.utils.ImageLoader;
import com.mediatek.mt6381eco.utils.PermissionHelper;
import com.mediatek.mt6381eco.utils.SkinHelper;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.utils.engine.GlideEngine;
import com.mediatek.mt6381eco.utils.upload.UploadFileHelper;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;
import com.mediatek.mt6381eco.weidget.ProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import kotlin.Unit;

/**
 * Shows and edits the signed-in user's profile. With the "isEdit" extra it is opened from the
 * "mine" page; without it the startup screen asks for a profile before going home, and the
 * activity answers RESULT_OK once the profile is saved.
 */
public class ProfileActivity extends DaggerAppCompatActivity implements ProfileContract.View {
    /**
     * Request code that lets onActivityResult pick out the gallery result started by
     * onAvatarClick.
     */
    private static final int REQUEST_AVATAR = 189;

    @Inject
    ProfileContract.Presenter mPresenter;
    @Inject
    ProfileViewModel mViewModel;
    @Inject
    AppViewModel mAppViewModel;

    /**
     * Views used from onCreate onward; onValueChange returns early while mEdtNickName is still
     * null.
     */
    EditText mEdtNickName;
    MutableLiveDataTextView mTxtGender;
    MutableLiveDataTextView mTxtBirthday;
    MutableLiveDataTextView mTxtHeight;
    MutableLiveDataTextView mTxtWeight;
    MutableLiveDataTextView mTxtPersonalStatus;
    MutableLiveDataTextView mTxtTakeMedicineTime;
    LinearLayout mViewTakeMedicineTime;
    Button mBtnSubmit;
    TextView mTxtCalibrated;
    ScrollView mScrollView;
    LinearLayout llEmail;
    LinearLayout llCountryCode;
    LinearLayout llMobile;
    EditText edtMobile;
    TextView tvRegion;
    EditText edtEmail;
    MutableLiveDataTextView tvLoginUser;
    EditText editSystolic;
    EditText editDiastolic;
    ImageView ivAvatar;
    ImageView ivQRCode;
    View btnCancelAccount;
    MutableLiveDataTextView etCountryCode;
    ImageView ivSkin;
    MyToolbar toolbar;
    LinearLayout llMobileCode;
    ImageView ivMobileEdit;
    TextView tvMobileCode;
    EditText etMobileCode;

    /**
     * Read from the intent extra; the cancel-account button shows only when this is true and the
     * user is not the local guest.
     */
    private boolean mIsEdit;
    /**
     * Profile last passed to showProfile; showMobile reads its mobile number, and onQRCode does
     * nothing until it is set.
     */
    private Profile mProfile;
    /**
     * Countdown of the SMS-code button, kept so onDestroy can cancel it.
     */
    private CountDownTimer mCodeTimer;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        mUnbinder = ButterKnife.bind(this);
        mIsEdit = getIntent().getBooleanExtra("isEdit", false);
        toolbar.setTitle(R.string.profile);
        // Submit stays disabled until onValueChange finds every required value set.
        mBtnSubmit.setEnabled(false);
        mViewModel.submitRequest.observe(this, this::onSubmitRequest);
        mViewModel.codeRequest.observe(this, this::onCodeRequest);
        // Registered here and unregistered in onDestroy, so the mobile and skin events are
        // received for the activity's whole lifetime.
        EventBus.getDefault().register(this);
        mPresenter.loadProfile();
    }

    @Override
    public void showProfile(Profile profile) {
        mProfile = profile;
        // The local guest profile gets no phone binding and no QR code, and its account cannot be
        // cancelled.
        boolean guest = ProfilePresenter.LOCAL_GUEST_PROFILE_ID.equals(profile.getProfileId());
        mEdtNickName.setText(mViewModel.nickName);
        tvLoginUser.setText(profile.getAccount());
        tvRegion.setText(profile.getRegion());
        mTxtCalibrated.setVisibility(profile.isCalibrated() ? View.VISIBLE : View.GONE);
        edtEmail.setText(mViewModel.email);
        etCountryCode.setText(mViewModel.countryCode);
        edtMobile.setText(mViewModel.mobile);
        // Missing calibration values stay blank instead of showing "null".
        editSystolic.setText(mViewModel.calibrationSystolic == null ? "" : String.valueOf(mViewModel.calibrationSystolic));
        editDiastolic.setText(mViewModel.calibrationDiastolic == null ? "" : String.valueOf(mViewModel.calibrationDiastolic));
        ivSkin.setImageResource(SkinHelper.getSkinResId(mViewModel.skin));
        ImageLoader.INSTANCE.load(ivAvatar, mViewModel.headImg, R.drawable.default_user_icon);
        showMobile(guest);
        ivQRCode.setVisibility(guest ? View.GONE : View.VISIBLE);
        btnCancelAccount.setVisibility(mIsEdit && !guest ? View.VISIBLE : View.GONE);
        showChoices();
    }

    /** A bound number changes through ModifyMobileFragment; an empty one is bound here by SMS code. */
    private void showMobile(boolean guest) {
        // Outcomes: a signed-in user with a bound number gets a read-only field and the edit icon;
        // a signed-in user without one gets an editable field and the SMS-code row; a guest sees
        // neither the icon nor the code row.
        boolean bound = !TextUtils.isEmpty(mProfile.getMobile());
        edtMobile.setEnabled(!bound);
        llCountryCode.setEnabled(!bound);
        ivMobileEdit.setVisibility(bound && !guest ? View.VISIBLE : View.GONE);
        llMobileCode.setVisibility(bound || guest ? View.GONE : View.VISIBLE);
    }

    /** The text of every value chosen from a picker. */
    private void showChoices() {
        String[] genders = getResources().getStringArray(R.array.gender_label);
        // A null or out-of-range index shows an empty text instead of throwing; with two labels,
        // for example, index 2 shows nothing.
        mTxtGender.setText(mViewModel.gender == null || mViewModel.gender >= genders.length
                ? "" : genders[mViewModel.gender]);
        mTxtBirthday.setText(mViewModel.birthday == null ? ""
                : DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(mViewModel.birthday)));
        mTxtHeight.setText(mViewModel.height == null ? ""
                : mViewModel.height.getValue() + " " + mViewModel.height.getUnit());
        mTxtWeight.setText(mViewModel.weight == null ? ""
                : mViewModel.weight.getValue() + " " + mViewModel.weight.getUnit());
        String[] statuses = getResources().getStringArray(R.array.personal_status);
        mTxtPersonalStatus.setText(mViewModel.personalStatus == null || mViewModel.personalStatus >= statuses.length
                ? "" : statuses[mViewModel.personalStatus]);
        // Only someone with high or low blood pressure takes medicine.
        boolean takesMedicine = mViewModel.personalStatus != null && mViewModel.personalStatus > 0;
        mViewTakeMedicineTime.setVisibility(takesMedicine ? View.VISIBLE : View.GONE);
        // With no time chosen the label shows the no-medicine entry, the same text the time picker
        // lists first, so onTxtMedicineTimeClick can preselect it by text.
        mTxtTakeMedicineTime.setText(mViewModel.takeMedicineTime == null
                ? getString(R.string.no_medicine_choice) : hourText(mViewModel.takeMedicineTime));
        // Every redraw ends by re-checking the submit button, so each picker choice updates it.
        onValueChange();
    }

    private static String hourText(int hour) {
        // Locale.US keeps ASCII digits whatever the device language; 7 gives "07:00", the same
        // text the medicine picker lists for that hour.
        return String.format(Locale.US, "%02d:00", hour);
    }

    void onValueChange() {
        if (mViewModel == null || mEdtNickName == null) {
            return;
        }
        // Also stores the trimmed nickname, which is why onBtnSubmitClick calls this before
        // reading it.
        mViewModel.nickName = mEdtNickName.getText().toString().trim();
        // Nickname, gender, birthday, height and weight are all required; a nickname of only
        // spaces trims to empty and keeps the button off.
        mBtnSubmit.setEnabled(!TextUtils.isEmpty(mViewModel.nickName) && mViewModel.gender != null
                && mViewModel.birthday != null && mViewModel.height != null && mViewModel.weight != null);
    }

    void onTxtGenderClick() {
        List<String> genders = Arrays.asList(getResources().getStringArray(R.array.gender_label));
        OnePicker picker = new OnePicker(this, genders);
        // Preselects only a stored index that lies within the label list.
        if (mViewModel.gender != null && mViewModel.gender < genders.size()) {
            picker.setSelected(genders.get(mViewModel.gender));
        }
        picker.setOnWheelListener((index, item) -> {
            // The index into gender_label is stored, not the label text.
            mViewModel.gender = index;
            showChoices();
        });
        picker.show();
    }

    void onLayoutBirthdayClick() {
        Calendar calendar = Calendar.getInstance();
        if (mViewModel.birthday != null) {
            calendar.setTimeInMillis(mViewModel.birthday);
        } else {
            // With no birthday yet, the dialog opens 30 years before today.
            calendar.add(Calendar.YEAR, -30);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes the time fields, so the stored value is local midnight of the picked
            // day; the month stays zero-based, as the dialog passes it.
            picked.clear();
            picked.set(year, month, day);
            mViewModel.birthday = picked.getTimeInMillis();
            showChoices();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    void onLayoutHeightClick() {
        // Heights range from 50 to 250; with none chosen yet, the picker opens at 170 in the first
        // listed unit.
        HeightPicker picker = new HeightPicker(this, 50, 250);
        ValueUnit height = mViewModel.height != null ? mViewModel.height
                : new ValueUnit(170, getResources().getStringArray(R.array.height_units)[0]);
        picker.setSelected(height.getValue(), height.getUnit());
        picker.setOnWheelListener((value, unit) -> {
            mViewModel.height = new ValueUnit(value, unit);
            showChoices();
        });
        picker.show();
    }

    void onLayoutWeightClick() {
        // Weights range from 20 to 250; with none chosen yet, the picker opens at 60 in the first
        // listed unit.
        WeightPicker picker = new WeightPicker(this, 20, 250);
        ValueUnit weight = mViewModel.weight != null ? mViewModel.weight
                : new ValueUnit(60, getResources().getStringArray(R.array.weight_units)[0]);
        picker.setSelected(weight.getValue(), weight.getUnit());
        picker.setOnWheelListener((value, unit) -> {
            mViewModel.weight = new ValueUnit(value, unit);
            showChoices();
        });
        picker.show();
    }

    void onTxtPersonalStatusClick() {
        List<String> statuses = Arrays.asList(getResources().getStringArray(R.array.personal_status));
        OnePicker picker = new OnePicker(this, statuses);
        if (mViewModel.personalStatus != null && mViewModel.personalStatus < statuses.size()) {
            picker.setSelected(statuses.get(mViewModel.personalStatus));
        }
        picker.setOnWheelListener((index, item) -> {
            mViewModel.personalStatus = index;
            // Status 0 takes no medicine, so its time is dropped and showChoices hides the time
            // row.
            if (index == 0) {
                mViewModel.takeMedicineTime = null;
            }
            showChoices();
        });
        picker.show();
    }

    /** The first entry is "no medicine", then the hours of the day. */
    void onTxtMedicineTimeClick() {
        List<String> times = new ArrayList<>();
        times.add(getString(R.string.no_medicine_choice));
        for (int hour = 0; hour < 24; hour++) {
            times.add(hourText(hour));
        }
        OnePicker picker = new OnePicker(this, times);
        picker.setSelected(mTxtTakeMedicineTime.getText().toString());
        picker.setOnWheelListener((index, item) -> {
            // Entry 0 maps to null and entry n to hour n - 1; for example, entry 8 is "07:00" and
            // stores 7.
            mViewModel.takeMedicineTime = index == 0 ? null : index - 1;
            showChoices();
        });
        picker.show();
    }

    void onLlCountryCodeCode() {
        // showMobile disables this once a number is bound, so the code cannot change then.
        if (!llCountryCode.isEnabled()) {
            return;
        }
        CountryCodePicker picker = new CountryCodePicker(this);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setSelected(etCountryCode.getText().toString());
        picker.setSubmitText(R.string.done);
        picker.setCancelText(R.string.cancel);
        // The chosen code goes only into the text field; onGetCode and onBtnSubmitClick read it
        // from there.
        picker.setOnHeightAndWeightPickListener(code -> {
            etCountryCode.setText(code);
            picker.dismiss();
        });
        picker.show();
    }

    void onGetCode() {
        String countryCode = etCountryCode.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(countryCode)) {
            ToastUtils.show(this, R.string.please_select_country_code);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, R.string.please_enter_phone);
            return;
        }
        // The button stays disabled until onCodeRequest answers, which re-enables it on error or
        // when the countdown ends.
        tvMobileCode.setEnabled(false);
        mPresenter.sendMobileCode(countryCode, mobile);
    }

    private void onCodeRequest(Resource resource) {
        // An error re-enables the button at once; any other status counts as a sent code.
        if (resource.status == Status.ERROR) {
            tvMobileCode.setEnabled(true);
            showError(resource.throwable);
            return;
        }
        ToastUtils.show(this, R.string.send_success);
        // A 60-second countdown ticking each second: with 59,000 ms left it shows "59", and
        // onFinish restores the label and the button.
        mCodeTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvMobileCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvMobileCode.setText(R.string.ver_timer_text);
                tvMobileCode.setEnabled(true);
            }
        }.start();
    }

    void onModifyMobileClick() {
        RouterActivity.start(this, ModifyMobileFragment.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyMobileSuccess(ModifyMobileSuccessEvent event) {
        // Updates both the view model and the fields, since onBtnSubmitClick reads the fields
        // again on submit.
        mViewModel.countryCode = event.getCountryCode();
        mViewModel.mobile = event.getPhone();
        etCountryCode.setText(event.getCountryCode());
        edtMobile.setText(event.getPhone());
    }

    void onSkinClick() {
        RouterActivity.start(this, SkinPickFragment.class, mViewModel.skin);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinEvent(SkinEvent event) {
        // Updates both the stored skin and its preview image.
        mViewModel.skin = event.getSkin();
        ivSkin.setImageResource(SkinHelper.getSkinResId(event.getSkin()));
    }

    void onQRCode() {
        if (mProfile == null) {
            return;
        }
        startActivity(new Intent(this, QRFriendActivity.class).putExtra("userId", mProfile.getUserId()));
    }

    void onAvatarClick() {
        // The gallery opens only after image permissions are granted, and a denial does nothing;
        // both callbacks return Unit.INSTANCE because they are Kotlin functions.
        PermissionHelper.INSTANCE.requestPermissions(this, PermissionHelper.INSTANCE.getPERMISSIONS_IMAGE(), () -> {
            PictureSelector.create(this)
                    .openGallery(MediaType.IMAGE)
                    .setSelectionMode(SelectionMode.SINGLE)
                    .setImageEngine(GlideEngine.create())
                    .isGif(false)
                    .forResult(REQUEST_AVATAR);
            return Unit.INSTANCE;
        }, denied -> Unit.INSTANCE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the avatar request that ended with RESULT_OK is handled.
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selected = PictureSelector.obtainSelectResults(data);
        if (selected == null || selected.isEmpty()) {
            return;
        }
        ProgressDialog.getInstance().show(getString(R.string.uploading));
        // Only the first selected image is uploaded; the dialog is dismissed on both outcomes, and
        // headImg changes only on success.
        UploadFileHelper.upload(selected.get(0).getAvailablePath(), (isSuccess, url) -> {
            ProgressDialog.getInstance().dismiss();
            if (isSuccess) {
                mViewModel.headImg = url;
                ImageLoader.INSTANCE.load(ivAvatar, url, R.drawable.default_user_icon);
            } else {
                ToastUtils.show(this, R.string.upload_image_failed);
            }
            return Unit.INSTANCE;
        });
    }

    void onCancelAccountClick() {
        // Asks for confirmation; only the positive answer calls the presenter.
        new MaterialDialog.Builder(this)
                .content(R.string.confirm_cancel_account)
                .negativeText(R.string.no)
                .onNegative((dialog, which) -> dialog.dismiss())
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.cancelAccount();
                })
                .build()
                .show();
    }

    @Override
    public void navToStartup() {
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back cannot return to
        // the profile.
        startActivity(new Intent(this, StartupActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    void onBtnSubmitClick() {
        // Runs first so the nickname in the view model is the current trimmed text.
        onValueChange();
        mViewModel.email = edtEmail.getText().toString().trim();
        mViewModel.countryCode = etCountryCode.getText().toString().trim();
        mViewModel.mobile = edtMobile.getText().toString().trim();
        mViewModel.mobileCode = etMobileCode.getText().toString().trim();
        // These checks repeat the button's rule for nickname, gender and birthday, each with its
        // own message; height and weight are guarded only by the button.
        if (TextUtils.isEmpty(mViewModel.nickName)) {
            ToastUtils.show(this, R.string.error_nick_name_required);
            return;
        }
        if (mViewModel.gender == null) {
            ToastUtils.show(this, R.string.error_gender_required);
            return;
        }
        if (mViewModel.birthday == null) {
            ToastUtils.show(this, R.string.error_birthday_required);
            return;
        }
        String systolic = editSystolic.getText().toString().trim();
        String diastolic = editDiastolic.getText().toString().trim();
        // Calibration needs both numbers or neither: "120" with an empty diastolic stops here,
        // while two empty fields store null for both.
        if (TextUtils.isEmpty(systolic) != TextUtils.isEmpty(diastolic)) {
            ToastUtils.show(this, R.string.please_input_blood_pressure);
            return;
        }
        mViewModel.calibrationSystolic = TextUtils.isEmpty(systolic) ? null : Integer.valueOf(systolic);
        mViewModel.calibrationDiastolic = TextUtils.isEmpty(diastolic) ? null : Integer.valueOf(diastolic);
        // An SMS code is required only when the code row is visible and a number was typed.
        if (llMobileCode.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mViewModel.mobile)
                && TextUtils.isEmpty(mViewModel.mobileCode)) {
            ToastUtils.show(this, R.string.please_enter_sms_code);
            return;
        }
        mPresenter.submit();
    }

    private void onSubmitRequest(Resource resource) {
        switch (resource.status) {
            case LOADING:
                ProgressDialog.getInstance().show(getString(R.string.waiting));
                break;
            // Success answers RESULT_OK to the caller and closes the screen.
            case SUCCESS:
                ProgressDialog.getInstance().dismiss();
                ToastUtils.show(this, R.string.set_success);
                setResult(RESULT_OK);
                finish();
                break;
            case ERROR:
                ProgressDialog.getInstance().dismiss();
                showError(resource.throwable);
                break;
            case CANCELED:
                ProgressDialog.getInstance().dismiss();
                break;
        }
    }

    @Override
    public void showError(Throwable error) {
        // A null error shows nothing.
        if (error != null) {
            ToastUtils.show(this, error.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its callbacks do not touch the views after destroy.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        mPresenter.destroy();
        mUnbinder.unbind();
    }
}
