/*
 * Shows the operator's credit records as a paged list. The base list activity supplies the page
 * number and the paging flow, while this class fetches each page from the server and hands its
 * items on for display. A failed request only shows a toast.
 */
package com.cynelio.waterer.operator.ui.activity.mine

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvSubListForAchievementBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.account.Credit
import com.cynelio.waterer.operator.ui.adapter.CreditRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreditRecordListActivity : BaseListViewBindingActivity<ActivityAdvSubListForAchievementBinding, Credit>() {

    override fun getViewBinding(): ActivityAdvSubListForAchievementBinding =
        ActivityAdvSubListForAchievementBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<Credit, BaseViewHolder> = CreditRecordAdapter()

    /**
     * Sends the current pageNo as the only query parameter. On success the page's list and the
     * isRefresh flag go to renderData, which decides whether rows replace or extend the list.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/credit/list", params, object : RequestCallback<Page<Credit>>() {
            override fun onSuccess(page: Page<Credit>) {
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                showToast(result.errorMsg)
            }
        })
    }

    override fun getTitleResId(): Int = R.string.view_credit_record

    // Items have no clickable children here
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
