package com.mediatek.mt6381eco.utils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded GPS track with a simple Kalman filter: each point is pulled towards the
 * running estimate, which damps the jitter of single fixes. intensity is the number of passes.
 */
public class PathSmoothTool {
    /** How much the true position may move between fixes (process noise). */
    private static final double PROCESS_NOISE = 1e-6;
    /** How far a single fix may be off (measurement noise). */
    private static final double MEASUREMENT_NOISE = 1e-5;

    private int intensity = 3;

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    /** The smoothed track; tracks of fewer than three points come back unchanged. */
    public List<LatLng> pathOptimize(List<LatLng> points) {
        List<LatLng> result = new ArrayList<>(points);
        if (result.size() < 3) {
            return result;
        }
        for (int i = 0; i < intensity; i++) {
            result = kalmanFilter(result);
        }
        return result;
    }

    private static List<LatLng> kalmanFilter(List<LatLng> points) {
        List<LatLng> out = new ArrayList<>(points.size());
        LatLng first = points.get(0);
        double lat = first.latitude;
        double lng = first.longitude;
        double variance = 1.0;
        out.add(first);
        for (int i = 1; i < points.size(); i++) {
            variance += PROCESS_NOISE;
            double gain = variance / (variance + MEASUREMENT_NOISE);
            LatLng point = points.get(i);
            lat += gain * (point.latitude - lat);
            lng += gain * (point.longitude - lng);
            variance *= 1 - gain;
            out.add(new LatLng(lat, lng));
        }
        return out;
    }
}
