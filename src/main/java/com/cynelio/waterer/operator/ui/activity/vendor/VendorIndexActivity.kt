/*
 * Shows the vending dashboard: today's and this month's order counts and income from one
 * statistics request, plus the device count. It also offers entries into the device list in
 * management or sale record mode. initView registers with EventBus before initData starts the
 * request. The device count is kept in a field so that VendorEvent.Add can raise it locally
 * without another request.
 */
package com.cynelio.waterer.operator.ui.activity.vendor

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.VendorEvent
import com.cynelio.waterer.operator.databinding.ActivityVendorIndexBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.vendor.VendorStatistics
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 自动售货机首页
 */
@UserPermission("vend_device")
class VendorIndexActivity : BaseViewBindingActivity<ActivityVendorIndexBinding>() {

    private var vendorDeviceCount = 0

    override fun getViewBinding() = ActivityVendorIndexBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.vendor_mgmt

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.txtVendorMgmt.setOnClickListener {
            startActivity(Intent(this@VendorIndexActivity, VendorDeviceListActivity::class.java))
        }
        binding.txtVendorRecord.setOnClickListener {
            val intent = Intent(this@VendorIndexActivity, VendorDeviceListActivity::class.java)
            // With this extra set to true, the same list screen opens in sale record mode.
            intent.putExtra("isSaleRecord", true)
            startActivity(intent)
        }
    }

    private fun renderDeviceCount() {
        binding.txtDeviceCount.text = vendorDeviceCount.toString()
    }

    override fun initData() {
        loadStatisticsData()
    }

    private fun loadStatisticsData() {
        HttpManager.getInstance().get("/operator/vend_device/report_vend", null, object: RequestCallback<VendorStatistics>() {

            override fun onSuccess(data: VendorStatistics) {
                binding.cmvTodayOrder.setTxtCount(data.reportOperatorVend.newTrade4day.toString())
                // Income values pass through fen2yuan before display, while order counts are shown
                // as plain numbers.
                binding.cmvTodayIncome.setTxtCount(data.reportOperatorVend.newCash4day.fen2yuan())
                binding.cmvCurrentMonthOrder.setTxtCount(data.reportOperatorVend.newTrade4month.toString())
                binding.cmvCurrentMonthIncome.setTxtCount(data.reportOperatorVend.newCash4month.fen2yuan())

                // Stored rather than shown directly, so later add events increment the server's
                // figure.
                vendorDeviceCount = data.count
                renderDeviceCount()
            }

            override fun onFail(code: Int, result: ResponseResult<*>) {
            }
        })
    }

    @Subscribe
    fun onAddDeviceEvent(event: VendorEvent.Add) {
        // Counts up from whatever value is held, so 4 devices become 5 after one add event.
        vendorDeviceCount++
        renderDeviceCount()
    }

}
