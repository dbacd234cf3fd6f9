/*
 * Base for device-location map fragments. The host passes the device type and optional coordinates
 * through setDeviceData, and subclasses draw the marker, center the map and run searches. A long
 * press in a subclass goes through showDeviceLocationDialog, which, once confirmed, hands the
 * chosen point to the host's submitLatLng. Location setup starts from the fine-location permission
 * dialog.
 */
package com.cynelio.waterer.operator.ui.fragment.map

import android.Manifest
import android.view.View
import androidx.viewbinding.ViewBinding
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.util.UIUtil

abstract class AbsDeviceMapFragment<T : ViewBinding> : BaseViewBindingFragment<T>() {
    protected var deviceType = 0
    protected var deviceLng: Double? = null
    protected var deviceLat: Double? = null

    abstract fun moveMyLocationToCenter()
    abstract fun addMarker(lng: Double, lat: Double)
    abstract fun search(content: String)
    /**
     * Set by the host, and gets the longitude, the latitude and a callback to run once the new
     * position is saved. While null, confirming the dialog does nothing.
     */
    var submitLatLng: ((Double, Double, (Double, Double) -> Unit) -> Unit)? = null
    /**
     * Passed to the host with every submission, so the marker moves only when the host reports
     * success.
     */
    private var submitSuccessCallback: (Double, Double) -> Unit = { lng, lat ->
        this.addMarker(
            lng,
            lat
        )
    }

    @UserPermission("device_edit_address")
    protected fun showDeviceLocationDialog(lng: Double, lat: Double) {
        ConfirmDialog(mContext).apply {
            show()
            setTitle(R.string.device_location_confirm)
            setOnClickListener {
                // The dialog is dismissed before submitting, and the marker is not moved here.
                dismiss()
                submitLatLng?.invoke(lng, lat, submitSuccessCallback)
            }
        }
    }

    fun setDeviceData(deviceType: Int, lng: Double?, lat: Double?) {
        this.deviceType = deviceType
        deviceLng = lng
        deviceLat = lat
    }

    override fun initView(view: View) {
        ApplySysPermissionDialog.Builder(activity as BaseActivity)
            .setPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .setGrantCallback {
                initLocation()
            }
            .setDenyCallback {
                UIUtil.showToast(activity, R.string.please_open_location_permission)
                // Location setup still runs when the permission is denied, after a toast asks the
                // user to enable it.
                initLocation()
            }.build()
    }

    protected open fun initLocation() {}

    override fun onDestroy() {
        // Drops the host's lambda so the fragment no longer holds it after destruction.
        submitLatLng = null
        super.onDestroy()
    }
}
