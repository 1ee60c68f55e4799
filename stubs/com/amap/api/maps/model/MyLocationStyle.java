// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): how the own-position dot is drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private int strokeColor = 0x801A8CFF;
    private int radiusFillColor = 0x201A8CFF;

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
