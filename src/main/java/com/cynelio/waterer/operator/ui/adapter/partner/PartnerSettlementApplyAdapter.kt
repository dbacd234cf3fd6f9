/*
 * Binds settlement application rows showing the amount, the apply time and a coloured review
 * result. It also sets each row's bottom margin so that only the last data row has none. The class
 * is open and takes its layout id, with item_partner_settlement_apply as the default, so a
 * subclass can bind another layout.
 */
package com.cynelio.waterer.operator.ui.adapter.partner

import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.PartnerBill
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class PartnerSettlementApplyAdapter(layoutId: Int = R.layout.item_partner_settlement_apply) : BaseAdapter<PartnerBill>(layoutId) {
    /**
     * These margins are converted from dp to pixels once, when the adapter is created. marginTop
     * is a negative 20dp offset.
     */
    val horizontalMargin = ConvertUtils.dp2px(10f)
    val marginTop = ConvertUtils.dp2px(-20f)
    private val marginBottom = ConvertUtils.dp2px(30f)
    override fun convert(holder: BaseViewHolder, item: PartnerBill) {
        holder.setText(R.id.txtSettlementAmount, getString(R.string.money_format, fen2yuan(item.money)))
            .setText(R.id.txtApplyTime, getString(R.string.apply_time_colon_format, millis2DateStr(item.createTime)))

        // The last item gets no bottom margin
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The last data row's adapter position is the header count plus the data size minus one.
        // With one header and 3 items that is position 3, which gets 0, while positions 1 and 2
        // get 30dp. The margin is written on every bind because recycled rows keep their old
        // value.
        layoutParams.bottomMargin = if (holder.adapterPosition == headerLayoutCount + data.size - 1) 0 else marginBottom
        holder.itemView.layoutParams = layoutParams

        // Any review status other than pass, reject or checking is shown as "other" in black.
        when (item.reviewStatus) {
            PartnerBill.REVIEW_PASS -> {
                holder.setText(R.id.txtCheckResult, R.string.had_settlement)
                    ?.setTextColor(R.id.txtCheckResult, getColor(R.color.device_online))
            }
            PartnerBill.REVIEW_REJECT -> {
                holder.setText(R.id.txtCheckResult, R.string.had_reject)
                    ?.setTextColor(R.id.txtCheckResult, getColor(R.color.device_offline))
            }
            PartnerBill.REVIEW_CHECKING -> {
                holder.setText(R.id.txtCheckResult, R.string.will_check)
                    ?.setTextColor(R.id.txtCheckResult, getColor(R.color.colorPrimary))
            }
            else -> {
                holder.setText(R.id.txtCheckResult, R.string.other)
                    ?.setTextColor(R.id.txtCheckResult, getColor(R.color.black))
            }
        }
    }
}
