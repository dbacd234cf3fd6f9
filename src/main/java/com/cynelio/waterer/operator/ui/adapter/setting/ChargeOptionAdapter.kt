/*
 * Binds charge options to rows with load-more paging: charge and present amounts, review status,
 * valid days, member fee and remark. Two constructor flags shape every row: isTime shows the
 * valid-day line, and isVip hides the review status. The delete button is registered as a
 * clickable child. Member fee visibility is read from the current operator through UserManager on
 * each bind.
 */
package com.cynelio.waterer.operator.ui.adapter.setting

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ChargeOptionAdapter(
    private val isTime: Boolean,
    private val isVip: Boolean = false
) : BaseQuickAdapter<ChargeOption, BaseViewHolder>(R.layout.item_setting_charge_option),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, option: ChargeOption) {
        holder.setText(
            R.id.txtRechargeAmount,
            context.getString(R.string.income_by_charge, option.chargeCash.fen2yuan())
        )
            .setText(
                R.id.txtPresentAmount,
                context.getString(R.string.present_amount_format, option.presentCash.fen2yuan())
            )
        // Each known review status sets both the text and the colour. Any other value leaves
        // txtStatus as the recycled holder last had it.
        when (option.reviewStatus) {
            ChargeOption.REVIEW_STATUS_WAITING -> {
                holder.setText(R.id.txtStatus, R.string.audit_status_auditing)
                holder.setTextColor(
                    R.id.txtStatus,
                    ContextCompat.getColor(context, R.color.yellow_gold)
                )
            }
            ChargeOption.REVIEW_STATUS_SUCCESS -> {
                holder.setText(R.id.txtStatus, R.string.audit_status_effective)
                holder.setTextColor(
                    R.id.txtStatus,
                    ContextCompat.getColor(context, R.color.device_online)
                )
            }
            ChargeOption.REVIEW_STATUS_FAIL -> {
                holder.setText(R.id.txtStatus, R.string.audit_status_failed)
                holder.setTextColor(
                    R.id.txtStatus,
                    ContextCompat.getColor(context, R.color.device_offline)
                )
            }
        }

        // The status is hidden in VIP lists whatever the review status is.
        holder.setGone(R.id.txtStatus, isVip)

        holder.setGone(R.id.txtValidDay, !isTime)
        // getQuantityString picks the plural form for the locale from days and passes days again
        // as the format argument.
        holder.setText(
            R.id.txtValidDay,
            context.resources.getQuantityString(R.plurals.valid_day_colon_format, option.days, option.days)
        )
        // The member fee line follows the operator setting. A missing chargeOptionExt is formatted
        // as a fee of 0.
        holder.setGone(R.id.txtMemberFee, !UserManager.getInstance().operator.memberFeeEnable())
        holder.setText(
            R.id.txtMemberFee,
            context.getString(R.string.member_fee_cf,
                (option.chargeOptionExt?.memberFee ?: 0).fen2yuan()))
        // The remark is hidden when it is null or empty.
        holder.setText(R.id.txtRemark, option.remark)
            .setGone(R.id.txtRemark, TextUtils.isEmpty(option.remark))
    }
}
