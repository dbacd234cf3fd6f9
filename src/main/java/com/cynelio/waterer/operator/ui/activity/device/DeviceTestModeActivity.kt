/*
 * Shows a device's test-mode screen: a master switch plus toggles for ozone, lamp, each outlet's
 * filling pump and intake lamp, and each route's water-making, flush and warmer controls. Each
 * toggle is shown only when the device's test-mode config marks it as supported. render builds
 * every row once from the DeviceInfo in the "device" extra, and the switch and row listeners post
 * commands through toggleTestMode or sendTestCmd. Only after the server accepts a command are the
 * shared deviceInfo and the views updated, and setResultIntent then rewrites the activity result
 * so the caller gets the latest statuses.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityDeviceTestModeBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.device.DeviceInfo
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.DeviceTestModeItemView
import java.io.Serializable
import java.util.HashMap

/**
 * 测试模式
 */
class DeviceTestModeActivity : BaseViewBindingActivity<ActivityDeviceTestModeBinding>() {

    /**
     * Requires the launching intent to carry a DeviceInfo under "device"; if the extra is missing
     * or of another type, the cast throws on first access. This one object is the state that every
     * callback reads and mutates.
     */
    private val deviceInfo: DeviceInfo by lazy {
        intent.getSerializableExtra("device") as DeviceInfo
    }

    override fun getTitleResId(): Int = R.string.test_mode

    override fun getViewBinding(): ActivityDeviceTestModeBinding =
        ActivityDeviceTestModeBinding.inflate(layoutInflater)

    override fun initView() {
        // render runs before setListener so that setting the switch's initial checked state cannot
        // fire toggleTestMode and send a request.
        render()
        setListener()
    }

    override fun initData() {

    }

    /**
     * Builds all rows once; nothing here removes earlier rows, so calling it again would add
     * duplicates to linGroup.
     */
    private fun render() {
        // 测试模式开关
        if (deviceInfo.deviceStatus.testModeStatus == 1) {
            binding.switchBtnTest.isChecked = true
            binding.linTestItemList.visibility = View.VISIBLE
        } else {
            binding.switchBtnTest.isChecked = false
            binding.linTestItemList.visibility = View.GONE
        }

        // 臭氧控制
        if (deviceInfo.testModeConfig.spOzoneControl == 1) {
            binding.testModeViewOzone.visibility = View.VISIBLE
            binding.testModeViewOzone.setStatus(deviceInfo.testModeStatus.ozoneControl == 1)
        }

        // 灯控制
        if (deviceInfo.testModeConfig.spLightControl == 1) {
            binding.testModeViewLamp.visibility = View.VISIBLE
            binding.testModeViewLamp.setStatus(deviceInfo.testModeStatus.lightControl == 1)
        }

        // 绑定出水口设备
        if (deviceInfo.device.isCloudDevice) {
            // Cloud devices get one row per outList entry, and getOutletTestModeItem returns null
            // for an outlet with neither a pump nor a lamp, so that outlet is skipped.
            for (i in 0 until deviceInfo.device.outList.size) {
                val outletItemView = getOutletTestModeItem(i) ?: continue
                binding.linGroup.addView(outletItemView)
            }
        } else {
            // For a non-cloud device, -1 asks for a single unnumbered outlet row built from the
            // slot-1 fields.
            val outletItemView = getOutletTestModeItem(-1)
            if (outletItemView != null) {
                binding.linGroup.addView(outletItemView)
            }
        }

        // 线路控制
        if (deviceInfo.testModeConfig.spWaterMakingPump1 != 0
            || deviceInfo.testModeConfig.spFlushValve1 != 0
            || deviceInfo.testModeConfig.spWarmerControl1 != 0
        ) {
            // Route 1 is added when any slot-1 route field is nonzero, and route 2 only when some
            // slot-2 field equals 1. For example, spWaterMakingPump1=1 and spFlushValve2=1 give
            // two rows, "route 1" and "route 2".
            val processing = deviceInfo.testModeConfig.spWaterMakingPump2 == 1
                    || deviceInfo.testModeConfig.spFlushValve2 == 1
                    || deviceInfo.testModeConfig.spWarmerControl2 == 1
            var i = 1
            binding.linGroup.addView(getRouteTestModeItem(i))
            if (processing) {
                i++
                binding.linGroup.addView(getRouteTestModeItem(i))
            }
        }
    }

