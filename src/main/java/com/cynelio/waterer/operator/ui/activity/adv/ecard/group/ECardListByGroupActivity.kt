/*
 * Lists the e-cards of one group and offers batch add, transform and remove actions that open
 * ModifyECardGroupActivity for this group. The group comes from zoneId in the parent activity and
 * its title from the groupTitle extra. When zoneId is 0, only the transform action is offered. Any
 * GroupECardChangedEvent reloads the list.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard.group

import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.cynelio.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import org.greenrobot.eventbus.Subscribe

/**
 * 分组下的E卡列表
 */
class ECardListByGroupActivity : ECardListActivity() {

    /**
     * Read lazily from the intent on first use; a missing extra gives an empty title.
     */
    private val groupTitle: String by lazy {
        intent.getStringExtra("groupTitle") ?: ""
    }

    override fun initView() {
        super.initView()

        // Removes all of the list's padding.
        val padding = 0
        rvList.setPadding(padding, padding, padding, padding)

        // With zoneId 0, add and remove are hidden while transform stays visible; the label and
        // listener setup below leaves visibility unchanged.
        if (zoneId == 0) {
            findViewById<TextView>(R.id.txtBatAdd).visibility = View.GONE
            findViewById<TextView>(R.id.txtBatRemove).visibility = View.GONE
        }

        findViewById<TextView>(R.id.txtBatAdd).setText(R.string.bat_add_card)
        findViewById<TextView>(R.id.txtBatTransform).setText(R.string.bat_transform_card)
        findViewById<TextView>(R.id.txtBatRemove).setText(R.string.bat_remove_card)

        // Last argument is the modify type: 0 add, 2 transform, 1 remove
        findViewById<TextView>(R.id.txtBatAdd).setOnClickListener {
            ModifyECardGroupActivity.startActivity(
                this,
                zoneId ?: 0,
                groupTitle,
                0
            )
        }
        findViewById<TextView>(R.id.txtBatTransform).setOnClickListener {
            ModifyECardGroupActivity.startActivity(
                this,
                zoneId ?: 0,
                groupTitle,
                2
            )
        }
        findViewById<TextView>(R.id.txtBatRemove).setOnClickListener {
            ModifyECardGroupActivity.startActivity(
                this,
                zoneId ?: 0,
                groupTitle,
                1
            )
        }
    }

    @Subscribe
    fun refreshData(event: GroupECardChangedEvent) {
        // Reloads on any group e-card change event, without checking which group it concerns.
        refresh()
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_device_list_by_group
    }
}
