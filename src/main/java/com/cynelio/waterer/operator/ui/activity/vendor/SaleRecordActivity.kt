/*
 * Shows vending sale records, with a filter drawer and totals of goods count and order amount
 * above the list. The drawer controller reports the chosen filters as a string map. The click
 * handler copies them into the fields, closes the drawer and calls query, which fetches the totals
 * and refreshes the list. Both requests are built by getHttpParams from the same fields, so the
 * totals and the list use the same filters and device. initData runs the first query with no
 * filters and payType 0.
 */
package com.cynelio.waterer.operator.ui.activity.vendor

import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.core.view.GravityCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityWaterRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.model.vendor.VendorSaleRecord
import com.cynelio.waterer.operator.ui.activity.record.drawer.VendorDrawerController
import com.cynelio.waterer.operator.ui.adapter.vendor.SaleRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 出货记录页面
 */
class SaleRecordActivity :
    BaseListViewBindingActivity<ActivityWaterRecordBinding, VendorSaleRecord>() {

    /**
     * Optional here: when the intent lacks "vendor_no", getHttpParams leaves out the device
     * number.
     */
    private val vendorNo by lazy { intent.getStringExtra("vendor_no") }
    /**
     * Sent on every request. It keeps its last value when the drawer returns an empty payType.
     */
    private var payType: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Holds the yuan text entered in the drawer; it is converted only when a request is built.
     */
    private var minCashStr: String? = null
    private var maxCashStr: String? = null
    /**
     * Created lazily, so it is first built in initView when init is called.
     */
    private val drawerController by lazy { VendorDrawerController(this) }

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<VendorSaleRecord, BaseViewHolder> {
        return SaleRecordAdapter()
    }

    override fun initView() {
        super.initView()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        // Tapping the filter text in the header opens the drawer from the end edge.
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }
        // The two total labels are set here: the left total shows the goods count and the right
        // shows the order amount, both filled by loadStatistics.
        binding.txtLeftTotalName.setText(R.string.sale_goods_count_c)
        binding.txtTotalName.setText(R.string.order_amount_c)
        drawerController.init()
        drawerController.setQueryClickListener { map ->
            if (!TextUtils.isEmpty(map["payType"])) {
                payType = map["payType"]!!.toInt()
            }
            // Dates and cash bounds are overwritten even when missing from the map, so a filter
            // cleared in the drawer is dropped from the next query.
            startDate = map["startDate"]
            endDate = map["endDate"]
            minCashStr = map["minCash"]
            maxCashStr = map["maxCash"]
            binding.drawerLayout.closeDrawers()
            query()
        }
    }

    override fun initData() {
        query()
    }

    private fun query() {
        loadStatistics()
        refresh()
    }

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get(
            "/operator/vend_record/list",
            getHttpParams(),
            object : RequestCallback<Page<VendorSaleRecord>>() {
                override fun onSuccess(result: Page<VendorSaleRecord>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * A failed totals request clears the totals so none from earlier filters remain.
     */
    private fun loadStatistics() {
        HttpManager.getInstance().get(
            "/operator//vend_record/total",
            getHttpParams(),
            object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(result: WaterAndCashSum) {
                    // totalAmount is shown as a plain number, while totalCash passes through
                    // fen2yuan before it is placed in money_format.
                    binding.txtTotalWater.setText(result.totalAmount.toString())
                    binding.txtTotalMoney.setText(
                        getString(
                            R.string.money_format,
                            result.totalCash.fen2yuan()
                        )
                    )
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    binding.txtTotalWater.text = ""
                    binding.txtTotalMoney.text = ""
                }
            })
    }

    /**
     * Builds the shared query map. Optional filters are added only when non-empty, so the server
     * receives no key rather than a blank value.
     */
    private fun getHttpParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()
        if (vendorNo != null) {
            map["vendDeviceNo"] = vendorNo!!
        }
        map["payType"] = payType.toString()
        // Cash bounds are sent as the yuan2fen result of the entered text.
        if (!TextUtils.isEmpty(minCashStr)) {
            map["minCash"] = minCashStr!!.yuan2fen().toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            map["maxCash"] = maxCashStr!!.yuan2fen().toString()
        }
        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate!!
        }
        return map
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun getTitleResId(): Int {
        return R.string.vendor_record
    }
}
