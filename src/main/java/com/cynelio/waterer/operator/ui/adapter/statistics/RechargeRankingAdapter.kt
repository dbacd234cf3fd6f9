/*
 * Fills one row of the card recharge ranking from a Card. The row shows a rank computed as
 * layoutPosition + 1, the card number, and the owner name, which falls back to "/" when null or
 * empty.
 */
package com.cynelio.waterer.operator.ui.adapter.statistics

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * description:充值排行
 */
class RechargeRankingAdapter :
        BaseAdapter<Card>(R.layout.item_statistics_recharge_ranking) {

    /**
     * The only figure shown is totalChargeBalance, passed through fen2yuan. It does not depend on
     * any order type.
     */
    override fun convert(holder: BaseViewHolder, item: Card) {
        holder.setText(R.id.txtIndex, "${holder.layoutPosition + 1}")
                .setText(R.id.txtCardNo, item.cardNo)
                .setText(R.id.txtOwner, if(TextUtils.isEmpty(item.userName)) "/" else item.userName)
                .setText(R.id.txtTotalRecharge,
                        item.totalChargeBalance.fen2yuan())
    }

}