    private fun setListener() {
        binding.apply {
            switchBtnTest.setOnCheckedChangeListener { _, isChecked ->
                toggleTestMode(if (isChecked) 1 else 0)
            }
            // Ozone sends type 1 and the lamp sends type 2, both with outlet 1.
            testModeViewOzone.setTestClickListener { _, swithValue ->
                sendTestCmd(1, 1, swithValue, binding.testModeViewOzone)
            }
            testModeViewLamp.setTestClickListener { _, swithValue ->
                sendTestCmd(1, 2, swithValue, binding.testModeViewLamp)
            }
        }
    }

    /**
     * 出水口测试项
     */
    private fun getOutletTestModeItem(outletIndex: Int): View? {
        // Outlet indexes 0 and -1 read the slot-1 config and status fields, and every other index
        // reads the slot-2 fields.
        var hasFillPump = false
        var hasIntakingLamp = false
        var fillPumpStatus = false
        var intakingLampStatus = false
        if (outletIndex == 0 || outletIndex == -1) {
            hasFillPump = deviceInfo.testModeConfig.spFillingPump1 == 1
            hasIntakingLamp = deviceInfo.testModeConfig.spWaterLamp1 == 1
            fillPumpStatus = deviceInfo.testModeStatus.fillingPump1 == 1
            intakingLampStatus = deviceInfo.testModeStatus.waterLamp1 == 1
        } else {
            hasFillPump = deviceInfo.testModeConfig.spFillingPump2 == 1
            hasIntakingLamp = deviceInfo.testModeConfig.spWaterLamp2 == 1
            fillPumpStatus = deviceInfo.testModeStatus.fillingPump2 == 1
            intakingLampStatus = deviceInfo.testModeStatus.waterLamp2 == 1
        }
        if (!hasFillPump && !hasIntakingLamp) {
            return null
        }

        // Outlet rows and route rows inflate the same layout, and each kind fills only its own
        // item views.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.incl_device_outlet_test_mode, null)
        val outletNoTv: TextView = view.findViewById(R.id.txtOutletNo)
        val fillingPumpView: DeviceTestModeItemView = view.findViewById(R.id.testModeViewFill)
        val intakingLampView: DeviceTestModeItemView =
            view.findViewById(R.id.testModeViewIntakingLamp)

        if (outletIndex >= 0) {
            val deviceOutlet = deviceInfo.device.outList[outletIndex]
            // The label is the outlet_no string built from the outlet's no, with the outlet name
            // appended in parentheses when it is not empty.
            var noStr = getString(R.string.outlet_no, deviceOutlet.no)
            if (!TextUtils.isEmpty(deviceOutlet.outletName)) {
                noStr = "$noStr(${deviceOutlet.outletName})"
            }
            outletNoTv.text = noStr
        } else {
            outletNoTv.visibility = View.GONE
        }
        fillingPumpView.visibility = if (hasFillPump) View.VISIBLE else View.GONE
        intakingLampView.visibility = if (hasIntakingLamp) View.VISIBLE else View.GONE
        fillingPumpView.setStatus(fillPumpStatus)
        intakingLampView.setStatus(intakingLampStatus)
        // The command goes to the outlet's own no on a cloud device, or to outlet 1 for the single
        // non-cloud row. Type 3 is the filling pump and type 4 the intake lamp.
        fillingPumpView.setTestClickListener { _, swithValue ->
            val outlet =
                if (outletIndex == -1) 1 else deviceInfo.device.outList[outletIndex].no
            sendTestCmd(outlet, 3, swithValue, fillingPumpView)
        }
        intakingLampView.setTestClickListener { _, swithValue ->
            val outlet =
                if (outletIndex == -1) 1 else deviceInfo.device.outList[outletIndex].no
            sendTestCmd(outlet, 4, swithValue, intakingLampView)
        }
        return view
    }

