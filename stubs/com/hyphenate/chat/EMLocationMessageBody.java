// Stand-in for com.hyphenate.chat.EMLocationMessageBody (Hyphenate IM SDK): a shared place.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

/**
 * Holds a fixed place, sent to the backend as lat, lng, address and buildingName; reading one back
 * needs lat and lng present.
 */
public class EMLocationMessageBody extends EMMessageBody {
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String buildingName;

    EMLocationMessageBody(double latitude, double longitude, String address, String buildingName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.buildingName = buildingName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildingName() {
        return buildingName;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.LOCATION;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("lat", latitude);
        json.addProperty("lng", longitude);
        json.addProperty("address", address);
        json.addProperty("buildingName", buildingName);
        return json;
    }

    static EMLocationMessageBody fromJson(JsonObject json) {
        return new EMLocationMessageBody(json.get("lat").getAsDouble(), json.get("lng").getAsDouble(),
                string(json, "address"), string(json, "buildingName"));
    }
}
