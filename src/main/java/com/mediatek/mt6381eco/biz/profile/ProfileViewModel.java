package com.mediatek.mt6381eco.biz.profile;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.viewmodel.Resource;

/**
 * The profile form as the user edits it, and the state of its requests. One instance per
 * ProfileActivity, shared by the activity and its presenter.
 */
public class ProfileViewModel {
    public final MutableLiveData<Resource> submitRequest = new MutableLiveData<>();
    public final MutableLiveData<Resource> codeRequest = new MutableLiveData<>();

    public String profileId;
    public String nickName;
    /** 0 male, 1 female (the order of R.array.gender_label). */
    public Integer gender;
    /** Milliseconds since the epoch. */
    public Long birthday;
    public ValueUnit height;
    public ValueUnit weight;
    /** Index in R.array.personal_status. */
    public Integer personalStatus;
    /** Hour of the day; null when no medicine is taken. */
    public Integer takeMedicineTime;
    public Integer calibrationSystolic;
    public Integer calibrationDiastolic;
    public String countryCode;
    public String mobile;
    /** The SMS code of a new mobile number; empty while the number is unchanged. */
    public String mobileCode;
    public String email;
    public String headImg;
    public int skin;

    public ProfileViewModel() {
    }
}
