/*
 * Binds paged coin clear records into rounded-corner rows. The cleared slot cash goes through
 * fen2yuan before it is put into the clear-money format, the creation time is shown as a date
 * string, and the operator's nickname goes into the creator format.
 */
package com.cynelio.waterer.operator.ui.adapter.dev

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.CoinClearRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CoinClearRecordAdapter : CornerRadiusBaseAdapter<CoinClearRecord>(R.layout.item_device_coin_clear_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CoinClearRecord) {
        super.convert(holder, item)
        holder
            .setText(R.id.txtAmount, getString(R.string.clear_money_format, item.slotCash.fen2yuan()))
            .setText(R.id.txtCreateTime, item.createTime.millis2DateStr())
            .setText(R.id.txtOperator, getString(R.string.creater_name_format, item.nickname))
    }
}
