/*
 * Ranks sub-accounts by card creation, with paging. Each row shows the name, the mobile, the
 * amount received, the card amount and the card count with its unit.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.SubCardStatistics
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubCreateCardTopAdapter(private val timeType: Int) :
    BaseQuickAdapter<SubCardStatistics, BaseViewHolder>(R.layout.item_adv_sub_top), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_detail)
    }

    /**
     * TextUtils.isEmpty is true for both null and empty strings, so either case shows the
     * not-yet-filled-in text. The shared txtCardAmountName label is set to the create-card caption
     * on each bind. The card count is built by appending the unit string to cardNum.
     */
    override fun convert(holder: BaseViewHolder, reposrt: SubCardStatistics) {
        holder.setText(
            R.id.txtName,
            context.getString(
                R.string.sub_name_colon_format,
                if (TextUtils.isEmpty(reposrt.nickname)) context.getString(R.string.not_yet_filled_in) else reposrt.nickname
            )
        )
            .setText(
                R.id.txtAccount,
                context.getString(
                    R.string.account_colon_format,
                    if (TextUtils.isEmpty(reposrt.mobile)) context.getString(R.string.not_yet_filled_in) else reposrt.mobile
                )
            )
            .setText(R.id.txtReceivedAmount, context.getString(R.string.money_format, fen2yuan(reposrt.cardIncome)))
            .setText(R.id.txtCardAmountName, R.string.create_card_amount_colon)
            ?.setText(R.id.txtCardAmount, context.getString(R.string.money_format, fen2yuan(reposrt.cardCash)))
            ?.setText(R.id.txtCardCount, reposrt.cardNum.toString() + context.getString(R.string.unit_of_card))
        // The detail button is hidden only when timeType is 0. Any other value shows it.
        holder.setGone(R.id.btn_detail, timeType == 0)
    }
}
