/*
 * Shows a paged list of CardRecord entries for one member, fetched from /operator/trade/list. The
 * base list activity calls loadData with its current pageNo, and renderData receives the returned
 * list together with isRefresh to decide between replacing and appending. Failures go to
 * loadFailed with the server's error message. The member id, optional date range and action all
 * come from the launching intent.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.text.TextUtils
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.sub.CardRecord
import com.cynelio.waterer.operator.ui.adapter.adv.sub.SubTopDetailAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 子账号顶部明细 也是子账号 充值明细
 */
class SubTopDetailActivity : BaseListViewBindingActivity<ActivityListBinding,CardRecord>() {
    private val memberId by lazy { intent.getStringExtra("member_id")}

    private val startDate by lazy { intent.getStringExtra("start_date") }

    private val endDate by lazy { intent.getStringExtra("end_date") }

    // 进入的类型 0 创建子账号 1 子账号充值
    private val action by lazy { intent.getIntExtra("action", 0) }

    override fun getViewBinding() = ActivityListBinding.inflate(layoutInflater)

    /**
     * An action of 0 gives the create-card detail title, and any other value gives the recharge
     * detail title; the request below does not use action.
     */
    override fun getTitleResId() = if (action == 0)R.string.create_card_detail else R.string.recharge_detail

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    override fun getAdapter(): BaseQuickAdapter<CardRecord, BaseViewHolder> = SubTopDetailAdapter()

    override fun loadData(isRefresh: Boolean) {
        val param = hashMapOf(
            "page" to pageNo.toString(),
            "memberId" to memberId.toString()
        )

        // A date is sent only when it is present and non-empty. TextUtils.isEmpty returns true for
        // null, so the !! that follows cannot throw.
        if (!TextUtils.isEmpty(startDate)) {
            param["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            param["endDate"] = endDate!!
        }
        // Always sends type "1", whatever action the screen was opened with.
        param["type"] = "1"

        HttpManager.getInstance().get("/operator/trade/list", param, object :
            RequestCallback<Page<CardRecord>>() {
            override fun onSuccess(cardRecords: Page<CardRecord>) {
                renderData(cardRecords.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }



}
