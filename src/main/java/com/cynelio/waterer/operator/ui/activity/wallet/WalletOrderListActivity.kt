/*
 * Lists the wallet's trade orders page by page and shows the total amount for the same filters.
 * The filter lives in six fields that the drawer's query callback overwrites. getHttpParams turns
 * these fields into parameters shared by the list request and the total request, so both see the
 * same filter. A query reloads the total and refreshes the list. loadData fetches each page for
 * the page number and refresh flag it is given and passes the result to renderData.
 */
package com.cynelio.waterer.operator.ui.activity.wallet

import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.databinding.ActivityWaterRecordBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.model.wallet.OrderRecord
import com.cynelio.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.cynelio.waterer.operator.ui.adapter.wallet.TradeOrderAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

class WalletOrderListActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, OrderRecord>() {

    /**
     * Zero means "no filter", and getHttpParams then leaves out the type or payChannel key.
     */
    private var tradeType: Int = 0
    private var payType: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Amounts stay as the yuan text the user typed and are converted with yuan2fen only when the
     * parameters are built.
     */
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().createApi(WalletApi::class.java).getOrderList(getHttpParams())
            .enqueue(object : RequestCallback<Page<OrderRecord>>(this) {
                override fun onSucceed(t: Page<OrderRecord>) {
                    renderData(t.list, isRefresh)
                }

                // On failure the spinner is cleared and the server message is toasted, so the user
                // is not left waiting.
                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }
            })
    }
    /**
     * A failure is ignored, so the total text keeps whatever it last showed. totalCash goes
     * through fen2yuan before it is formatted with money_format.
     */
    private fun loadStatistics() {
        HttpManager.getInstance().createApi(WalletApi::class.java).getOrderTotal(getHttpParams())
            .enqueue(object : RequestCallback<WaterAndCashSum>(this) {
                override fun onSucceed(t: WaterAndCashSum) {
                    binding.txtTotalMoney.text =
                        getString(R.string.money_format, fen2yuan(t.totalCash))
                }

                override fun onFailed(errorCode: String?, message: String?) {
                }
            })
    }
    /**
     * The page is always sent; every other key is added only when its field is set. Empty strings
     * count as unset. For example, tradeType 2 with nothing else set gives {page, type="2"}.
     */
    private fun getHttpParams(): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        params["page"] = pageNo.toString()
        if (tradeType != 0)
            params["type"] = tradeType.toString()
        if (payType != 0)
            params["payChannel"] = payType.toString()
        if (!TextUtils.isEmpty(minCashStr))
            params["minCash"] = minCashStr?.yuan2fen()?.toString()
        if (!TextUtils.isEmpty(maxCashStr))
            params["maxCash"] = maxCashStr?.yuan2fen()?.toString()
        if (!TextUtils.isEmpty(startDate))
            // Seconds are appended, ":00" for the start and ":59" for the end, so an end time
            // given to the minute covers that whole minute.
            params["startTime"] = "$startDate:00"
        if (!TextUtils.isEmpty(endDate))
            params["endTime"] = "$endDate:59"


        return params
    }

    /**
     * Lazy creation puts construction at its first use in initView, once the activity exists.
     */
    private val drawerController: RecordDrawerController by lazy {
        RecordDrawerController(this, RecordDrawerController.TYPE_WALLET_ORDER)
    }
    override fun getViewBinding(): ActivityWaterRecordBinding =
        ActivityWaterRecordBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<OrderRecord, BaseViewHolder> =
        TradeOrderAdapter()

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun getTitleResId(): Int {
        return R.string.wallet_trade_record
    }
    override fun initView() {
        super.initView()
        // Only the money total is shown in this screen, so the water total row is hidden.
        binding.linTotalWater.visibility = View.GONE
        binding.txtTotalName.setText(R.string.money_amount_colon)

        ImmersionBar.with(this).keyboardEnable(true).init()
        header.txtRight.setText(R.string.filter)
        header.txtRight.textSize = 16f
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }
        drawerController.init()
        // tradeType and payType are overwritten only when the drawer sends a non-empty value, so
        // an empty value keeps the previous filter. The date and amount fields are always
        // overwritten, even with null, which clears them. A non-numeric type value makes toInt
        // throw.
        drawerController.setQueryClickListener { param ->
            run {
                if (!TextUtils.isEmpty(param["tradeType"]))
                    tradeType = param["tradeType"]?.toInt()!!
                if (!TextUtils.isEmpty(param["payType"]))
                    payType = param["payType"]?.toInt()!!
                startDate = param["startDate"]
                endDate = param["endDate"]
                minCashStr = param["minCash"]
                maxCashStr = param["maxCash"]
                binding.drawerLayout.closeDrawers()
                query()
            }
        }
    }
    /**
     * Both calls read the filter fields when they run, so the fields must already hold the new
     * filter.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }
    /**
     * The total is fetched once at startup with unfiltered parameters, because no filter field has
     * been set yet.
     */
    override fun initData() {
        super.initData()
        loadStatistics()
    }
}
