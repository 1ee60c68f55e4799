/*
 * Shows one place on an AMap map: a marker at coordinates taken from the fragment arguments, with
 * its name and description as text, while the user's own position is drawn as a location dot. The
 * fragment is the map's own location source. activate() builds a location client once and passes
 * each fix to the map until the first fix with nonzero coordinates, then stops updates and moves
 * the camera back to the marker. MapView lifecycle calls are forwarded from the fragment's
 * lifecycle methods, and onDestroyView releases the client before the map view.
 */
package com.mediatek.mt6381eco.ui.location

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.gyf.immersionbar.ImmersionBar
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentShowFragmentBinding
import com.mediatek.mt6381eco.log.LogUtil

class ShowLocationFragment :
    MBaseFragment<FragmentShowFragmentBinding, BaseViewModel>(), LocationSource, AMapLocationListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()

        // The MapView must receive onCreate before its map is configured below; onResume, onPause
        // and onDestroy are forwarded later so that the map follows the fragment's lifecycle.
        viewBinding.mapView.onCreate(savedInstanceState)
        // Any locale other than Chinese falls back to English map labels.
        val locale: String = if (MyHelper.isChinese()) "zh_cn" else "en"
        viewBinding.mapView.map.setMapLanguage(locale) //设置地图语言
        viewBinding.mapView.map.uiSettings.isZoomControlsEnabled = false  //控制地图缩放
        viewBinding.mapView.map.uiSettings.isMyLocationButtonEnabled = false //控制地图上的定位功能
        viewBinding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(8.0f))
        viewBinding.mapView.map.mapType = AMap.MAP_TYPE_NORMAL
        // With this fragment set as the source, turning on my-location makes the map call
        // activate(), which starts the fixes that draw the user's dot.
        viewBinding.mapView.map.setLocationSource(this)
        viewBinding.mapView.map.isMyLocationEnabled = true
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.strokeColor(Color.TRANSPARENT) // 设置定位蓝点精度圈的边框颜色的方法
        myLocationStyle.radiusFillColor(Color.TRANSPARENT) // 设置定位蓝点精度圈的填充颜色的方法
        viewBinding.mapView.map.setMyLocationStyle(myLocationStyle)
    }

    /**
     * Set by initView() and read in onLocationChanged() to bring the camera back to the marker
     * once the user has been located.
     */
    private var makerLatLng: LatLng? = null
    override fun initView() {
        super.initView()
        try {
            // The arguments are expected as an array of at least four items: two Doubles, then the
            // name and the description; a missing or differently shaped argument throws and is
            // caught below, leaving no marker.
            val list: Array<Any> =
                arguments?.getSerializable("fragment_args") as Array<Any>
            val callLocation = list[1] as Double
            val callLatitude = list[0] as Double
            // The element at index 1 becomes the latitude and the element at index 0 the
            // longitude.
            makerLatLng = LatLng(callLocation, callLatitude)
            viewBinding.tvLocationName.text = list[2] as String
            viewBinding.tvLocationDesc.text = list[3] as String
            val map = viewBinding.mapView.map
            map.addMarker(
                MarkerOptions()
                    .position(makerLatLng!!)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                    .setFlat(true)
            )
            map.animateCamera(CameraUpdateFactory.newLatLng(makerLatLng))
        } catch (e: Exception) {
        }
    }

    /**
     * mListener is the map's callback that draws the location dot; locationClient is created only
     * once, so a later activate() only swaps the listener.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var locationClient: AMapLocationClient? = null
    private var latLng: LatLng? = null
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        if (locationClient == null) {
            locationClient = AMapLocationClient(context)
            val locationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        }
    }

    override fun deactivate() {
    }

    /**
     * Fixes are used only when a map listener is attached and errorCode is 0; any other code is
     * only logged.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        try {
            val errCode = amapLocation?.errorCode
            val latitude = amapLocation?.latitude
            val longitude = amapLocation?.longitude

            LogUtil.d("定位==== $errCode    $latitude${" == "}$longitude")


            if (mListener != null && amapLocation != null) {
                if (amapLocation.errorCode == 0) {
                    //定位成功回调
                    mListener?.onLocationChanged(amapLocation)
                    latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    // A fix at 0.0 latitude or longitude is not treated as a real position, so
                    // updates continue until both values are nonzero; then the client stops and
                    // the view goes back to the marker.
                    if (latLng!!.latitude != 0.0 && latLng!!.longitude != 0.0) {
                        locationClient?.stopLocation()
                        if (makerLatLng != null) {
                            val map = viewBinding.mapView.map
                            map.animateCamera(CameraUpdateFactory.newLatLng(makerLatLng))
                        }
                    }
                } else {
                    //定位失败
                    LogUtil.d("定位失败")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        try {
            viewBinding.mapView.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Stops and destroys the client started in activate(); the try keeps a failure here from skipping
            // the map view's destroy call.
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null
            viewBinding.mapView.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
