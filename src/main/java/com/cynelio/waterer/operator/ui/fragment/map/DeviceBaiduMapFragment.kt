/*
 * Shows a device's position on a Baidu map and lets the user change it. A long press opens the
 * base class's confirmation dialog, and a keyword search in the current city jumps to the first
 * result and marks it. A location fix records the city for searches and the user's point for
 * centering. The fix then either centers on the user or frames both the user and the device.
 * Map-view lifecycle calls are forwarded from onResume, onPause and onDestroy.
 */
package com.cynelio.waterer.operator.ui.fragment.map

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.FragmentDeviceMapBaiduBinding
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TitleOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

class DeviceBaiduMapFragment : AbsDeviceMapFragment<FragmentDeviceMapBaiduBinding>() {

    private var mLocationClient: LocationClient? = null

    private var baiduMap: BaiduMap? = null
    /**
     * Built by the first addMarker and reused afterwards, so later markers keep the title chosen
     * from deviceType at that time.
     */
    private var markerOptions: MarkerOptions? = null
    private var myLocation: LatLng? = null
    /**
     * Comes from the latest fix and stays null until one arrives, in which case search passes no
     * city.
     */
    private var city: String? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceMapBaiduBinding =
        FragmentDeviceMapBaiduBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        // Runs the base permission dialog first. Its callbacks call initLocation, which does
        // nothing until mLocationClient is assigned below.
        super.initView(view)
        baiduMap = binding.mapView.map
        baiduMap?.isMyLocationEnabled = true

        // The initial marker needs both coordinates. Without them, the first fix centers the map
        // on the user instead.
        if (deviceLat != null && deviceLng != null) {
            addMarker(deviceLng!!, deviceLat!!)
        }
        baiduMap?.setOnMapLongClickListener { latLng ->
            if (latLng != null) {
                showDeviceLocationDialog(latLng.longitude, latLng.latitude)
            }
        }

        mLocationClient = LocationClient(context)
        //声明LocationClientOption对象
        val locationOption = LocationClientOption()
        locationOption.isOpenGnss = true
        // A scan span of 0 asks for a single fix rather than periodic updates, so each start or
        // requestLocation yields one callback.
        locationOption.scanSpan = 0
        locationOption.setIsNeedAddress(true)
        mLocationClient?.locOption = locationOption
        mLocationClient?.registerLocationListener(locationListener)
        //开始定位
        mLocationClient?.start()
    }

    override fun initLocation() {
        // The first fix may have been asked for before the permission was granted.
        mLocationClient?.requestLocation()
    }

    override fun moveMyLocationToCenter() {
        myLocation?.let {
            val statusUpdate = MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(it)
                    .build()
            )
            baiduMap?.setMapStatus(statusUpdate)
        }
    }

    override fun addMarker(lng: Double, lat: Double) {
        // Baidu's LatLng takes latitude first, the reverse of this method's parameter order.
        val latLng = LatLng(lat, lng)

        if (markerOptions != null) {
            // Clearing removes every overlay, so only one marker is shown. The saved options are
            // moved to the new point and added again.
            baiduMap?.clear()
            markerOptions?.position(latLng)

            baiduMap?.addOverlay(markerOptions)
        } else {

            // A deviceType of 0 picks the water-device label, and any other value picks the
            // generic one.
            val titleOptions = TitleOptions()
                .text(getString(if (deviceType == 0) R.string.water_device_location else R.string.device_location))
                .titleBgColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
                .titleFontSize(32)

            // 创建MarkerOptions对象
            markerOptions = MarkerOptions()
                .title(getString(if (deviceType == 0) R.string.water_device_location else R.string.device_location))
                .titleOptions(titleOptions)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon))
                .draggable(false)
                .position(latLng)

            baiduMap?.addOverlay(markerOptions)
        }
    }

    override fun initData() {
    }

    override fun search(content: String) {
        // Empty input starts no search.
        if (TextUtils.isEmpty(content)) {
            return
        }
        // A new PoiSearch is made for each call and destroyed in onGetPoiResult after the result
        // is handled, whether or not any POI came back.
        val poiSearch = PoiSearch.newInstance()
        poiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                if (poiResult != null && poiResult.allPoi.size > 0) {
                    // Takes the first POI and zooms to level 17 on it. The marker is only drawn
                    // there and is not submitted to the host.
                    val resultNearestLocation = poiResult.allPoi[0].location
                    baiduMap?.setMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            resultNearestLocation,
                            17f
                        )
                    )
                    addMarker(resultNearestLocation.longitude, resultNearestLocation.latitude)
                }
                poiSearch.destroy()
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
            }

            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
            }

        })

        poiSearch.searchInCity(
            PoiCitySearchOption()
                .city(city)
                .keyword(content)
                .pageNum(0)
        )
    }

    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) {
                return
            }

            // Saved for later searches and for moveMyLocationToCenter.
            city = location.city
            myLocation = LatLng(location.latitude, location.longitude)

            val locationData = MyLocationData.Builder()
                .accuracy(location.radius) // 设置精度
                .direction(location.direction) // 设置方向
                .latitude(location.latitude) // 设置纬度
                .longitude(location.longitude) // 设置经度
                .build()
            baiduMap?.setMyLocationData(locationData)

            if (deviceLng == null || deviceLat == null) {
                moveMyLocationToCenter()
            } else {
                // Mirror the current location around the device so the device ends up in the middle of the bounds
                val builder = LatLngBounds.Builder()
                // Reflects the user's point through the device. With the device at latitude 30.0
                // and the user at 29.9, the mirrored point is 30.1, so the bounds 29.9 to 30.1
                // center on 30.0. Longitude works the same way.
                builder.include(
                    LatLng(
                        deviceLat!! + (deviceLat!! - location.latitude),
                        deviceLng!! + (deviceLng!! - location.longitude)
                    )
                )
                builder.include(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
                val update =
                    MapStatusUpdateFactory.newLatLngBounds(builder.build(), 60, 60, 60, 60)
                baiduMap?.animateMapStatus(update)
            }
        }
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Location updates are switched off, detached and stopped before the map view itself is
        // destroyed.
        baiduMap?.isMyLocationEnabled = false
        mLocationClient?.unRegisterLocationListener(locationListener)
        mLocationClient?.stop()
        mLocationClient = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
