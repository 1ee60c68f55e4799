// Stand-in for AMap's location SDK (com.amap.api.location, a GPS device): one position fix.
package com.amap.api.location;

import android.location.Location;

/** A fix with AMap's extras: an error code (0 = ok) and the place it was taken at. */
public class AMapLocation extends Location {
    int errorCode;
    String address = "";
    String poiName = "";
    String province = "";
    String city = "";
    String district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
