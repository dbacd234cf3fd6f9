/*
 * Shared device rows for renewal, with the renew button reported as a child click.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import com.cynelio.waterer.operator.R

class DeviceRenewListAdapter : DeviceBaseAdapter(R.layout.item_device_renew) {
    init {
        addChildClickViewIds(R.id.btnRenew)
    }
}
