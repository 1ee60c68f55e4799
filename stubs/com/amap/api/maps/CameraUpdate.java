// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): one change of the map's camera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Made by CameraUpdateFactory; AMap applies it against the map view's current size. */
public final class CameraUpdate {
    final LatLng target;        // new centre, or null to keep it
    final float zoom;           // new absolute zoom, or NaN
    final float zoomDelta;      // added to the zoom
    final LatLngBounds bounds;  // fit these, or null
    final int padding;

    CameraUpdate(LatLng target, float zoom, float zoomDelta, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.zoomDelta = zoomDelta;
        this.bounds = bounds;
        this.padding = padding;
    }
}
