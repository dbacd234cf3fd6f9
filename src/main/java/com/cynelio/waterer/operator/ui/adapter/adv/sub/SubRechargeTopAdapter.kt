/*
 * Ranks sub-accounts by recharge, with paging. Each row shows the name, the mobile, the income and
 * the recharge amount, and the detail button is hidden when timeType is 0.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.SubCardStatistics
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubRechargeTopAdapter(private val timeType: Int) : BaseQuickAdapter<SubCardStatistics, BaseViewHolder>(R.layout.item_adv_sub_recharge_top),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_detail)
    }

    /**
     * Only the nickname falls back to the not-yet-filled-in text. The mobile is formatted as it is
     * even when empty. txtCardAmountName is set to the recharge caption on each bind.
     */
    override fun convert(holder: BaseViewHolder, reposrt: SubCardStatistics) {
        holder.setText(
            R.id.txtName,
            context.getString(
                R.string.sub_name_colon_format,
                if (TextUtils.isEmpty(reposrt.nickname)) context.getString(R.string.not_yet_filled_in) else reposrt.nickname
            )
        ).setText(R.id.txtAccount, context.getString(R.string.account_colon_format, reposrt.mobile))
            .setText(R.id.txtReceivedAmount, context.getString(R.string.money_format, fen2yuan(reposrt.chargeIncome)))
            .setText(R.id.txtCardAmountName, R.string.sub_recharge_amount_colon)
            ?.setText(R.id.txtCardAmount, context.getString(R.string.money_format, fen2yuan(reposrt.chargeCash)))
        holder.setGone(R.id.btn_detail, timeType == 0)
    }
}
