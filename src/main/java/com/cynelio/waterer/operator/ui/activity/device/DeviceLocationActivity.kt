/*
 * Lets an operator edit where a water device, card vendor or retailer is located: a
 * province/city/district chosen in a cascading picker, a typed detail address, and a map position
 * picked in a map fragment. startActivity packs everything into Intent extras and initData copies
 * them into fields; initView reads those fields, so it expects initData to have run first. The
 * area picker is filled from UserManager's cached area list, or from /operator/area when that
 * cache is empty, and renderAreaTxt keeps the chosen codes and names in step with the label.
 * Saving the address (submit) and saving coordinates (submitLatLng, called from the map fragment)
 * post to the same type-specific URL from getUrl and announce success on EventBus.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.device.DeviceLocationEvent
import com.cynelio.waterer.operator.databinding.ActivityDeviceLocationBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Area
import com.cynelio.waterer.operator.model.AreaListResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.map.AbsDeviceMapFragment
import com.cynelio.waterer.operator.ui.fragment.map.DeviceBaiduMapFragment
import com.cynelio.waterer.operator.ui.fragment.map.DeviceGoogleMapFragment
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.cynelio.waterer.operator.util.Tools
import com.baidu.mapapi.model.LatLng
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.greenrobot.eventbus.EventBus

/**
 * 设备水站选址，传入设备Id，背景地图可编辑设备经纬度
 */
class DeviceLocationActivity : BaseViewBindingActivity<ActivityDeviceLocationBinding>() {

    /**
     * Falls back to TYPE_WATER_DEVICE when the extra is absent, so getUrl and the parameter choice
     * treat such a launch as a water device.
     */
    private val deviceType by lazy {
        intent.getIntExtra("deviceType", TYPE_WATER_DEVICE)
    }
    @get:JvmName("deviceIdExtra") // Context.getDeviceId() of API 34 has the default getter's name
    private val deviceId by lazy {
        // Reads 0 when startActivity was given a null deviceId, because the extra is then never
        // put.
        intent.getIntExtra("deviceId", 0)
    }
    private val deviceNo by lazy {
        intent.getStringExtra("deviceNo")
    }

    /**
     * Either the Baidu or the Google implementation, chosen in initView by Google Play services
     * availability.
     */
    private lateinit var mapFragment: AbsDeviceMapFragment<*>

    /**
     * Stays null unless both lat and lng extras are non-zero; see initData.
     */
    private var deviceLatLng: LatLng? = null

    //省市地区
    private lateinit var pickerArea: OptionsPickerView<Area>
    private var provinceList: MutableList<Area> = mutableListOf()
    private var cityList: MutableList<Area> = mutableListOf()
    private var districtList: MutableList<Area> = mutableListOf()
    /**
     * Last selected province and city columns of the picker, compared in the change listener to
     * tell which column the user moved.
     */
    private var  position1 = 0
    private var position2 = 0
    /**
     * Overwritten by initData before use; a value of 0 or below means no region is set.
     */
    private var provinceCode: Int = -1
    private var provinceName: String? = null
    private var cityCode: Int = 0
    private var cityName: String? = null
    private var districtCode: Int = 0
    private var districtName: String? = null
    private var detailAddress: String? = null

