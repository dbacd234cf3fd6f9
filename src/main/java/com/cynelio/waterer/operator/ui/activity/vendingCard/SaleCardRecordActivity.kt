/*
 * Lists sale-card records page by page, with a filter drawer and a totals bar that shows card
 * count and cash. When the user confirms filters in VendingSaleCardDrawerController, they are
 * copied into the fields below. query() then fires two independent requests, one for the totals
 * and one for a list refresh. Both requests are built from getHttpParams(), so they use the same
 * filter. An optional "cardDeviceNo" extra narrows everything to one card device.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityWaterRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.model.vending.SaleCardRecord
import com.cynelio.waterer.operator.ui.activity.record.drawer.VendingSaleCardDrawerController
import com.cynelio.waterer.operator.ui.adapter.vendingCard.SaleCardRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SaleCardRecordActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, SaleCardRecord>() {
    /**
     * Null when the screen is opened without the extra; in that case no device filter is sent.
     */
    private val cardDeviceNo: String? by lazy { intent.getStringExtra("cardDeviceNo") }

    /**
     * Always sent. It starts at 0 and keeps its last value when the drawer reports an empty pay
     * type.
     */
    private var payType: Int = 0
    /**
     * Null leaves the state filter out of the request, and the drawer can reset it to null.
     */
    private var state: Int? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    private val drawerController: VendingSaleCardDrawerController by lazy {
        VendingSaleCardDrawerController(this)
    }

    /**
     * Totals and list are requested together, so any filter change refreshes both, but their
     * responses arrive independently.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }

    override fun getTitleResId(): Int = R.string.sell_card_record

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<SaleCardRecord, BaseViewHolder> = SaleCardRecordAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun initView() {
        super.initView()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        // The filter button in the header opens the drawer from the end side.
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }

        binding.txtLeftTotalName.setText(R.string.sale_card_total_count_c)
        binding.txtTotalName.setText(R.string.sale_card_total_cash_c)

        drawerController.init()
        // Copies every drawer value into the fields before querying. A key missing from params
        // clears the matching filter, except payType, which keeps its last value.
        drawerController.setQueryClickListener { params ->
            if (!TextUtils.isEmpty(params["payType"])) {
                payType = params["payType"]!!.toInt()
            }
            state = params["state"]?.toInt()
            startDate = params["startDate"]
            endDate = params["endDate"]
            minCashStr = params["minCash"]
            maxCashStr = params["maxCash"]
            binding.drawerLayout.closeDrawers()
            query()
        }
    }

    override fun initData() {
         query()
    }

    /**
     * isRefresh must be non-null here, since the success path forces it with !!. Failures go to
     * loadFailed with the server message, if there is one.
     */
    override fun loadData(isRefresh: Boolean?) {
        HttpManager.getInstance().get("/operator/card_sale_record/list",
                getHttpParams(),
                object : RequestCallback<Page<SaleCardRecord>>() {
                    override fun onSuccess(result: Page<SaleCardRecord>) {
                        renderData(result.list, isRefresh!!)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        loadFailed(result?.errorMsg)
                    }
                })
    }

    /**
     * Fills the totals bar: the count gets the card unit as a suffix, and the cash is converted
     * with fen2yuan before formatting.
     */
    private fun loadStatistics() {
        HttpManager.getInstance().get("/operator/card_sale_record/total",
                getHttpParams(),
                object : RequestCallback<WaterAndCashSum>() {
                    override fun onSuccess(result: WaterAndCashSum) {
                        binding.txtTotalWater.text = "${result.totalAmount}${getString(R.string.unit_of_card)}"
                        binding.txtTotalMoney.text = getString(R.string.money_format, result.totalCash.fen2yuan())
                    }

                    // A failed totals request clears the totals so none from earlier filters remain.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        binding.txtTotalWater.text = ""
                        binding.txtTotalMoney.text = ""
                    }
                })
    }

    /**
     * Builds the shared query map: page and payType are always present, and the other filters only
     * when set. For example, state=null, payType=0, empty cash and date fields and no device extra
     * give just page and payType=0.
     */
    private fun getHttpParams(): HashMap<String, String> {
        val httpParams = HashMap<String, String>()
        httpParams.put("page", pageNo.toString())
        cardDeviceNo?.let {
            httpParams["cardDeviceNo"] = it
        }
        state?.let {
            httpParams.put("state", it.toString())
        }
        httpParams.put("payType", payType.toString())
        // Cash bounds are held as entered strings and sent after yuan2fen conversion.
        if (!TextUtils.isEmpty(minCashStr)) {
            httpParams.put("minCash", minCashStr!!.yuan2fen().toString())
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            httpParams.put("maxCash", maxCashStr!!.yuan2fen().toString())
        }
        if (!TextUtils.isEmpty(startDate)) {
            httpParams.put("startDate", startDate!!)
        }
        if (!TextUtils.isEmpty(endDate)) {
            httpParams.put("endDate", endDate!!)
        }
        return httpParams
    }
}
