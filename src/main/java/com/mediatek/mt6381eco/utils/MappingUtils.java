/*
 * Builds a new Profile from a server ProfileRes by copying each field across, with no conversion
 * in this method.
 */
package com.mediatek.mt6381eco.utils;

import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.network.model.ProfileRes;

/**
 * Copies server models into database rows.
 */
public class MappingUtils {

    /**
     * uid is left at 0, the one row ProfileDao.findProfile() reads.
     */
    public static Profile toDbEntry(ProfileRes res) {
        // res must not be null, because its fields are read directly.
        Profile profile = new Profile();
        // The two unit fields are assigned as public fields and the rest go through setters; a
        // field added to both models has to be copied here as well.
        profile.weightUnit = res.weightUnit;
        profile.heightUnit = res.heightUnit;
        profile.setUniqueId(res.uniqueId);
        profile.setProfileId(res.profileId);
        profile.setNickName(res.nickName);
        profile.setMobile(res.mobile);
        profile.setEmail(res.email);
        profile.setGender(res.gender);
        profile.setBirthday(res.birthday);
        profile.setHeight(res.height);
        profile.setWeight(res.weight);
        profile.setCalibrated(res.calibrated);
        profile.setPersonalStatus(res.personalStatus);
        profile.setTakeMedicineTime(res.takeMedicineTime);
        profile.setCalibrationSystolic(res.calibrationSystolic);
        profile.setCalibrationDiastolic(res.calibrationDiastolic);
        profile.setGroup(res.group);
        profile.setRegion(res.region);
        profile.setHeadImg(res.headImg);
        profile.setUserId(res.userId);
        profile.setAccount(res.account);
        profile.setCountryCode(res.countryCode);
        profile.setSkin(res.skin);
        return profile;
    }
}
