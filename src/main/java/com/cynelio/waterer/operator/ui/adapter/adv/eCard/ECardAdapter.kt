/*
 * Binds one ECard into a row of a paged list: card number, balance with its received and present
 * split, user name, remark, creation time and opening device. The layout comes from the
 * constructor so subclasses can reuse the binding. init registers the row buttons whose taps reach
 * the adapter's child click listener. The balance colour depends on the operator's cardThreshold
 * from UserManager.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.eCard

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.advanced.ECard
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ECardAdapter(layoutResId: Int) : BaseQuickAdapter<ECard, BaseViewHolder>(layoutResId), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnCharge, R.id.btnMore, R.id.btnChargeRecord, R.id.btnWaterRecord, R.id.btnResetBalance, R.id.btnResetRecord, R.id.btnBind, R.id.btnBound)
    }

    override fun convert(holder: BaseViewHolder, card: ECard) {
        holder.setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, card.cardNo))
        // A vipId of zero or below hides the card name.
        holder.setGone(R.id.txtCardName, card.vipId <= 0)
        holder.setText(R.id.txtBalance, card.balance.fen2yuan() + context.getString(R.string.unit_of_money))
        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible())
        // Received is balance minus presentBalance, e.g. 800 and 300 give 500 before fen2yuan.
        holder.setText(R.id.txtBalanceReceived, (card.balance - card.presentBalance).fen2yuan() + context.getString(R.string.unit_of_money))
        holder.setText(R.id.txtBalancePresent, card.presentBalance.fen2yuan() + context.getString(R.string.unit_of_money))
        // An empty or null userName shows the not-yet-filled-in text.
        val userName = if (TextUtils.isEmpty(card.userName)) context.getString(R.string.not_yet_filled_in) else card.userName
        holder.setText(R.id.txtUserName, context.getString(R.string.name_colon_format, userName))
        // The remark text is still set while hidden; the device number below works the same way.
        holder.setGone(R.id.txtRemark, TextUtils.isEmpty(card.remark))
        holder.setText(R.id.txtRemark, context.getString(R.string.remark_colon_format, card.remark))
        holder.setText(R.id.txtCreateTime, context.getString(R.string.create_time_colon_format, card.createTime.millis2DateStr()))
        // A balance equal to the threshold goes to the grey branch.
        if (card.balance > UserManager.getInstance().personInfo.operator.cardThreshold) { // 余额大于阀值，显示橙色
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.orange))
        } else { // 低于阀值，灰色
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.device_offline))
        }
        holder.setGone(R.id.txtDeviceNo, TextUtils.isEmpty(card.deviceNo))
        holder.setText(R.id.txtDeviceNo, context.getString(R.string.open_card_device_colon_format, card.deviceNo))
    }
}
