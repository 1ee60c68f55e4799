/*
 * Backs the profile screen: it copies a profile into the shared ProfileViewModel and the view,
 * sends the edited form to the server, and keeps the stored Room profile in step with the server's
 * answers. Server calls run on the io scheduler. Loading results return to the main thread for the
 * view, while submit and SMS-code results reach the view model's LiveData through postValue. Every
 * server response passes through checked, so a non-200 code fails the chain the same way a network
 * error does. The local guest skips the server on both load and submit, and destroy clears the one
 * CompositeDisposable that holds every subscription.
 */
package com.mediatek.mt6381eco.biz.profile;

import android.text.TextUtils;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.ProfileDao;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;
import com.mediatek.mt6381eco.network.model.ProfileRes;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.network.model.UpdateProfileRequest;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Profile presenter: fills the form from the stored profile, saves it on the server and stores the
 * server's answer in Room. The local guest (profile "88888") has no server account, so its
 * profile is kept on this device only.
 */
public class ProfilePresenter implements ProfileContract.Presenter {
    /**
     * Compared with the stored profile's id by isLocalGuest; that check decides whether load and
     * submit go to the server at all.
     */
    static final String LOCAL_GUEST_PROFILE_ID = "88888";

    /**
     * Receives showProfile and showError on the main thread, and navToStartup after the account is
     * deleted.
     */
    private final ProfileContract.View mView;
    private final OAuthHelper mAuthHelper;
    /**
     * Shared with the view: show writes the form into it, submit and toRequest read it back, and
     * its LiveData carries request states.
     */
    private final ProfileViewModel mViewModel;
    private final ProfileDao mProfileDao;
    private final ApiService mApiService;
    /**
     * Holds every request's subscription so that destroy can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    ProfilePresenter(ProfileContract.View view, OAuthHelper authHelper, ProfileViewModel viewModel,
            AppDatabase appDatabase, ApiService apiService) {
        mView = view;
        mAuthHelper = authHelper;
        mViewModel = viewModel;
        // The DAO is taken once here and reused for every read and write.
        mProfileDao = appDatabase.profileDao();
        mApiService = apiService;
    }

    @Override
    public void loadProfile() {
        // Read synchronously on the calling thread, so the stored form appears before any server
        // answer arrives.
        Profile stored = mProfileDao.findProfile();
        if (stored != null) {
            show(stored);
            // The guest has no server account, so showing the stored copy is the whole load.
            if (isLocalGuest(stored)) {
                return;
            }
        }
        // The server's profile replaces the stored one in Room first, then is shown on the main
        // thread because show writes the view model and calls the view. A failure goes to
        // showError and leaves the stored copy on screen.
        mDisposables.add(mApiService.getProfiles()
                .map(response -> store(checked(response).data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, mView::showError));
    }

    private void show(Profile profile) {
        mViewModel.profileId = profile.getProfileId();
        mViewModel.nickName = profile.getNickName();
        mViewModel.gender = profile.getGender();
        mViewModel.birthday = profile.getBirthday();
        // Height and weight become a ValueUnit only when a value exists, so a null value never
        // carries a stray unit.
        mViewModel.height = profile.getHeight() == null ? null
                : new ValueUnit(profile.getHeight(), profile.heightUnit);
        mViewModel.weight = profile.getWeight() == null ? null
                : new ValueUnit(profile.getWeight(), profile.weightUnit);
        mViewModel.personalStatus = profile.getPersonalStatus();
        mViewModel.takeMedicineTime = profile.getTakeMedicineTime();
        mViewModel.calibrationSystolic = profile.getCalibrationSystolic();
        mViewModel.calibrationDiastolic = profile.getCalibrationDiastolic();
        mViewModel.countryCode = profile.getCountryCode();
        mViewModel.mobile = profile.getMobile();
        // Cleared so that a freshly shown number never carries an SMS code left over from an
        // earlier edit.
        mViewModel.mobileCode = "";
        mViewModel.email = profile.getEmail();
        mViewModel.headImg = profile.getHeadImg();
        mViewModel.skin = profile.getSkin();
        mView.showProfile(profile);
    }

    @Override
    public void submit() {
        Profile stored = mProfileDao.findProfile();
        // The guest's edits are written straight into its stored row, with no server call.
        if (stored != null && isLocalGuest(stored)) {
            applyForm(stored);
            mProfileDao.insertProfile(stored);
            // setValue rather than postValue, because this path runs on the calling thread.
            mViewModel.submitRequest.setValue(Resource.success(null));
            return;
        }
        Completable bindMobile = Completable.complete();
        // A number counts as changed only when the form holds a non-empty mobile and either the
        // mobile or the country code differs from the stored values. Country codes are compared
        // with nulls treated as empty, so a stored null and a form "" match; with the same mobile,
        // such a case sends no bind request.
        boolean mobileChanged = !TextUtils.isEmpty(mViewModel.mobile)
                && (stored == null || !mViewModel.mobile.equals(stored.getMobile())
                || !TextUtils.equals(nullToEmpty(mViewModel.countryCode), nullToEmpty(stored.getCountryCode())));
        if (mobileChanged) {
            Map<String, String> body = new HashMap<>();
            body.put("countryCode", mViewModel.countryCode);
            body.put("mobile", mViewModel.mobile);
            body.put("code", mViewModel.mobileCode);
            // ignoreElements keeps only completion or failure. Because checked runs first, a
            // refused bind fails the chain, and andThen then never sends the profile update.
            bindMobile = mApiService.bindPhone(body).map(this::checked).ignoreElements();
        }
        // The order is: bind the mobile if needed, update the profile, store the server's reply in
        // Room, then post success. There is no observeOn, so results are posted from the io
        // thread.
        mDisposables.add(bindMobile
                .andThen(mApiService.updateProfile(toRequest()))
                .map(response -> store(checked(response).data))
                .doOnSubscribe(d -> mViewModel.submitRequest.postValue(Resource.loading(null)))
                .subscribeOn(Schedulers.io())
                .subscribe(profile -> mViewModel.submitRequest.postValue(Resource.success(null)),
                        e -> mViewModel.submitRequest.postValue(Resource.error(e, null))));
    }

    private UpdateProfileRequest toRequest() {
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.profileId = mViewModel.profileId;
        request.name = mViewModel.nickName;
        request.countryCode = mViewModel.countryCode;
        request.mobile = mViewModel.mobile;
        request.email = mViewModel.email;
        request.headImg = mViewModel.headImg;
        // A null gender, birthday or personal status is sent as an empty string, not omitted.
        request.gender = mViewModel.gender == null ? "" : String.valueOf(mViewModel.gender);
        request.birthday = mViewModel.birthday == null ? "" : String.valueOf(mViewModel.birthday);
        request.personalStatus = mViewModel.personalStatus == null ? ""
                : String.valueOf(mViewModel.personalStatus);
        // A missing height or weight leaves both the value and the unit fields unset in the
        // request.
        if (mViewModel.height != null) {
            request.height = mViewModel.height.getValue();
            request.heightUnit = mViewModel.height.getUnit();
        }
        if (mViewModel.weight != null) {
            request.weight = mViewModel.weight.getValue();
            request.weightUnit = mViewModel.weight.getUnit();
        }
        request.takeMedicineTime = mViewModel.takeMedicineTime;
        request.calibrationSystolic = mViewModel.calibrationSystolic;
        request.calibrationDiastolic = mViewModel.calibrationDiastolic;
        request.skin = mViewModel.skin;
        return request;
    }

    /** The local guest's profile takes the form's values as they are. */
    private void applyForm(Profile profile) {
        profile.setNickName(mViewModel.nickName);
        profile.setGender(mViewModel.gender);
        profile.setBirthday(mViewModel.birthday);
        profile.setHeight(mViewModel.height == null ? null : mViewModel.height.getValue());
        profile.heightUnit = mViewModel.height == null ? null : mViewModel.height.getUnit();
        profile.setWeight(mViewModel.weight == null ? null : mViewModel.weight.getValue());
        profile.weightUnit = mViewModel.weight == null ? null : mViewModel.weight.getUnit();
        profile.setPersonalStatus(mViewModel.personalStatus);
        profile.setTakeMedicineTime(mViewModel.takeMedicineTime);
        profile.setCalibrationSystolic(mViewModel.calibrationSystolic);
        profile.setCalibrationDiastolic(mViewModel.calibrationDiastolic);
        profile.setCountryCode(mViewModel.countryCode);
        profile.setMobile(mViewModel.mobile);
        profile.setEmail(mViewModel.email);
        profile.setHeadImg(mViewModel.headImg);
        profile.setSkin(mViewModel.skin);
    }

