/*
 * Lists groups with the adapter for e-card option counts, shown as one unpaged list under the
 * charge option setting title. Tapping a group opens ChargeOptionListActivity for it.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard.group

import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.activity.group.GroupListActivity
import com.cynelio.waterer.operator.ui.activity.setting.ChargeOptionListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.eCard.ECardGroupOptionCountAdapter
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * E卡选项，按分组
 */
class ECardOptionGroupListActivity : GroupListActivity() {

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        val adapter = ECardGroupOptionCountAdapter()
        // Load-more is turned off and marked as ended when the adapter is created, so the group
        // list never pages.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)
        return adapter
    }

    override fun initView() {
        super.initView()
        // Clears the background resource the list would otherwise draw.
        rvList.setBackgroundResource(0)
        // Opens the charge option list with the group's id, its title and a true flag.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            ChargeOptionListActivity.startActivity(
                this,
                mAdapter.data[i].id,
                mAdapter.data[i].title,
                true
            )
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MiddleDividerItemDecoration(this, RecyclerView.VERTICAL)
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_list_with_desc
    }

    override fun getTitleResId(): Int {
        return R.string.charge_option_setting
    }

}
