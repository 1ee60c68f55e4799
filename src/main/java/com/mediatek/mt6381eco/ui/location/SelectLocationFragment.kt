/*
 * Shows an AMap map, locates the device, marks the spot and lists nearby points of interest in a
 * RecyclerView, from which the user picks one to send back. Setting this fragment as the map's
 * location source and then enabling my-location leads the map to call activate, which builds the
 * location client. Each good fix in onLocationChanged stores latLng, city and an entry for the
 * current place, then calls search. search fills the adapter from an asynchronous PoiSearchV2
 * query, and the toolbar's right action posts a SendLocationEvent for the selected row and
 * finishes the activity.
 */
package com.mediatek.mt6381eco.ui.location

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentSelectFragmentBinding
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.event.SendLocationEvent
import com.mediatek.mt6381eco.utils.InputMethodUtil
import com.mediatek.mt6381eco.utils.clickNoRepeat
import org.greenrobot.eventbus.EventBus

class SelectLocationFragment : MBaseFragment<FragmentSelectFragmentBinding, BaseViewModel>(),
    LocationSource, AMapLocationListener {

    /**
     * Set in activate; onLocationChanged forwards fixes to it so the map draws its own location
     * dot, and ignores every fix while it is null.
     */
    private var mListener : LocationSource.OnLocationChangedListener? = null

    private var locationClient: AMapLocationClient? = null

    /**
     * Built from each good fix with an empty id; search lists it first, but only while the search
     * box is empty.
     */
    var locationPoiItemV2: PoiItemV2?  = null
    private var marker: Marker? = null
    private var address = ""
    private var buildingName = ""
    /**
     * Last submitted keyword, so submitting the same trimmed text again does nothing.
     */
    private var currentSearchText = ""
    /**
     * City of the last fix, passed as the city limit of every query; empty until the first good
     * fix.
     */
    private var city = ""
    /**
     * Null until the first good fix; until then the my-location button restarts locating instead
     * of moving the camera.
     */
    private var latLng:LatLng? = null
    private val zoom = 15f //缩放级别

    private val mAdapter: SelectLocationAdapter by lazy{
        SelectLocationAdapter().apply {
            // A tap moves the highlight by redrawing all rows and moves the marker to the tapped
            // place.
            setOnItemClickListener {_, position, result->
                selectedPosition = position
                notifyDataSetChanged()
                showPosition(LatLng(result.latLonPoint.latitude,result.latLonPoint.longitude))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs onCreate with the saved state before its map is used; the lifecycle
        // overrides below forward the other MapView calls.
        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.mapView.map.setMapLanguage(
            if(MyHelper.isChinese()) "zh_cn" else "en"
        );
        val uiSetting = viewBinding.mapView.map.uiSettings

        uiSetting.isZoomControlsEnabled = false
        uiSetting.isMyLocationButtonEnabled = false

        // Absolute level 15, the same level newLatLngZoom further down sets.
        viewBinding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(zoom))
        viewBinding.mapView.map.mapType = AMap.MAP_TYPE_NORMAL
        // Must come before isMyLocationEnabled is set to true, so that the map's call to activate
        // reaches this fragment.
        viewBinding.mapView.map.setLocationSource(this)// 设置定位监听

        viewBinding.mapView.map.isMyLocationEnabled = true// 设置为true表示可能定位显示并触发定位，false表示隐藏定位并不触发定位，默认是false
        viewBinding.mapView.map.isTrafficEnabled
        // Transparent stroke and fill hide the accuracy circle, leaving only the dot.
        val myLocationStyle = MyLocationStyle().apply {
            this.strokeColor(android.graphics.Color.TRANSPARENT)
            this.radiusFillColor(android.graphics.Color.TRANSPARENT)// 设置定位蓝点精度圆圈填充颜色的方法。
        }
        viewBinding.mapView.map.setMyLocationStyle(myLocationStyle)
    }


    override fun initView() {
        super.initView()
        viewBinding.toolbar.setRightOnClickListener {
            // Runs only when getSelectedLocation returns an item; otherwise the tap does nothing
            // and the screen stays open.
            mAdapter.getSelectedLocation()?.run {
                // When province and city names are equal, the name is used once; otherwise the
                // province is put in front. The event address is that name plus district and
                // snippet.
                val cityName = if(cityName == provinceName) cityName else provinceName + cityName
                EventBus.getDefault().post(SendLocationEvent(latLonPoint.latitude,latLonPoint.longitude,cityName+adName+snippet,title))
                activity?.finish()
            }
        }
        viewBinding.ivMyLocation.clickNoRepeat {
            if(latLng == null){
                locationClient?.startLocation()
            }else{
                // Flies back to the last fix at level 15, and reloads the nearby list only when
                // the search box is empty.
                viewBinding.mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng , zoom))
                var text = viewBinding.etSearch.text.toString()
                if(text.length == 0){
                    search(latLng)
                }
            }
        }
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        // Only IME_ACTION_SEARCH is handled; returning false leaves the editor's default handling
        // in place.
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                var s = viewBinding.etSearch.text.toString().trim()
                if (s != currentSearchText){
                    currentSearchText = s
                    // The selection and list are cleared before the query starts, so rows for the
                    // old keyword are not shown while the new one loads.
                    mAdapter.selectedPosition = 0
                    mAdapter.refresh(ArrayList())
                    search(latLng,s)
                    InputMethodUtil.closeKeybord(viewBinding.etSearch)
                }
            }
            false
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }


    override fun onPause() {
        super.onPause()
        // Any exception from the map view is printed instead of thrown.
        try {
            viewBinding.mapView.onPause()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The client is stopped, destroyed and set to null, so a later activate builds a new
            // one.
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null
            viewBinding.mapView.onDestroy()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        mListener = listener
        // The client is built only once; later calls only replace mListener. High-accuracy mode is
        // set before startLocation.
        if (locationClient == null) {
            locationClient = AMapLocationClient(context)
            val locationOption = AMapLocationClientOption()
            locationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.startLocation()
        }
    }


    /**
     * Nothing is stopped here; the client runs until it stops itself after a fix, or until
     * onDestroyView.
     */
    override fun deactivate() {
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        try {
            LogUtil.d("定位==== ${amapLocation?.errorCode}    ${amapLocation?.latitude} == ${amapLocation?.longitude}")
            if (mListener != null && amapLocation != null) {
                // A fix with a nonzero errorCode is only logged and changes no state.
                if (amapLocation!!.errorCode == 0) {
                    mListener?.onLocationChanged(amapLocation);// 显示系统小蓝点
                    address = amapLocation.address?: ""
                    buildingName = amapLocation.poiName
                    latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    showPosition(latLng!!)
                    // If either coordinate is exactly 0.0, locating keeps running. Each further
                    // good fix rebuilds the current-place entry and searches again.
                    if(latLng!!.latitude != 0.0 && latLng!!.longitude != 0.0) {
                        locationClient?.stopLocation()//停止定位
                    }
                    // The snippet is the address with its first match of province, city and
                    // district removed. For example, "Province A City B District C No. 5 Road"
                    // leaves "No. 5 Road".
                    locationPoiItemV2 = PoiItemV2("", LatLonPoint(amapLocation.latitude, amapLocation.longitude), amapLocation.poiName, address.replaceFirst(amapLocation.province,"").replaceFirst(amapLocation.city,"").replaceFirst(amapLocation.district,"")).apply {
                        setProvinceName(amapLocation.province)
                        setCityName(amapLocation.city)
                        setAdName(amapLocation.district)
                    }
                    city = amapLocation.city

                    search(latLng)
                }else{
                    LogUtil.d("定位失败")
                }
            }

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun showPosition(ll: LatLng) {
        // Posted to the map view's message queue, so the marker and camera change run on the UI
        // thread. Only one marker exists at a time, because the old one is removed before the new
        // one is added. newLatLng keeps the current zoom.
        viewBinding.mapView.post {
            marker?.remove()
            viewBinding.mapView.map.apply {
                marker = addMarker(
                    MarkerOptions().apply {
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                        isFlat = true
                    }.position(ll)
                )
            }
            viewBinding.mapView.map.animateCamera(CameraUpdateFactory.newLatLng(ll))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * An empty key lists places near ll. The adapter is cleared at once, so old rows disappear
     * while the query runs.
     */
    private fun search(ll: LatLng? , key : String = ""){
        mAdapter.refresh(ArrayList())
        PoiSearchV2(context, PoiSearchV2.Query(key, "", city).apply {
            // Only the first page is requested, with up to 60 results.
            this.pageSize = 60
            this.pageNum = 1
        }).run {
            // With ll given, results are limited to a 10000-metre circle around it; with ll null,
            // only the city limit applies.
            ll?.also {
                bound = PoiSearchV2.SearchBound(LatLonPoint(it.latitude,it.longitude), 10000,true)
            }

            setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
                }

                // The result code in p1 is not checked; a null or empty result leaves only the
                // current-place entry, if it exists. The emptiness check reads the box at the time
                // the result arrives. The first row is then centred on the map.
                override fun onPoiSearched(res: PoiResultV2?, p1: Int) {
                    mAdapter.selectedPosition = 0
                    val list = ArrayList<PoiItemV2>()
                    locationPoiItemV2?.apply {
                        if(viewBinding.etSearch.text.toString().length == 0){
                            list.add(this)
                        }
                    }
                    if(res?.pois?.isNotEmpty() == true)
                        list.addAll(res.pois)
                    mAdapter.refresh(list)
                    //取第一个算中心点
                    if(list.size > 0){
                        list[0].latLonPoint?.apply {
                            showPosition(LatLng(this.latitude,this.longitude))
                        }
                    }
                }
            })
            // The call returns at once; the rows arrive later through the listener above.
            searchPOIAsyn()
        }
    }
}
