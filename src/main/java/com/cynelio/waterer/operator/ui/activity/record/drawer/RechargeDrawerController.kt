/*
 * Sets up the record filter drawer for income records. It adds an operator-account text field to
 * the base filters and limits the trade types to all, entity-card recharge and e-card recharge.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.cynelio.waterer.operator.R

class RechargeDrawerController(activity: Activity) : RecordDrawerController(activity, RecordDrawerController.TYPE_INCOME_RECORD) {

    private lateinit var etOperateAccount: EditText
    private lateinit var linOperateAccount: LinearLayout

    override fun init() {
        // The base init runs first, and then the operator-account row is bound and made visible.
        super.init()
        linOperateAccount = activity.findViewById(R.id.linOperateAccount)
        etOperateAccount = activity.findViewById(R.id.etOperateAccount)
        linOperateAccount.visibility = View.VISIBLE
    }

    override fun getTradeTypeList(): MutableList<Pair<Int, String>> {
        // Key 0 stands for all trade types.
        val result = ArrayList<Pair<Int, String>>()
        result.add(Pair.create(0, activity.getString(R.string.all)))
        //投币加币
        result.add(Pair.create(1,
                activity.getString(R.string.card_entity_recharge)))
        //电卡充值
        result.add(Pair.create(4,
                activity.getString(R.string.ecard_recharge)))
        return result
    }

    override fun reset() {
        // This reset clears only the account text.
        etOperateAccount.setText("")
    }

    override fun getParams(): MutableMap<String, String> {
        val result = super.getParams()
        // operateAccount is always added on top of the base params, as an empty string when
        // nothing is typed.
        result["operateAccount"] = etOperateAccount.text.toString()
        return result
    }
}
