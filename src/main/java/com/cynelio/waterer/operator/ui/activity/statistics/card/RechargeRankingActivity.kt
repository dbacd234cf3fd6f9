/*
 * Shows the accumulated card recharge ranking as a single unpaged list fetched from the statistics
 * charge_ranking endpoint. The base list activity drives loading through loadData. On success the
 * returned cards are rendered, and on failure the result goes to the shared HTTP failure handler.
 * There are no filters, so the request carries no parameters.
 */
package com.cynelio.waterer.operator.ui.activity.statistics.card

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatisticsRechargeRankingBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.statistics.RechargeRankingAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 卡累计充值排行
 */
class RechargeRankingActivity : BaseListViewBindingActivity<ActivityStatisticsRechargeRankingBinding, Card>() {

    override fun getViewBinding() = ActivityStatisticsRechargeRankingBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.card_acc_recharge_ranking

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        // Paging stays off because the request sends no parameters at all, so each response holds
        // the whole ranking.
        return RechargeRankingAdapter().apply {
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.isAutoLoadMore = false
        }
    }

    /**
     * No item decoration is supplied for this list.
     */
    override fun getItemDecoration() = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = Unit

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get("/operator/statistics/charge_ranking", null, object : RequestCallback<List<Card>>() {
            override fun onSuccess(cardList: List<Card>) {
                //获取成功,渲染数据
                renderData(cardList, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