    companion object {

        const val TYPE_WATER_DEVICE = 0
        const val TYPE_VEND_CARD = 1
        const val TYPE_VENDOR = 2//零售商

        /**
         * Null deviceId, lng or lat are left out of the Intent, so the activity reads its defaults
         * (0 and 0.0) for them; 0.0 coordinates are later treated as unset.
         */
        fun startActivity(
            context: Context,
            deviceType: Int,
            deviceId: Int?,
            deviceNo: String,
            lng: Double?,
            lat: Double?,
            provinceCode: Int,
            provinceName: String?,
            cityCode: Int,
            cityName: String?,
            districtCode: Int,
            districtName: String?,
            address: String?
        ) {
            val intent = Intent(context, DeviceLocationActivity::class.java)
            intent.putExtra("deviceType", deviceType)
            if (deviceId != null) {
                intent.putExtra("deviceId", deviceId)
            }
            intent.putExtra("deviceNo", deviceNo)
            if (lng != null) {
                intent.putExtra("lng", lng)
            }
            if (lat != null) {
                intent.putExtra("lat",lat)
            }
            intent.putExtra("provinceCode", provinceCode)
            intent.putExtra("provinceName", provinceName)
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("cityName", cityName)
            intent.putExtra("districtCode", districtCode)
            intent.putExtra("districtName", districtName)
            intent.putExtra("address", address)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityDeviceLocationBinding =
        ActivityDeviceLocationBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.install_location

    override fun initView() {
        with(header.txtRight) {
            setText(R.string.save)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setDrawEnd(R.string.icon_font_save, 16f)
        }
        header.setRightListener {
            submit()
            false
        }

        // The region row exists only when Tools.isChinese() is true, matching submit, which only
        // then requires and sends region fields.
        binding.linArea.visibility = if (Tools.isChinese()) View.VISIBLE else View.GONE
        // The label is filled from the extras only when all three names are present; otherwise
        // initAreaPicker writes a default label.
        if (!provinceName.isNullOrBlank() && !cityName.isNullOrBlank() && !districtName.isNullOrBlank()) {
            binding.txtArea.text = "$provinceName$cityName$districtName"
        }
        // If the cached area list is empty this returns without building pickerArea, which is why
        // the click handler below checks isInitialized.
        initAreaPicker()
        binding.etxtAddress.setText(detailAddress)

        binding.txtArea.setOnClickListener {
            if (::pickerArea.isInitialized) {
                pickerArea.show()
            } else {
                // After the download the picker gets built but not shown, so the user has to tap
                // again to open it.
                loadAreaData()
            }
        }

        //google服务可用
        val googlePlayServiceIsAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)

        val ft = supportFragmentManager.beginTransaction()
        // Baidu is used whenever Play services report anything but SUCCESS; with Google the search
        // bar is hidden, so etSearch only reaches the Baidu fragment.
        mapFragment = if (googlePlayServiceIsAvailable != ConnectionResult.SUCCESS) {
            DeviceBaiduMapFragment()
        } else {
            binding.linSearch.visibility = View.GONE
            DeviceGoogleMapFragment()
        }
        // Passes null coordinates when the device has no stored position.
        mapFragment.setDeviceData(deviceType, deviceLatLng?.longitude, deviceLatLng?.latitude)
        // The fragment calls back here with the picked position and a callback to run once the
        // server has accepted it.
        mapFragment.submitLatLng = { lng, lat, callback ->
            submitLatLng(lng, lat, callback)
        }
        ft.replace(R.id.frameLayout, mapFragment)
        ft.commit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Marks the hint as unset when no coordinates came in; submitLatLng drops this suffix
        // after a successful save.
        if (deviceLatLng == null) {
            binding.txtLongPressDes.text =
                "${getString(R.string.device_map_operation_hint)}(${getString(R.string.unset)})"
        }
        binding.imgMyLocation.setOnClickListener {
            mapFragment.moveMyLocationToCenter()
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mapFragment.search(binding.etSearch.text.toString())
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }

    @UserPermission("device_edit_address")
    private fun submit() {
        // Region is mandatory only when Tools.isChinese() is true; provinceCode stays 0 or below
        // until a province is chosen or passed in.
        if (provinceCode <= 0 && Tools.isChinese()) {//小于等于0，表示省市地区无数据
            showToast(R.string.area_select_hint)
            return
        }
        if (TextUtils.isEmpty(binding.etxtAddress.text)) {
            showToast(R.string.detail_address_hint)
            return
        }
        showLoading()
        val params = mutableMapOf<String, String>()
        // Water devices are keyed by deviceNo, the other two types by the numeric id; submitLatLng
        // uses the same rule.
        if (deviceType == TYPE_WATER_DEVICE) {
            params["deviceNo"] = deviceNo!!
        } else {
            params["id"] = deviceId.toString()
        }
        if (Tools.isChinese()) {
            params["provinceAreaId"] = provinceCode.toString()
            params["provinceAreaName"] = provinceName ?: ""
            params["cityAreaId"] = cityCode.toString()
            params["cityAreaName"] = cityName ?: ""
            params["areaId"] = districtCode.toString()
            params["areaName"] = districtName ?: ""
        }
        params["address"] = binding.etxtAddress.text.toString()
        HttpManager.getInstance().post(getUrl(), params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Listeners get the area and address as they were at submit time. Missing names
                // are posted as empty, the same as renderAreaTxt does.
                EventBus.getDefault().post(
                    DeviceLocationEvent.UpdateAddress(
                        deviceType, deviceNo!!, provinceCode, provinceName ?: "",
                        cityCode,cityName ?: "", districtCode, districtName ?: "", binding.etxtAddress.text.toString())
                )
            }
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
            }
        })
    }

    /**
     * Missing names come back null; the region label is built from them only when all three are
     * non-blank.
     */
    override fun initData() {
        provinceCode = intent.getIntExtra("provinceCode", 0)
        provinceName = intent.getStringExtra("provinceName")
        cityCode = intent.getIntExtra("cityCode", 0)
        cityName = intent.getStringExtra("cityName")
        districtCode = intent.getIntExtra("districtCode", 0)
        districtName = intent.getStringExtra("districtName")
        detailAddress = intent.getStringExtra("address")

        val lng = intent.getDoubleExtra("lng", 0.0)
        val lat = intent.getDoubleExtra("lat", 0.0)
        // A position with either value equal to 0.0 counts as unset; for example lat 0.0 with lng
        // 120.5 leaves deviceLatLng null. LatLng takes latitude first.
        if (lat != 0.0 && lng != 0.0) {
            deviceLatLng = LatLng(lat, lng)
        }
    }

    /**
     * Builds the picker from the cached area list, where parentId 0 marks a province. In list
     * order, cities are gathered only under the first province seen and districts only under the
     * first city seen, so the first columns start out showing that branch.
     */
    private fun initAreaPicker() {
        if (UserManager.getInstance().getAreaList(this)?.size ?: 0 == 0) return
        for (area in UserManager.getInstance().getAreaList(this)) {
            if (area.parentId == 0) {
                provinceList.add(area)
            } else if (provinceList.size > 0 && area.parentId == provinceList[0].id) {
                cityList.add(area)
            } else if (cityList.size > 0 && area.parentId == cityList[0].id) {
                districtList.add(area)
            }
        }
        // City or district lists can be empty, so out-of-range indices give null and renderAreaTxt
        // stores code 0 and an empty name for that level.
        pickerArea = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, _: View? ->
            val city = if (cityList.size > options2) cityList[options2] else null
            val district = if (districtList.size > options3) districtList[options3] else null
            renderAreaTxt(provinceList[options1], city, district)
        }
            .setTitleText(getString(R.string.select_region))
            .isCenterLabel(false)
            .setOptionsSelectChangeListener { options1, options2, _ ->
                if (position1 != options1) {
                    position1 = options1
                    position2 = 0
                    cityList.clear()
                    districtList.clear()
                    for (area in UserManager.getInstance().getAreaList(this)) {
                        if (area.parentId == provinceList[options1].id) {
                            cityList.add(area)
                        } else if (cityList.size > 0 && area.parentId == cityList[0].id) {
                            districtList.add(area)
                        }
                    }
                    pickerArea.setNPicker(provinceList, cityList, districtList)
                    // Resets the city column to the first entry to match position2 being reset to
                    // 0.
                    pickerArea.setSelectOptions(position1, 0)
                } else {
                    if (position2 != options2) {
                        position2 = options2
                        districtList.clear()
                        for (area in UserManager.getInstance().getAreaList(this)) {
                            if (area.parentId == cityList[options2].id) {
                                districtList.add(area)
                            }
                        }
                        pickerArea.setNPicker(provinceList, cityList, districtList)
                        pickerArea.setSelectOptions(position1, position2, 0)
                    }
                }
            }
            .build()
        pickerArea.setNPicker(provinceList, cityList, districtList)

        // With no label from the extras, the first province, city and district become the default,
        // which also replaces provinceCode and the other codes with their ids before initAreaData
        // runs.
        if (TextUtils.isEmpty(binding.txtArea.text)) {
            renderAreaTxt(provinceList[0], cityList.getOrNull(0), districtList.getOrNull(0))
        }
        initAreaData()
    }

    /**
     * Rebuilds the city and district columns for the current codes and moves the picker to them;
     * any code not found in the lists leaves its column at index 0.
     */
    private fun initAreaData() {
        if (provinceCode <= 0) return
        val areaList = UserManager.getInstance().getAreaList(this)
        cityList.clear()
        districtList.clear()
        val tempProvinceCode = provinceCode
        var tempCityCode = cityCode
        val tempDistrictCode = districtCode

        // With cityCode 0 the district test below would match parentId 0, which marks provinces,
        // and fill districtList with every province; -1 matches no area.
        if (tempProvinceCode > 0 && tempCityCode == 0) {//无城市时用-1，避免把省下的地区当作区县
            tempCityCode = -1
        }

        var position1 = 0
        var position2 = 0
        var position3 = 0
        for (i in provinceList.indices) {
            if (provinceList[i].id == tempProvinceCode) {
                position1 = i
                break
            }
        }
        // A single pass fills both lists, because the cached list holds every level and each area
        // is tested against both parent codes.
        for (i in areaList.indices) {
            if (areaList[i].parentId == tempProvinceCode) {
                cityList.add(areaList[i])
                if (areaList[i].id == tempCityCode) {
                    position2 = cityList.size - 1
                }
            }

            if (areaList[i].parentId == tempCityCode) {
                districtList.add(areaList[i])
                if (areaList[i].id == tempDistrictCode) {
                    position3 = districtList.size - 1
                }
            }
        }
        pickerArea.setNPicker(provinceList, cityList, districtList)
        pickerArea.setSelectOptions(position1, position2, position3)

        // Copied into the fields, which the local variables above shadow, so the change listener
        // compares against the restored selection.
        this.position1 = position1
        this.position2 = position2
    }

    //请求地区数据
    private fun loadAreaData() {
        showLoading()
        val params = mutableMapOf<String, String>()
        // Sends the stored area_version (0 if none) with the request; the result is handed to
        // UserManager.setAreaList and then read back through getAreaList.
        params["version"] = PreferencesUtils.getInt(this, "area_version", 0).toString()
        HttpManager.getInstance().get("/operator/area", params, object : RequestCallback<AreaListResult>() {
            override fun onSuccess(areaListResult: AreaListResult) {
                dismissLoading()
                UserManager.getInstance()
                    .setAreaList(this@DeviceLocationActivity, areaListResult)
                if ((UserManager.getInstance().getAreaList(this@DeviceLocationActivity)?.size ?: 0) > 0) {
                    initAreaPicker()
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * City name is skipped when it equals the province name; for province "A", city "A", district
     * "B" the label reads "AB". The codes and names stored here are what submit sends.
     */
    private fun renderAreaTxt(province: Area, city: Area?, district: Area?) {
        var text = province.areaName
        if (city != null && province.areaName != city.areaName) {
            text += city.areaName
        }
        if (district != null) {
            text += district.areaName
        }
        binding.txtArea.text = text

        provinceName = province.areaName
        provinceCode = province.id
        if (city != null) {
            cityCode = city.id
            cityName = city.areaName
        } else {
            cityCode = 0
            cityName = ""
        }
        if (district != null) {
            districtCode = district.id
            districtName = district.areaName
        } else {
            districtCode = 0
            districtName = ""
        }
    }

    /**
     * Called through mapFragment.submitLatLng; successCallback is invoked only after the server
     * accepts the position, so the fragment can wait to apply it.
     */
    private fun submitLatLng(lng: Double, lat: Double, successCallback: (Double, Double) -> Unit) {

        showLoading()
        val params = mutableMapOf<String, String>()
        if (deviceType == TYPE_WATER_DEVICE) {
            params["deviceNo"] = deviceNo!!
        } else {
            params["id"] = deviceId.toString()
        }
        params["lng"] = lng.toString()
        params["lat"] = lat.toString()
        HttpManager.getInstance().post(getUrl(), params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                EventBus.getDefault()
                    .post(DeviceLocationEvent.UpdateLngLat(deviceType, deviceNo!!, lng, lat))
                successCallback(lng, lat)
                binding.txtLongPressDes.setText(R.string.device_map_operation_hint)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Both submit and submitLatLng post to this URL; any deviceType other than the three constants
     * makes this throw.
     */
    private fun getUrl(): String {
        return when (deviceType) {
            TYPE_WATER_DEVICE -> {//设备地址
                "/operator/device/update_address"
            }
            TYPE_VEND_CARD -> {//售水卡
                "/operator/card_device/update_address"
            }
            TYPE_VENDOR -> {//零售商
                "/operator/vend_device/update_address"
            }
            else -> {
                throw RuntimeException("DeviceLocation: device type error")
            }
        }
    }

    override fun onDestroy() {
        // Drops the lambda, which captures this activity, so the fragment has no way left to call
        // submitLatLng once the activity is destroyed.
        mapFragment.submitLatLng = null
        super.onDestroy()
    }
}
