// Stand-in for AMap's search SDK (com.amap.api.services, a search service): a POI search over the
// places a run set in SimulatedPlaces, filtered by keyword and by distance from the bound's centre.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearchV2 {
    /** The code a successful search reports. */
    public static final int CODE_SUCCESS = 1000;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread: the places whose title or address holds the keyword (any place
     * for an empty keyword), within the bound's radius when a bound is set (nearest first when
     * asked), cut to the query's page.
     */
    public void searchPOIAsyn() {
        String key = query.keyword == null ? "" : query.keyword.trim().toLowerCase(Locale.ROOT);
        List<PoiItemV2> found = new ArrayList<>();
        for (PoiItemV2 p : SimulatedPlaces.all()) {
            if (!key.isEmpty() && !(lower(p.getTitle()).contains(key) || lower(p.getSnippet()).contains(key))) continue;
            if (bound != null && distance(bound.center, p.getLatLonPoint()) > bound.radius) continue;
            found.add(p);
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(p -> distance(bound.center, p.getLatLonPoint())));
        }
        int size = Math.max(1, query.pageSize);
        int from = Math.max(0, query.pageNum - 1) * size;
        ArrayList<PoiItemV2> page = new ArrayList<>(found.subList(Math.min(from, found.size()),
                Math.min(from + size, found.size())));
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onPoiSearched(new PoiResultV2(page), CODE_SUCCESS);
        });
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        float[] out = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), out);
        return out[0];
    }

    public static class Query {
        final String keyword;
        final String category;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        /** radius in metres. */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }
}
