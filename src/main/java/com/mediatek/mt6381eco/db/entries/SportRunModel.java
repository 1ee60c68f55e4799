package com.mediatek.mt6381eco.db.entries;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One recorded sport session as the server lists it (GET /v1/sports).
 */
public class SportRunModel {

    /** Epoch milliseconds. */
    public long startTime;

    /** Seconds. */
    public long runTime;

    /** Metres. */
    public int distance;

    /** kcal, as text. */
    public String calorie = "";

    public int step;

    public int heartRate;

    /** A SportType code. */
    public int sportMode;

    /** The GPS track, in the order it was recorded. */
    public List<LatLng> pathList = new ArrayList<>();
}
