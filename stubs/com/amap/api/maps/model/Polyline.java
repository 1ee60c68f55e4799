// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): a line shown on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Marker.Overlays owner;
    private final List<LatLng> points;
    private final int color;

    public Polyline(Marker.Overlays owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        owner.remove(this);
    }
}
