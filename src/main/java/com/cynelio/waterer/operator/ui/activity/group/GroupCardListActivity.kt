/*
 * Shows the cards of one group by reusing the card list from CardListActivity, with the group's
 * zoneId and groupTitle taken from the launching intent. Its three batch buttons open
 * ModifyCardGroupActivity with an action code of 0 to add, 2 to transform or 1 to remove cards.
 * When a GroupCardChangedEvent arrives, such as the one ModifyCardGroupActivity posts after a
 * successful transfer, the list reloads.
 */
package com.cynelio.waterer.operator.ui.activity.group

import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity
import org.greenrobot.eventbus.Subscribe

class GroupCardListActivity : CardListActivity() {

    /**
     * Falls back to 0 when the extra is missing, which then hides the add and remove buttons in
     * initView.
     */
    private val zoneId by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle by lazy { intent.getStringExtra("groupTitle") ?: "" }

    override fun initView() {
        super.initView()
        // With zoneId 0 only the transform button stays visible.
        when (zoneId) {
            0 -> {
                findViewById<TextView>(R.id.txtBatAdd).visibility = View.GONE
                findViewById<TextView>(R.id.txtBatRemove).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.txtBatAdd).text = getString(R.string.bat_add_card)
        findViewById<TextView>(R.id.txtBatTransform).text = getString(R.string.bat_transform_card)
        findViewById<TextView>(R.id.txtBatRemove).text = getString(R.string.bat_remove_card)
        findViewById<TextView>(R.id.txtBatAdd).setOnClickListener {
            // The last argument is the action code that ModifyCardGroupActivity reads: 0 adds, 1
            // removes and 2 transforms.
            ModifyCardGroupActivity.startActivity(this, zoneId, groupTitle, 0)
        }
        findViewById<TextView>(R.id.txtBatTransform).setOnClickListener {
            ModifyCardGroupActivity.startActivity(this, zoneId, groupTitle, 2)
        }
        findViewById<TextView>(R.id.txtBatRemove).setOnClickListener {
            ModifyCardGroupActivity.startActivity(this, zoneId, groupTitle, 1)
        }
    }

    /**
     * Gives the base list the zone whose cards it should show.
     */
    override fun getZoneId() = zoneId

    @Subscribe
    fun refreshData(event: GroupCardChangedEvent) {
        refresh()
    }

    override fun attachLayoutId() = R.layout.activity_device_list_by_group

}
