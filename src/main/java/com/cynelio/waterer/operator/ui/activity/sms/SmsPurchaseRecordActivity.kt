/*
 * Shows the server's SMS purchase records as a paged list on the shared list screen.
 * BaseListViewBindingActivity supplies pageNo and the renderData and handleHttpFail helpers.
 * loadData only builds the query for the current page and hands the result or the failure back to
 * them.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.sms.PurchaseRecord
import com.cynelio.waterer.operator.ui.adapter.sms.SmsPurchaseAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.HashMap

/**
 * 短信购买记录界面
 *
 */
class SmsPurchaseRecordActivity : BaseListViewBindingActivity<ActivityListBinding, PurchaseRecord>() {

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.purchase_record
    }

    override fun getAdapter(): BaseQuickAdapter<PurchaseRecord, BaseViewHolder> {
        return SmsPurchaseAdapter()
    }

    /**
     * Returning null adds no divider between records.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initView() {
        super.initView()
        // The list description is hidden once the base setup has run.
        hideListDesc()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun loadData(isRefresh: Boolean) {
        val params: HashMap<String, String> = HashMap()
        // The fixed filters payStatus "1" and type "3" are sent with every request; only the page
        // number changes between calls.
        params["page"] = pageNo.toString()
        params["payStatus"] = "1"
        params["type"] = "3"
        HttpManager.getInstance()
            .get("/operator/sms/sms_trade_list", params,
                object : RequestCallback<Page<PurchaseRecord>>() {
                    override fun onSuccess(result: Page<PurchaseRecord>) {
                        // isRefresh is passed unchanged to renderData together with the page's
                        // list.
                        renderData(result.list, isRefresh)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        // Failures, including a null result body, are handed to the base class.
                        handleHttpFail(httpCode, result)
                    }
                })
    }
}
