/*
 * Shows a paged list of partner proration trades loaded from /operator/partner/trade_list, with a
 * filter drawer that narrows the query. Intent extras fix the proration type, the partner and
 * whether the "mine" adapter is used, and the type picks both the default pay types and the header
 * title. A drawer query writes into the mutable filter fields and calls refresh(), after which
 * loadData builds its parameters from those fields through getHttpParams and hands the page's list
 * to renderData.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerTradeListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.partner.PartnerTrade
import com.cynelio.waterer.operator.ui.activity.record.drawer.PartnerDrawerController
import com.cynelio.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerProrateTradeAdapter
import com.cynelio.waterer.operator.ui.adapter.partner.PartnerProrateMineTradeAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerTradeListActivity :
    BaseListViewBindingActivity<ActivityAdvPartnerTradeListBinding, PartnerTrade>() {

    /**
     * Comma-separated pay type codes set from prorateType in initData, sent only while no single
     * payType is chosen.
     */
    private var payTypes: String? = null
    private var tradeType: Int = 0
    /**
     * 0 means no single pay type is selected, which makes getHttpParams fall back to payTypes.
     */
    private var payType: Int = 0
    /**
     * Raw drawer strings; null or empty values are left out of the request.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    private val isMine by lazy { intent.getBooleanExtra("is_mine", false) }
    /**
     * A missing type extra falls back to "online", which also selects the default title and
     * payTypes "1,2".
     */
    private val prorateType by lazy {
        intent.getStringExtra("type") ?: "online"
    }
    /**
     * -1 when the extra is absent; getHttpParams sends partnerUid only when it is 0 or more.
     */
    private val partnerUid by lazy { intent.getIntExtra("partner_id", -1) }
    private val partnerName by lazy { intent.getStringExtra("partner_name") }
    private val drawerController by lazy { PartnerDrawerController(prorateType, this) }


    override fun initView() {
        super.initView()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }
        drawerController.init()
        // Only non-empty tradeType and payType values replace the current ones, so an empty choice
        // keeps the previous selection, while dates and cash bounds are overwritten even with
        // null.
        drawerController.setQueryClickListener(object : RecordDrawerController.QueryClickListener {
            override fun query(map: Map<String, String?>) {
                if (!TextUtils.isEmpty(map["tradeType"])) {
                    tradeType = map["tradeType"]!!.toInt()
                }
                if (!TextUtils.isEmpty(map["payType"])) {
                    payType = map["payType"]!!.toInt()
                }
                startDate = map["startDate"]
                endDate = map["endDate"]
                minCashStr = map["minCash"]
                maxCashStr = map["maxCash"]
                binding.drawerLayout.closeDrawers()
                refresh()
            }
        })
    }

    override fun initData() {
        // Any other type leaves payTypes null, so with payType 0 no pay type parameter is sent.
        when (prorateType) {
            "online" -> payTypes = "1,2"
            "offline" -> payTypes = "3"
            "slot" -> payTypes = "4"
        }
        super.initData()
    }

    override fun getViewBinding(): ActivityAdvPartnerTradeListBinding {
        return ActivityAdvPartnerTradeListBinding.inflate(layoutInflater)
    }


    override fun getTitleResId(): Int {
        var title = R.string.online_pay_proration_detail
        // The header is set here through initHeader rather than through the returned id.
        when (prorateType) {
            "offline" -> title = R.string.offline_charge_proration_detail
            "slot" -> title = R.string.slot_proration_detail
        }
        // Only a uid above 0 shows the partner's name.
        if (partnerUid > 0) {
            initHeader(partnerName)
        } else {
            initHeader(getString(title))
        }
        return -1
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<PartnerTrade, BaseViewHolder> {
        return if (isMine) PartnerProrateMineTradeAdapter() else PartnerProrateTradeAdapter()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get(
            "/operator/partner/trade_list",
            getHttpParams(),
            object : RequestCallback<Page<PartnerTrade>>() {
                override fun onSuccess(result: Page<PartnerTrade>?) {
                    renderData(result?.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    loadFailed(result?.errorMsg)
                }
            })
    }

    private fun getHttpParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()

        // With type "online" and payType 0 the request carries payTypes=1,2; after choosing
        // payType 3 it carries payType=3 and no payTypes.
        if (payType == 0) {
            payTypes?.let {
                map["payTypes"] = it
            }
        } else {
            map["payType"] = payType.toString()
        }

        map["type"] = tradeType.toString()

        if (partnerUid >= 0) {
            map["partnerUid"] = partnerUid.toString()
        }

        // Seconds are appended so the start bound begins at :00 and the end bound covers its whole
        // final minute.
        if (!TextUtils.isEmpty(startDate)) {
            map["startTime"] = "$startDate:00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endTime"] = "$endDate:59"
        }

        // Cash bounds typed in the drawer are converted with yuan2fen before being sent.
        if (!TextUtils.isEmpty(minCashStr)) {
            map["minCash"] = minCashStr?.yuan2fen().toString()
        }

        if (!TextUtils.isEmpty(maxCashStr)) {
            map["maxCash"] = maxCashStr?.yuan2fen().toString()
        }

        return map
    }
}
