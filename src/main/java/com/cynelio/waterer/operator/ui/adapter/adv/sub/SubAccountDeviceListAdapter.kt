/*
 * Binds device rows through DeviceBaseAdapter and forwards delete-button taps to the item child
 * click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceBaseAdapter

class SubAccountDeviceListAdapter : DeviceBaseAdapter(R.layout.item_adv_sub_device) {

    init {
        addChildClickViewIds(R.id.btnDel)
    }
}
