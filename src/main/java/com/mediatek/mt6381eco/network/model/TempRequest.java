/*
 * Temperature upload; a Gson built to skip fields without @Expose leaves resourceType out.
 */
package com.mediatek.mt6381eco.network.model;

import com.google.gson.annotations.Expose;

public class TempRequest {

    public String resourceType = "vmeds";
    @Expose
    public long timestamp;
    @Expose
    public double temperature;


}
