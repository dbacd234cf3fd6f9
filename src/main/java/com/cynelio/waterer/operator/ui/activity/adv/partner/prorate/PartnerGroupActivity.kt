/*
 * Shows the groups held by GroupManager, filters them by title as the user searches, and opens
 * PartnerProrateActivity for the group whose setting button is tapped. loadData asks GroupManager
 * to load the groups and hands the result to renderData. Both search listeners rebuild the
 * adapter's list from GroupManager.getInstance().groupList without a new request. Each of these
 * paths also rewrites the count label. Load-more is switched off, so the whole list comes from a
 * single load.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner.prorate

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.databinding.ActivityCardListBinding
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.adv.partner.PartnerGroupListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

class PartnerGroupActivity : BaseListViewBindingActivity<ActivityCardListBinding, Group>() {

    override fun getViewBinding(): ActivityCardListBinding {
        return ActivityCardListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        binding.txtListName.setText(R.string.group_list)
        with(binding.searchView) {
            setStatusPadding(this@with)
            setHint(R.string.search_group_hint)
            hideScan()
            // An empty query restores every group; otherwise a group is kept when its title
            // contains the query, ignoring case, so "ab" keeps both "Lab A" and "ABC". The adapter
            // gets a fresh list each time, so the next filter starts from the full groupList again
            // rather than from the rows already filtered out.
            setOnSearchListener {
                val list = mutableListOf<Group>()
                if (TextUtils.isEmpty(it))
                    list.addAll(GroupManager.getInstance().groupList)
                else
                    GroupManager.getInstance().groupList.forEach { group ->
                        if (group.title.contains(it, true))
                            list.add(group)
                    }
                binding.txtListSize.text = getString(R.string.format_group, list.size)
                mAdapter.setNewInstance(list)
            }
            // Repeats the search listener's filter, so rows and count stay the same whichever
            // listener fires.
            setContentChangedListener {
                val list = mutableListOf<Group>()
                if (TextUtils.isEmpty(it))
                    list.addAll(GroupManager.getInstance().groupList)
                else
                    GroupManager.getInstance().groupList.forEach { group ->
                        if (group.title.contains(it, true))
                            list.add(group)
                    }
                binding.txtListSize.text = getString(R.string.format_group, list.size)
                mAdapter.setNewInstance(list)
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        return PartnerGroupListAdapter().apply {
            // Load-more is disabled and marked ended up front, so the adapter shows the list as
            // one complete page and asks for no further pages.
            loadMoreModule.apply {
                isAutoLoadMore = false
                isEnableLoadMore = false
                loadMoreEnd(true)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        dismissLoading()
        GroupManager.getInstance().loadGroupList(object : RequestCallback<MutableList<Group>>() {
            override fun onSuccess(t: MutableList<Group>?) {
                dismissLoading()
                renderData(t, isRefresh)
                // A null response yields a count of 0 through the elvis fallback.
                binding.txtListSize.text = getString(R.string.format_group, t?.size ?: 0)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // errorMsg is null whenever result itself is null.
                loadFailed(result?.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnSetting -> {
                val intent = Intent(this, PartnerProrateActivity::class.java)
                // position indexes mAdapter.data, which is the filtered list after a search, so
                // the name and id sent belong to the tapped row.
                intent.putExtra("group_name", mAdapter.data[position].title)
                intent.putExtra("group_id", mAdapter.data[position].id)
                startActivity(intent)
            }
        }
    }

}
