/*
 * Shows a device's status screen with the inherited water labels relabelled as liquid, then builds
 * one row per outlet showing its capacity, a colour-coded fill bar and a reset button. Rendering
 * sets mDevice from mDeviceInfo, and the reset path later reads it, so render must run before any
 * reset can be submitted. A reset takes a number from a dialog, multiplies it by 1000 and posts it
 * to the server. On success the matching outlet's used capacity is raised locally, capped at its
 * total, written back as JSON into outletListStr, and that outlet's row is redrawn before a
 * refresh event is posted.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.device.RefreshDeviceEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.util.volumeStr
import com.google.gson.Gson
import java.text.NumberFormat
import org.greenrobot.eventbus.EventBus

class DeviceStatus91Activity : DeviceStatusActivity() {

    /**
     * Assigned only in renderOutlet; submit reads deviceNo and outList from it, so using it before
     * the first render throws.
     */
    lateinit var mDevice: Device

    override fun render() {
        super.render()
        binding.dpvWaterLevel.setArrName(getString(R.string.liquid_level_state))
        // Runs after super.render() so it edits the value the superclass already set, swapping the
        // water character for the liquid character.
        binding.dpvWaterLevel.setAttrValue(binding.dpvWaterLevel.getValue().replace("水", "液"))
        binding.dpvWaterDeficiencyStatus.setArrName(getString(R.string.liquid_deficiency_status))
        binding.dpvWaterDeficiencyStatus.setAttrValue(binding.dpvWaterDeficiencyStatus.getValue().replace("水", "液"))
        renderOutlet()
    }

    private fun renderOutlet() {
        mDevice = mDeviceInfo.device

        binding.run {
            linLiquidOutletRoot.visibility = View.VISIBLE
            // Clears earlier rows so a repeated render does not duplicate outlets.
            linLiquidOutletRoot.removeAllViews()
            var i = 0
            while (i < mDevice.outList.size) {
                val outletView = LayoutInflater.from(this@DeviceStatus91Activity).inflate(R.layout.incl_device_outlet_liquid, null)
                val liquidOutlet = outletView.findViewById<TextView>(R.id.txtLiquidOutlet)
                val resetView = outletView.findViewById<TextView>(R.id.txtReset)
                val outlet = mDevice.outList[i]

                // 渲染liquid output
                liquidOutlet.text = getString(R.string.liquid_outlet_capacity_format, outlet.no.toString(), outlet.totalCapacity.volumeStr(this@DeviceStatus91Activity))

                // 重置
                resetView.setOnClickListener {
                    showResetDialog(outlet.no)
                }

                // 渲染水量进度条
                renderOutletProgress(outletView, outlet)

                // 标识当前outlet
                outletView.tag = outlet.no
                linLiquidOutletRoot.addView(outletView)

                i++
            }
        }
    }

    /**
     * Called both while building rows and again after a successful reset on an existing row, so
     * every visual state here is set afresh each time.
     */
    private fun renderOutletProgress(outletView: View, outlet: Device.DeviceOutlet) {
        val pbLiquid = outletView.findViewById<ProgressBar>(R.id.pbLiquid)
        val liquidProgress = outletView.findViewById<TextView>(R.id.txtLiquidProgress)

        pbLiquid.max = outlet.totalCapacity
        pbLiquid.progress = outlet.usedCapacity

        // This is the fraction of total capacity, from 0.0 to 1.0, that the percent formatter and
        // the colour thresholds below expect. A totalCapacity of 0 is shown as 0.0.
        val progressPercent = if (outlet.totalCapacity > 0) outlet.usedCapacity.toDouble() / outlet.totalCapacity else 0.0

        val nf = NumberFormat.getPercentInstance()
        //设置精确到小数点后2位
        nf.maximumFractionDigits = 2
        // With two fraction digits, 1 used of 3 formats as 33.33%.
        liquidProgress.text = nf.format(progressPercent)

        // 进度: >=30% 绿色 >10% && <30% 黄色 <=10% 红色
        val progressStyle = if (progressPercent >= 0.30) R.drawable.progress_style_green else if (progressPercent > 0.1) R.drawable.progress_style_yellow else R.drawable.progress_style_red
        pbLiquid.progressDrawable = ContextCompat.getDrawable(this@DeviceStatus91Activity, progressStyle)

        // 余量为0且N1设备需强制更换滤芯时, 进度条闪烁
        if (progressPercent == 0.0 && mDeviceInfo.device.isN1Device() &&
                UserManager.getInstance().personInfo.operator.forceChangeFilter == 1) {
            pbLiquid.startAnimation(AnimationUtils.loadAnimation(this@DeviceStatus91Activity, R.anim.anim_alpha))
        } else {
            // Needed because rows are redrawn in place after a reset; without it a bar that
            // blinked at zero would keep blinking once refilled.
            pbLiquid.clearAnimation()
        }
    }

    private fun showResetDialog(outletNo: Int) {
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setTitle(getString(R.string.liquid_outlet_reset_format, outletNo.toString()))
        dialog.setInputHint(R.string.liquid_outlet_reset_hint)
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The entered number is multiplied by 1000 before it is sent, so the dialog caps it to keep
        // the product within Int.
        dialog.setMax((Int.MAX_VALUE / 1000).toDouble())

        dialog.setOnClickListener {
            dialog.dismiss()
            val addedValueStr = dialog.getExceptValue()
            // For example, entering 5 sends a volume of 5000.
            submit(outletNo, addedValueStr.toInt() * 1000)
        }
    }

    private fun submit(outletNo: Int, volume: Int) {
        val params = HashMap<String, String>()
        params["deviceNo"] = mDevice.deviceNo
        params["outlet"] = outletNo.toString()
        params["volume"] = volume.toString()
        HttpManager.getInstance().post("/operator/device/update_capacity", params, object: RequestCallback<Boolean>() {
            override fun onSuccess(data: Boolean) {
                showToast(R.string.operate_success)

                // Rows were tagged with the Int outlet number in renderOutlet, so this finds the
                // row for the reset outlet.
                val outletView = binding.linLiquidOutletRoot.findViewWithTag<View>(outletNo)
                val oldOutList = mDevice.outList
                for (i in oldOutList.indices) {
                    val existedOutlet = oldOutList[i]

                    if (existedOutlet.no != outletNo){ continue }
                    // Adds the submitted volume and caps at the total: used 900, total 1000 and
                    // volume 500 give 1000.
                    var usedCapacity = existedOutlet.usedCapacity + volume
                    if (usedCapacity > existedOutlet.totalCapacity) {
                        usedCapacity = existedOutlet.totalCapacity
                    }
                    existedOutlet.usedCapacity = usedCapacity
                    // The edited outlet object is serialized back into outletListStr so the
                    // device's stored list reflects the new used capacity.
                    mDevice.outletListStr = Gson().toJson(oldOutList)
                    renderOutletProgress(outletView, mDevice.outList[i])

                    // Posted only after the local update, so listeners receive mDeviceInfo with
                    // the new capacity.
                    EventBus.getDefault().post(RefreshDeviceEvent(mDeviceInfo))
                    break
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // On failure only the error message is shown; local capacities and the rows stay
                // as they were.
                showToast(result.errorMsg)
            }
        })

    }
}
