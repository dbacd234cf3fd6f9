/*
 * Shows one vending or cup device, passed in through the intent as a serialized VendorDetail, and
 * lets an operator rename it, change its location, change its channel count, open a channel or
 * pull a cup, edit or replenish channels, and open its QR, replenish-record and sale-record
 * screens. getTitleResId and initView read the lateinit fields that initData fills, so they depend
 * on initData having run first. Each change is sent with an HttpManager request, and on success
 * the local VendorDevice and channel list are changed and the adapter is refreshed. Alias and
 * stock changes are posted on EventBus, and location edits come back from DeviceLocationActivity
 * as EventBus events handled on the main thread.
 */
package com.cynelio.waterer.operator.ui.activity.vendor

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.VendorEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceLocationEvent
import com.cynelio.waterer.operator.databinding.ActivityVendorDetailBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.vendor.VendorChannel
import com.cynelio.waterer.operator.model.vendor.VendorDetail
import com.cynelio.waterer.operator.model.vendor.VendorDevice
import com.cynelio.waterer.operator.ui.activity.device.DeviceLocationActivity
import com.cynelio.waterer.operator.ui.adapter.vendor.VendorChannelAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.InputDialog
import com.cynelio.waterer.operator.ui.dialog.vendor.VendorEditDialog
import com.cynelio.waterer.operator.ui.dialog.vendor.VendorReplenishDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 机器详情
 */
class VendorDetailActivity : BaseViewBindingActivity<ActivityVendorDetailBinding>() {

    /**
     * Mutable device model: the alias, channel count and location handlers write into it, and
     * loadVendorDetail replaces it.
     */
    private lateinit var vendorDevice: VendorDevice
    /**
     * Read-only list that is replaced as a whole rather than edited; updateGoodsChannelNum treats
     * its order as channel order.
     */
    private lateinit var vendorChannelList: List<VendorChannel>
    private lateinit var goodsChannelAdapter: VendorChannelAdapter

    override fun getViewBinding(): ActivityVendorDetailBinding = ActivityVendorDetailBinding.inflate(layoutInflater)
    /**
     * Reads vendorDevice, so calling it before initData throws because the lateinit field is not
     * yet set.
     */
    override fun getTitleResId(): Int = if (vendorDevice.type == VendorDevice.TYPE_VENDOR) R.string.vendor_detail else R.string.cup_device_detail

    override fun initData() {
        // Registration is what lets the two onDeviceAddressEvent handlers receive location
        // updates.
        EventBus.getDefault().register(this)
        // The non-null cast throws if the "vendorDetail" extra is missing.
        val vendorDetail = intent.getSerializableExtra("vendorDetail") as VendorDetail
        vendorDevice = vendorDetail.vendDevice
        vendorChannelList = vendorDetail.vendDeviceChannelList

    }

