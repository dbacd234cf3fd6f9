/*
 * Fills one row of the card-consumption ranking from a WaterRecord. The row shows a 1-based rank
 * taken from the row's layout position, the card number, the user name (or "/" when it is empty)
 * and one statistic chosen by orderType. setOrderType only stores the new type, so rows already on
 * screen keep the old figure until they are bound again.
 */
package com.cynelio.waterer.operator.ui.adapter.statistics

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.record.WaterRecord
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * description:卡用户消费排行
 */
class CardConsumeRankingAdapter(
        private var orderType: Int) : BaseAdapter<WaterRecord>(R.layout.item_statistics_card_consume_rank) {

    fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

    override fun convert(holder: BaseViewHolder, item: WaterRecord) {
        holder.setText(R.id.txtIndex, "${holder.layoutPosition + 1}")
                .setText(R.id.txtCardNo, item.cardNo)
                .setText(R.id.txtOwner, if(TextUtils.isEmpty(item.userName)) "/" else item.userName)
                .setText(R.id.txtStatisticsData,
                        // 1: amount, 2: volume in litres, 3: count
                        when(orderType){
                            1 -> item.totalCash.fen2yuan()
                            // The millilitre total becomes litres as a Double string. For example,
                            // 2500 shows "2.5", and 3000 shows "3.0" rather than "3".
                            2 -> (item.totalMl.toDouble() / 1000).toString()
                            // Any orderType other than 1, 2 or 3 leaves the statistic cell blank.
                            3 -> item.totalCount.toString()
                            else -> ""
                        })
    }

}
