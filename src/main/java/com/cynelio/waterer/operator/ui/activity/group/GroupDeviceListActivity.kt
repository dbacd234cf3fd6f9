/*
 * Shows the devices of one group by reusing DeviceListActivity and adding the group's zoneId to
 * every list request through getHttpParams. Its batch buttons open ModifyDeviceGroupActivity with
 * that class's add, transform or remove constant, along with the zoneId and groupTitle taken from
 * the intent. When a GroupDeviceChangedEvent arrives, the list reloads. Unlike the card version,
 * it does not relabel the buttons, so their text comes from the layout.
 */
package com.cynelio.waterer.operator.ui.activity.group

import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import org.greenrobot.eventbus.Subscribe

class GroupDeviceListActivity : DeviceListActivity() {

    /**
     * Falls back to 0 when the extra is missing, which then hides the add and remove buttons.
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
        findViewById<TextView>(R.id.txtBatAdd).setOnClickListener {
            ModifyDeviceGroupActivity.startActivity(this, zoneId, groupTitle, ModifyDeviceGroupActivity.ACTION_ADD)
        }
        findViewById<TextView>(R.id.txtBatTransform).setOnClickListener {
            ModifyDeviceGroupActivity.startActivity(this, zoneId, groupTitle, ModifyDeviceGroupActivity.ACTION_TRANSFORM)
        }
        findViewById<TextView>(R.id.txtBatRemove).setOnClickListener {
            ModifyDeviceGroupActivity.startActivity(this, zoneId, groupTitle, ModifyDeviceGroupActivity.ACTION_REMOVE)
        }
    }

    override fun getHttpParams(): HashMap<String, String> {
        val map = super.getHttpParams()
        // Added on top of the base parameters, so refresh and paging both stay limited to this
        // zone.
        map["zoneId"] = zoneId.toString()
        return map
    }

    @Subscribe
    fun refreshData(event: GroupDeviceChangedEvent) {
        refresh()
    }

    override fun attachLayoutId() = R.layout.activity_device_list_by_group

}
