/*
 * Registers a new device from a form: the device number is typed or filled from a camera scan, and
 * the operator also sets an alias, a type, an address, a region and a goods channel count from 1
 * to 16. The region comes from a three-column picker built lazily from the area list that
 * UserManager holds, which is fetched from the server on the first tap. The picker confirmation
 * writes the chosen codes and names into fields that submit later reads. Submitting posts the
 * form, broadcasts a VendorEvent.Add, then fetches the new device's detail and hands it to
 * VendorDetailActivity before this screen finishes.
 */
package com.cynelio.waterer.operator.ui.activity.vendor

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.ScanCodeEvent
import com.cynelio.waterer.operator.biz.event.VendorEvent
import com.cynelio.waterer.operator.databinding.ActivityVendorCreateBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Area
import com.cynelio.waterer.operator.model.AreaListResult
import com.cynelio.waterer.operator.model.vendor.VendorDetail
import com.cynelio.waterer.operator.ui.activity.CodeScannerActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The province, city and district lists hold the picker's current columns and are rebuilt in place
 * as the selection moves.
 */
class VendorCreateActivity : BaseViewBindingActivity<ActivityVendorCreateBinding>() {
    override fun getViewBinding() = ActivityVendorCreateBinding.inflate(layoutInflater)
    override fun getTitleResId() = R.string.add_device
    private val provinceList: MutableList<Area> = mutableListOf()
    private var cityList: MutableList<Area> = mutableListOf()
    private var districtList: MutableList<Area> = mutableListOf()
    private var pickerArea: OptionsPickerView<Area>? = null
    /**
     * Stays -1 until a region is confirmed; both initAreaData and submit check that it is above 0
     * before using any region field.
     */
    private var provinceCode = -1
    /**
     * A value of 0 means no city or district was confirmed, and renderAreaTxt then sets the
     * matching name to an empty string.
     */
    private var cityCode = 0
    private var districtCode = 0
    private var provinceName: String? = null
    private var cityName: String? = null
    private var districtName: String? = null

    /**
     * These hold the last province and city column indices so the change listener can tell which
     * column moved.
     */
    private var position1 = 0
    private var position2 = 0

