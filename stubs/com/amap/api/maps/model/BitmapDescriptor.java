// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): a marker icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Holds the icon a marker was given (a bitmap or a drawable id); the map draws markers as solid dots. */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
