/*
 * Shows a paged list of invite records on top of the shared list activity. The base class supplies
 * pageNo and calls loadData. This class requests that page from /operator/user/invite_list and
 * hands the list to renderData, or the error message to loadFailed. Rows are drawn by
 * InviteRecordAdapter. The list description is hidden, and child clicks on items do nothing.
 */
package com.cynelio.waterer.operator.ui.activity.adv.marketing

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.ui.adapter.adv.marketing.InviteRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InviteRecordActivity : BaseListViewBindingActivity<ActivityListBinding, PersonInfo.Member>() {

    override fun getViewBinding(): ActivityListBinding = ActivityListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<PersonInfo.Member, BaseViewHolder> = InviteRecordAdapter()

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    /**
     * Only the page number is sent; isRefresh is passed through to renderData unchanged so the
     * base class can apply it to the result.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/user/invite_list", params, object : RequestCallback<Page<PersonInfo.Member>>() {

            override fun onSuccess(result: Page<PersonInfo.Member>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun getTitleResId(): Int = R.string.invite_record

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
