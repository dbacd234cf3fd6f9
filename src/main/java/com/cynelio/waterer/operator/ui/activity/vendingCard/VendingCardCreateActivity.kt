/*
 * Collects a card vending device's number, sale price, prepaid amount, alias, address and optional
 * region, posts them to create the device, then fetches the new device and opens its detail
 * screen. initView renders the region and device number from fields that initData fills from the
 * intent, so they appear only if initData has run first. The region comes from a three-level
 * options picker built from the area list held by UserManager; its confirm callback writes the
 * province, city and district fields that submit reads. The device number can be scanned: the
 * activity registers with EventBus just before opening the scanner and unregisters on the first
 * ScanCodeEvent.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.ScanCodeEvent
import com.cynelio.waterer.operator.biz.event.VendingDeviceAddEvent
import com.cynelio.waterer.operator.databinding.ActivityVendingAddBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Area
import com.cynelio.waterer.operator.model.AreaListResult
import com.cynelio.waterer.operator.model.vending.VendingCardDeviceInfo
import com.cynelio.waterer.operator.ui.activity.CodeScannerActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 添加售卡机器
 */
@UserPermission("card_device")
class VendingCardCreateActivity : BaseViewBindingActivity<ActivityVendingAddBinding>() {
    /**
     * Read from the intent on first access, defaulting to 0. Type 0 shows the device-number row,
     * takes a preset region and device number in initData, and is sent as "type" on submit.
     */
    private val vendingType: Int by lazy { intent.getIntExtra("type", 0) }

    override fun getViewBinding() = ActivityVendingAddBinding.inflate(layoutInflater)

    private var provinceName: String? = null
    private var cityName: String? = null
    private var districtName: String? = null

