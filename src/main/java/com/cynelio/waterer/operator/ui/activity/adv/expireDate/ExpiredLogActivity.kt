/*
 * Shows a paged log of expiry-setting records for physical water cards or e-cards, chosen by the
 * cardType extra. initView sets up the search bar, and each search calls refresh. loadData picks
 * the endpoint by card type and sends the card-number filter and page number built by
 * getHttpParams.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.ExpiredLog
import com.cynelio.waterer.operator.ui.adapter.adv.expireDate.ExpiredLogAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

/**
 * 过期设置记录
 */
class ExpiredLogActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, ExpiredLog>() {

    /**
     * 0 selects the physical-card log endpoint; every other value selects the e-card one.
     */
    private val cardType by lazy {
        intent.getIntExtra("cardType", 0)
    }

    override fun getViewBinding() = ActivityAdvEcardListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<ExpiredLog, BaseViewHolder> = ExpiredLogAdapter()

    override fun initView() {
        super.initView()
        hideListDesc()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        setStatusPadding(binding.searchView as View)
        // The default hint is set first, then replaced for e-cards, which also lose the scan
        // button.
        binding.searchView.setHint(R.string.input_or_scan_water_bar_code)
        if (cardType == 1) {
            binding.searchView.hideScan()
            binding.searchView.setHint(R.string.input_e_card_no_hint)
        }
        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val url =
            if (cardType == 0) "/operator/card/expire_log_list" else "/operator/ecard/expire_log_list"
        HttpManager.getInstance()
            .get(url, getHttpParams(), object : RequestCallback<Page<ExpiredLog>>() {
                override fun onSuccess(expiredLogPage: Page<ExpiredLog>) {
                    renderData(expiredLogPage.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    private fun getHttpParams(): Map<String, String> {
        val map = hashMapOf<String, String>()
        // cardNo is sent only when the search box has text, so an empty search lists every record.
        if (!TextUtils.isEmpty(binding.searchView.content)) {
            val content = binding.searchView.content
            map["cardNo"] = content
        }
        map["page"] = pageNo.toString()
        return map
    }

    /**
     * The rows have no clickable children to handle.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getTitleResId() = 0

    companion object {
        fun start(context: Context, cardType: Int, title: String?) {
            val intent = Intent(context, ExpiredLogActivity::class.java)
            intent.putExtra("cardType", cardType)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