    override fun initView() {
        binding.txtDeviceNo.text = vendorDevice.vendDeviceNo
        if (vendorDevice.isOnlineState()) {
            binding.txtOnline.setText(R.string.online)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        } else {
            binding.txtOnline.setText(R.string.offline)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the unset
        // placeholder.
        binding.txtDeviceAlias.text = getString(
            R.string.device_alias_colon_format,
            if (TextUtils.isEmpty(vendorDevice.vendDeviceAlias)) getString(R.string.unset) else vendorDevice.vendDeviceAlias
        )
        binding.txtInstallLocation.text = getString(
            R.string.install_location_colon_format,
            if (TextUtils.isEmpty(vendorDevice.address)) getString(R.string.unset) else vendorDevice.address
        )
        binding.icnTxtGoodsChannel.text = vendorDevice.channelNum.toString()

        goodsChannelAdapter = VendorChannelAdapter(vendorDevice.type)
        // Load-more is turned off because every channel arrives in the single VendorDetail
        // payload.
        goodsChannelAdapter.loadMoreModule.isEnableLoadMore = false
        // The list is copied into a mutable list because setNewInstance takes a MutableList.
        goodsChannelAdapter.setNewInstance(vendorChannelList.toMutableList())
        binding.rvGoodsChannel.adapter = goodsChannelAdapter

        // The channel and QR row is shown only when type is 0.
        binding.linChannelAndQr.visibility = if (vendorDevice.type == 0) View.VISIBLE else View.GONE

        setListener()
    }

    private fun setListener() {
        binding.txtSetAlias.setOnClickListener {
            val dialog = InputDialog(this)
            dialog.show()
            // Empty input is allowed so the alias can be cleared; the value is trimmed before it
            // is sent.
            dialog.setCanEmpty(true)
            dialog.setTitle(R.string.device_alias)
            dialog.setInputHint(R.string.input_device_alias_hint)
            dialog.setCurrentValue(vendorDevice.vendDeviceAlias)
            dialog.setOnClickListener {
                val alias = dialog.getExceptValue()
                setVendorAlias(alias.trim())
                dialog.dismiss()
            }
        }

        // Passes the full current location so the location screen has every field; the result
        // comes back through the DeviceLocationEvent handlers below.
        binding.btnModifyAddress.setOnClickListener {
            DeviceLocationActivity.startActivity(
                this, DeviceLocationActivity.TYPE_VENDOR, vendorDevice.id, vendorDevice.vendDeviceNo,
                vendorDevice.lng, vendorDevice.lat, vendorDevice.provinceAreaId,
                vendorDevice.provinceAreaName, vendorDevice.cityAreaId, vendorDevice.cityAreaName,
                vendorDevice.areaId, vendorDevice.areaName, vendorDevice.address
            )
        }

        binding.icnTxtGoodsChannel.setOnClickListener { selectGoodsChannel() }

        binding.icnTxtQrCode.setOnClickListener {
            val intent = Intent(this, VendorQrActivity::class.java)
            intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
            startActivity(intent)
        }

        binding.icnReplenishRecord.setOnClickListener {
            val intent = Intent(this, ReplenishRecordActivity::class.java)
            intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
            startActivity(intent)
        }

        binding.icnTxtSaleRecord.setOnClickListener {
            val intent = Intent(this, SaleRecordActivity::class.java)
            intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
            startActivity(intent)
        }

        // Each child button finds its channel through the adapter position of the clicked row.
        goodsChannelAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.txtQr -> {
                    val intent = Intent(this, VendorQrActivity::class.java)
                    intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
                    intent.putExtra("vendor_channel", goodsChannelAdapter.data[position].vendDeviceChannelNo)
                    startActivity(intent)
                }

                R.id.btnOpenDoor -> openDoor(goodsChannelAdapter.data[position].id)

                R.id.btnEdit -> {
                    val dialog = VendorEditDialog(this, goodsChannelAdapter.data[position])
                    dialog.show()
                    // Only this row is redrawn after the edit dialog submits.
                    dialog.submitCallback = { goodsChannelAdapter.notifyItemChanged(position) }
                }

                R.id.btnReplenish -> {
                    val dialog = VendorReplenishDialog(
                        this,
                        vendorDevice.vendDeviceNo,
                        goodsChannelAdapter.data[position].id,
                        goodsChannelAdapter.data[position].vendDeviceChannelNo
                    )
                    dialog.show()
                    // The added amount is applied locally without a refetch, e.g. remainNum 3 plus
                    // replenishNum 5 gives 8.
                    dialog.submitCallback = { replenishNum ->
                        goodsChannelAdapter.data[position].remainNum += replenishNum
                        goodsChannelAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Sends the alias and device id; on success it updates the model and label, then posts
     * UpdateAlias so other screens can refresh.
     */
    private fun setVendorAlias(alias: String) {
        val params: MutableMap<String, String> = HashMap()
        params["vendDeviceAlias"] = alias
        params["vendDeviceId"] = vendorDevice.id.toString()

        showLoading()
        HttpManager.getInstance()
            .post("/operator/vend_device/update_vend_device_alias", params, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    vendorDevice.vendDeviceAlias = alias
                    binding.txtDeviceAlias.text = getString(
                        R.string.vendor_alias_cf,
                        if (TextUtils.isEmpty(alias)) getString(R.string.unset) else alias
                    )

                    // 告知其他页面更新信息
                    EventBus.getDefault().post(VendorEvent.UpdateAlias(vendorDevice.vendDeviceNo, alias))
                }

                // On failure the model and label keep their old alias.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    private fun selectGoodsChannel() {
        // The current count is parsed from the label; picker rows hold 1 to 16, so a count of 8
        // preselects index 7.
        val currentChannel = binding.icnTxtGoodsChannel.text.toString().toInt()
        val channels = mutableListOf<Int>()
        for (i in 1..16) {
            channels.add(i)
        }

        // The chosen count is applied after a 300 ms sleep on a background thread, then
        // runOnUiThread moves the request back to the UI thread.
        val pickerView = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            Thread {
                Thread.sleep(300)
                runOnUiThread {
                    updateGoodsChannelNum(channels[options1])
                }
            }.start()

        }.build<Int>()

        pickerView.setNPicker(channels, null, null)
        pickerView.setSelectOptions(currentChannel - 1)
        pickerView.show()
    }

    /**
     * Sends the new channel count; on success it trims the list locally when shrinking, or
     * refetches when growing.
     */
    private fun updateGoodsChannelNum(channelNum: Int) {
        // Skips the request when the picked count matches the current one.
        if (channelNum == vendorDevice.channelNum) {
            return
        }

        showLoading()

        val params: MutableMap<String, String> = HashMap()
        params["channelNum"] = channelNum.toString()
        params["vendDeviceId"] = vendorDevice.id.toString()

        showLoading()
        HttpManager.getInstance()
            .post("/operator/vend_device/update_channel_num", params, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()

                    binding.icnTxtGoodsChannel.text = channelNum.toString()
                    // Compares against the old count, which is why vendorDevice.channelNum is only
                    // updated at the end of this block.
                    if (vendorDevice.channelNum > channelNum) {
                        // Shrinking from 10 to 6 sums remainNum at indices 6 to 9 (channels 7 to
                        // 10), posts the sum as a negative GoodsNumChange, and drops the last 4
                        // entries.
                        var removeGoodsNum = 0
                        // The loop stops at the list size, so if the list is shorter than the old
                        // count only the entries that exist are summed.
                        for (i in channelNum until vendorChannelList.size) {
                            removeGoodsNum += vendorChannelList[i].remainNum
                        }
                        EventBus.getDefault().post(VendorEvent.GoodsNumChange(vendorDevice.vendDeviceNo, -removeGoodsNum))

                        vendorChannelList = vendorChannelList.dropLast((vendorDevice.channelNum - channelNum))
                        goodsChannelAdapter.setNewInstance(vendorChannelList.toMutableList())
                    } else {
                        // Growing needs data for the new channels, which only the server has, so
                        // the whole detail is fetched again.
                        loadVendorDetail()
                    }
                    // When growing, this writes to the current object, which loadVendorDetail
                    // later replaces with the fetched one.
                    vendorDevice.channelNum = channelNum
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Asks for confirmation first; the title depends on device type (open door for vending
     * devices, manual cup pull otherwise).
     */
    private fun openDoor(vendorChannelId: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(if (vendorDevice.type == VendorDevice.TYPE_VENDOR) R.string.confirm_open_door else R.string.manual_pull_cup)
        dialog.setOnClickListener {
            dialog.dismiss()
            submitOpenDoor(vendorChannelId)
        }
    }

    private fun submitOpenDoor(vendorChannelId: Int) {
        showLoading()

        val params: MutableMap<String, String> = HashMap()
        params["vendDeviceChannelId"] = vendorChannelId.toString()

        showLoading()
        // Vending devices call the open endpoint; any other type calls vend.
        val api = if (vendorDevice.type == VendorDevice.TYPE_VENDOR) "/operator/vend_device_channel/open" else "/operator/vend_device_channel/vend"
        HttpManager.getInstance().post(api, params, object : RequestCallback<Empty>() {
            // No local state changes; the success is only reported with a toast.
            override fun onSuccess(result: Empty) {
                dismissLoading()
                showToast(R.string.operate_success)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Reloads the device and channels by device number and shows the fetched list; no loading
     * indicator is shown, and on failure the server's error message is shown as a toast.
     */
    private fun loadVendorDetail() {
        val params = mutableMapOf("vendDeviceNo" to vendorDevice.vendDeviceNo)
        HttpManager.getInstance().get("/operator/vend_device/get", params, object : RequestCallback<VendorDetail>() {
                override fun onSuccess(result: VendorDetail) {
                    vendorDevice = result.vendDevice
                    vendorChannelList = result.vendDeviceChannelList
                    goodsChannelAdapter.setNewInstance(vendorChannelList.toMutableList())
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * Ignores events for other devices; updates the province, city, district and address fields
     * and the install-location label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateAddress) {
        if (vendorDevice.vendDeviceNo == event.deviceNo) {
            vendorDevice.provinceAreaId = event.provinceCode
            vendorDevice.provinceAreaName = event.provinceName
            vendorDevice.cityAreaId = event.cityCode
            vendorDevice.cityAreaName = event.cityName
            vendorDevice.areaId = event.districtCode
            vendorDevice.areaName = event.districtName
            vendorDevice.address = event.address
            binding.txtInstallLocation.text = getString(
                R.string.install_location_colon_format,
                if (TextUtils.isEmpty(vendorDevice.address)) getString(R.string.unset) else vendorDevice.address
            )
        }
    }

    /**
     * Only the stored coordinates change, with no label update; they are what btnModifyAddress
     * passes the next time the location screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateLngLat) {
        if (vendorDevice.vendDeviceNo == event.deviceNo) {
            vendorDevice.lat = event.lat
            vendorDevice.lng = event.lng
        }
    }
}
