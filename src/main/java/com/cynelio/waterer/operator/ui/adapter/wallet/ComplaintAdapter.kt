/*
 * Binds one wallet complaint per row and styles it by state. Amount, description, complainant and
 * the handle button text are set first. Then come a refund-state badge, an optional reject reason
 * and finally one of two colour schemes. STATE_UN_HANDLE, STATE_REJECT and STATE_HANDLED get the
 * plain white card, while any other state gets a yellow card with device_offline text and
 * red-outlined buttons. The handle, order, manual-refund and complainant views are registered for
 * child clicks.
 */
package com.cynelio.waterer.operator.ui.adapter.wallet

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.wallet.Complaint
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.utc82Local
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ComplaintAdapter : BaseAdapter<Complaint>(R.layout.item_wallet_complaint) {

    init {
        addChildClickViewIds(R.id.txtHandle, R.id.txtOrder, R.id.txtManualDrawback, R.id.txtComplainant)
    }

    override fun convert(holder: BaseViewHolder, item: Complaint) {
        holder.setText(R.id.txtTradeAmount, getString(R.string.trade_amount_colon_format, fen2yuan(item.cash)))
        holder.setText(R.id.txtDesc, item.description)
        holder.setText(R.id.txtComplainant, item.contacts)
        // The manual-refund button is enabled only while isCanManualRefund is true, and this is
        // set on every bind.
        holder.setEnabled(R.id.txtManualDrawback, item.isCanManualRefund)
        // Only STATE_HANDLED shows handle_result on the handle button; every other state,
        // including rejected ones, shows handle_complain.
        holder.setText(R.id.txtHandle, if (item.state == Complaint.STATE_HANDLED) R.string.handle_result else R.string.handle_complain)

        // The badge is made visible on each bind before its text and colour are chosen from
        // refundState: 1 gives refund_state_success, 2 refund_state_fail, 3 refund_state_ing and 0
        // refund_state_un. Any other value shows other in gray_6.
        holder.setVisible(R.id.txtDrawbackState, true)
        when (item.refundState) {
            1 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_success)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_fail)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.device_offline))
            }
            3 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_ing)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.colorPrimary))
            }
            0 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_un)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.gray_6))
            }
            else -> {
                holder.setText(R.id.txtDrawbackState, R.string.other)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.gray_6))
            }
        }

        // The reject reason appears only for STATE_REJECT with a non-empty rejectReason. A
        // rejected complaint with no reason keeps the line hidden, as every other state does.
        if (item.state == Complaint.STATE_REJECT && !TextUtils.isEmpty(item.rejectReason)) {
            holder.setGone(R.id.txtRejectReason, false)
            holder.setText(R.id.txtRejectReason, getString(R.string.reject_reason_cf, item.rejectReason, "--"))
        } else {
            holder.setGone(R.id.txtRejectReason, true)
        }

        // These three states use the plain scheme. Because rows are reused, this branch rewrites
        // the card background, the handle button and the text colours that the highlighted branch
        // may have changed.
        if (item.state == Complaint.STATE_UN_HANDLE || item.state == Complaint.STATE_REJECT || item.state == Complaint.STATE_HANDLED) {
            holder.setBackgroundResource(R.id.rootView, R.drawable.shape_white_5)
            holder.setBackgroundResource(R.id.txtHandle, R.drawable.shape_primary_white_max)
            holder.setTextColor(R.id.txtHandle, getColor(R.color.colorPrimary))
            holder.setTextColor(R.id.txtTradeAmount, getColor(R.color.black))
            holder.setTextColor(R.id.txtDescTitle, getColor(R.color.black))
            holder.setTextColor(R.id.txtDesc, getColor(R.color.black))
            holder.setTextColor(R.id.txtComplainantTitle, getColor(R.color.gray_6))
            holder.setTextColor(R.id.txtComplainant, getColor(R.color.gray_6))
            holder.setTextColor(R.id.txtDate, getColor(R.color.gray_6))

            // Inside this branch the condition leaves only STATE_HANDLED, which shows the handle
            // date from settleTime via millis2YMD. Unhandled and rejected complaints show
            // complaintDate instead.
            if (item.state != Complaint.STATE_UN_HANDLE && item.state != Complaint.STATE_REJECT) {
                holder.setText(R.id.txtDate, getString(R.string.handle_date_colon_format, millis2YMD(item.settleTime)))
            } else {
                holder.setText(R.id.txtDate,
                        getString(R.string.complaint_date_colon_format, utc82Local(item.complaintDate, "yyyy-MM-dd")))
            }
        } else {
            // The highlighted branch prints complaintDate with the same utc82Local conversion used
            // above.
            holder.setBackgroundResource(R.id.rootView, R.drawable.shape_yellow_light_5)

            holder.setTextColor(R.id.txtTradeAmount, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtDescTitle, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtDesc, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtComplainantTitle, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtComplainant, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtDate, getColor(R.color.device_offline))
            holder.setText(R.id.txtDate,
                    getString(R.string.complaint_date_colon_format, utc82Local(item.complaintDate, "yyyy-MM-dd")))

            // The order button is always tinted red here, while the manual-refund button is tinted
            // only when isCanManualRefund is true.
            holder.setBackgroundResource(R.id.txtHandle, R.drawable.shape_red_transparent_max)
            holder.setTextColor(R.id.txtHandle, getColor(R.color.device_offline))
            holder.setBackgroundResource(R.id.txtOrder, R.drawable.shape_red_transparent_max)
            holder.setTextColor(R.id.txtOrder, getColor(R.color.device_offline))
            if (item.isCanManualRefund) {
                holder.setBackgroundResource(R.id.txtManualDrawback, R.drawable.shape_red_transparent_max)
                holder.setTextColor(R.id.txtManualDrawback, getColor(R.color.device_offline))
            }
        }
    }
}