    @Override
    public void sendMobileCode(String countryCode, String mobile) {
        Map<String, String> body = new HashMap<>();
        body.put("countryCode", countryCode);
        body.put("mobile", mobile);
        // Only the outcome is reported through codeRequest; the response body itself is dropped
        // after checked.
        mDisposables.add(mApiService.sendBindMobileCode(body)
                .map(this::checked)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> mViewModel.codeRequest.postValue(Resource.success(null)),
                        e -> mViewModel.codeRequest.postValue(Resource.error(e, null))));
    }

    @Override
    public void cancelAccount() {
        // signOut runs in doOnNext on the io thread, before the main thread navigates. If the
        // server refuses, nothing is signed out and the error is shown instead.
        mDisposables.add(mApiService.deleteCancelAccountObservable()
                .map(this::checked)
                .doOnNext(response -> signOut())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.navToStartup(), mView::showError));
    }

    private void signOut() {
        mAuthHelper.logout();
        // Only the single profile that findProfile returns is deleted; when none is stored, only
        // the logout happens.
        Profile profile = mProfileDao.findProfile();
        if (profile != null) {
            mProfileDao.deleteProfile(profile);
        }
    }

    private Profile store(ProfileRes res) {
        // The server model is mapped to a Room entry and inserted; the same entry is returned for
        // display.
        Profile profile = MappingUtils.toDbEntry(res);
        mProfileDao.insertProfile(profile);
        return profile;
    }

    /** A refusal by the server (code other than 200) becomes an error with its message. */
    private <T extends ResponseModel<?>> T checked(T response) {
        // For example, a response with code 401 throws with the server's message, which then
        // reaches showError or Resource.error.
        if (response.code != 200) {
            throw new IllegalStateException(response.message);
        }
        return response;
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    private static boolean isLocalGuest(Profile profile) {
        return LOCAL_GUEST_PROFILE_ID.equals(profile.getProfileId());
    }

    @Override
    public void destroy() {
        // clear cancels the pending requests, and the container can still be used for later
        // requests.
        mDisposables.clear();
    }
}
