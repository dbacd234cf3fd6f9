/*
 * Lists sub-accounts as a paged, searchable list and opens each one's trade records for
 * achievement tracking. It uses the same sub_list endpoint as the management list but sends no
 * accountType and searches by "nickname", so its results are not filtered by type. The base list
 * class drives paging through loadData, and the search listener calls refresh() to start again.
 * Tapping a row passes that row's id and nickname to
 * TradeRecordActivity.startActivityForSubAchievement.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityCardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.adapter.adv.sub.SubAccountListForAchievementAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubAccountListForAchievementActivity : BaseListViewBindingActivity<ActivityCardListBinding, SubAccount>() {

    override fun getViewBinding(): ActivityCardListBinding = ActivityCardListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = -1

    override  fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder> {
        return SubAccountListForAchievementAdapter()
    }

    override fun initView() {
        super.initView()
        hideListDesc()

        setStatusPadding(binding.searchView)
        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.pls_input_name_search)
        binding.searchView.setOnSearchListener { refresh() }

        // The row's id is converted to a String before it is handed to the trade-record screen.
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            val id=mAdapter.data[position].id.toString()
            val nickname: String=mAdapter.data[position].nickname
            TradeRecordActivity.startActivityForSubAchievement(this, id, nickname)
        }
    }

    override fun loadData(refresh: Boolean) {
        val params: MutableMap<String, String> = HashMap()
        params["page"] = pageNo.toString()
        if (binding.searchView.content.isNotBlank()) {
            // The filter is added only for non-blank text, trimmed, under the key "nickname"
            // instead of "keyWords".
            params["nickname"] = binding.searchView.content.trim()
        }
        HttpManager.getInstance().get("/operator/account/sub_list", params, object : RequestCallback<Page<SubAccount>>() {
            override fun onSuccess(data: Page<SubAccount>) {
                renderData(data.list, refresh)
            }

            override fun onFail(httpCode: Int, r: ResponseResult<*>) {
                loadFailed(r.errorMsg)
            }
        })
    }

    /**
     * Left empty, so child views in this list's rows do nothing when tapped.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
