/*
 * Binds one Card into a row of a paged list, filling in the card number, the balance and its
 * split, user details, remark, creation time and the offline or pending-reset amount. convert runs
 * for each bound row. It reads two shared settings from UserManager: whether the present-balance
 * detail shows, and the operator's cardThreshold, which picks the balance colour. Subclasses can
 * pass their own layout. The activating-device and original-card rows are filled only when that
 * layout contains them.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.card

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Open so other layouts can reuse this binding; LoadMoreModule adds the library's load-more
 * support to the list.
 */
open class AdvCardListBaseAdapter(layoutId: Int) : BaseQuickAdapter<Card, BaseViewHolder>(layoutId), LoadMoreModule {
    /**
     * With no argument the adapter uses item_adv_card_base.
     */
    constructor() : this(R.layout.item_adv_card_base)

    override fun convert(holder: BaseViewHolder, item: Card) {
        // An empty or null name or phone is shown as the not-yet-filled-in text. The mobile icon
        // below checks the raw userPhone, so the icon hides for an empty phone while the
        // placeholder text still shows.
        var userName = item.userName

        if (TextUtils.isEmpty(item.userName)) {
            userName = context.getString(R.string.not_yet_filled_in)
        }
        var phoneNumber = item.userPhone

        if (TextUtils.isEmpty(item.userPhone)) {
            phoneNumber = context.getString(R.string.not_yet_filled_in)
        }
        // The received amount is balance minus presentBalance before fen2yuan, e.g. 1200 and 200
        // give 1000. The unsync label and value stay visible only when unsyncCash is above zero or
        // resetStatus is 1.
        holder.setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, item.cardNo))
            .setGone(R.id.txtCardName, item.vipId <= 0)
            .setText(R.id.txtBalance, item.balance.fen2yuan() + context.getString(R.string.unit_of_money))
            .setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
            .setText(R.id.txtBalanceReceived, (item.balance - item.presentBalance).fen2yuan() + context.getString(R.string.unit_of_money))
            .setText(R.id.txtBalancePresent, item.presentBalance.fen2yuan() + context.getString(R.string.unit_of_money))
            .setText(R.id.txtUnSync, item.unsyncCash.fen2yuan() + context.getString(R.string.unit_of_money))
            .setText(R.id.txtUserName, context.getString(R.string.name_colon_format, userName))
            .setText(R.id.txtMobile, context.getString(R.string.mobile_colon_format, phoneNumber))
            .setText(R.id.txtRemark, context.getString(R.string.remark_colon_format, item.remark))
            .setGone(R.id.txtRemark, TextUtils.isEmpty(item.remark))
            .setText(R.id.txtCreateTime, context.getString(R.string.create_time_colon_format, item.createTime.millis2DateStr()))
            .setGone(R.id.txtUnSync, !(item.unsyncCash > 0 || item.resetStatus == 1))
            .setGone(R.id.txtUnSyncColon, !(item.unsyncCash > 0 || item.resetStatus == 1))
            .setGone(R.id.txtMobileIcon, TextUtils.isEmpty(item.userPhone))
        // This overwrites the txtUnSync text set above. With resetStatus 1 the row shows
        // resetBalance under the waiting-reset label, e.g. unsyncCash 0 with resetStatus 1 still
        // shows the row, holding resetBalance.
        if (item.resetStatus == 1) {
            holder.setText(R.id.txtUnSyncColon, R.string.waiting_reset_cash_colon)
            holder.setText(R.id.txtUnSync, item.resetBalance.fen2yuan() + context.getString(R.string.unit_of_money))
        } else {
            holder.setText(R.id.txtUnSyncColon, R.string.unsync_cash_colon)
            holder.setText(R.id.txtUnSync, item.unsyncCash.fen2yuan() + context.getString(R.string.unit_of_money))
        }
        // A balance equal to cardThreshold takes the else branch.
        if (item.balance > UserManager.getInstance().personInfo.operator.cardThreshold) { // 余额大于阀值，显示橙色
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.orange))
        } else { // 低于阀值，灰色
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.device_offline))
        }
        // getViewOrNull lets a layout given to the constructor leave out this view without
        // breaking the bind.
        if (holder.getViewOrNull<View>(R.id.txtActivateDevice) != null) {
            holder.setText(R.id.txtActivateDevice, context.getString(R.string.activate_device_colon_format, item.deviceNo))
                .setGone(R.id.txtActivateDevice, TextUtils.isEmpty(item.deviceNo))
        }
        if (holder.getViewOrNull<View>(R.id.txtOriginalCard) != null) {
            // Both branches set visibility because rows are reused. The assigned paint flags
            // replace any earlier ones and keep anti-aliasing on along with the strike-through.
            if (TextUtils.isEmpty(item.oldCardNo)) {
                holder.setGone(R.id.txtOriginalCard, true)
            } else {
                holder.setGone(R.id.txtOriginalCard, false)
                holder.getView<TextView>(R.id.txtOriginalCard).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                holder.setText(R.id.txtOriginalCard, context.getString(R.string.original_card_cf, item.oldCardNo))
            }
        }
    }
}
