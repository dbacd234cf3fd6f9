/*
 * Lists only the partners that hold a non-zero amount in one category, chosen by the "type" extra
 * (slot, online or offline), and shows a count. It reuses the partner list endpoint and filters
 * the full response on the client. The type therefore drives both the adapter chosen in getAdapter
 * and the filter in handleResult. The header text comes from the "title" extra, and tapping a
 * row's child view opens that partner's trade list for the same type.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerOfflineSummaryAdapter
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerOnlineSummaryAdapter
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerSlotSummaryAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerProrateSummaryActivity : BaseListViewBindingActivity<ActivityListBinding, Partner>() {

    /**
     * Both extras are read lazily from the launching intent and are null if they were not
     * supplied.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }
    private val title by lazy {
        intent.getStringExtra("title")
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    /**
     * Returns -1 because the header text is set from the title extra in initView instead of from a
     * resource.
     */
    override fun getTitleResId(): Int {
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<Partner, BaseViewHolder> {
        // A missing or unrecognised type falls back to the offline adapter.
        return when (type) {
            "slot" -> {
                PartnerSlotSummaryAdapter()
            }
            "online" -> {
                PartnerOnlineSummaryAdapter()
            }
            "offline" -> {
                PartnerOfflineSummaryAdapter()
            }
            else -> {
                PartnerOfflineSummaryAdapter()
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initView() {
        super.initView()
        initHeader(title)
        binding.txtListName.setText(R.string.partner_list)
    }

    /**
     * isRefresh is ignored. Every load replaces the list, because handleResult always renders with
     * refresh set to true.
     */
    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get("/operator/partner/list", HashMap<String, String>(), object : RequestCallback<List<Partner>>() {
            override fun onSuccess(result: List<Partner>) {
                handleResult(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    private fun handleResult(result: List<Partner>) {
        // A partner is kept if any amount for the chosen type is above zero. For "slot",
        // slotBalance 0 and slotCash 3 keeps the row, while 0 and 0 drops it. An unrecognised type
        // keeps every partner.
        val list = result.filter {
            when (type) {
                "slot" -> {
                    it.slotBalance > 0 || it.slotCash > 0
                }
                "online" -> {
                    it.onlineTotalCash > 0
                }
                "offline" -> {
                    it.offlineBalance > 0 || it.offlineCash > 0
                }
                else -> true
            }
        }
        renderData(list, true)
        // The count reflects the filtered list, not the full server response.
        binding.txtListSize.text = getString(R.string.format_person, list.size)
    }

    /**
     * Any child view click, whatever its id, opens PartnerTradeListActivity. It passes the current
     * type plus the row's nickname and uid.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this@PartnerProrateSummaryActivity, PartnerTradeListActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("partner_name", mAdapter.data[position].nickname)
        intent.putExtra("partner_id", mAdapter.data[position].uid)
        startActivity(intent)
    }

}
