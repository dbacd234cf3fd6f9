/*
 * Lists recharge trade records by extending TradeRecordActivity. It swaps in a recharge drawer
 * controller, narrows the query parameters and shows received and present totals. The drawer's
 * query map hands the operateAccount filter to onDrawerCtlQuery, which keeps it in a field that
 * getHttpParams later adds to the request. The companion launchers build intents with different
 * extras and start the screen only when UserUtil.checkLogin returns true.
 */
package com.cynelio.waterer.operator.ui.activity.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.activity.record.drawer.RechargeDrawerController
import com.cynelio.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.cynelio.waterer.operator.util.UserUtil
import com.cynelio.waterer.operator.util.fen2yuan

class RechargeRecordActivity : TradeRecordActivity() {

    /**
     * Set from the drawer query and read only by getHttpParams. It keeps the last value until the
     * drawer sends a new one.
     */
    private var operateAccount: String? = null

    override fun createDrawerController(): RecordDrawerController {
        return RechargeDrawerController(this)
    }

    /**
     * Sets the header text itself and returns 0 instead of a resource id. With an inherited cardNo
     * of A1, the header reads the abridged title followed by (A1).
     */
    override fun getTitleResId(): Int {
        if (!TextUtils.isEmpty(cardNo)) {
            initHeader(getString(R.string.recharge_record_abridge) + "(" + cardNo + ")")
        } else {
            initHeader(R.string.recharge_record_abridge)
        }
        return 0
    }

    override fun initView() {
        super.initView()
        // Without either charge permission, a toast is shown and the early return skips removing
        // the slot pay type. The base initView has already run by then.
        if (!UserManager.getInstance().hasPermission("trade_charge_all")
            && !UserManager.getInstance().hasPermission("trade_charge_self")
        ) {
            // 没有充值记录权限
            showToast(R.string.function_permission_hint)
            return
        }
        drawerController.removeSlotPayType()
    }

    override fun onDrawerCtlQuery(mutableMap: Map<String, String>) {
        operateAccount = mutableMap["operateAccount"]
    }

    override fun getHttpParams(): MutableMap<String, String> {
        val params = super.getHttpParams()
        // type 为 0 时改用 types 查询
        if (params.containsKey("type") && params["type"] == "0") {
            params.remove("type")
            params["types"] = "1,4"
        } else if (params.containsKey("types")) {
            params["types"] = "1,4"
        }
        // A null or blank account is left out; " ab " is sent trimmed as ab.
        if (!TextUtils.isEmpty(operateAccount?.trim())) {
            params["operateAccount"] = operateAccount!!.trim()
        }
        return params
    }

    /**
     * Each total falls back to 0 when total or its field is null, and then fen2yuan formats it.
     * Cash and present cash go into the views with water and money ids, and this method replaces
     * their labels.
     */
    override fun renderTotal(total: WaterAndCashSum?) {
        findViewById<LinearLayout>(R.id.linTotalWater).visibility = View.VISIBLE
        (findViewById<View>(R.id.txtLeftTotalName) as TextView).text =
            getString(R.string.received_amount_colon)
        (findViewById<View>(R.id.txtTotalWater) as TextView).text = java.lang.StringBuilder()
            .append(fen2yuan(total?.totalCash ?: 0L))
            .append(getString(R.string.unit_of_money)).toString()
        (findViewById<View>(R.id.txtTotalName) as TextView).text =
            getString(R.string.present_amount_colon)
        (findViewById<View>(R.id.txtTotalMoney) as TextView).text = java.lang.StringBuilder()
            .append(fen2yuan(total?.totalPresentCash ?: 0L))
            .append(getString(R.string.unit_of_money)).toString()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RechargeRecordActivity::class.java)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }

        /**
         * Passes a set of query types and a date range. The launcher below passes one query type,
         * a card number and the unlimited-date flag instead.
         */
        fun startActivity(
            context: Context, queryTypes: IntArray, startDate: String?,
            endDate: String?
        ) {
            val intent = Intent(context, RechargeRecordActivity::class.java)
            intent.putExtra("queryTypes", queryTypes)
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }

        fun startActivity(
            context: Context, queryType: Int, cardNo: String?,
            unlimitedDate: Boolean
        ) {
            val intent = Intent(context, RechargeRecordActivity::class.java)
            intent.putExtra("cardNo", cardNo)
            intent.putExtra("queryType", queryType)
            intent.putExtra("unlimitedDate", unlimitedDate)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }
    }
}
