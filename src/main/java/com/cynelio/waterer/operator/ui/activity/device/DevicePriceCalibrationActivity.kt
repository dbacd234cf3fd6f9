/*
 * Lets an operator recalibrate a device's water unit price one outlet at a time. It reads a Device
 * from the launching intent and builds one input panel per outlet; a non-cloud device gets a
 * single panel, treated as outlet 1. Each panel validates the entered volume and amounts, asks for
 * confirmation, and then posts the values to the adjust_price endpoint. On success it stores the
 * calibrated outlet in the device's adjustPrice and hands the device back to the caller with
 * RESULT_OK. initData must run before initView and getTitleResId, because both read mDevice.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityDeviceWaterPriceCalibrationBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.widget.DeviceParamView
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.cynelio.waterer.operator.util.milli2Litre
import com.cynelio.waterer.operator.util.yuan2fen
import com.gyf.immersionbar.ImmersionBar

class DevicePriceCalibrationActivity : BaseViewBindingActivity<ActivityDeviceWaterPriceCalibrationBinding>() {
    override fun getViewBinding(): ActivityDeviceWaterPriceCalibrationBinding = ActivityDeviceWaterPriceCalibrationBinding.inflate(layoutInflater)

    /**
     * Sets the header text directly, with the device number appended, and returns 0 instead of a
     * string resource. It reads mDevice, so it fails unless initData has already run.
     */
    override fun getTitleResId(): Int {
        initHeader("${getString(R.string.water_unit_price_calibration)}(${mDevice.deviceNo})")
        return 0
    }

    companion object {
        const val ACTIVITY_CODE = 2004
    }

    /**
     * Holds the device being calibrated. Its adjustPrice is overwritten after a successful submit,
     * and the object is returned to the caller as the result.
     */
    private lateinit var mDevice: Device

    override fun initData() {
        // The cast throws if the "device" extra is missing or is not a Device, so the caller must
        // always supply it.
        mDevice = intent.getSerializableExtra("device") as Device
    }

    override fun initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()
        // A cloud device gets one panel per entry in outList, inserted at index i so the panels
        // keep the list's order. An empty outList shows no panels at all.
        if (!mDevice.isCloudDevice) {
            binding.linOutletRoot.addView(getOutletView(null, false))
        } else {
            for (i in 0 until mDevice.outList.size) {
                val outlet = mDevice.outList[i]
                binding.linOutletRoot.addView(getOutletView(outlet, true), i)
            }
        }
    }

    /**
     * Builds one outlet's panel and wires its button to the validate, confirm and submit flow. A
     * null outlet stands for the single outlet of a non-cloud device and is numbered 1 throughout.
     */
    private fun getOutletView(outlet: Device.DeviceOutlet?, isCloudDevice: Boolean): View {
        val view = LayoutInflater.from(this@DevicePriceCalibrationActivity).inflate(R.layout.incl_device_oulet_calibration, null)
        val txtOutletNo = view.findViewById<TextView>(R.id.txt_outlet_no)
        txtOutletNo.text = String.format(getString(R.string.outlet_no), outlet?.no ?: 1)
        if (outlet != null) {
            val txtOutletName = view.findViewById<TextView>(R.id.txt_outlet_name)
            if (!TextUtils.isEmpty(outlet.outletName)) {
                txtOutletName.text = "(${outlet.outletName})"
            }
        }
        val txtCalibrationStatus = view.findViewById<TextView>(R.id.txt_calibration_status)
        // The elvis operator binds tighter than ==, so the outlet number, or 1 when there is no
        // outlet, is compared with adjustPrice. For example, with adjustPrice 2 only outlet 2
        // turns orange and shows the calibrated label.
        if (outlet?.no ?: 1 == mDevice.adjustPrice) {
            txtOutletNo.setTextColor(ContextCompat.getColor(this, R.color.orange))
            txtCalibrationStatus.visibility = View.VISIBLE
        }

        val dpvWaterQuantity = view.findViewById<DeviceParamView>(R.id.dpv_water_quantity)
        val txtWaterQuantity = view.findViewById<TextView>(R.id.txtWaterQuantity)
        val dpvCardAmount = view.findViewById<DeviceParamView>(R.id.dpv_card_amount)
        val cboxSyncPrepayMoney = view.findViewById<IconCheckBox>(R.id.cboxSyncPrepayMoney)
        val dpvScanAmount = view.findViewById<DeviceParamView>(R.id.dpv_scan_amount)
        val dpvCoinAmount = view.findViewById<DeviceParamView>(R.id.dpv_coin_amount)
        val dpvWaterAmountCash = view.findViewById<DeviceParamView>(R.id.dpv_water_amount)
        // The card amount must be between 0.01 and 650; the other amounts only have a minimum of
        // 0.01. Every amount may be left empty, and the emptiness rules are enforced in the click
        // handler.
        dpvCardAmount.setLimit(0.01, 650.0)
        dpvCardAmount.setAllowEmpty(true)
        dpvScanAmount.setLimit(0.01, null)
        dpvScanAmount.setAllowEmpty(true)
        dpvCoinAmount.setLimit(0.01, null)
        dpvCoinAmount.setAllowEmpty(true)
        dpvWaterAmountCash.setLimit(0.01, null)
        dpvWaterAmountCash.setAllowEmpty(true)
        // Cloud devices hide the cash water-amount field. They show the sync-to-prepay checkbox
        // only when protocolVersion is purely digits and equals 30, 31 or 32. Non-cloud devices
        // keep only the cash water-amount field.
        if (isCloudDevice) {
            if (!TextUtils.isEmpty(mDevice.protocolVersion)) {
                if (TextUtils.isDigitsOnly(mDevice.protocolVersion)) {
                    when (mDevice.protocolVersion.toInt()) {
                        30 -> {
                            cboxSyncPrepayMoney.visibility = View.VISIBLE
                        }
                        31 -> {
                            cboxSyncPrepayMoney.visibility = View.VISIBLE
                        }
                        32 -> {
                            cboxSyncPrepayMoney.visibility = View.VISIBLE
                        }
                        else -> {
                            cboxSyncPrepayMoney.visibility = View.GONE
                        }
                    }
                } else {
                    cboxSyncPrepayMoney.visibility = View.GONE
                }
            } else {
                cboxSyncPrepayMoney.visibility = View.GONE
            }

            dpvWaterAmountCash.visibility = View.GONE
        } else {
            dpvCardAmount.visibility = View.GONE
            dpvScanAmount.visibility = View.GONE
            dpvCoinAmount.visibility = View.GONE
        }
        // Shows the entered volume converted with milli2Litre next to the field, and hides that
        // text when the field is cleared.
        dpvWaterQuantity.setValueChangeListener({
            if (it.isNotEmpty()) {
                txtWaterQuantity.visibility = View.VISIBLE
                txtWaterQuantity.text = "=${it.toLong().milli2Litre()}${getString(R.string.unit_of_litre)}"
            } else {
                txtWaterQuantity.visibility = View.GONE
            }
        })
        val btnCalibration = view.findViewById<View>(R.id.btn_calibration)
        btnCalibration.setOnClickListener {
            // Syncing the card price to prepay needs a card amount, so this case is rejected when
            // the checkbox is both visible and checked.
            if (TextUtils.isEmpty(dpvCardAmount.getValue())) {
                if (cboxSyncPrepayMoney.visibility == View.VISIBLE && cboxSyncPrepayMoney.isChecked) {
                    showToast(R.string.please_input_card_amount)
                    return@setOnClickListener
                }
            }
            // At least one of the four amounts must be filled in. Hidden fields are read as well,
            // so a hidden field's contents count toward this check.
            if (TextUtils.isEmpty(dpvCardAmount.getValue()) && TextUtils.isEmpty(dpvScanAmount.getValue()) &&
                    TextUtils.isEmpty(dpvCoinAmount.getValue()) && TextUtils.isEmpty(dpvWaterAmountCash.getValue())) {
                showToast(R.string.input_money_tip)
                return@setOnClickListener
            }
            // Runs only after the emptiness checks above, so a field's checkValid toast replaces
            // the generic tip only when some amount is present.
            if (!checkInputValid(dpvWaterQuantity, dpvCardAmount, dpvScanAmount, dpvCoinAmount, dpvWaterAmountCash)) {
                return@setOnClickListener
            }
            val outletNo = outlet?.no ?: 1
            val volume = dpvWaterQuantity.getValue().toInt()
            val cardAmount = dpvCardAmount.getValue().yuan2fen()
            val scanAmount = dpvScanAmount.getValue().yuan2fen()
            val coinAmount = dpvCoinAmount.getValue().yuan2fen()
            val cash = dpvWaterAmountCash.getValue().yuan2fen()
            // The checkbox state is passed even when the checkbox is hidden, and submit turns it
            // into cashCardToPreCash.
            showConfirmDialog(outletNo, volume, cardAmount, scanAmount, coinAmount, cash, cboxSyncPrepayMoney.isChecked)
        }
        return view
    }

    /**
     * The user must confirm before anything is sent; dismissing the dialog any other way leaves
     * the panel unchanged.
     */
    private fun showConfirmDialog(outletNo: Int, volume: Int, cardAmount: Int, scanAmount: Int, coinAmount: Int, cash: Int, isSyncPrepayMoney: Boolean) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_calibration)
        dialog.setOnClickListener {
            dialog.dismiss()
            submit(outletNo, volume, cardAmount, scanAmount, coinAmount, cash, isSyncPrepayMoney)
        }
    }

    /**
     * Every value is sent as a string: amounts as produced by yuan2fen, the outlet and volume as
     * integers, and the sync flag as "1" or "0".
     */
    private fun submit(outletNo: Int, volume: Int, cardAmount: Int, scanAmount: Int, coinAmount: Int, cash: Int, isSyncPrepayMoney: Boolean) {
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNo"] = mDevice.deviceNo
        map["outlet"] = outletNo.toString()
        map["volume"] = volume.toString()
        map["cashCard"] = cardAmount.toString()
        map["cashCardToPreCash"] = if (isSyncPrepayMoney) "1" else "0"
        map["cashScan"] = scanAmount.toString()
        map["cashSlot"] = coinAmount.toString()
        map["cash"] = cash.toString()
        HttpManager.getInstance().post("/operator/device/adjust_price", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Records which outlet was just calibrated, so the returned device marks that
                // outlet when the calibration screen is opened again.
                mDevice.adjustPrice = outletNo
                val intent = Intent()
                intent.putExtra("device", mDevice)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // On failure the screen stays open with the inputs kept, and the server's error
            // message is shown, so the user can correct the values and retry.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    /**
     * Checks the fields in the order given and stops at the first one whose checkValid pair
     * reports false, toasting that pair's message. It returns true only when every field passes.
     */
    private fun checkInputValid(vararg dpvs: DeviceParamView): Boolean {
        dpvs.forEach {
            val pair = it.checkValid()
            if (!(pair.first as Boolean)) {
                showToast(pair.second as String)
                return false
            }
        }
        return true
    }
}
