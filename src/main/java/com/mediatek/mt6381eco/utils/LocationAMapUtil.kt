package com.mediatek.mt6381eco.utils

import android.location.Location
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.mediatek.mt6381eco.MApplication

/**
 * The phone's position during a workout. One location client, started and stopped by the sport
 * screens, collects the track: each successful fix is added to it, cached as the last known
 * position (Cache.latitude/longitude), and handed to every listener together with the whole track
 * so far. clear() forgets the track.
 */
object LocationAMapUtil : AMapLocationListener {

    interface OnLocationChangeListener {
        fun setLocationChanged(currentLocation: AMapLocation, list: ArrayList<LatLng>)
    }

    private val listeners = ArrayList<OnLocationChangeListener>()
    private val path = ArrayList<LatLng>()
    private var client: AMapLocationClient? = null

    fun addListener(listener: OnLocationChangeListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: OnLocationChangeListener) {
        listeners.remove(listener)
    }

    fun startLocation() {
        val c = client ?: AMapLocationClient(MApplication.getInstance()).also {
            it.setLocationOption(AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            })
            it.setLocationListener(this)
            client = it
        }
        c.startLocation()
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    fun clear() {
        path.clear()
    }

    /** Metres between two points (WGS84 ellipsoid). */
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        return result[0]
    }

    /** Failed fixes (errorCode other than 0) are dropped. */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null || location.errorCode != 0) return
        Cache.latitude = location.latitude.toString()
        Cache.longitude = location.longitude.toString()
        path.add(LatLng(location.latitude, location.longitude))
        for (listener in ArrayList(listeners)) {
            listener.setLocationChanged(location, ArrayList(path))
        }
    }
}
