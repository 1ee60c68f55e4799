// Stand-in for the place database behind AMap's search SDK (com.amap.api.services). This is the
// one entry point a run (test, start harness) uses to set which places exist; PoiSearchV2 answers
// every search from them.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

/**
 * The places a POI search can find. Empty until a run adds some, e.g.
 * <pre>
 * SimulatedPlaces.reset();
 * SimulatedPlaces.add("Central Library", 22.5450, 114.0570, "Province", "City", "District", "Street 1");
 * </pre>
 */
public final class SimulatedPlaces {
    private static final List<PoiItemV2> places = new ArrayList<>();

    private SimulatedPlaces() {
    }

    public static synchronized void reset() {
        places.clear();
    }

    /** Adds a place; snippet is its street address within the district. */
    public static synchronized PoiItemV2 add(String title, double latitude, double longitude,
                                             String province, String city, String district, String snippet) {
        PoiItemV2 item = new PoiItemV2("P" + (places.size() + 1), new LatLonPoint(latitude, longitude), title, snippet);
        item.setProvinceName(province);
        item.setCityName(city);
        item.setAdName(district);
        places.add(item);
        return item;
    }

    static synchronized List<PoiItemV2> all() {
        return new ArrayList<>(places);
    }
}
