/*
 * Lists refund records page by page with their summed amount, filtered through a side drawer. The
 * drawer's query callback stores its values in this activity's fields, and query() then fetches
 * the total and reloads the list. Both requests build parameters from the same fields through
 * getHttpParams(), so the total and the list share one filter set. The is_online extra picks both
 * the drawer mode and the channel parameter.
 */
package com.cynelio.waterer.operator.ui.activity.drawback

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
import com.cynelio.waterer.operator.model.record.DrawbackRecord
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.activity.record.drawer.RefundDrawerController
import com.cynelio.waterer.operator.ui.adapter.record.DrawbackRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import java.util.HashMap

//退费记录
@Suppress("UNCHECKED_CAST")
class DrawbackRecordActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, DrawbackRecord>() {
    /**
     * Passed to the drawer as its unlimited-date setting; while true, the callback copies dates
     * even when empty, so a cleared date drops out of the request.
     */
    private var unlimitedDate = true
    /**
     * Read once on first use; a missing extra means offline.
     */
    private val isOnline by lazy { intent.getBooleanExtra("is_online", false) }

    private val drawerController: RefundDrawerController by lazy {
        RefundDrawerController(this@DrawbackRecordActivity, isOnline)
    }

    override fun getViewBinding() = ActivityWaterRecordBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.drawback_record

    override fun getAdapter() = DrawbackRecordAdapter()

    override fun initView() {
        super.initView()
        // Enables ImmersionBar keyboard handling so the window adjusts when the soft keyboard
        // shows.
        ImmersionBar.with(this).keyboardEnable(true).init()

        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        // The header's filter button opens the drawer from the end edge.
        header.setRightListener { _ ->
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }

        // The shared water-record layout's water total row is hidden, and the money row is
        // relabelled for refund totals.
        binding.linTotalWater.visibility = View.GONE
        binding.txtTotalName.setText(R.string.drawback_total_amount_colon)

        drawerController.init()
        drawerController.clearTextDate()
        drawerController.setSupportUnlimitedDate(unlimitedDate)
        drawerController.setQueryClickListener {
            // An empty type leaves drawbackType at its previous value.
            if (!TextUtils.isEmpty(it["drawbackType"])) {
                drawbackType = it["drawbackType"]!!.toInt()
            }
            if (!TextUtils.isEmpty(it["startDate"]) || unlimitedDate) {
                startDate = it["startDate"]
            }
            if (!TextUtils.isEmpty(it["endDate"]) || unlimitedDate) {
                endDate = it["endDate"]
            }
            // Unlike drawbackType, these three are overwritten on every query, so a missing key
            // clears that filter.
            generateType = it["generateType"]?.toInt()
            minCashStr = it["minCash"]
            maxCashStr = it["maxCash"]

            // The drawer closes before querying so the refreshed list is visible.
            binding.drawerLayout.closeDrawers()
            query()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initData() {
        query()
    }

    /**
     * Filter state read by getHttpParams(); type 0 is sent until the drawer supplies another.
     */
    private var drawbackType = 0
    private var startDate: String? = null
    private var endDate: String? = null
    private var generateType: Int? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null
    /**
     * Only the list request gets the page number; isRefresh is handed on so renderData can tell a
     * refresh from a further page.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = getHttpParams()
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/refund/list", params, object : RequestCallback<Page<DrawbackRecord>>() {
            override fun onSuccess(t: Page<DrawbackRecord>) {
                renderData(t.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * The total is fetched once per query, not per page, so paging never re-requests it.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }

    private fun loadStatistics() {
        HttpManager.getInstance().get("/operator/refund/total", getHttpParams(), object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(t: WaterAndCashSum) {
                // totalCash arrives in fen and is shown in yuan with the money unit appended.
                binding.txtTotalMoney.text = "${t.totalCash.fen2yuan()}${getString(R.string.unit_of_money)}"
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // result may be null on this path, hence the safe call.
                showToast(result?.errorMsg)
            }
        })
    }

    private fun getHttpParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        // Seconds are appended, :00 to the start and :59 to the end, so the end minute is covered
        // in full.
        if (!TextUtils.isEmpty(startDate)) {
            params["startDate"] = startDate + ":00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["endDate"] = endDate + ":59"
        }
        // type is always sent, unlike the optional filters.
        params["type"] = drawbackType.toString()
        // The drawer gives cash in yuan, and the request carries fen, as the trade records send it.
        if (!TextUtils.isEmpty(minCashStr)) {
            params["minCash"] = minCashStr?.let { yuan2fen(it) }.toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            params["maxCash"] = maxCashStr?.let { yuan2fen(it) }.toString()
        }
        // The drawer's generateType goes out under the name createType.
        generateType?.let {
            params["createType"] = it.toString()
        }
        // Offline and online records are split by channel 0 and 1.
        if (isOnline) {
            params["channel"] = "1"
        } else {
            params["channel"] = "0"
        }
        return params
    }
}
