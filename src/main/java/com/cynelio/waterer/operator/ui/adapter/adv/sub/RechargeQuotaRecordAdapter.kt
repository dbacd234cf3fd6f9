/*
 * Pages through quota-grant records in the rounded-corner base layout. Each row shows the
 * sub-account's name and mobile, the granted amount from endCash passed through fen2yuan, the
 * creator's name, and createTime formatted by millis2DateStr. The base class's convert runs first.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.sub

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.sub.RechargeQuotaRecord
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeQuotaRecordAdapter : CornerRadiusBaseAdapter<RechargeQuotaRecord>(R.layout.item_adv_sub_recharge_quota_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RechargeQuotaRecord) {
        super.convert(holder, item)
        holder.setText(R.id.txtName, getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, getString(R.string.account_colon_format, item.mobile))
            .setText(R.id.txtEmpowerQuota, getString(R.string.money_format, fen2yuan(item.endCash)))
            .setText(R.id.txtOperatorName, getString(R.string.creater_name_format, item.createrName))
            .setText(R.id.txtCreateTime, getString(R.string.empower_time_cf, millis2DateStr(item.createTime)))
    }
}
