/*
 * Lists the partners attached to one group, given by the group_id extra, and lets the user detach
 * them or open the screen for adding more. The whole list comes from a single
 * /operator/partner/list_zone request with load-more turned off. Removing a partner posts to
 * /operator/partner/delete_zone, then announces the change on EventBus before dropping the row,
 * and add events received in onPartnerChange are appended to the list.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner.prorate

import android.content.Intent
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.ShowDialog
import com.cynelio.waterer.operator.biz.event.adv.partner.GroupPartnerChangedEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerGroupAddPartnerBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.advanced.partner.PartnerProrate
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerListByGroupAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GroupPartnerListActivity :
    BaseListViewBindingActivity<ActivityAdvPartnerGroupAddPartnerBinding, PartnerProrate>() {

    /**
     * Defaults to 0 when the extra is missing, and that value is still sent as zoneId.
     */
    private val groupId by lazy { intent.getIntExtra("group_id", 0) }


    override fun initView() {
        super.initView()
        initHeader(intent.getStringExtra("group_name"))
        hideListDesc()
        binding.txtAddPartner.setOnClickListener {
            val intent = Intent(this, SelectPartnerForGroupActivity::class.java)
            intent.putExtra("group_id", groupId)
            // this.intent is needed because the local val named intent shadows the activity's own
            // intent.
            intent.putExtra("group_name", this.intent.getStringExtra("group_name"))
            startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityAdvPartnerGroupAddPartnerBinding {
        return ActivityAdvPartnerGroupAddPartnerBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<PartnerProrate, BaseViewHolder> {
        // Load more is disabled and marked ended because list_zone takes no page and returns the
        // whole group as one list.
        return PartnerListByGroupAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnDel -> {
                //解除供应商与分组关系
                removePartner(position)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Only zoneId is sent, so refreshes and later loads fetch the same full list.
        val map = mutableMapOf("zoneId" to groupId.toString())
        HttpManager.getInstance().get("/operator/partner/list_zone", map, object : RequestCallback<List<PartnerProrate>?>() {
            override fun onSuccess(result: List<PartnerProrate>?) {
                dismissLoading()
                renderData(result, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    @ShowDialog(title = 2131820954)
    private fun removePartner(position: Int) {
        showLoading()
        val map = HashMap<String, String>()
        // The position is read again inside the callback, so the row must still sit at that index
        // when the response arrives.
        map["uid"] = mAdapter.data[position].uid.toString()
        map["zoneId"] = groupId.toString()
        HttpManager.getInstance().post("/operator/partner/delete_zone", map, object : RequestCallback<Empty?>() {
            override fun onSuccess(result: Empty?) {
                dismissLoading()
                // The event is built before removeAt so data[position] still refers to the removed
                // partner; with isAdd false, onPartnerChange here ignores it.
                EventBus.getDefault().post(GroupPartnerChangedEvent(false, mAdapter.data[position]))
                mAdapter.removeAt(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    @Subscribe
    fun onPartnerChange(event: GroupPartnerChangedEvent) {
        // Only add events change this list; removals are applied locally by removeAt.
        if (event.isAdd) {
            mAdapter.addData(event.partner)
        }
    }

}
