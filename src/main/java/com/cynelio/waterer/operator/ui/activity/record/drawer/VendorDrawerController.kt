/*
 * Sets up the record filter drawer for vendor trades: it hides the trade-type, water-count and
 * water-type rows, sets up pay type and labels the time row as trade time.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair

import com.cynelio.waterer.operator.R

class VendorDrawerController(activity: Activity) : RecordDrawerController(activity, TYPE_VENDOR) {
    override fun setView() {
        hideTradeType()
        hideWaterCount()
        hideWaterType()
        initPayType()
        clearTextDate()
        txtTimeDesc.setText(R.string.trade_time)
    }

    /**
     * Values 0 to 4 pair with their labels; 0 is "all", and 3 and 4 add manual goods pulling and
     * watering by slot.
     */
    override fun getPayTypeList(): List<Pair<Int, String>> {
        val list = arrayListOf<Pair<Int, String>>()
        list.add(Pair.create(0, activity.getString(R.string.all)))
        list.add(Pair.create(1, activity.getString(R.string.we_chat)))
        list.add(Pair.create(2, activity.getString(R.string.ali_pay)))
        list.add(Pair.create(3, activity.getString(R.string.manual_pull_goods)))
        list.add(Pair.create(4, activity.getString(R.string.water_by_slot)))
        return list
    }
}
