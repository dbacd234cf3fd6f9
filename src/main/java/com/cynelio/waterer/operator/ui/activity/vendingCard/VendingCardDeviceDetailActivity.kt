/*
 * Shows one vending card machine and lets the operator edit it: its alias, card price, install
 * location and stock of remaining cards, plus its sales figures and the general device linked to
 * it. vendingDevice must be assigned from the intent in initData before renderVending or
 * renderDevice read it. Two GET requests then refresh the card machine with its sales report, and
 * load the linked device. Dialogs, POST requests, other screens' results and EventBus events write
 * their changes back into vendingDevice and redraw only the views they affect.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.ManualPutCardEvent
import com.cynelio.waterer.operator.biz.event.VendingUpdateAliasEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceLocationEvent
import com.cynelio.waterer.operator.databinding.ActivityVendingCardDeviceDetailBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.model.device.DeviceInfo
import com.cynelio.waterer.operator.model.vending.VendingCardDevice
import com.cynelio.waterer.operator.model.vending.VendingCardDeviceInfo
import com.cynelio.waterer.operator.model.vending.VendingSaleReport
import com.cynelio.waterer.operator.ui.activity.device.DeviceDetailActivity
import com.cynelio.waterer.operator.ui.activity.device.DeviceLocationActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.InputDialog
import com.cynelio.waterer.operator.ui.dialog.vending.ResetCardStorageDialog
import com.cynelio.waterer.operator.ui.dialog.vending.VendingCardPriceSettingDialog
import com.cynelio.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

//售卡机详情
class VendingCardDeviceDetailActivity : BaseViewBindingActivity<ActivityVendingCardDeviceDetailBinding>() {
    /**
     * The machine being shown. initData sets it from the "vendingDevice" extra, and
     * loadVendingDetail swaps in the server's copy. Dialogs and events change its fields in place.
     * Reading it before initData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var vendingDevice: VendingCardDevice
    /**
     * Result of /operator/device/get. It stays null until that request succeeds, and the
     * associate-device row uses the null to choose between opening the detail screen and retrying
     * the load.
     */
    private var deviceInfo: DeviceInfo? = null
    /**
     * Sales report that comes with the card machine request. While it is null, renderVending
     * leaves the four counters untouched.
     */
    private var statistics: VendingSaleReport? = null

    override fun getViewBinding() = ActivityVendingCardDeviceDetailBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.vending_card_machine_detail

    /**
     * renderDevice(null) draws the device section before its details arrive. With a device number
     * it shows that number, alias and address as unset, and group "-". Without one it shows the
     * associate button.
     */
    override fun initView() {
        setListener()
        renderVending()
        renderDevice(null)
    }

    /**
     * getSerializableExtra returns null when the extra is absent, and the cast to the non-null
     * VendingCardDevice type then throws.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        vendingDevice = intent.getSerializableExtra("vendingDevice") as VendingCardDevice
        loadVendingDetail()
        loadDeviceDetail()
    }


    private fun setListener() {
        binding.txtSetAlias.setOnClickListener {
            val dialog = InputDialog(this)
            dialog.show()
            // Empty input is allowed so the alias can be cleared. Trimming turns a whitespace-only
            // entry into "", which is sent to the server and displayed as unset.
            dialog.setCanEmpty(true)
            dialog.setTitle(R.string.device_alias)
            dialog.setInputHint(R.string.input_device_alias_hint)
            dialog.setCurrentValue(vendingDevice.cardDeviceAlias)
            dialog.setOnClickListener {
                val text = dialog.getExceptValue()
                setVendingDeviceAlias(text.trim())
                dialog.dismiss()
            }
        }
        // The location screen gets the machine's id, number, coordinates and area fields. Its
        // changes come back as DeviceLocationEvent and are handled by the two onDeviceAddressEvent
        // subscribers below, which match on cardDeviceNo.
        binding.btnModifyAddress.setOnClickListener {
            DeviceLocationActivity.startActivity(
                    this,
                    DeviceLocationActivity.TYPE_VEND_CARD,
                    vendingDevice.id,
                    vendingDevice.cardDeviceNo,
                    vendingDevice.lng,
                    vendingDevice.lat,
                    vendingDevice.provinceAreaId,
                    vendingDevice.provinceAreaName,
                    vendingDevice.cityAreaId,
                    vendingDevice.cityAreaName,
                    vendingDevice.areaId,
                    vendingDevice.areaName,
                    vendingDevice.address
            )
        }
        binding.txtSetPrice.setOnClickListener {
            val dialog = VendingCardPriceSettingDialog(this,
                    vendingDevice.id,
                    vendingDevice.cardPrice,
                    vendingDevice.preCash,
                    vendingDevice.remainCard
            )
            dialog.show()
            // Runs when the dialog reports success. It keeps the new price and preCash for the
            // next time the dialog opens and reformats the price text through fen2yuan.
            dialog.successCallback = { cardPrice, preCash ->
                vendingDevice.cardPrice = cardPrice
                vendingDevice.preCash = preCash
                binding.txtPrice.text = "${fen2yuan(vendingDevice.cardPrice)}${getString(R.string.unit_of_card_price)}"
            }
        }
        binding.iconTxtQr.setOnClickListener {
            val intent = Intent(this, VendingCardQrCodeActivity::class.java)
            intent.putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
            startActivity(intent)
        }
        binding.txtReset.setOnClickListener {
            val dialog = ResetCardStorageDialog(this,
                    vendingDevice.id,
                    vendingDevice.cardDeviceNo,
                    vendingDevice.remainCard,
                    vendingDevice.preCash
            )
            dialog.show()
            // The callback receives the new remaining-card count. It is stored so the next reset
            // dialog starts from that count.
            dialog.successCallback = {
                vendingDevice.remainCard = it
                binding.txtSurplusCard.text = getString(R.string.surplus_f_count, vendingDevice.remainCard)
            }
        }
        binding.iconTxtResetRecord.setOnClickListener {
            val intent = Intent(this, VendingCardResetRecordActivity::class.java)
            intent.putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
            startActivity(intent)
        }
        binding.icnTxtSellRecord.setOnClickListener {
            val intent = Intent(this, SaleCardRecordActivity::class.java)
            intent.putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
            startActivity(intent)
        }
        binding.txtManualPut.setOnClickListener {
            val dialog = ConfirmDialog(this)
            dialog.show()
            dialog.setTitle(R.string.confirm_put_card)
            // The put-card request runs only after the operator confirms. The dialog is dismissed
            // before the request starts.
            dialog.setOnClickListener {
                dialog.dismiss()
                manualPutCard()
            }
        }
        binding.linAssociateDevice.setOnClickListener {
            // Nothing happens when no device is linked. This row is hidden in that case anyway.
            if (TextUtils.isEmpty(vendingDevice.deviceNo)) return@setOnClickListener
            // A local copy lets Kotlin smart-cast the mutable property to non-null.
            val d = deviceInfo
            if (d != null) {
                val intent = Intent(this, DeviceDetailActivity::class.java)
                intent.putExtra("device", d)
                intent.putExtra("isFromVending", true)
                startActivity(intent)
            } else {
                // If the details are still missing, for example because an earlier load failed
                // without a message, this tap only reloads them. The operator has to tap again
                // once they arrive.
                loadDeviceDetail()
            }
        }
        // Android requires registerForActivityResult to be called before the activity is started,
        // so it is registered here while listeners are set up. If the result carries no
        // "deviceNo", deviceNo becomes null. renderDevice then shows the associate button again,
        // and loadDeviceDetail returns without a request.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val deviceNo = result?.data?.getStringExtra("deviceNo")
                vendingDevice.deviceNo = deviceNo
                // The device number is drawn first with empty details, and the fetched details
                // then fill in the rest.
                renderDevice(null)
                loadDeviceDetail()
            }
        }
        binding.txtAssociateDevice.setOnClickListener {
            // Asks the selection screen to link a general device to this card machine's id. The
            // chosen number comes back through the launcher above.
            val intent = Intent(this, SelectDeviceForVendingActivity::class.java).apply {
                putExtra("isAssociateGeneralDevice", true)
                putExtra("vendingDeviceId", vendingDevice.id)
            }
            launcher.launch(intent)
        }
    }

    private fun renderVending() {
        binding.txtVendingDeviceNo.text = getString(R.string.card_machine_no_cf, vendingDevice.cardDeviceNo)
        // Type 0 shows the special-device tag. Every other type hides it.
        binding.txtSpecial.visibility = if (vendingDevice.type == 0) {
            //特殊设备
            View.VISIBLE
        } else {
            View.GONE
        }
        if (vendingDevice.isOnlineNow()) {
            binding.txtOnline.setText(R.string.online)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        } else {
            binding.txtOnline.setText(R.string.offline)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        }
        // An empty alias or address is shown as the unset string rather than as a blank.
        binding.txtVendingAlias.text = getString(R.string.vending_alias_cf, if (TextUtils.isEmpty(vendingDevice.cardDeviceAlias)) getString(R.string.unset) else vendingDevice.cardDeviceAlias)
        binding.txtAddress.text = getString(R.string.install_location_colon_format, if (TextUtils.isEmpty(vendingDevice.address)) getString(R.string.unset) else vendingDevice.address)
        binding.txtPrice.text = "${fen2yuan(vendingDevice.cardPrice)}${getString(R.string.unit_of_card_price)}"
        binding.txtSurplusCard.text = getString(R.string.surplus_f_count, vendingDevice.remainCard)

        // Sales counts are shown as plain integers, and cash amounts go through fen2yuan.
        if (statistics != null) {
            binding.cmvTodaySell.setTxtCount(statistics!!.newAmount.toString())
            binding.cmvTodayIncome.setTxtCount(fen2yuan(statistics!!.newCash))
            binding.cmvYesterdaySell.setTxtCount(statistics!!.yesterdayAmount.toString())
            binding.cmvYesterdayIncome.setTxtCount(fen2yuan(statistics!!.yesterdayCash))
        }
    }

    /**
     * device may be null while details load. For a null device, isEmpty(null) is true, so alias
     * and address show unset. Also, null == 0 is false, so the group falls through to zoneTitle ?:
     * "-" and shows "-".
     */
    private fun renderDevice(device: Device?) {
        if (TextUtils.isEmpty(vendingDevice.deviceNo)) {
            binding.linDevice.visibility = View.GONE
            binding.txtAssociateDevice.visibility = View.VISIBLE
            binding.icnTxtAssociateDeviceNo.visibility = View.GONE
            return
        }
        binding.linDevice.visibility = View.VISIBLE
        binding.txtAssociateDevice.visibility = View.GONE
        binding.icnTxtAssociateDeviceNo.visibility = View.VISIBLE

        binding.txtDeviceNo.text = getString(R.string.device_no_colon_format, vendingDevice.deviceNo)
        binding.icnTxtAssociateDeviceNo.text = vendingDevice.deviceNo
        binding.txtDeviceAlias.text = getString(R.string.device_alias_colon_format, if (TextUtils.isEmpty(device?.deviceAlias)) getString(R.string.unset) else device?.deviceAlias)
        // zoneId 0 is shown as the default group name rather than a zone title.
        if (device?.zoneId == 0) {
            binding.txtDeviceGroup.text = getString(R.string.default_group)
        } else {
            binding.txtDeviceGroup.text = device?.zoneTitle ?: "-"
        }
        binding.txtDeviceAddress.text = getString(R.string.install_location_colon_format, if (TextUtils.isEmpty(device?.address)) getString(R.string.unset) else device?.address)
    }

    /**
     * Event-driven reloads pass false so no loading indicator appears.
     */
    private fun loadVendingDetail(isShowLoading: Boolean = true) {
        if (isShowLoading) showLoading()
        val params = mutableMapOf("cardDeviceNo" to vendingDevice.cardDeviceNo)
        HttpManager.getInstance().get("/operator/card_device/get2", params, object : RequestCallback<VendingCardDeviceInfo>() {
            override fun onSuccess(result: VendingCardDeviceInfo) {
                dismissLoading()
                // The whole object is replaced, so local edits are overwritten by the server's
                // state. Only the card machine section is redrawn here, not the device section.
                vendingDevice = result.cardDevice
                statistics = result.reportCardDeviceSale
                renderVending()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun loadDeviceDetail() {
        // With no linked device number, no request is made and deviceInfo stays as it is.
        if (TextUtils.isEmpty(vendingDevice.deviceNo)) return
        val params = mutableMapOf("deviceNo" to vendingDevice.deviceNo)
        HttpManager.getInstance().get("/operator/device/get", params, object : RequestCallback<DeviceInfo>() {
            override fun onSuccess(result: DeviceInfo) {
                renderDevice(result.device)
                deviceInfo = result
            }

            // Failures are ignored. deviceInfo stays unchanged, so a tap on the associate row can
            // retry the load.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
            }
        })
    }

    //修改售卡机备注
    private fun setVendingDeviceAlias(alias: String) {
        val params: MutableMap<String, String> = HashMap()
        params["cardDeviceAlias"] = alias
        // The id is sent as a string because the parameter map holds only strings.
        params["cardDeviceId"] = "${vendingDevice.id}"
        showLoading()
        HttpManager.getInstance().post("/operator/card_device/update_card_device_alias", params, object : RequestCallback<Any>() {
            // The response is typed as Any. This cast routes it to the Boolean overload below, and
            // a non-Boolean response would throw ClassCastException.
            override fun onSuccess(isSuccess: Any) {
                onSuccess(isSuccess as Boolean)
            }

            fun onSuccess(isSuccess: Boolean) {
                dismissLoading()
                // The trimmed alias is kept locally, so the input dialog opens with it next time.
                vendingDevice.cardDeviceAlias = alias
                binding.txtVendingAlias.text =
                        getString(R.string.vending_alias_cf, if (TextUtils.isEmpty(alias)) getString(R.string.unset) else alias)
                // Broadcasts the card number and new alias so that other subscribers can update
                // their own copies.
                EventBus.getDefault().post(VendingUpdateAliasEvent(vendingDevice.cardDeviceNo, alias))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * On success it opens OperateResultActivity for this card number. On failure it shows the
     * server's error message.
     */
    private fun manualPutCard() {
        showLoading()
        val params = mutableMapOf("cardDeviceNo" to vendingDevice.cardDeviceNo)
        HttpManager.getInstance().post("/operator/card_device/card2", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                val intent = Intent(this@VendingCardDeviceDetailActivity, OperateResultActivity::class.java)
                intent.putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
                startActivity(intent)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Uses EventBus's default POSTING mode, so it runs on the poster's thread. It refreshes stock
     * and sales without showing a loading indicator.
     */
    @Subscribe
    fun onSurplusCountChange(event: ManualPutCardEvent) {
        loadVendingDetail(false)
    }


    /**
     * Stores every area code and name so the next modify-address launch starts from them. Of
     * these, only the address text is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateAddress) {
        // Events are matched on the card device number that the location screen was given.
        val deviceNo = vendingDevice.cardDeviceNo
        if (deviceNo == event.deviceNo) {
            vendingDevice.provinceAreaId = event.provinceCode
            vendingDevice.provinceAreaName = event.provinceName
            vendingDevice.cityAreaId = event.cityCode
            vendingDevice.cityAreaName = event.cityName
            vendingDevice.areaId = event.districtCode
            vendingDevice.areaName = event.districtName
            vendingDevice.address = event.address
            binding.txtAddress.text = getString(R.string.install_location_colon_format, if (TextUtils.isEmpty(vendingDevice.address)) getString(R.string.unset) else vendingDevice.address)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateLngLat) {
        val deviceNo = vendingDevice.cardDeviceNo
        if (deviceNo == event.deviceNo) {
            vendingDevice.lat = event.lat
            vendingDevice.lng = event.lng
        }
    }


}
