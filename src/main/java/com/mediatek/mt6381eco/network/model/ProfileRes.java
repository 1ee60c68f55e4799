package com.mediatek.mt6381eco.network.model;

/**
 * The signed-in user's profile as the server sends it (GET /v1/profile); the same names as the
 * Profile table, which MappingUtils.toDbEntry copies it into.
 */
public class ProfileRes {
    public String weightUnit;
    public String heightUnit;
    public String uniqueId;
    public String profileId;
    public String nickName;
    public String mobile;
    public String email;
    public Integer gender;
    public Long birthday;
    public Integer height;
    public Integer weight;
    public boolean calibrated;
    public Integer personalStatus;
    public Integer takeMedicineTime;
    public Integer calibrationSystolic;
    public Integer calibrationDiastolic;
    public String group;
    public String region;
    public String headImg;
    public String userId;
    public String account;
    public String countryCode;
    public int skin;
}
