// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): the map behind a MapView —
// camera, markers, lines and the own-position dot, drawn by MapView in solid colours.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Overlays {
    public static final int MAP_TYPE_NORMAL = 1;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 10f;
    private int mapType = MAP_TYPE_NORMAL;
    private String mapLanguage = "zh_cn";
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private boolean sourceActive;
    private Location myLocation;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapLanguage(String language) {
        // Only stored and read back: nothing drawn here changes with it, whereas the SDK switches
        // the language of its map labels.
        this.mapLanguage = language;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        // Kept for getMapType, but drawing ignores it; every type paints the same plain land
        // colour, unlike the SDK's satellite or night maps.
        this.mapType = mapType;
        changed();
    }

    /**
     * Always false here, and there is no traffic layer to turn on.
     */
    public boolean isTrafficEnabled() {
        return false;
    }

    // ---- camera ----

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            fit(update);
        } else {
            if (update.target != null) target = update.target;
            if (!Float.isNaN(update.zoom)) zoom = update.zoom;
            zoom += update.zoomDelta;
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        changed();
    }

    /** The plain map does not animate: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void fit(CameraUpdate update) {
        LatLng sw = update.bounds.southwest;
        LatLng ne = update.bounds.northeast;
        target = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        double spanX = Math.abs(worldX(ne.longitude) - worldX(sw.longitude));
        double spanY = Math.abs(worldY(ne.latitude) - worldY(sw.latitude));
        double width = view.getWidth() - 2.0 * update.padding;
        double height = view.getHeight() - 2.0 * update.padding;
        if (width <= 0 || height <= 0) {
            return; // not laid out (or all padding): centre only
        }
        double zx = spanX == 0 ? MAX_ZOOM : log2(width / (spanX * MapView.TILE_PX));
        double zy = spanY == 0 ? MAX_ZOOM : log2(height / (spanY * MapView.TILE_PX));
        zoom = (float) Math.min(zx, zy);
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public float getCameraZoom() {
        return zoom;
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    /** Web Mercator, 0..1 across the world. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double worldY(double latitude) {
        double lat = Math.max(-85.0511, Math.min(85.0511, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        synchronized (this) {
            markers.add(marker);
        }
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        synchronized (this) {
            polylines.add(polyline);
        }
        changed();
        return polyline;
    }

    /** The markers and lines now on the map. */
    public synchronized List<Marker> getMapScreenMarkers() {
        // All markers added and not removed, on screen or off; the SDK gives only those inside the
        // visible area.
        return new ArrayList<>(markers);
    }

    public synchronized List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    @Override
    public void changed() {
        view.postInvalidate();
    }

    @Override
    public void remove(Object overlay) {
        synchronized (this) {
            markers.remove(overlay);
            polylines.remove(overlay);
        }
        changed();
    }

    // ---- own position ----

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Enabling (with a source set, in either order) activates the source; disabling deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive && locationSource != null && locationSource != source) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateSource();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        changed();
    }

    /** The last fix the location source fed, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void updateSource() {
        // With no source set, nothing locates and no dot appears, whereas the SDK falls back on
        // its own built-in locating when my-location is enabled.
        if (locationSource == null) return;
        if (myLocationEnabled && !sourceActive) {
            sourceActive = true;
            locationSource.activate(location -> {
                myLocation = location;
                changed();
            });
        } else if (!myLocationEnabled && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    void destroy() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
