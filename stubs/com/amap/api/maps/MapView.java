// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): the map view of the layouts.
// A plain view: it paints a land-coloured background, then the lines, the markers and the own
// position it was given, each in a solid colour, placed by a Web-Mercator projection of the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends View {
    /** Width of the whole world at zoom 0, in px. */
    static final int TILE_PX = 256;
    private static final int LAND = 0xFFF2EFE9;
    private static final int MARKER = 0xFFE53935;
    private static final int MY_LOCATION = 0xFF1A8CFF;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_zoom")) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    savedInstanceState.getDouble("amap_lat"), savedInstanceState.getDouble("amap_lng")),
                    savedInstanceState.getFloat("amap_zoom")));
        }
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    /** Deactivates the location source. */
    public void onDestroy() {
        resumed = false;
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("amap_lat", map.getCameraTarget().latitude);
        outState.putDouble("amap_lng", map.getCameraTarget().longitude);
        outState.putFloat("amap_zoom", map.getCameraZoom());
    }

    /** Screen position of a point for the current camera: {x, y} in px. */
    public float[] toScreen(LatLng point) {
        double scale = TILE_PX * Math.pow(2, map.getCameraZoom());
        LatLng c = map.getCameraTarget();
        float x = (float) ((AMap.worldX(point.longitude) - AMap.worldX(c.longitude)) * scale + getWidth() / 2.0);
        float y = (float) ((AMap.worldY(point.latitude) - AMap.worldY(c.latitude)) * scale + getHeight() / 2.0);
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(LAND);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        // Every line is drawn 4 dp wide with a round cap; a width given in the line's options
        // plays no part here, whereas the SDK draws each line at its own width.
        paint.setStrokeWidth(4 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.getPolylines()) {
            paint.setColor(line.getColor());
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                float[] a = toScreen(points.get(i - 1));
                float[] b = toScreen(points.get(i));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MARKER);
        // Each marker with a position becomes the same red dot of radius 7 dp; its icon and anchor
        // play no part here, unlike the SDK, which draws the marker's icon.
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition() == null) continue;
            float[] p = toScreen(marker.getPosition());
            canvas.drawCircle(p[0], p[1], 7 * density, paint);
        }
        Location me = map.getMyLocation();
        if (map.isMyLocationEnabled() && me != null) {
            float[] p = toScreen(new LatLng(me.getLatitude(), me.getLongitude()));
            MyLocationStyle style = map.getMyLocationStyle();
            double metresPerPx = 40075016.686 * Math.cos(Math.toRadians(me.getLatitude()))
                    / (TILE_PX * Math.pow(2, map.getCameraZoom()));
            float radius = (float) (me.getAccuracy() / metresPerPx);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(p[0], p[1], radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(style.getStrokeColor());
            canvas.drawCircle(p[0], p[1], radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p[0], p[1], 6 * density, paint);
            paint.setColor(MY_LOCATION);
            canvas.drawCircle(p[0], p[1], 4.5f * density, paint);
        }
    }
}
