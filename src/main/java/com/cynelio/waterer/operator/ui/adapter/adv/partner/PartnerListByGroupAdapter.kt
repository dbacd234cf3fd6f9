/*
 * Lists the partners of one group with name, account and certification state. It is built on
 * BaseAdapter and has no load-more module. Each row's btnDel is a child click target handled by
 * the hosting screen.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.PartnerProrate
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerListByGroupAdapter :
    BaseAdapter<PartnerProrate>(R.layout.item_adv_partner_list_by_group)
   {
       
       init {
           // Registering btnDel sends taps on it to the caller's child click listener rather than
           // to the row's item click.
           addChildClickViewIds(R.id.btnDel)
       }
       
    override fun convert(holder: BaseViewHolder, water: PartnerProrate) {
        holder.setText(
            R.id.txtName, context.getString(
        R.string.name_colon_format
        , water.nickname))
            .setText(
                R.id.txtAccount, context.getString(
        R.string.account_colon_format
        , water.mobile))
        
        // The mapping matches the partner list: 0 is not_auth in purple, 1 is authenticated in
        // device_online, 2 is had_reject in device_offline, and 3 is auditing in colorPrimary.
        // Anything else shows the other label in black, and both text and colour are set each
        // time.
        when (water.certState) {
            0 -> {
                holder.setText(R.id.txtAuthResult, R.string.not_auth)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.purple))
            }
            1 -> {
                holder.setText(R.id.txtAuthResult, R.string.authenticated)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtAuthResult, R.string.had_reject)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.device_offline))
            }
            3 -> {
                holder.setText(R.id.txtAuthResult, R.string.audit_status_auditing)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.colorPrimary))
            }
            else -> {
                holder.setText(R.id.txtAuthResult, R.string.other)
                holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.black))
            }
        }
    }
}
