/*
 * Region with a numeric id and a name.
 */
package com.mediatek.mt6381eco.network.model;

public class RegionModel {
    public int regionId;
    public String name;
}
