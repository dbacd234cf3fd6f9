/*
 * Binds cards offered for binding to one e-card: number, VIP flag, balance split into received and
 * present parts, name, optional remark, a bind button naming the e-card, and a warning view shown
 * when the card still holds a positive balance. Balance colour compares against the operator's
 * card threshold, and bind clicks go to the child-click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.bind

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The same e-card number is used in every row's bind button label.
 */
class CardList4BindECardAdapter(val ecardNo: String) :
    BaseQuickAdapter<Card, BaseViewHolder>(R.layout.item_adv_bind_ecard), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnBind)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        holder.setText(R.id.txtCardNo, context.getString(
            R.string.card_no_colon_format, card.cardNo)
        )
        holder.setGone(R.id.imgVipFlag, card.vipId <= 0)
        holder.setText(R.id.txtBalance, context.getString(R.string.money_format, fen2yuan(card.balance)))
            .setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible())
            .setText(R.id.txtBalanceReceived, fen2yuan(card.balance - card.presentBalance) +
                    context.getString(R.string.unit_of_money)
            )
            .setText(R.id.txtBalancePresent, fen2yuan(card.presentBalance) +
                    context.getString(R.string.unit_of_money)
            )
        holder.setText(
            R.id.txtUserName, context.getString(
                R.string.name_colon_format, if (TextUtils.isEmpty(card.userName))
                    context.getString(R.string.not_yet_filled_in) else card.userName
            )
        )
        // An empty remark hides the view, though its text is still set below.
        holder.setGone(R.id.txtRemark, TextUtils.isEmpty(card.remark))
        holder.setText(R.id.txtRemark, context.getString(
            R.string.remark_colon_format, card.remark))

        //金额是否大于阈值判断
        if (card.balance > UserManager.getInstance().personInfo.operator.cardThreshold) {
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.orange))
        } else {
            // A balance equal to the threshold, such as 500 against 500, lands here.
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.device_offline))
        }

        holder.setText(R.id.btnBind, context.getString(R.string.bind_e_card_xxx, ecardNo))
        // Hidden for zero or negative balances, so the warning shows only for cards holding money;
        // a balance of 1, for example, shows it.
        holder.setGone(R.id.txtWarn, card.balance <= 0)
    }
}
