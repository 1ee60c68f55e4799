// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): a marker shown on the map.
package com.amap.api.maps.model;

/** Lives on the map that made it; moving or removing it redraws that map. */
public final class Marker {
    private final Overlays owner;
    private LatLng position;

    /** The map side a marker or a line reports changes to. */
    public interface Overlays {
        void changed();

        void remove(Object overlay);
    }

    public Marker(Overlays owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.changed();
    }

    public void remove() {
        owner.remove(this);
    }
}
