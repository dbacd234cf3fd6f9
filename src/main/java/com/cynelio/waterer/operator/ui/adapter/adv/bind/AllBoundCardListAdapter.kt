/*
 * Binds e-card bound cards: card and e-card numbers, VIP flag, the e-card balance split into
 * received and present parts, name, remark and creation time, with an empty name or remark shown
 * as not filled in. The balance colour compares against the operator's card threshold through
 * getBalanceColor, which BoundCardListAdapter reuses after overwriting the balance fields.
 * Recharge and unbind clicks go to the child-click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.bind

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class AllBoundCardListAdapter :
    BaseQuickAdapter<Card, BaseViewHolder>(R.layout.item_adv_bound_ecard), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnRecharge, R.id.btnUnBind)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        holder.setText(
            R.id.txtCardNo,
            context.getString(R.string.card_and_ecard_no_colon_format, card.cardNo, card.ecardNo)
        )
        holder.setGone(R.id.imgVipFlag, card.vipId <= 0)
        // Received is the e-card balance less its present part, so a balance of 1000 with 200
        // present shows 800 received. The split row is hidden unless present amounts are visible
        // for the user.
        holder.setText(R.id.txtBalance, context.getString(R.string.money_format, fen2yuan(card.ecardBalance)))
            .setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible())
            .setText(R.id.txtBalanceReceived, fen2yuan(card.ecardBalance - card.ecardPresentBalance) +
                    context.getString(R.string.unit_of_money)
            )
            .setText(R.id.txtBalancePresent, fen2yuan(card.ecardPresentBalance) +
                    context.getString(R.string.unit_of_money)
            )
        holder.setText(
            R.id.txtUserName, context.getString(
                R.string.name_colon_format, if (TextUtils.isEmpty(card.userName))
                    context.getString(R.string.not_yet_filled_in) else card.userName
            )
        )

        holder.setTextColor(R.id.txtBalance, getBalanceColor(card.ecardBalance))
        holder.setText(R.id.txtRemark, context.getString(
            R.string.remark_colon_format, if (TextUtils.isEmpty(card.remark))
                context.getString(R.string.not_yet_filled_in) else card.remark
        )
        )
        holder.setText(R.id.txtCreateTime, context.getString(
            R.string.create_time_colon_format,
            millis2DateStr(card.createTime)
        ))
    }

    /**
     * Orange only when the balance is strictly above the threshold. With a threshold of 500, a
     * balance of 500 gets the device_offline colour and 501 gets orange.
     */
    protected fun getBalanceColor(balance: Int): Int {
        return if (balance > UserManager.getInstance().personInfo.operator.cardThreshold)
            ContextCompat.getColor(context, R.color.orange)
        else ContextCompat.getColor(context, R.color.device_offline)
    }
}
