/*
 * Sets up the record filter drawer for partner records; the prorate type passed in decides which
 * filter sections are hidden and which trade types are offered.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair

import com.cynelio.waterer.operator.R

class PartnerDrawerController(private val prorateType: String, activity: Activity) : RecordDrawerController(activity, TYPE_PARTNER) {

    override fun setView() {
        clearTextDate()
        // "offline" hides the pay-type section and "slot" hides the income-type section; any other
        // value keeps both.
        if ("offline" == prorateType) {
            hidePayType()
        } else if ("slot" == prorateType) {
            hideIncomeType()
        }
    }

    override fun getTradeTypeList(): MutableList<Pair<Int, String>> {
        val result = ArrayList<Pair<Int, String>>()
        // Key 0 stands for all trade types.
        result.add(Pair.create(0, activity.getString(R.string.all)))
        //投币加币
        result.add(Pair.create(1,
                activity.getString(R.string.card_entity_recharge)))
        //电卡充值
        result.add(Pair.create(4,
                activity.getString(R.string.ecard_recharge)))

        // Only the "online" prorate type adds the scan-based trade types 3, 6 and 7; every other
        // value offers just 0, 1 and 4.
        if ("online" == prorateType) {
            //扫码取水
            result.add(Pair.create(3, activity.getString(R.string.scan_water)))
            //扫码购卡：购卡加值。
            result.add(Pair.create(6,
                    activity.getString(R.string.scan_to_purchase_card)))
            //扫码买卡：买卡加值。
            result.add(Pair.create(7,
                    activity.getString(R.string.scan_to_purchase)))
        }
        return result
    }
}