    private var provinceCode = -1 // -1:未选择地区  >0:指定区域
    private var cityCode = 0 // 0：市级全选  >0:指定区域
    private var districtCode = 0 // 0：区级级全选  >0:指定区域
    /**
     * Set only for type 0 from the intent and shown read-only; it is separate from
     * etVendingDeviceNo, which becomes "cardDeviceNo", and is sent as "deviceNo" only when
     * non-empty.
     */
    private var deviceNo: String? = null
    override fun initView() {
        //类型为0的机器要显示出设备号
        if (vendingType == 0) {
            binding.linDeviceNo.visibility = View.VISIBLE
        }

        binding.txtDeviceNo.text = deviceNo

        // The area text is pre-filled only when a province was passed in and its name is
        // non-empty; the three names are joined with no separator.
        if (provinceCode > 0) {
            if (!TextUtils.isEmpty(provinceName)) {
                binding.txtArea.text = provinceName + cityName + districtName
            }
        }
        binding.etDetailAddress.setText(intent.getStringExtra("detailAddress"))

        initAreaPicker()

        binding.txtScan.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback {
                    // EventBus throws when the same subscriber registers twice, and onScanResult
                    // unregisters after each scan, so this check lets the button be tapped again.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this)
                    }
                    startActivity(
                        Intent(
                            this@VendingCardCreateActivity, CodeScannerActivity::class.java
                        )
                    )
                }.build()
        }
        binding.txtArea.setOnClickListener {
            // pickerArea is still null when no areas were cached at initView, so the tap fetches
            // them from the server, which builds and shows the picker.
            pickerArea?.show() ?: loadAreaData()
        }

        // Both amount fields re-render the purchase tip through the same callback whenever their
        // text changes.
        binding.etCardSalePrice.addTextChangedListener(EditMoneyTextWatcher(binding.etCardSalePrice) {
            renderTips()
        })
        binding.etPrepayAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etPrepayAmount) {
            renderTips()
        })
        // The watchers are attached before these defaults are set, so the defaults pass through
        // them.
        binding.etCardSalePrice.setText("1.00")
        binding.etPrepayAmount.setText("0.00")
        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
        if (vendingType == 0) {
            provinceCode = intent.getIntExtra("provinceCode", -1)
            provinceName = intent.getStringExtra("provinceName")
            cityCode = intent.getIntExtra("cityCode", 0)
            cityName = intent.getStringExtra("cityName")
            districtCode = intent.getIntExtra("districtCode", 0)
            districtName = intent.getStringExtra("districtName")
            deviceNo = intent.getStringExtra("deviceNo")
        }
    }

    /**
     * Each amount goes through yuan2fen and back through fen2yuan before being put into the tip
     * string.
     */
    private fun renderTips() {
        binding.txtSaleCardInstruction.text = getString(
            R.string.purchase_card_tip, fen2yuan(yuan2fen(binding.etCardSalePrice.text.toString())
            ),
            fen2yuan(yuan2fen(binding.etPrepayAmount.text.toString()))
        )
    }

    /********************************** 处理售卡机的区域 *********************************************/
    private val provinceList: MutableList<Area> = ArrayList()
    private var cityList: MutableList<Area> = ArrayList()
    private var districtList: MutableList<Area> = ArrayList()
    private var position1 = 0
    private var position2 = 0
    private var pickerArea: OptionsPickerView<Area>? = null
    private fun initAreaPicker() {
        // With no cached areas the picker stays null; the area field's click handler covers that
        // case by loading the list.
        if ((UserManager.getInstance().getAreaList(this@VendingCardCreateActivity)?.size
                ?: 0) == 0
        ) return
        // Areas with parentId 0 are provinces; cities are only children of the first province
        // found so far, and districts only children of the first city, so a child listed before
        // its parent is skipped. Example: [P(id 1, parent 0), C(id 10, parent 1), D(parent 10)]
        // gives [P], [C], [D].
        for (area in UserManager.getInstance().getAreaList(this@VendingCardCreateActivity)) {
            if (area.parentId == 0) {
                provinceList.add(area)
            } else if (provinceList.size > 0 && area.parentId == provinceList[0]!!.id) {
                cityList.add(area)
            } else if (cityList.size > 0 && area.parentId == cityList[0]!!.id) {
                districtList.add(area)
            }
        }
        // City or district is null when its list is shorter than the chosen index, e.g. a province
        // with no cities leaves cityList empty, so option2 0 gives no city.
        pickerArea = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val city = if (cityList.size > option2) cityList[option2] else null
            val district = if (districtList.size > options3) districtList[options3] else null
            renderAreaTxt(provinceList[options1], city, district)
        }.setTitleText(getString(R.string.select_region)).isCenterLabel(false)
            .setOptionsSelectChangeListener { options1, option2, options3 ->
                if (position1 != options1) {
                    // A new province rebuilds cities from that province and districts from its
                    // first city, and resets the city position to 0.
                    position1 = options1
                    position2 = 0
                    cityList.clear()
                    districtList.clear()
                    for (area in UserManager.getInstance()
                        .getAreaList(this@VendingCardCreateActivity)) {
                        if (area.parentId == provinceList[options1]!!.id) {
                            cityList.add(area)
                        } else if (cityList.size > 0 && area.parentId == cityList[0]!!.id) {
                            districtList.add(area)
                        }
                    }
                    // The picker keeps the lists it was given, so each rebuild is pushed in again
                    // before reselecting.
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, 0)
                } else if (position2 != option2) {
                    // Only the city changed, so just the districts under the newly selected city
                    // are rebuilt.
                    position2 = option2
                    districtList.clear()
                    for (area in UserManager.getInstance()
                        .getAreaList(this@VendingCardCreateActivity)) {
                        if (area.parentId == cityList[option2]!!.id) {
                            districtList.add(area)
                        }
                    }
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, position2, 0)
                }
            }.build()
        pickerArea!!.setNPicker(provinceList, cityList, districtList)
        // Preselects the region passed in through the intent, if any.
        initAreaData()
    }

    private fun initAreaData() {
        // Runs only when a province is set; it replaces the default first-province lists with that
        // province's cities and districts.
        if (provinceCode <= 0) return
        val areaList = UserManager.getInstance().getAreaList(this)
        cityList.clear()
        districtList.clear()
        var provinceIndex = 0 // 选择的省份的index
        var cityIndex = 0 // 选择的城市的index
        var districtIndex = 0 // 选择的区域的index
        var selectCityCode = cityCode
        // Example: provinceCode 5 and cityCode 0 give selectCityCode -1, so every city under 5 is
        // collected, districts only for parentId -1, and cityIndex stays 0.
        if (provinceCode > 0 && selectCityCode == 0) selectCityCode = -1 //有省级但没有市级，默认显示所有市
        var i = 0
        val size = provinceList.size
        // Linear search for the province's position; if it is absent, provinceIndex stays 0 and
        // the first province is selected.
        while (i < size) {
            if (provinceList[i].id == provinceCode) {
                provinceIndex = i
                break
            }
            i++
        }
        var j = 0
        val size1 = areaList.size
        // One pass fills both lists; reading size - 1 right after an add gives that item's index
        // in the new list.
        while (j < size1) {
            if (areaList[j].parentId == provinceCode) {
                cityList.add(areaList[j])
                //定位并选中指定市
                if (areaList[j].id == selectCityCode) {
                    cityIndex = cityList.size - 1
                }
            }
            if (areaList[j].parentId == selectCityCode) {
                districtList.add(areaList[j])
                if (areaList[j].id == districtCode) districtIndex = districtList.size - 1
            }
            j++
        }
        pickerArea!!.setNPicker(provinceList, cityList, districtList)
        pickerArea!!.setSelectOptions(provinceIndex, cityIndex, districtIndex)
        // Keeps the change listener's positions equal to the preselection, so the first scroll is
        // compared against it and not against 0.
        position1 = provinceIndex
        position2 = cityIndex
    }

    private fun loadAreaData() {
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        // Sends the area_version kept in preferences, defaulting to 0; it is not written here.
        params["version"] = PreferencesUtils.getInt(this, "area_version", 0).toString()
        HttpManager.getInstance().get("/operator/area", params, object : RequestCallback<AreaListResult>() {
            override fun onSuccess(result: AreaListResult?) {
                dismissLoading()
                // Stores the fetched areas in UserManager, then rebuilds the picker from them.
                UserManager.getInstance().setAreaList(this@VendingCardCreateActivity, result)
                initAreaPicker()
                // The picker is built only when the stored list is non-empty, hence the null
                // check.
                if (pickerArea != null) pickerArea!!.show()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    /**
     * 渲染区域文字
     */
    private fun renderAreaTxt(province: Area, city: Area?, district: Area?) {
        var areaStr = province.areaName
        // The city name is dropped when it equals the province name. Example: province "X", city
        // "X", district "Y" gives "XY".
        if (city != null && province.areaName != city.areaName) {
            areaStr += city.areaName
        }
        if (district != null) areaStr += district.areaName
        binding.txtArea.text = areaStr
        // Saves the choice for submit; a missing city or district is stored as code 0 and an empty
        // name.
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

    /********************************** 处理售卡机设备号 *********************************************/
    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        // Unregisters at once so only one scan result is taken; the scan button registers again on
        // the next tap.
        EventBus.getDefault().unregister(this)
        if (event.result.contains("/")) {
            // Trailing empty segments are dropped before taking the last one. Example: "a/b/123/"
            // splits to [a, b, 123, ""] and gives "123". Results without "/" are rejected.
            val strings = event.result.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            val deviceNo = strings.takeLast(1)[0]
            binding.etVendingDeviceNo.setText(deviceNo)
        } else {
            showToast(R.string.unrecognized)
        }
    }

    /**
     * 提交添加售卡机请求
     */
    private fun submit() {
        // checkInput shows its own toast when a field is empty, so this just stops.
        if (!checkInput()) {
            return
        }
        showLoading()
        val params: MutableMap<String, String> = HashMap()
        params["cardDeviceNo"] = binding.etVendingDeviceNo.text.toString().trim()
        // Both amounts are typed in yuan and sent in fen.
        params["cardPrice"] = yuan2fen(binding.etCardSalePrice.text.toString()).toString()
        params["preCash"] = yuan2fen(binding.etPrepayAmount.text.toString()).toString()
        params["type"] = vendingType.toString() + ""
        params["cardDeviceAlias"] = binding.etAlias.text.toString()
        params["address"] = binding.etDetailAddress.text.toString()
        //设备号不为空时才传设备号
        if (!TextUtils.isEmpty(deviceNo)) {
            params["deviceNo"] = deviceNo!!
        }
        // Region fields are sent only when a province is chosen; cityCode and districtCode are 0
        // when no city or district was picked.
        if (provinceCode > 0) {
            params["provinceAreaId"] = provinceCode.toString()
            params["provinceAreaName"] = provinceName.toString()
            params["cityAreaId"] = cityCode.toString()
            params["cityAreaName"] = cityName.toString()
            params["areaId"] = districtCode.toString()
            params["areaName"] = districtName.toString()
        }
        HttpManager.getInstance().post("/operator/card_device/add", params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                // The loading indicator stays up until loadVendingDetail finishes, and that method
                // dismisses it.
                EventBus.getDefault().post(VendingDeviceAddEvent(params["cardDeviceNo"]!!))
                loadVendingDetail()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * 提交成功以后加载一次售卡机详情
     */
    fun loadVendingDetail() {
        // Queries with the same trimmed number that was sent as cardDeviceNo.
        val params: MutableMap<String, String> =
            mutableMapOf("cardDeviceNo" to binding.etVendingDeviceNo.text.toString().trim())
        HttpManager.getInstance().get("/operator/card_device/get2", params, object : RequestCallback<VendingCardDeviceInfo>() {
            override fun onSuccess(result: VendingCardDeviceInfo) {
                dismissLoading()
                val intent = Intent(
                    this@VendingCardCreateActivity,
                    VendingCardDeviceDetailActivity::class.java
                )
                // Passes the returned device to the detail screen, and this screen closes so Back
                // does not return to the form.
                intent.putExtra("vendingDevice", result.cardDevice as Serializable)
                startActivity(intent)
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.getErrorMsg())
                // The device was already added before this request, so the screen closes on
                // failure too, after showing the error.
                finish()
            }
        })
    }

    /**
     * 检测用户输入的售卡设备信息
     * @return true 通过验证 false 未通过
     */
    private fun checkInput(): Boolean {
        // Fields are checked in order and only the first empty one is reported; only emptiness is
        // checked, not the amounts' values.
        if (TextUtils.isEmpty(binding.etVendingDeviceNo.text)) {
            showToast(R.string.pls_input_card_device_no)
        } else if (TextUtils.isEmpty(binding.etCardSalePrice.text)) {
            showToast(R.string.card_sale_price_tip)
        } else if (TextUtils.isEmpty(binding.etPrepayAmount.text)) {
            showToast(R.string.prepay_amount_tip)
        } else return true
        return false
    }


    override fun getTitleResId() = R.string.add_card_machine
}
