/*
 * Shows the trade record screen limited to auto recharge payments: it reuses the parent record
 * activity, fixing payType before the parent's initData runs and hiding the income type filter
 * after the parent builds its views.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate.autoRecharge

import android.content.Context
import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.util.UserUtil

class AutoRechargeRecordActivity : TradeRecordActivity() {

    companion object {

        /**
         * Starts the screen only when UserUtil.checkLogin returns true for this intent; otherwise
         * nothing is started here.
         */
        fun start(context: Context, queryType: Int) {
            val intent = Intent(context, AutoRechargeRecordActivity::class.java).apply {
                putExtra("queryType", queryType)
            }
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // pay type of auto recharge records
        payType = 6
        super.initData()
    }

    override fun initView() {
        super.initView()
        drawerController.hideIncomeType()
    }

    override fun getTitleResId(): Int = R.string.auto_recharge_record

}
