/*
 * A single-choice partner list: each row shows name, account, a coloured certification state and a
 * radio button. The only selection state is selectedPosition. The caller sets it and must refresh
 * the affected rows, because binding only reads it.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectPartnerForGroupAdapter :
    BaseAdapter<Partner>(R.layout.item_adv_partner_add) {


    /**
     * -1 matches no row position, so with it every radio is unchecked.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Partner) {

        // This is read at bind time and compared directly with selectedPosition, so both must
        // count positions the same way.
        val position = holder.adapterPosition
        val mContext = context
        holder.setText(R.id.txtName, mContext.getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, mContext.getString(R.string.account_colon_format, item.mobile))
        // Certification states 0 to 3 each get their own label and colour. Any other value shows
        // "other" in black.
        when(item.certState){
            0 -> {
                holder.setText(R.id.txtAuthResult, R.string.not_auth)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(mContext, R.color.purple))
            }
            1 -> {
                holder.setText(R.id.txtAuthResult, R.string.authenticated)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(mContext, R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtAuthResult, R.string.had_reject)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(mContext, R.color.device_offline))
            }
            3 -> {
                holder.setText(R.id.txtAuthResult, R.string.audit_status_auditing)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(mContext, R.color.colorPrimary))
            }
            else -> {
                holder.setText(R.id.txtAuthResult, R.string.other)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(mContext, R.color.black))
            }
        }
        //单选按钮
        val radioBtn = holder.getView<IconRadioButton>(R.id.radioBtn)
        // This is assigned on every bind, true or false, so a recycled row never keeps a stale
        // check mark.
        radioBtn.isChecked = position == selectedPosition
    }
}
