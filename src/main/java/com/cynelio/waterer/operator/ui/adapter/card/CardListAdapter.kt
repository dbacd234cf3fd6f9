/*
 * Binds a Card into a list row. The row shows the card number, link and VIP badges, and the
 * balance split into received and present parts. It also shows pending unsynced or reset cash and
 * the reissue link to an old or new card. Subclasses pass their own layout and call super.convert
 * before binding extra fields, so each of their layouts needs every view id bound here. Rows are
 * recycled, so each reissue branch sets both paint flags and the card-number colors rather than
 * trusting the previous state.
 */
package com.cynelio.waterer.operator.ui.adapter.card

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class CardListAdapter(@LayoutRes layoutResId: Int) :
    CornerRadiusBaseAdapter<Card>(layoutResId), LoadMoreModule {

    /**
     * The no-argument constructor uses the plain item_card layout.
     */
    constructor() : this(R.layout.item_card)

    override fun convert(holder: BaseViewHolder, card: Card) {
        // The parent binding runs first, and everything below then overrides or adds to it.
        super.convert(holder, card)
        holder.setText(R.id.txtCardNo, card.cardNo)
        // A badge is hidden when its id is zero or negative, so only a positive ecardId or vipId
        // marks the card as linked or VIP.
        holder.setGone(R.id.iconTxtLink, card.ecardId <= 0)
        holder.setGone(R.id.iconVip, card.vipId <= 0)
        holder.setText(R.id.txtBalance, getString(R.string.money_format, card.balance.fen2yuan()))
        // The present/received breakdown follows the user-level flag from UserManager, which is
        // read again on every bind.
        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
        // The received amount is balance minus presentBalance. For example, balance 1500 with
        // presentBalance 300 shows 1200 received and 300 present, after fen2yuan.
        holder.setText(R.id.txtReceived, getString(R.string.money_format, (card.balance - card.presentBalance).fen2yuan()))
        holder.setText(R.id.textPresent, getString(R.string.money_format, card.presentBalance.fen2yuan()))
        // The pending-cash pair shows when unsyncCash is positive or resetStatus is 1. For
        // example, unsyncCash 0 with resetStatus 1 still shows it, for the reset balance.
        holder.setGone(R.id.txtUnsyncCrashName, card.unsyncCash <= 0 && card.resetStatus != 1)
        holder.setGone(R.id.txtUnsyncCrash, card.unsyncCash <= 0 && card.resetStatus != 1)
        holder.setText(R.id.txtUnsyncCrash, NumberUtil.fen2yuan(card.unsyncCash) + context.getString(R.string.unit_of_money))
        // A resetStatus of 1 switches the pair to the waiting-reset label and resetBalance.
        // Otherwise it shows unsyncCash, which stays hidden unless it is positive.
        if (card.resetStatus == 1) {
            holder.setText(R.id.txtUnsyncCrashName, R.string.waiting_reset_cash_colon)
            holder.setText(R.id.txtUnsyncCrash, getString(R.string.money_format, card.resetBalance.fen2yuan()))
        } else {
            holder.setText(R.id.txtUnsyncCrashName, R.string.unsync_cash_colon)
            holder.setText(R.id.txtUnsyncCrash, getString(R.string.money_format, card.unsyncCash.fen2yuan()))
        }
        // The views are fetched directly because the strike-through is set on their Paint, which
        // the holder setters do not cover.
        val txtCardNo = holder.getView<TextView>(R.id.txtCardNo)
        val textReissueCard = holder.getView<TextView>(R.id.txtReissueCard)
        txtCardNo.paint.isAntiAlias = true
        textReissueCard.paint.isAntiAlias = true
        // The reissue pair is hidden only when both oldCardNo and newCardNo are empty.
        // TextUtils.isEmpty also counts null as empty.
        holder.setGone(R.id.txtReissueCard, TextUtils.isEmpty(card.oldCardNo) && TextUtils.isEmpty(card.newCardNo))
        holder.setGone(
            R.id.txtReissueCardName,
            TextUtils.isEmpty(card.oldCardNo) && TextUtils.isEmpty(card.newCardNo)
        )
        // A new card number means this card was replaced, so its own number is grayed and struck
        // through while the new number shows in black. When both numbers are set, newCardNo takes
        // precedence.
        if (!TextUtils.isEmpty(card.newCardNo)) {
            holder.setText(R.id.txtReissueCard, card.newCardNo)
            holder.setText(R.id.txtReissueCardName, R.string.new_card_colon)
            holder.setTextColor(R.id.txtCardNo, ContextCompat.getColor(context, R.color.gray_9))
            holder.setTextColor(R.id.txtCardNoName, ContextCompat.getColor(context, R.color.gray_9))
            holder.setTextColor(R.id.txtReissueCardName, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.txtReissueCard, ContextCompat.getColor(context, R.color.black))
            //加中划线
            txtCardNo.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            // Assigning flags replaces them all. Keeping ANTI_ALIAS_FLAG preserves smoothing, and
            // leaving out STRIKE_THRU removes any strike left over from a recycled row.
            textReissueCard.paint.flags = Paint.ANTI_ALIAS_FLAG
        } else if (!TextUtils.isEmpty(card.oldCardNo)) {
            // Only oldCardNo is set, so this card is the replacement: the old number is struck
            // through and grayed while this card stays black.
            holder.setText(R.id.txtReissueCard, card.oldCardNo)
            holder.setText(R.id.txtReissueCardName, R.string.original_card_colon)
            txtCardNo.paint.flags = Paint.ANTI_ALIAS_FLAG
            textReissueCard.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            holder.setTextColor(R.id.txtCardNo, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.txtCardNoName, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.txtReissueCardName, ContextCompat.getColor(context, R.color.gray_9))
            holder.setTextColor(R.id.txtReissueCard, ContextCompat.getColor(context, R.color.gray_9))
        } else {
            // With no reissue link the pair is hidden, but the text, strike and colors are still
            // reset so a recycled row does not carry them over.
            holder.setText(R.id.txtReissueCard, "")
            txtCardNo.paint.flags = Paint.ANTI_ALIAS_FLAG
            textReissueCard.paint.flags = Paint.ANTI_ALIAS_FLAG
            holder.setTextColor(R.id.txtCardNo, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.txtCardNoName, ContextCompat.getColor(context, R.color.black))
        }

    }
}
