/*
 * Shows the card-sale dashboard and links to the device list in either its management mode or its
 * sale-record mode. Statistics come from one request, which refills the counters and the device
 * count. EventBus handlers reload that request when cards are dispensed or put manually, but an
 * added device only raises the local count.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.ManualPutCardEvent
import com.cynelio.waterer.operator.biz.event.VendingCardSurplusEvent
import com.cynelio.waterer.operator.biz.event.VendingDeviceAddEvent
import com.cynelio.waterer.operator.databinding.ActivityVendingIndexBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.vending.VendingCardStatistics
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@UserPermission("card_device")
class VendingCardIndexActivity : BaseViewBindingActivity<ActivityVendingIndexBinding>() {

    /**
     * These counters hold the last values shown. deviceCount can also be raised locally by
     * onAddDeviceEvent.
     */
    private var deviceCount = 0
    private var soldCardCount = 0
    private var surplusCardCount = 0

    override fun getTitleResId(): Int = R.string.vending_card_mgmt

    override fun getViewBinding(): ActivityVendingIndexBinding = ActivityVendingIndexBinding.inflate(layoutInflater)

    override fun initView() {
        // Registration happens in initView, so the subscribers below receive events only after the
        // view is set up.
        EventBus.getDefault().register(this)

        binding.txtCardMachineMgmt.setOnClickListener {
            startActivity(Intent(this, VendingCardDeviceListActivity::class.java))
        }

        binding.txtSellCardRecord.setOnClickListener {
            val intent = Intent(this, VendingCardDeviceListActivity::class.java)
            intent.putExtra("isSaleRecord", true)
            startActivity(intent)
        }
    }

    override fun initData() {
        loadStatisticsData()
    }

    private fun loadStatisticsData() {
        // The request sends no query parameters.
        HttpManager.getInstance().get("/operator/card_device/report_card_sale", null, object : RequestCallback<VendingCardStatistics>() {
            override fun onSuccess(result: VendingCardStatistics) {
                // totalAmount is what the dashboard shows as the number of cards sold.
                soldCardCount = result.reportOperatorCardSale.totalAmount
                surplusCardCount = result.reportOperatorCardSale.remainCard

                binding.cmvSoldCount.setTxtCount(soldCardCount.toString())
                binding.cmvSurplusCount.setTxtCount(surplusCardCount.toString())
                // newCash is passed through fen2yuan before display.
                binding.cmvTodayIncome.setTxtCount(fen2yuan(result.reportOperatorCardSale.newCash))
                binding.cmvTodaySold.setTxtCount(result.reportOperatorCardSale.newAmount.toString())
                deviceCount = result.count
                renderDeviceCount()
            }

            // On failure nothing changes, so the screen keeps its previous numbers, or their
            // initial state on the first load.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {

            }
        })
    }

    private fun renderDeviceCount() {
        binding.txtDeviceCount.text = deviceCount.toString()
    }

    /**
     * 本地卡余额发生变化（出卡了）
     */
    @Subscribe
    fun onSurplusCountChange(event: VendingCardSurplusEvent) {
        loadStatisticsData()
    }

    /**
     * 账户改变后（手工出卡），数据需要刷新
     */
    @Subscribe
    fun onSurplusCountChange(event: ManualPutCardEvent) {
        loadStatisticsData()
    }

    @Subscribe
    fun onAddDeviceEvent(event: VendingDeviceAddEvent) {
        // The count is raised locally without a request, and the next loadStatisticsData call
        // replaces it with the server's count.
        deviceCount++
        renderDeviceCount()
    }
}
