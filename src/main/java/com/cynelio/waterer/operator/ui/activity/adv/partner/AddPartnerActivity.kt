/*
 * Shows a paged list of sub-accounts, lets the user pick one row and submits that account's id to
 * make it a partner. The inherited list machinery calls loadData with the current pageNo and
 * passes the results to renderData. Item clicks store the chosen row in the adapter's
 * selectedPosition, which submit later reads back. On a successful submit a
 * RefreshPartnerListEvent is posted on EventBus before the screen closes, so listening screens can
 * reload.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.partner.RefreshPartnerListEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.adapter.adv.partner.AddPartnerListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

class AddPartnerActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, SubAccount>() {

    override fun getViewBinding(): ActivityAdvPartnerListBinding {
        return ActivityAdvPartnerListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder> {
        return AddPartnerListAdapter()
    }

    override fun initView() {
        super.initView()
        binding.txtListName.setText(R.string.select_account_to_be_partner)
        binding.txtPartner.setText(R.string.to_be_partner)
        binding.txtPartner.setOnClickListener {
            submit()
        }
        // The selection lives in the adapter, and the cast depends on getAdapter returning an
        // AddPartnerListAdapter. Clicking the row that is already selected notifies that same
        // position twice, which is harmless.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //所有子账号保存在一个列表里，先取出之前选择的项的position
            val oldPosition = (mAdapter as AddPartnerListAdapter).selectedPosition
            //当前点击的position为选择的项
            (mAdapter as AddPartnerListAdapter).selectedPosition = position
            //传入position，这样只通知更换选择的子项
            if (oldPosition >= 0) {
                mAdapter.notifyItemChanged(oldPosition)
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * isRefresh is only passed on to renderData, so the caller decides whether the page replaces
     * or extends the list.
     */
    override fun loadData(isRefresh: Boolean) {
        val jsonObj = mutableMapOf<String, String>()
        jsonObj["page"] = pageNo.toString()
        // Every parameter is sent as a string. isPartner is always "0" here, whatever page is
        // being requested.
        jsonObj["isPartner"] = "0"
        HttpManager.getInstance().get("/operator/account/sub_list", jsonObj, object :
            RequestCallback<Page<SubAccount>>() {
            override fun onSuccess(page: Page<SubAccount>) {
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    private fun submit() {
        val selectedPos = (mAdapter as AddPartnerListAdapter).selectedPosition
        // A negative selectedPosition means the user has not tapped a row yet, so nothing is sent.
        if (selectedPos < 0) {
            showToast(R.string.pls_select_partner)
            return
        }
        showLoading()
        HttpManager.getInstance()
            .post(
                "/operator/partner/add",
                mutableMapOf("uid" to mAdapter.data[selectedPos].id.toString()),
                object : RequestCallback<Empty>() {
                    override fun onSuccess(empty: Empty?) {
                        dismissLoading()
                        // The event is posted before finish so the partner list can reload after
                        // this screen closes.
                        EventBus.getDefault().post(RefreshPartnerListEvent())
                        finish()
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        dismissLoading()
                        showToast(result.errorMsg)
                    }
                })
    }

    /**
     * No child views are handled. Selection goes only through the item click listener set in
     * initView.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun getTitleResId(): Int {
        return R.string.new_create_partner
    }
}
