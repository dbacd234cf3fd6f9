/*
 * Shows a water device's live status and its filter stages, built from a DeviceInfo passed in
 * through the intent. initView registers for EventBus events and renders once. The header's
 * refresh button sends a refresh request. startTimer polls the device record every 3 seconds until
 * a newer status report arrives; it then swaps in that record, broadcasts it and re-renders. A
 * filter reset asks for confirmation and either resets at once or, for N1 devices whose operator
 * must change filters, asks for camera permission first; the scanned code then comes back through
 * onScanResult and is sent along with the reset.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.Manifest
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.ScanCodeEvent
import com.cynelio.waterer.operator.biz.event.device.RefreshDeviceEvent
import com.cynelio.waterer.operator.databinding.ActivityDeviceDetailStatusBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.DeviceInfo
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.widget.DeviceParamView
import com.cynelio.waterer.operator.util.millis2DateStr

import java.text.NumberFormat
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class DeviceStatusActivity : BaseViewBindingActivity<ActivityDeviceDetailStatusBinding>() {
    
    /**
     * Every render and request method reads this, so it must be assigned first. initData sets it
     * from the intent, and loadDeviceDetail replaces it when a fresher record arrives.
     */
    protected lateinit var mDeviceInfo: DeviceInfo
    
    /**
     * Only onScanResult reads this, with a non-null assertion, so it must be set before a
     * ScanCodeEvent reaches this activity.
     */
    var filterLevel: Int? = null
    
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    
    override fun getTitleResId(): Int {
        return R.string.device_status
    }
    
    override fun getViewBinding(): ActivityDeviceDetailStatusBinding {
        return ActivityDeviceDetailStatusBinding.inflate(layoutInflater)
    }
    
    override fun initData() {
        // A missing or wrongly typed "device_info" extra makes this cast throw, so callers must
        // always supply a DeviceInfo.
        mDeviceInfo = intent.getSerializableExtra("device_info") as DeviceInfo
    }
    
    override fun initView() {
        EventBus.getDefault().register(this)
        header.txtRight.setText(R.string.icon_font_refresh)
        header.setRightListener {
            refreshStatus()
            false
        }
        render()
        // Runs after render, so the per-device-type visibility decided in setAttrVisible overrides
        // whatever render chose for the rows it touches.
        setAttrVisible()
    }
    
    @UserPermission("device_refresh_status")
    private fun refreshStatus() {
        showLoading()
        val params = HashMap<String?, String?>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        HttpManager.getInstance()
            .post(
                "/operator/device/refresh_status",
                params,
                RefreshStatusCallback(this@DeviceStatusActivity)
            )
    }
    
    @UserPermission("filter_view", isShowToast = false)
    fun renderFilterProgressBar(usedRate: Int, view: View) {
        // usedRate is on a 0..10000 scale. Only the upper bound is clamped here.
        var usedRate = usedRate
        
        if (usedRate > 10000) {
            usedRate = 10000
        }
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.maximumFractionDigits = 2
        val pbFilter = view.findViewById<ProgressBar>(R.id.pb_filter)
        val txtProgress = view.findViewById<TextView>(R.id.txtProgress)
        // The bar shows the remaining share. For example, usedRate 7500 gives progress 2500 and
        // rate 0.25, shown as "25%" with the yellow style because 0.1 < 0.25 < 0.3.
        pbFilter.progress = 10000 - usedRate
        val rate =
            ((10000 - usedRate) / 10000.0)
        txtProgress.text = numberFormat.format(rate)
        val progressDrawableRes: Int
        if (rate >= 0.3) {
            progressDrawableRes = R.drawable.progress_style_green
        } else if (rate > 0.1) {
            progressDrawableRes = R.drawable.progress_style_yellow
        } else {
            progressDrawableRes = R.drawable.progress_style_red
        }
        // mutate() gives this bar its own copy of the drawable, so recolouring one filter row does
        // not change the others that share the resource.
        val progressDrawable = ContextCompat.getDrawable(this, progressDrawableRes)
        pbFilter.progressDrawable = progressDrawable!!.mutate()
        // The alpha animation plays only when the filter is fully used (for example, usedRate
        // 12000 is clamped to 10000, giving rate 0.0), the device is N1 and the operator's
        // forceChangeFilter is 1. Otherwise any running animation is cleared.
        val anim =
            if (rate == 0.0 && mDeviceInfo.device.isN1Device && UserManager.getInstance().personInfo.operator.forceChangeFilter == 1) R.anim.anim_alpha else 0
        if (anim != 0) {
            pbFilter.startAnimation(AnimationUtils.loadAnimation(this, anim))
        } else {
            pbFilter.clearAnimation()
        }
    }
    
    @UserPermission("filter_reset")
    private fun resetFilter(filterLevel: Int, barcode: String? = null) {
        showLoading()
        val params = HashMap<String?, String?>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        params["filterLevel"] = filterLevel.toString()
        // The scanned code is sent as "qrcode" only when it is non-empty, so a plain reset carries
        // just deviceNo and filterLevel.
        if (!TextUtils.isEmpty(barcode)) params["qrcode"] = barcode
        val callback = ResetFilterCallback(this, filterLevel, barcode)
        HttpManager.getInstance().post("/operator/filter/reset", params, callback)
    }
    
    /**
     * Open so subclasses can change what is drawn. loadDeviceDetail calls it again after swapping
     * in a newer record.
     */
    open fun render() {
        renderAttr()
        renderFilter()
    }
    
    private fun renderAttr() {
        binding.linErrorInfo.visibility =
            if (mDeviceInfo.device.isError == 0) View.GONE else View.VISIBLE
        binding.txtErrorInfo.text = mDeviceInfo.device.getAllErrorInfo(this)
        binding.dpvDeviceNo.setAttrValue(mDeviceInfo.device.deviceNo)
        binding.dpvOfflineData.setAttrValue(mDeviceInfo.device.offlineDataNum.toString())
        // Without a status report, only the error, device number and offline-data rows are filled.
        // The sale, flow-meter and water-production rows below are skipped.
        if (mDeviceInfo.deviceStatus == null) {
            return
        }
        val status = mDeviceInfo.deviceStatus
        if (status != null) {
            binding.dpvRawTds.setAttrValue(status.rawTds)
            binding.dpvPureTds.setAttrValue(status.pureTds)
            binding.dpvTemp.setAttrValue(status.temperature)
            binding.dpvHumidity.setAttrValue(status.humidity)
            binding.dpvTotalWater.setAttrValue(status.amount)
            binding.dpvWaterDeficiencyStatus.setAttrValue(getString(if (status.missStatus == 1) R.string.water_deficiency else R.string.no_water_deficiency))
            binding.dpvWaterLevel.setAttrValue(getString(mDeviceInfo.device.waterLevelStrResId))
            // makeWaterSystemType 0 or 1 means one water-level sensor, so the second row is
            // hidden. Otherwise the rows are labelled with suffixes "1" and "2".
            val isSingleWaterLevel = mDeviceInfo.device.makeWaterSystemType in 0..1
            binding.dpvWaterLevel2.visibility = if (isSingleWaterLevel) View.GONE else View.VISIBLE
            binding.dpvWaterLevel2.setArrName(getString(R.string.water_level_state) + "2")
            binding.dpvWaterLevel2.setAttrValue(getString(mDeviceInfo.device.waterLevel2StrResId))
            if (!isSingleWaterLevel) {
                binding.dpvWaterLevel.setArrName(getString(R.string.water_level_state) + "1")
            }
            binding.dpvSignal.setAttrValue(status.rssi)
            if (status.powerStatus == 1) {
                binding.dpvPowerStatus.setAttrValue(getString(R.string.power_on))
                binding.dpvPowerStatus.setAttrValueColor(R.color.device_online)
            } else {
                binding.dpvPowerStatus.setAttrValue(getString(R.string.power_off))
                binding.dpvPowerStatus.setAttrValueColor(R.color.device_offline)
            }
            binding.dpvDataTime.setAttrValue(mDeviceInfo.deviceStatus.createTime.millis2DateStr())
            // 售水锁（状态值）
            if (!TextUtils.isEmpty(mDeviceInfo!!.device.mainboardModel)) {
                binding.dpvSaleWaterLockStatus.visibility = View.VISIBLE
                // Value 1 selects R.string.jia_suo in the offline colour. Any other value,
                // including null, selects R.string.jia_suo's counterpart R.string.jie_suo in the
                // online colour.
                if (mDeviceInfo!!.deviceStatus.sellLockStatus != null && mDeviceInfo!!.deviceStatus.sellLockStatus == 1) {
                    binding.dpvSaleWaterLockStatus.setAttrValue(getString(R.string.jia_suo))
                    binding.dpvSaleWaterLockStatus.setAttrValueColor(R.color.device_offline)
                } else {
                    binding.dpvSaleWaterLockStatus.setAttrValue(getString(R.string.jie_suo))
                    binding.dpvSaleWaterLockStatus.setAttrValueColor(R.color.device_online)
                }
            } else {
                binding.dpvSaleWaterLockStatus.visibility = View.GONE
            }
        }
        binding.dpvSaleStatus.setAttrValue(
            getString(
                if (mDeviceInfo.deviceStatus.saleStatus == 1
                ) R.string.sale_enable else R.string.sale_disable
            )
        )
        // A second status record means two outlets, so the first sale row is relabelled and the
        // second is shown.
        if (mDeviceInfo.deviceStatus2 != null) {
            binding.dpvSaleStatus.setArrName(R.string.ready_for_sale_out1)
            binding.dpvSaleStatus2.setAttrValue(getString(if (mDeviceInfo.deviceStatus2.saleStatus == 1) R.string.sale_enable else R.string.sale_disable))
            binding.dpvSaleStatus2.visibility = View.VISIBLE
        } else {
            binding.dpvSaleStatus2.visibility = View.GONE
        }
        // Flow-meter rows apply only to devices that are not charged by time and use the 31
        // protocol.
        if (mDeviceInfo.device.isChargeByTime || !mDeviceInfo.device.is31Protocol) {
            binding.dpvFlowMeterState.visibility = View.GONE
            binding.dpvFlowMeterState2.visibility = View.GONE
        } else {
            renderFlowMeterStatus(
                binding.dpvFlowMeterState, mDeviceInfo.deviceStatus.flowmeterStatus
            )
            // The second flow-meter reading decides the labelling: when present, both rows get
            // suffixes "1" and "2"; when absent, the single row gets an empty suffix.
            val dpvFlowMeterStatus: Int? = mDeviceInfo!!.deviceStatus2?.flowmeterStatus
            if (dpvFlowMeterStatus != null) {
                binding.dpvFlowMeterState.setArrName(
                    getString(
                        R.string.flow_meter_status,
                        "1"
                    )
                )
                binding.dpvFlowMeterState2.visibility = View.VISIBLE
                binding.dpvFlowMeterState2.setArrName(
                    getString(
                        R.string.flow_meter_status,
                        "2"
                    )
                )
                renderFlowMeterStatus(
                    binding.dpvFlowMeterState2, dpvFlowMeterStatus
                )
            } else {
                binding.dpvFlowMeterState.setArrName(
                    getString(
                        R.string.flow_meter_status,
                        ""
                    )
                )
            }
        }
        when (mDeviceInfo.device.makeWaterSystemType) {
            0 -> if (mDeviceInfo.device.is31Protocol) {
                binding.dpvProductWaterStatus!!.visibility = View.GONE
            } else {
                binding.dpvProductWaterStatus.setAttrValue(
                    getMakeWaterStatus(
                        if (mDeviceInfo.deviceStatus != null) mDeviceInfo.deviceStatus.makeStatus else null
                    )
                )
            }
            
            1 ->
                binding.dpvProductWaterStatus.setAttrValue(
                    getMakeWaterStatus(
                        if (mDeviceInfo.deviceStatus != null) mDeviceInfo.deviceStatus.makeStatus else null
                    )
                )
            
            // Two water systems share one row: their makeStatus values, with null counted as 0,
            // are OR-ed together. For example, 0 and 1 give 1, which shows as enabled.
            2 -> {
                var productStatus: Int? = null
                if (mDeviceInfo.deviceStatus != null) productStatus =
                    mDeviceInfo.deviceStatus.makeStatus
                var productStatus2: Int? = null
                if (mDeviceInfo.deviceStatus2 != null) productStatus2 =
                    mDeviceInfo.deviceStatus2.makeStatus
                productStatus = if (productStatus == null) 0 else productStatus
                productStatus2 = if (productStatus2 == null) 0 else productStatus2
                productStatus = productStatus or productStatus2
                binding.dpvProductWaterStatus.setAttrValue(getMakeWaterStatus(productStatus))
            }
            
            // Type 3 shows each system on its own labelled row instead of combining them.
            3 -> {
                binding.dpvProductWaterStatus.setArrName(getString(R.string.product_water_status) + "1")
                binding.dpvProductWaterStatus.setAttrValue(getMakeWaterStatus(if (mDeviceInfo.deviceStatus != null) mDeviceInfo.deviceStatus.makeStatus else null))
                binding.dpvProductWaterStatus2.setArrName(getString(R.string.product_water_status) + "2")
                binding.dpvProductWaterStatus2.visibility = View.VISIBLE
                binding.dpvProductWaterStatus2.setAttrValue(getMakeWaterStatus(if (mDeviceInfo.deviceStatus2 != null) mDeviceInfo.deviceStatus2.makeStatus else null))
            }
        }
    }
    
    /**
     * Only the value 1 counts as producing. Null or any other value shows the disabled text.
     */
    private fun getMakeWaterStatus(productWaterStatus: Int?): String {
        return getString(
            if (productWaterStatus != null && productWaterStatus == 1) R.string.product_water_status_enable else R.string.product_water_status_disenable
        )
    }
    
    private fun renderFlowMeterStatus(dpv: DeviceParamView, flowState: Int?) {
        // Only 0 is treated as normal. Null or any non-zero code is shown as a breakdown in the
        // offline colour.
        if (flowState == null || flowState != 0) {
            dpv.setAttrValue(getString(R.string.breakdown))
            dpv.setAttrValueColor(R.color.device_offline)
        } else {
            dpv.setAttrValue(getString(R.string.normal))
            dpv.setAttrValueColor(R.color.device_online)
        }
    }
    
    private fun renderFilter() {
        // Clearing first keeps repeated render calls from stacking duplicate filter rows.
        binding.linFilter.removeAllViews()
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.maximumFractionDigits = 2
        for (filter in mDeviceInfo.filters) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_device_filter_element, binding.linFilter, false)
            val txtLevel = view.findViewById<TextView>(R.id.txt_level)
            txtLevel.text = getString(R.string.filter_stage_level, filter.filterLevel)
            renderFilterProgressBar(filter.usedRate, view)
            val txtResetFilter = view.findViewById<View>(R.id.txt_reset_filter)
            txtResetFilter.setOnClickListener {
                showResetFilerDialog(filter.filterLevel)
            }
            // Tagging the row with its filter level lets a row be looked up by level later.
            view.tag = filter.filterLevel
            binding.linFilter.addView(view)
        }
    }
    
    private fun setAttrVisible() {
        val deviceType = mDeviceInfo.device.type
        // Each DeviceParamView decides its own visibility from the device type. Other child views
        // are left untouched.
        for (i in 0..<binding.linStatus.childCount) {
            if (binding.linStatus.getChildAt(i) is DeviceParamView) {
                (binding.linStatus.getChildAt(i) as DeviceParamView).setDeviceTypeVisible(
                    deviceType
                )
            }
        }
        // For these listed type codes, the whole filter section and its title are hidden.
        if (deviceType == 65
            || deviceType == 84
            || deviceType == 90
            || deviceType == 91
        ) {
            binding.txtFilterTitle.visibility = View.GONE
            binding.linFilter.visibility = View.GONE
        }
    }
    
    private fun showResetFilerDialog(filterLevel: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_reset_filter_status)
        dialog.setOnClickListener {
            dialog.dismiss()
            // When this condition holds, the reset must carry a scanned code. The grant callback
            // receives the level, and the scan result later returns through onScanResult. In every
            // other case the reset is sent at once without a code.
            if (mDeviceInfo.device.isN1Device && UserManager.getInstance().personInfo.operator
                    .forceChangeFilter == 1
            ) {
                ApplySysPermissionDialog.Builder(this@DeviceStatusActivity)
                    .setPermission(Manifest.permission.CAMERA)
                    .setGrantCallback(ResetFilterGrantCallback(this@DeviceStatusActivity, filterLevel))
                    .build()
            } else {
                resetFilter(filterLevel)
            }
        }
    }
    
    /**
     * Updates the in-memory record after a reset and broadcasts it through RefreshDeviceEvent. The
     * filter rows here are not redrawn by this method itself.
     */
    fun resetLocalFilterData(filterLevel: Int) {
        //重置对应滤芯，同时判断在它之前是否有使用率达到1000的滤芯
        var filterExpired = 0
        // Filters are walked in list order, and the loop stops at the matching level, so only
        // filters listed before it can set filterExpired. For example, with [level 1 at 1200,
        // level 2 at 500], resetting level 2 gives filterExpired 1, while resetting level 1 gives
        // 0.
        for (filter in mDeviceInfo.filters) {
            if (filter.filterLevel == filterLevel) {
                filter.usedRate = 0
                break
            } else if (filterExpired == 0 && filter.usedRate >= 1000) {
                filterExpired = 1
            }
        }
        mDeviceInfo.setFilterExpired(filterExpired)
        EventBus.getDefault().post(RefreshDeviceEvent(mDeviceInfo))
    }
    
    fun startTimer(deviceNo: String?) {
        // Stopping first ensures only one polling timer is running at a time.
        stopTimer()
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                loadDeviceDetail(deviceNo)
            }
        }
        // The first poll fires after 1 second, then every 3 seconds, on the Timer's own thread,
        // until stopTimer cancels it.
        mTimer!!.schedule(mTimerTask, 1000, 3000)
    }
    
    private fun loadDeviceDetail(deviceNo: String?) {
        val params = HashMap<String?, String?>()
        params["deviceNo"] = deviceNo
        HttpManager.getInstance().get(
            "/operator/device/get",
            params,
            object : RequestCallback<DeviceInfo>() {
                override fun onSuccess(device: DeviceInfo) {
                    try {
                        // A record is accepted only if a status report's createTime is newer than
                        // the held one. The second status counts only when both records have one.
                        // A null primary status throws, and the catch stops polling.
                        if (device.deviceStatus.createTime > mDeviceInfo.deviceStatus.createTime
                            || (device.deviceStatus2 != null && mDeviceInfo.deviceStatus2 != null
                                    && device.deviceStatus2.createTime
                                    > mDeviceInfo.deviceStatus2.createTime)
                        ) {
                            mDeviceInfo = device
                            EventBus.getDefault().post(RefreshDeviceEvent(mDeviceInfo))
                            // Polling ends as soon as one newer report has been applied.
                            stopTimer()
                            render()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        stopTimer()
                    }
                }
                
                // Failures are ignored, so the timer simply tries again on its next tick.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                }
            })
    }
    
    private fun stopTimer() {
        // The fields are not cleared, so a later call cancels the same objects again. Timer.cancel
        // and TimerTask.cancel both tolerate repeated calls.
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimer!!.cancel()
        }
    }
    
    override fun onPause() {
        super.onPause()
        // Polling stops whenever the activity leaves the foreground, and it is not restarted
        // automatically on resume.
        stopTimer()
    }
    
    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        // Uses the level stored for the pending reset and sends the scanned result as the reset's
        // code.
        resetFilter(filterLevel!!, event.result)
    }
}
