/*
 * Profile update body; every field carries @Expose, so a Gson set to require that annotation still
 * writes them all.
 */
package com.mediatek.mt6381eco.network.model;

import com.google.gson.annotations.Expose;

public class UpdateProfileRequest {

    @Expose
    public String profileId;
    @Expose
    public String name;
    @Expose
    public String countryCode;
    @Expose
    public String headImg;
    @Expose
    public String email;
    @Expose
    public String gender;

    @Expose
    public String birthday;
    /**
     * Unset height, weight and skin read 0 and calibrated reads false, as primitives, while the
     * Integer fields can stay null.
     */
    @Expose
    public int height;
    @Expose
    public String heightUnit;
    @Expose
    public int weight;
    @Expose
    public String weightUnit;
    @Expose
    public String personalStatus;
    @Expose
    public Integer calibrationSystolic;
    @Expose
    public Integer calibrationDiastolic;
    @Expose
    public boolean calibrated;
    @Expose
    public Integer takeMedicineTime;
    @Expose
    public String mobile;
    @Expose
    public int skin;
}
