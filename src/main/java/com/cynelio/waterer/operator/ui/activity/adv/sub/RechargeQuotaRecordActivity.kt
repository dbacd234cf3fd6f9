/*
 * Shows the paged log of authorized recharge cash changes for sub accounts as a read-only list.
 * loadData requests one page by pageNo from the log endpoint. It passes the page's list to
 * renderData, or the error message to loadFailed. Pull-to-refresh is turned off, and no row clicks
 * are handled.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.sub.RechargeQuotaRecord
import com.cynelio.waterer.operator.ui.adapter.adv.sub.RechargeQuotaRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @类名: RechargeQuotaRecordActivity
 */
class RechargeQuotaRecordActivity : BaseListViewBindingActivity<ActivityListBinding, RechargeQuotaRecord>() {

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // SmartRefreshLayout's pull gesture is disabled, so a pull down does not start a refresh
        // on this list.
        binding.smartRefreshLayout.setEnableRefresh(false)
        hideListDesc()
        val padding = UIUtil.dpToPx(this, 10)     //列表左、上、右预留10dp
        binding.rvList.setPadding(padding, padding, padding, 0)
    }

    override fun getAdapter(): BaseQuickAdapter<RechargeQuotaRecord, BaseViewHolder> {
        return RechargeQuotaRecordAdapter()
    }

    override fun getTitleResId(): Int {
        return R.string.recharge_amount_empower_record
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // Only the page number is sent, because unlike the sub account list this screen has no
        // keyword filter.
        params.put("page", pageNo.toString())
        HttpManager.getInstance()
            .get("/operator/account/sub_authorized_cash_log_list", params, object : RequestCallback<Page<RechargeQuotaRecord>>() {
                override fun onSuccess(result: Page<RechargeQuotaRecord>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.getErrorMsg())
                }
            })
    }

    /**
     * No child view clicks are handled, so taps on parts of a record row do nothing here.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}
