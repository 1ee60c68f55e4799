// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): the app's feed of own-position fixes.
package com.amap.api.maps;

import android.location.Location;

/** The map calls activate once my-location is enabled and a source is set; the source then feeds fixes to the listener. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
