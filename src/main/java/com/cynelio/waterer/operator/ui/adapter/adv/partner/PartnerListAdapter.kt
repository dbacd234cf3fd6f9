/*
 * Lists partners with their name, account and certification state, with load-more paging. Three
 * child views per row are registered as click targets for the hosting screen. convert maps the
 * numeric certState to a label and a colour.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerListAdapter :
        BaseQuickAdapter<Partner, BaseViewHolder>(R.layout.item_adv_partner),
        LoadMoreModule {

    init {
        // Taps on the modify, remove and auth result views reach the child click listener set by
        // the caller, which can tell them apart by view id.
        addChildClickViewIds(R.id.txtModify, R.id.txtRemove,R.id.txtAuthResult)
    }
    

    override fun convert(holder: BaseViewHolder, water: Partner) {
        holder.setText(
                R.id.txtName, context.getString(
        R.string.name_colon_format
        , water.nickname))
        holder.setText(
                R.id.txtAccount, context.getString(
        R.string.account_colon_format
        , water.mobile))

        // States 0 to 3 each get their own text and colour; any other value shows the other label
        // in black. Every branch sets both text and colour, so recycled rows never keep stale
        // styling.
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
