/*
 * Lists the groups that the transfer-device endpoint returns for one sub-member, and opens the
 * device allocation screen for whichever group is tapped. The sub-member id comes from the
 * launching intent. It serves as the request filter and is also passed on to the next screen. The
 * whole list arrives in one request, so paging is switched off. Each successful load also updates
 * the count label and the GroupManager cache.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub.device

import android.content.Intent
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.activity.group.GroupListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.sub.NoSubDeviceGroupAdapter
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration

class UnAllocateDeviceGroupActivity: GroupListActivity() {

    /**
     * Falls back to 0 when the extra is absent, and that 0 is then sent as the filter value
     * unchanged.
     */
    private val subMemberId by lazy { intent.getIntExtra("subMemberId", 0) }

    /**
     * Load-more is disabled and marked ended from the start, because loadData sends no page
     * parameters and gets the full list in one call.
     */
    override fun getAdapter() = NoSubDeviceGroupAdapter().apply {
        loadMoreModule.apply {
            isAutoLoadMore = false
            loadMoreEnd(true)
        }
    }

    override fun initView() {
        super.initView()
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, AllocateDeviceActivity::class.java)
                .putExtra("subMemberId", subMemberId)
                .putExtra("groupId", mAdapter.data[position].id)
            startActivity(intent)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = hashMapOf("noSubMemberId" to subMemberId.toString())
        HttpManager.getInstance()
            .get("/operator/zone/list_for_transfer_device", params, object : RequestCallback<List<Group>>() {
                override fun onSuccess(t: List<Group>?) {
                    renderData(t, isRefresh)
                    // A null response is shown as zero groups.
                    findViewById<TextView>(R.id.txtListSize).text = getString(R.string.format_group, t?.size?: 0)
                    GroupManager.getInstance().cacheGroupList(t)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    override fun getItemDecoration() = MiddleDividerItemDecoration(this, 1)

    override fun attachLayoutId() = R.layout.activity_card_list
}
