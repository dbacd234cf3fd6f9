/*
 * Hosts a Google MapView in a fragment and forwards the lifecycle calls to it. When the map
 * arrives asynchronously in onMapReady, it turns on zoom controls and a long-press handler that
 * opens the device-location dialog, and it replays any location setup or device marker requested
 * earlier. The first location fix is used only once: it is stored for moveMyLocationToCenter, and
 * the camera is framed on both user and device, or zoomed to the user alone.
 */
package com.cynelio.waterer.operator.ui.fragment.map

import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.FragmentDeviceMapGoogleBinding
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMyLocationChangeListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.cos

open class DeviceGoogleMapFragment : AbsDeviceMapFragment<FragmentDeviceMapGoogleBinding>(), OnMapReadyCallback, OnMyLocationChangeListener {
    private var deviceMarker:Marker?=null
    private var myLocation:LatLng?=null
    private val DEFAULT_ZOOM = 30
    private var googleMap: GoogleMap? = null
    private lateinit var geocoder: Geocoder
    /**
     * Set even when googleMap is still null, so that onMapReady can call initLocation again once
     * the map exists.
     */
    protected var isLocationPermissionGrant = false
    override fun initData() {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeviceMapGoogleBinding {
        return FragmentDeviceMapGoogleBinding.inflate(inflater,container,false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView needs onCreate with the saved state before getMapAsync; the map is then
        // delivered to onMapReady.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        val appInfo = context!!.packageManager.getApplicationInfo(context!!.packageName, PackageManager.GET_META_DATA)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The MapView is paused and stopped before the superclass, which is the reverse of the
        // order used in onStart and onResume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * If the map is not ready yet, the null-safe calls do nothing and only the flag takes effect.
     */
    override fun initLocation() {
        isLocationPermissionGrant = true
        Log.d("GoogleMap","-----------------------------initLocation")
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.setOnMyLocationChangeListener(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        Log.d("GoogleMap","-----------------------------onMapReady")
        googleMap?.uiSettings?.isZoomControlsEnabled = true
        googleMap?.setOnMapLongClickListener {
            // The long-press point is passed with longitude first, then latitude.
            showDeviceLocationDialog(it.longitude, it.latitude)
        }
        if (isLocationPermissionGrant)
            initLocation()
        // Places a marker for device coordinates that were already known before the map loaded.
        if (deviceLng!=null && deviceLat!=null)
            addMarker(deviceLng!!,deviceLat!!)
    }


    override fun moveMyLocationToCenter() {
        myLocation?.let {
            val newLatLng = CameraUpdateFactory.newLatLng(it)
            googleMap?.moveCamera(newLatLng)
        }
    }
    /**
     * The first call creates the marker and later calls only move it. If googleMap is null,
     * deviceMarker stays null, so the next call tries to create it again.
     */
    override fun addMarker(lng: Double, lat: Double) {
        deviceMarker = if (deviceMarker == null){
            val deviceOptions = MarkerOptions()
                .position(LatLng(lat, lng))
                .title(if (deviceType==0) getString(R.string.water_device_location) else getString(R.string.device_location))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                .draggable(true)
            googleMap?.addMarker(deviceOptions)
        } else{
            deviceMarker?.position = LatLng(lat, lng)
            deviceMarker
        }
        deviceMarker?.showInfoWindow()
    }

    override fun search(content: String) {

    }
    /**
     * Returns the first geocoder match inside the box whose corners are bounds.first (south-west)
     * and bounds.second (north-east), or null when nothing matches.
     */
    private fun searchAddress(content: String,bounds: Pair<LatLng,LatLng>): Address? {
        val address = geocoder.getFromLocationName(content,1,bounds.first.latitude,bounds.first.longitude,bounds.second.latitude,bounds.second.longitude)
        return if (address.isEmpty()) null else address[0]
    }
    private fun calculateDistanceBounds(center: LatLng,distance:Int): Pair<LatLng, LatLng> {
        // 0.009043 is roughly one kilometre expressed in degrees of latitude
        val deltaLatitude = 0.009043 * distance
        // Longitude degrees shrink by cos(latitude). For example, distance 2 at latitude 60 gives
        // deltaLatitude 0.018086 and deltaLongitude 0.009043.
        val deltaLongitude = 0.009043 * distance * cos(Math.toRadians(center.latitude))
        val southWest = LatLng(
            center.latitude - deltaLatitude,
            center.longitude - deltaLongitude
        )
        val northEast = LatLng(
            center.latitude + deltaLatitude,
            center.longitude + deltaLongitude
        )
        return Pair(southWest,northEast)
    }

    override fun onMyLocationChange(location: Location) {
        Log.d("GoogleMap","-------------------------onMyLocationChange")
        // Removing the listener makes only the first fix move the camera, so later movement does
        // not take the view away from the user.
        googleMap?.setOnMyLocationChangeListener(null)
        myLocation = LatLng(location.latitude, location.longitude)
        if (deviceLat!=null && deviceLng!=null){
            // mirror the user's position around the device so the device ends up in the middle of the bounds
            val newLat = deviceLat!!+(deviceLat!!-location.latitude)
            val newLng = deviceLng!!+(deviceLng!!-location.longitude)
            val southWest:LatLng
            val northEast:LatLng
            // The corner latitudes are picked by the comparison below, and the corner longitudes
            // are the smaller and larger of the two points.
            if (newLat>location.latitude){
                southWest = LatLng(location.latitude, minOf(location.longitude, newLng))
                northEast= LatLng(newLat, maxOf(location.longitude, newLng))
            }else{
                southWest = LatLng(newLat, minOf(location.longitude, newLng))
                northEast= LatLng(location.latitude, maxOf(location.longitude, newLng))
            }
            val bounds = LatLngBounds(southWest, northEast)
            // The padding is 17 dp converted to pixels, so the two points do not sit on the map's
            // edge.
            val newLatLngBounds = CameraUpdateFactory.newLatLngBounds(bounds, ConvertUtils.dp2px(17F))
            googleMap?.moveCamera(newLatLngBounds)
        }else{
            // Without a device, the camera centres on the user at zoom level 17.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude),17F))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView is destroyed after the superclass finishes its own onDestroy.
        binding.mapView.onDestroy()
    }
}
