/*
 * Room row holding the signed-in user's profile. weightUnit and heightUnit map to columns directly
 * as public fields; the private fields map through their getter/setter pairs. uid is the primary
 * key, so ProfileDao.insertProfile with REPLACE overwrites the row with the same uid instead of
 * adding a second one. The boxed Integer and Long fields can be null, meaning not set. uid,
 * calibrated and skin are primitives that start at 0 or false.
 */
package com.mediatek.mt6381eco.db.entries;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user's profile, one row. uid stays 0: ProfileDao.findProfile() reads the row whose
 * uid is 0, and inserting again replaces it.
 */
@Entity(tableName = "Profile")
public class Profile {

    /**
     * This field has no accessors, so Room reads and writes it directly. That holds for heightUnit
     * as well.
     */
    public String weightUnit;

    public String heightUnit;

    /**
     * A new Profile already has uid 0, so it lands on the row findProfile reads without calling
     * setUid. Any other uid would put the row where findProfile does not look.
     */
    @PrimaryKey
    private int uid;
    private String uniqueId;
    private String profileId;
    private String nickName;
    private String mobile;
    private String email;
    /**
     * Boxed, so null until set. The numeric codes are not defined in this class.
     */
    private Integer gender;
    /**
     * Null until set.
     */
    private Long birthday;
    private Integer height;
    private Integer weight;
    /**
     * Starts as false on a new Profile. It is stored separately from the calibration values below,
     * which stay null until set.
     */
    private boolean calibrated;
    private Integer personalStatus;
    private Integer takeMedicineTime;
    private Integer calibrationSystolic;
    private Integer calibrationDiastolic;
    /**
     * group is an SQL keyword. Any hand-written query naming this column must quote it, as JsonDao
     * quotes `key`.
     */
    private String group;
    private String region;
    private String headImg;
    private String userId;
    private String account;
    private String countryCode;
    /**
     * A primitive, so it is 0 on a new Profile, never null.
     */
    private int skin;

    /**
     * Room pairs this getter/setter with the private uid column by name. The pairs below serve the
     * other private fields the same way, so renaming a pair without its field breaks the column
     * mapping.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public boolean isCalibrated() {
        return calibrated;
    }

    public void setCalibrated(boolean calibrated) {
        this.calibrated = calibrated;
    }

    public Integer getPersonalStatus() {
        return personalStatus;
    }

    public void setPersonalStatus(Integer personalStatus) {
        this.personalStatus = personalStatus;
    }

    public Integer getTakeMedicineTime() {
        return takeMedicineTime;
    }

    public void setTakeMedicineTime(Integer takeMedicineTime) {
        this.takeMedicineTime = takeMedicineTime;
    }

    public Integer getCalibrationSystolic() {
        return calibrationSystolic;
    }

    public void setCalibrationSystolic(Integer calibrationSystolic) {
        this.calibrationSystolic = calibrationSystolic;
    }

    public Integer getCalibrationDiastolic() {
        return calibrationDiastolic;
    }

    public void setCalibrationDiastolic(Integer calibrationDiastolic) {
        this.calibrationDiastolic = calibrationDiastolic;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getSkin() {
        return skin;
    }

    public void setSkin(int skin) {
        this.skin = skin;
    }
}
