/*
 * Shows a live sport session on an AMap map, updated from EventBus events. onViewCreated sets up
 * the map the same way as the finished-record screen and centres it on the cached location; the
 * toolbar's right button repeats the centring. Each SyncSportDataEvent refreshes heart rate,
 * mileage and pace and redraws the track, replacing the single Polyline held in track and moving
 * the start and end markers. An ExitSportMapEvent closes the host activity.
 */
package com.mediatek.mt6381eco.ui.sprot

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.gyf.immersionbar.ImmersionBar
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentSportRunningMapBinding
import com.mediatek.mt6381eco.model.device.ExitSportMapEvent
import com.mediatek.mt6381eco.model.device.SyncSportDataEvent
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.PathSmoothTool
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportRunningMapFragment :
    MBaseFragment<FragmentSportRunningMapBinding, BaseViewModel>(),
    LocationSource {

    override fun registerEventBus(): Boolean {
        return true
    }

    private var startMaker: Marker? = null
    private var marker: Marker? = null
    /**
     * Current track line; removed before each redraw so only one exists on the map.
     */
    private var track: Polyline? = null
    private var mListener: OnLocationChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapView: MapView = viewBinding.mapView
        mapView.onCreate(savedInstanceState)
        mapView.map.setMapLanguage(if (MyHelper.isChinese())"zh_cn" else "en")
        mapView.map.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
        }
        mapView.map.moveCamera(CameraUpdateFactory.zoomTo(15f))
        mapView.map.apply {
            mapType = AMap.MAP_TYPE_NORMAL
            isMyLocationEnabled = true
            myLocationStyle = MyLocationStyle()
            setLocationSource(this@SportRunningMapFragment)
        }
        // Centres on the cached position if one exists, keeping the zoom set above.
        moveToMyLocation()
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
        viewBinding.toolbar.setRightOnClickListener {
            moveToMyLocation()
        }
    }

    private fun moveToMyLocation() {
        val latitude = Cache.latitude.toDouble()
        val longitude = Cache.longitude.toDouble()
        // -1.0 in either coordinate marks no cached location, and the camera is then left as it
        // is.
        if (latitude != -1.0 && longitude != -1.0) {
            viewBinding.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
        }
    }

    /**
     * Runs on the main thread and closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExitSportMapEvent) {
        activity?.finish()
    }

    /**
     * Runs on the main thread because it touches views and the map; any exception is printed and
     * the rest of the update skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SyncSportDataEvent) {
        try {
            viewBinding.tvHeartRate.text = event.runInfo.heartRate.toString()
            // Converts metres to km with two decimals in the default locale, e.g. 2345 gives 2.35.
            viewBinding.tvMileage.text = String.format("%.2f", (event.runInfo.distance / 1000f))
            viewBinding.tvPace.text = event.runInfo.minkm
            val allList = event.pList
            val allSize = allList.size
            if (allSize > 0) {
                // One or two points are drawn raw without moving the camera; three or more are
                // smoothed first and the camera fits their bounds.
                if (allSize < 3) {
                    val lastGps = allList[allSize - 1]
                    track?.remove()
                    track = viewBinding.mapView.map.addPolyline(
                        PolylineOptions().addAll(allList).color(
                            Color.parseColor("#2E94AD")
                        )
                    )
                    makePoint(allList[0], 0)
                    makePoint(lastGps, 1)
                } else {
                    val pathOptimize = PathSmoothTool()
                    pathOptimize.intensity = 4
                    val gpsList = pathOptimize.pathOptimize(allList)
                    if (gpsList.size > 0) {
                        val lastGps1 = gpsList[gpsList.size - 1]
                        track?.remove()
                        track = viewBinding.mapView.map.addPolyline(
                            PolylineOptions().addAll(gpsList).color(
                                Color.parseColor("#2E94AD")
                            )
                        )
                        viewBinding.mapView.map.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                getBounds(
                                    gpsList
                                ), 200
                            )
                        )
                        makePoint(gpsList[0], 0)
                        makePoint(lastGps1, 1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Position 0 creates or moves the start marker, and any other value the end marker; each is
     * added once and only moved afterwards.
     */
    private fun makePoint(latLng: LatLng, position: Int) {
        if (position == 0) {
            if (startMaker == null) {
                startMaker = viewBinding.mapView.map.addMarker(
                    MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.sport_map_marker_start
                            )
                        )
                    ).draggable(true)
                )
            } else {
                startMaker!!.setPosition(latLng)
            }
        } else {
            if (marker == null) {
                marker = viewBinding.mapView.map.addMarker(
                    MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.sport_map_marker_end
                            )
                        )
                    ).draggable(true)
                )
            } else {
                marker!!.setPosition(latLng)
            }
        }
    }

    /**
     * Box covering every point; only called with a non-empty smoothed list.
     */
    private fun getBounds(list: List<LatLng>): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        for (p in list)
            boundsBuilder.include(p)
        return boundsBuilder.build()
    }

    /**
     * Pairs with mapView.onCreate in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mapView.onDestroy()
    }

    /**
     * The map calls this when its my-location layer starts; the listener is only stored, and
     * deactivate clears it.
     */
    override fun activate(listener: OnLocationChangedListener?) {
        this.mListener = listener
    }

    override fun deactivate() {
        this.mListener = null
    }
}
