/*
 * Shows the groups for e-cards as one unpaged list, and opens the e-card list of a group when it
 * is tapped. Any GroupECardChangedEvent reloads the list.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard.group

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.activity.group.GroupListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.eCard.ECardGroupAdapter
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe

/**
 * E卡分组
 */
class ECardGroupListActivity : GroupListActivity() {

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        val adapter = ECardGroupAdapter()
        // Auto load-more is switched off and the list is marked as fully loaded before it is
        // shown, so no further pages are requested.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)
        return adapter
    }

    override fun initView() {
        super.initView()
        // The zoneId and groupTitle extras are the keys ECardListByGroupActivity reads to know
        // which group to show.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(this, ECardListByGroupActivity::class.java)
            intent.putExtra("zoneId", mAdapter.data[i].id)
            intent.putExtra("groupTitle", mAdapter.data[i].title)
            startActivity(intent)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MiddleDividerItemDecoration(this, RecyclerView.VERTICAL)
    }

    @Subscribe
    fun refreshData(event: GroupECardChangedEvent) {
        // Every change event reloads the whole list, whichever group changed.
        refresh()
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_card_list
    }
}