    /**
     * Here outletIndex is the route number. render only ever passes 1 or 2, so the label is always
     * shown.
     */
    private fun getRouteTestModeItem(outletIndex: Int): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.incl_device_outlet_test_mode, null)
        val outletNoTv: TextView = view.findViewById(R.id.txtOutletNo)
        val makeWaterView: DeviceTestModeItemView = view.findViewById(R.id.testModeViewMakeWater)
        val flushView: DeviceTestModeItemView = view.findViewById(R.id.testModeViewFlush)
        val warmerView = view.findViewById<DeviceTestModeItemView>(R.id.testModeViewWarmer)

        // Only a positive route number gets a label; any other value hides it.
        if (outletIndex > 0) {
            outletNoTv.text = getString(R.string.routes_f, outletIndex.toString())
        } else {
            outletNoTv.visibility = View.GONE
        }

        val hasMakeWaterChip: Boolean
        val hasFlushChip: Boolean
        val hasWarmerChip: Boolean
        val hasMakeWater: Boolean
        val hasFlush: Boolean
        val hasWarmer: Boolean
        // Route 1 reads the slot-1 fields, and any other number reads the slot-2 fields.
        if (outletIndex == 1) {
            hasMakeWaterChip = deviceInfo.testModeConfig.spWaterMakingPump1 == 1
            hasFlushChip = deviceInfo.testModeConfig.spFlushValve1 == 1
            hasWarmerChip = deviceInfo.testModeConfig.spWarmerControl1 == 1
            hasMakeWater = deviceInfo.testModeStatus.waterMakingPump1 == 1
            hasFlush = deviceInfo.testModeStatus.flushValve1 == 1
            hasWarmer = deviceInfo.testModeStatus.warmerControl1 == 1
        } else {
            hasMakeWaterChip = deviceInfo.testModeConfig.spWaterMakingPump2 == 1
            hasFlushChip = deviceInfo.testModeConfig.spFlushValve2 == 1
            hasWarmerChip = deviceInfo.testModeConfig.spWarmerControl2 == 1
            hasMakeWater = deviceInfo.testModeStatus.waterMakingPump2 == 1
            hasFlush = deviceInfo.testModeStatus.flushValve2 == 1
            hasWarmer = deviceInfo.testModeStatus.warmerControl2 == 1
        }
        makeWaterView.visibility = if (hasMakeWaterChip) View.VISIBLE else View.GONE
        makeWaterView.setStatus(hasMakeWater)
        flushView.visibility = if (hasFlushChip) View.VISIBLE else View.GONE
        flushView.setStatus(hasFlush)
        warmerView.visibility = if (hasWarmerChip) View.VISIBLE else View.GONE
        warmerView.setStatus(hasWarmer)
        // Types 5, 6 and 7 are water-making, flush and warmer, and the outlet parameter carries
        // the route number, with negative numbers sent as 1.
        makeWaterView.setTestClickListener { _, swithValue ->
            val outlet = if (outletIndex < 0) 1 else outletIndex
            sendTestCmd(outlet, 5, swithValue, makeWaterView)
        }
        flushView.setTestClickListener { _, swithValue ->
            val outlet = if (outletIndex < 0) 1 else outletIndex
            sendTestCmd(outlet, 6, swithValue, flushView)
        }
        warmerView.setTestClickListener { _, swithValue ->
            val outlet = if (outletIndex < 0) 1 else outletIndex
            sendTestCmd(outlet, 7, swithValue, warmerView)
        }
        return view
    }

    /**
     * isOpen is 1 to turn test mode on and 0 to turn it off.
     */
    private fun toggleTestMode(isOpen: Int) {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceInfo.device.deviceNo
        params["testModeStatus"] = isOpen.toString()
        HttpManager.getInstance().post(
            "/operator/device/set_test_mode_status",
            params,
            object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    // The branch follows the switch's current state rather than isOpen. Turning
                    // test mode off also resets every item so that no item keeps showing as on.
                    if (binding.switchBtnTest.isChecked) {
                        binding.linTestItemList.visibility = View.VISIBLE
                        deviceInfo.deviceStatus.testModeStatus = 1
                        setResultIntent()
                    } else {
                        // 需要将测试开关都关掉
                        closeAllTestItem()
                        binding.linTestItemList.visibility = View.GONE
                        deviceInfo.deviceStatus.testModeStatus = 0
                        setResultIntent()
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                    // On failure the switch is reverted without firing its listener, so the revert
                    // does not send another request.
                    binding.switchBtnTest.setCheckedNoEvent(!binding.switchBtnTest.isChecked)
                }
            })
    }

    private fun closeAllTestItem() {
        // Resets the model's item statuses first; the loops below update only the views.
        deviceInfo.testModeStatus.closeAll()
        if (deviceInfo.testModeConfig.spOzoneControl == 1) {
            binding.testModeViewOzone.setStatus(false)
        }
        if (deviceInfo.testModeConfig.spLightControl == 1) {
            binding.testModeViewLamp.setStatus(false)
        }
        // Walks each LinearLayout row in linGroup and turns off every shown DeviceTestModeItemView
        // in it. Hidden items keep their view state, but their model values were already reset by
        // closeAll.
        for (index in 0 until binding.linGroup.childCount) {
            val view = binding.linGroup.getChildAt(index) as? LinearLayout ?: continue
            for (index2 in 0 until view.childCount) {
                val view2 = view.getChildAt(index2)
                if (view2.isShown) {
                    val deviceTestModeItemView = view2 as? DeviceTestModeItemView ?: continue
                    deviceTestModeItemView.setStatus(false)
                }
            }
        }
    }

    /**
     * outlet and type choose the target as described at the listeners, and switch is 1 for on or 0
     * for off.
     */
    private fun sendTestCmd(
        outlet: Int,
        type: Int,
        switch: Int,
        testModeView: DeviceTestModeItemView
    ) {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceInfo.device.deviceNo
        params["type"] = type.toString()
        params["outlet"] = outlet.toString()
        params["swith"] = switch.toString()
        HttpManager.getInstance().post(
            "/operator/device/test",
            params,
            object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    showToast(R.string.cmd_sent_success)
                    // The view and the model change only after the server accepts the command. On
                    // failure handleHttpFail runs and the item keeps its previous status.
                    refreshTestModeStatus(outlet, type, switch, testModeView)
                    setResultIntent()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    private fun refreshTestModeStatus(
        outlet: Int,
        type: Int,
        switch: Int,
        testModeView: DeviceTestModeItemView
    ) {
        testModeView.setStatus(switch == 1)
        // Maps the command back onto the status field it changed. For example, outlet 2, type 3
        // and switch 1 set fillingPump2 to 1. Any outlet other than 1 selects the slot-2 field,
        // and a type outside 1 to 7 updates only the view.
        when (type) {
            1 -> deviceInfo.testModeStatus.ozoneControl = switch
            2 -> deviceInfo.testModeStatus.lightControl = switch
            3 -> if (outlet == 1) {
                deviceInfo.testModeStatus.fillingPump1 = switch
            } else {
                deviceInfo.testModeStatus.fillingPump2 = switch
            }
            4 -> if (outlet == 1) {
                deviceInfo.testModeStatus.waterLamp1 = switch
            } else {
                deviceInfo.testModeStatus.waterLamp2 = switch
            }
            5 -> if (outlet == 1) {
                deviceInfo.testModeStatus.waterMakingPump1 = switch
            } else {
                deviceInfo.testModeStatus.waterMakingPump2 = switch
            }
            6 -> if (outlet == 1) {
                deviceInfo.testModeStatus.flushValve1 = switch
            } else {
                deviceInfo.testModeStatus.flushValve2 = switch
            }
            7 -> if (outlet == 1) {
                deviceInfo.testModeStatus.warmerControl1 = switch
            } else {
                deviceInfo.testModeStatus.warmerControl2 = switch
            }
        }
    }

    /**
     * Runs after each accepted change, so the result already holds the latest state whenever the
     * user leaves the screen.
     */
    private fun setResultIntent() {
        val intent = Intent()
        intent.putExtra("testModeStatus", deviceInfo.deviceStatus.testModeStatus)
        // The cast makes putExtra use its Serializable overload.
        intent.putExtra("testItemStatus", deviceInfo.testModeStatus as Serializable)
        setResult(Activity.RESULT_OK, intent)
    }
}
