/*
 * Lists the partner's zones with their prorate data and filters them locally as the user types in
 * the search bar. loadData fetches the full list from "/operator/partner/list_zone" in one
 * request, and handle keeps an unfiltered copy in allData before rendering it. Each search change
 * rebuilds the shown list from that copy, so clearing the query restores every zone without
 * another request. Load-more is turned off because paging is never used.
 */
package com.cynelio.waterer.operator.ui.activity.partner

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.partner.PartnerProrate
import com.cynelio.waterer.operator.ui.adapter.partner.PartnerProrateListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerProrateListActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, PartnerProrate>() {

    override fun getViewBinding(): ActivityAdvEcardListBinding = ActivityAdvEcardListBinding.inflate(layoutInflater)

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Load-more is disabled and marked ended up front, since the endpoint returns every zone at
     * once and no further page exists.
     */
    override fun getAdapter(): BaseQuickAdapter<PartnerProrate, BaseViewHolder> = PartnerProrateListAdapter().apply {
        loadMoreModule.isAutoLoadMore = false
        loadMoreModule.isEnableLoadMore = false
        loadMoreModule.loadMoreEnd(true)
    }

    override fun getTitleResId(): Int = -1

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    /**
     * Unfiltered copy of the last successful load, which the search filter always reads from; only
     * handle writes to it.
     */
    private val allData: MutableList<PartnerProrate> = ArrayList()

    override fun initView() {
        super.initView()

        hideListDesc()

        binding.searchView.run {
            setStatusPadding(binding.searchView)
            setHint(R.string.search_group_hint)
            hideScan()

            // The filter is a case-sensitive substring match on zoneTitle, so typing "North" keeps
            // "North Hall" but drops "north hall".
            setContentChangedListener {
                val list = ArrayList<PartnerProrate>()
                if (TextUtils.isEmpty(it)) {
                    list.addAll(allData)
                } else {
                    list.addAll(allData.filter { prorate -> prorate.zoneTitle.contains(it) })
                }
                mAdapter.setNewInstance(list)
            }
        }
    }

    /**
     * isRefresh is not used and no query parameters are sent, so every call fetches the whole zone
     * list again.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()

        HttpManager.getInstance().get("/operator/partner/list_zone", params, object : RequestCallback<List<PartnerProrate>>() {
            override fun onSuccess(result: List<PartnerProrate>?) {
                handle(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                loadFailed(result?.errorMsg)
            }
        })
    }

    private fun handle(list: List<PartnerProrate>?) {
        // Clearing first makes a reload replace the old zones; after an empty or null result the
        // search also finds nothing.
        allData.clear()
        if (list.isNullOrEmpty()) {
            renderData(list, true)
            return
        }

        // Zone 0 is shown under the default group name
        allData.addAll(list.map {
            // The title is replaced before the zone is stored, so searching matches the default
            // group name rather than the server's title.
            if (0 == it.zoneId) {
                it.zoneTitle = getString(R.string.default_group)
            }
            it
        })
        renderData(allData, true)
    }
}