    override fun initView() {
        binding.txtScan.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback {
                    // Registering before the scanner starts lets onScanResult receive the
                    // ScanCodeEvent; onScanResult unregisters again, so each grant covers one
                    // scan.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this)
                    }
                    startActivity(Intent(this, CodeScannerActivity::class.java))
                }.build()
        }
        // The goods channel row is shown only while the vendor type is checked.
        binding.rdGroupDeviceType.setOnCheckedChangeListener { _, _ ->
            binding.linChannel.visibility = if(binding.rdbtnVendor.isChecked) View.VISIBLE else View.GONE
        }
        binding.txtArea.setOnClickListener {
            // Loading also happens again on later taps if a previous load left the picker unbuilt.
            pickerArea?.show() ?: run {
                loadAreaData()
            }
        }
        binding.icnTxtGoodsChannel.setOnClickListener {
            selectGoodsChannel()
        }
        binding.btnSubmit.setOnClickListener { submit() }
    }
    override fun initData() {

    }

    /**
     * Builds the picker once from the cached area list, returning with pickerArea still null when
     * that list is null or empty.
     */
    private fun initAreaPicker() {
        if ((UserManager.getInstance().getAreaList(this)?.size ?: 0) == 0)
            return
        for (area in UserManager.getInstance().getAreaList(this)) {
            // Entries with parent 0 are provinces; the first columns hold only the cities of the
            // first province and the districts of the first city, and each entry is matched only
            // against lists already filled by earlier entries.
            if (area.parentId == 0) {
                provinceList.add(area)
            } else if (provinceList.size > 0 && area.parentId == provinceList[0].id) {
                cityList.add(area)
            } else if (cityList.size > 0 && area.parentId == cityList[0].id) {
                districtList.add(area)
            }
        }
        // Called on confirm: an empty city or district column gives a null there, so the codes for
        // those levels fall back to 0.
        pickerArea = OptionsPickerBuilder(this) { p1: Int, p2: Int, p3: Int, _: View ->
            val cityP: Area? = if (cityList.size > p2) cityList[p2] else null
            val districtP: Area? = if (districtList.size > p3) districtList[p3] else null
            renderAreaTxt(provinceList[p1], cityP, districtP)
        }
            .setTitleText(getString(R.string.select_region))
            .isCenterLabel(false)
            .setOptionsSelectChangeListener { p1, p2, _ ->
                if (position1 != p1) {
                    position1 = p1
                    position2 = 0
                    cityList.clear()
                    districtList.clear()
                    for (area in UserManager.getInstance().getAreaList(this)) {
                        if (area.parentId == provinceList[p1].id)
                            cityList.add(area)
                        else if (cityList.size > 0 && area.parentId == cityList[0].id)
                            districtList.add(area)
                    }
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, 0)
                } else if (position2 != p2) {
                    position2 = p2
                    districtList.clear()
                    for (area in UserManager.getInstance().getAreaList(this)) {
                        if (area.parentId == cityList[p2].id)
                            districtList.add(area)
                    }
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, position2, 0)
                }
            }
            .build()
        // initAreaData then moves the columns to the stored codes when a region was already
        // confirmed.
        pickerArea!!.setNPicker(provinceList, cityList, districtList);
        initAreaData()
    }

    private fun initAreaData() {
        if (provinceCode <= 0) return
        // One pass over the full list fills both columns, and each position is an index within its
        // filtered list, for example cities with ids 10 and 11 and cityCode 11 give cityPos 1.
        val areaList: MutableList<Area> = UserManager.getInstance().getAreaList(this)
        cityList.clear()
        districtList.clear()
        // a province without a city selected matches no districts
        val tmpCityCode = if (provinceCode > 0 && cityCode == 0) -1 else cityCode
        var provincePos = 0
        var cityPos = 0
        var districtPos = 0
        // If no entry matches, the index stays 0 and the first entry is selected.
        for (i in 0 until provinceList.size)
            if (provinceList[i].id == provinceCode) {
                provincePos = i
                break
            }
        for (i in areaList.indices) {
            if (areaList[i].parentId == provinceCode) {
                cityList.add(areaList[i])
                if (areaList[i].id == tmpCityCode) {
                    cityPos = cityList.size - 1
                }
            }
            if (areaList[i].parentId == tmpCityCode) {
                districtList.add(areaList[i])
                if (areaList[i].id == districtCode) {
                    districtPos = districtList.size - 1
                }
            }
        }
        pickerArea!!.setNPicker(provinceList, cityList, districtList)
        pickerArea!!.setSelectOptions(provincePos, cityPos, districtPos)
        // Keeping these in step stops the change listener from treating the restored selection as
        // a user change.
        position1 = provincePos
        position2 = cityPos
    }

    private fun loadAreaData() {
        showLoading()
        val map = HashMap<String, String>()
        // Sends the stored area_version, or 0 when none is saved, as the version parameter.
        map["version"] = PreferencesUtils.getInt(this, "area_version",0).toString()
        HttpManager.getInstance().get("/operator/area", map, object : RequestCallback<AreaListResult>() {
            override fun onSuccess(result: AreaListResult?) {
                dismissLoading()
                UserManager.getInstance().setAreaList(this@VendorCreateActivity, result)
                initAreaPicker()
                // The safe call covers the case where initAreaPicker returned without building a
                // picker.
                pickerArea?.show()
            }
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * The city name is skipped when it equals the province name, so a province named X with a city
     * named X and a district named Y shows "XY".
     */
    private fun renderAreaTxt(province: Area, city: Area?, district: Area?) {
        var region: String = province.areaName
        if (city != null && province.areaName != city.areaName)
            region += city.areaName
        if (district != null)
            region += district.areaName
        binding.txtArea.text = region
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
     * Options are the numbers 1 to 16 and the index equals channel minus 1, so a field showing 4
     * preselects index 3.
     */
    private fun selectGoodsChannel() {
        val curChannel = binding.icnTxtGoodsChannel.text.toString().toInt()
        val list: MutableList<Int> = ArrayList()
        for (i in 1 until 17) {
            list.add(i)
        }
        val picker = OptionsPickerBuilder(this) { p1: Int, p2: Int, p3: Int, _: View ->
            // update the text shortly after the picker has closed
            val t = Thread{
                Thread.sleep(300)
                runOnUiThread {
                    // list[p1] maps the chosen index back to its channel number.
                    binding.icnTxtGoodsChannel.text = list[p1].toString()
                }
            }
            t.start()
        }
            .build<Int>()
        picker.setNPicker(list, null, null)
        picker.setSelectOptions(curChannel - 1)
        picker.show()
    }

    private fun submit() {
        if (!checkInput())
            return
        showLoading()
        val map = HashMap<String, String>()
        map["vendDeviceNo"] = binding.etVendorNo.text.toString().trim()
        map["vendDeviceAlias"] = binding.etAlias.text.toString()
        // Type is "1" when the vendor button is checked and "2" otherwise.
        map["type"] = if (binding.rdbtnVendor.isChecked) "1" else "2"
        map["address"] = binding.etDetailAddress.text.toString()
        // With a province chosen but no city or district, those ids are sent as "0" and the names
        // as empty strings.
        if (provinceCode > 0) {
            map["provinceAreaId"] = provinceCode.toString()
            map["provinceAreaName"] = provinceName.toString()
            map["cityAreaId"] = cityCode.toString()
            map["cityAreaName"] = cityName.toString()
            map["areaId"] = districtCode.toString()
            map["areaName"] = districtName.toString()
        }
        map["channelNum"] = binding.icnTxtGoodsChannel.text.toString()
        HttpManager.getInstance().post("/operator/vend_device/add", map, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                // The loading indicator stays up, because loadVendorDetail is the step that
                // dismisses it.
                EventBus.getDefault().post(VendorEvent.Add(map["vendDeviceNo"]!!))
                loadVendorDetail()
            }
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Only the device number is required, and only after trimming whitespace.
     */
    private fun checkInput() : Boolean {
        if (TextUtils.isEmpty(binding.etVendorNo.text.toString().trim())) {
            showToast(R.string.enter_vendor_no_hint)
            return false
        }
        return true
    }

    /**
     * Both outcomes finish this screen, because the device has already been added by then; success
     * passes the detail under the vendorDetail extra.
     */
    internal fun loadVendorDetail() {
        val map =
            mutableMapOf("vendDeviceNo" to binding.etVendorNo.text.toString().trim())
        HttpManager.getInstance().get("/operator/vend_device/get",
            map, object : RequestCallback<VendorDetail>() {
                override fun onSuccess(result: VendorDetail) {
                    dismissLoading()
                    val intent = Intent(this@VendorCreateActivity, VendorDetailActivity::class.java)
                    intent.putExtra("vendorDetail", result)
                    startActivity(intent)
                    finish()
                }
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                    finish()
                }
            })
    }

    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        EventBus.getDefault().unregister(this)
        // The device number is the last segment of the scanned link.
        if (event.result.contains("/")) {
            // Trailing empty segments are dropped first, so a result of a/b/123/ fills in 123.
            val strings = event.result.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            binding.etVendorNo.setText(strings.takeLast(1)[0])
        } else {
            showToast(R.string.unrecognized)
        }
    }
}
