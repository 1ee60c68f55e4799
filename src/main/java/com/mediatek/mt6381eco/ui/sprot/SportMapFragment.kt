/*
 * Shows one finished sport record on an AMap map, together with its summary figures. The record
 * comes from the top-level sportModelDetail; if it is null when the view is created, the host
 * activity is finished and nothing else runs. onViewCreated sets up the map, fills the time,
 * duration, distance, speed, pace and mode rows, and hides rows the mode does not use. A posted
 * block then places start and end markers on the raw points, draws the smoothed path and fits the
 * camera to it through getBounds. onDestroy forwards to the map view, pairing the onCreate call
 * made in onViewCreated.
 */
package com.mediatek.mt6381eco.ui.sprot

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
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
import com.amap.api.maps.model.PolylineOptions
import com.gyf.immersionbar.ImmersionBar
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentSportMapBinding
import com.mediatek.mt6381eco.db.entries.SportRunModel
import com.mediatek.mt6381eco.utils.PathSmoothTool
import com.mediatek.mt6381eco.utils.TimeHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Record shown by SportMapFragment, shared at file level; it must be non-null before the
 * fragment's view is created, or the screen closes at once.
 */
var sportModelDetail: SportRunModel? = null

class SportMapFragment :
    MBaseFragment<FragmentSportMapBinding, BaseViewModel>(),
    LocationSource {

    /**
     * Start-point marker, created on first use by makePoint and moved rather than re-added
     * afterwards.
     */
    private var startMaker: Marker? = null
    /**
     * End-point marker, kept the same way as startMaker.
     */
    private var marker: Marker? = null
    /**
     * Listener the map hands over in activate; null before activate and after deactivate.
     */
    private var mListener: OnLocationChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (sportModelDetail == null) {
            activity?.finish()
            return
        }
        val mapView: MapView = viewBinding.mapView
        // The map view needs onCreate with the saved state before its map is used below; onDestroy
        // later pairs with it.
        mapView.onCreate(savedInstanceState)
        mapView.map.setMapLanguage(if (MyHelper.isChinese())"zh_cn" else "en")
        mapView.map.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
        }
        // Fixed zoom as a starting view; the posted block replaces it with a bounds fit when a
        // path exists.
        mapView.map.moveCamera(CameraUpdateFactory.zoomTo(15f))
        mapView.map.apply {
            mapType = AMap.MAP_TYPE_NORMAL
            // Turns on the my-location layer and makes this fragment its LocationSource, so the
            // map calls activate and deactivate below.
            isMyLocationEnabled = true
            myLocationStyle = MyLocationStyle()
            setLocationSource(this@SportMapFragment)
        }
        sportModelDetail?.let {
            // Start times under 100000 ms are treated as unset and shown blank rather than as a
            // date near the epoch.
            if (it.startTime < 100000L) {
                viewBinding.tvSportTime.text = ""
            } else {
                viewBinding.tvSportTime.text = SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(it.startTime))
            }
            viewBinding.tvSportDuration.text = makeTime(it.runTime)
            // distance is in metres, e.g. 5234 gives 5.23.
            viewBinding.tvSportDistance.text = DecimalFormat("0.00").format(sportModelDetail!!.distance /1000.00)
            viewBinding.tvHeartRate.text = it.heartRate.toString()

            viewBinding.tvStepCount.text = it.step.toString()
            viewBinding.tvCalories.text = it.calorie ?: ""

            val decimalFormat = DecimalFormat("0.00")
            val parsedFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
            if (it.runTime > 0 && it.distance > 0) {
                // Despite its name this is the distance in km rounded to two decimals; the hours
                // are rounded the same way, e.g. 5000 m over 1800 s gives 5.00 / 0.50 = 10.00
                // km/h.
                val speedInKm = parsedFormat.format(it.distance / 1000.0).toDouble()
                val durationInHour = parsedFormat.format(it.runTime / 3600.0).toDouble()
                // A run so short that its hours round to 0.00 leaves the speed text unset.
                if (durationInHour > 0) {
                    val speed = speedInKm / durationInHour
                    viewBinding.tvSpeed.text = "${decimalFormat.format(speed)} km/h"
                }
                // Pace per km, minutes before ' and seconds before ", e.g. 4.5 minutes gives 4'30".
                if (speedInKm > 0) {
                    // Run minutes divided by km give minutes per km, and times 60 gives seconds
                    // per km, rounded; e.g. 1800 s over 5.00 km gives 30 / 5 × 60 = 360 for
                    // paceText.
                    val minute = TimeHelper.doubleDecimalFormat.format(it.runTime / 60.0)
                    viewBinding.tvPace.text = TimeHelper.paceText(Math.round(minute.toDouble() / speedInKm * 60))
                }
            }


            // Workout, meditation and jump rope hide the step, distance, pace and speed rows,
            // cycling hides only steps, and walking, mountaineering, running and any unlisted code
            // keep every row.
            when (it.sportMode) {
                SportType.WALKING -> {
                    viewBinding.tvSportType.setText(R.string.sport_walking)
                    viewBinding.ivSportType.setImageResource(R.drawable.sport_walking)
                }
                SportType.WORKOUT -> {
                    viewBinding.tvSportType.setText(R.string.sport_Workout)
                    viewBinding.ivSportType.setImageResource(R.drawable.sport_jump_rope)
                    viewBinding.llStepCount.isVisible =false
                    viewBinding.tvSportDistance.isVisible =false
                    viewBinding.llPace.isVisible=false
                    viewBinding.llSpeed.isVisible =false
                }
                SportType.MEDITATION -> {
                    viewBinding.tvSportType.setText(R.string.sport_meditation)
                    viewBinding.ivSportType.setImageResource(R.drawable.sport_mountaineering)
                    viewBinding.llStepCount.isVisible =false
                    viewBinding.tvSportDistance.isVisible =false
                    viewBinding.llPace.isVisible=false
                    viewBinding.llSpeed.isVisible =false
                }
                SportType.MOUNTAINEERING -> {
                    viewBinding.tvSportType.setText(R.string.sport_mountaineering)
                    viewBinding.ivSportType.setImageResource(R.drawable.sport_mountaineering)
                }
                SportType.CYCLING -> {
                    viewBinding.tvSportType.setText(R.string.sport_cycling)
                    viewBinding.ivSportType.setImageResource(R.drawable.sport_cycling)
                    viewBinding.llStepCount.isVisible =false
                }
                SportType.JUMP_ROPE -> {
                    viewBinding.tvSportType.setText(R.string.sport_jump_rope)
                    viewBinding.ivSportType.setImageResource(R.drawable.sport_jump_rope)
                    viewBinding.llStepCount.isVisible =false
                    viewBinding.tvSportDistance.isVisible =false
                    viewBinding.llPace.isVisible=false
                    viewBinding.llSpeed.isVisible =false
                }
                else -> {
                    // RUNNING and any code not listed above land here and are labelled as running.
                    viewBinding.tvSportType.setText(R.string.sport_running)
                    viewBinding.ivSportType.setImageResource(R.drawable.sport_running)
                }
            }
        }
        // Posted so it runs after the view is laid out, since the bounds camera update with 200 px
        // padding relies on the map having its size. Any exception here is caught and ignored,
        // leaving the figures shown without a path.
        view.post {
            try {
                val allList = sportModelDetail!!.pathList
                // Markers use the raw first and last points, and only when there are at least two.
                if (allList.size >= 2) {
                    makePoint(allList[0], 0)
                    makePoint(allList[allList.size - 1], allList.size - 1)
                }
                val pathOptimize = PathSmoothTool()
                pathOptimize.intensity = 4
                // Smoothing with intensity 4 yields the points for the line; an empty result skips
                // both the line and the camera move.
                val gpsList: List<LatLng> = pathOptimize.pathOptimize(allList)
                if (gpsList.isNotEmpty()) {
                    viewBinding.mapView.map.addPolyline(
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
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Splits a duration in seconds into zero-padded hh:mm:ss; e.g. 3725 gives sec 5, min 3720,
     * min2 2 and hour (3720 − 120) / 3600 = 1, so 01:02:05. Hours are not capped, so 360000 prints
     * as 100:00:00.
     */
    private fun makeTime(runTime: Long): String {
        val sec = runTime % 60
        val min: Long = runTime - sec
        val min2 = min / 60 % 60
        val hour = (min - 60 * min2) / 3600
        val tempHour = if (hour < 10) "0$hour" else hour.toString()
        val tempMin = if (min2 < 10) "0$min2" else min2.toString()
        val tempSec = if (sec < 10) "0$sec" else sec.toString()
        return "$tempHour:$tempMin:$tempSec"
    }

    /**
     * Makes the status bar transparent so the map draws under it.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
    }

    /**
     * Position 0 places or moves the start marker, and any other value the end marker. Each marker
     * is added once with its drawable icon and only moved on later calls, so repeated calls never
     * stack markers.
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
     * Smallest box containing every point; the only caller passes a non-empty list.
     */
    private fun getBounds(list: List<LatLng>): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        for (p in list)
            boundsBuilder.include(p)
        return boundsBuilder.build()
    }

    /**
     * Forwards destruction to the map view so it releases its resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mapView.onDestroy()
    }

    /**
     * Called by the map when its my-location layer starts; the listener is only stored here.
     */
    override fun activate(listener: OnLocationChangedListener?) {
        this.mListener = listener
    }

    override fun deactivate() {
        this.mListener = null
    }
}
