/*
 * Pages through balance reset records, either for one card or for all cards, from the e-card log
 * or the physical-card log. The card number and the e-card flag come from the launching Intent in
 * initData. Each loadData sends the current pageNo and hands the returned list to renderData with
 * the refresh flag. A failed request passes the server's message to loadFailed.
 */
package com.cynelio.waterer.operator.ui.activity.card.reset

import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.BalanceResetRecord
import com.cynelio.waterer.operator.ui.adapter.adv.EntityCardResetRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 卡片重置记录
 */
class CardResetRecordActivity: BaseListActivity<BalanceResetRecord>() {

    private var cardNo: String? = null
    /**
     * Defaults to false when the extra is missing, which selects the physical-card log endpoint.
     */
    private var isEcard: Boolean = false

    override fun getAdapter(): BaseQuickAdapter<BalanceResetRecord, BaseViewHolder> = EntityCardResetRecordAdapter()

    override fun attachLayoutId(): Int = R.layout.activity_list

    override fun getTitleResId(): Int = R.string.reset_record

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    override fun initData() {
        cardNo = intent.getStringExtra("cardNo")
        isEcard = intent.getBooleanExtra("isEcard", false)

        // The extras are read before the base initData runs, so cardNo and isEcard are set by
        // then.
        super.initData()
    }

    /**
     * Child clicks in a row do nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun loadData(isRefresh: Boolean) {

        val params = mutableMapOf<String, String>()
        params["page"] = pageNo.toString()
        // With no cardNo the request has no card filter. The !! holds because TextUtils.isEmpty
        // returns true for null.
        if (!TextUtils.isEmpty(cardNo)) params["cardNo"] = cardNo!!
        val url = if (isEcard) "/operator/ecard/reset_log" else "/operator/card/reset_log"
        HttpManager.getInstance().get(url, params, object : RequestCallback<Page<BalanceResetRecord>>() {
            override fun onSuccess(pageData: Page<BalanceResetRecord>) {
                renderData(pageData.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }
}
