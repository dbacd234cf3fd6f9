/*
 * Binds each invite record, a PersonInfo.Member, into one list row. BaseQuickAdapter calls convert
 * for every bound item, and convert fills four labelled text views through the local getString
 * helper. LoadMoreModule lets the hosting screen append further pages to the same adapter.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.marketing

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InviteRecordAdapter :
    BaseQuickAdapter<PersonInfo.Member, BaseViewHolder>(R.layout.item_adv_marketing_invite_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, member: PersonInfo.Member) {
        holder.setText(R.id.txtInviteUser, getString(R.string.invite_user_colon_format,
            member.inviteMobile))
            .setText(R.id.txtInviteCard,
                getString(R.string.invite_card_colon_format, member.inviteCardNo))
            .setText(R.id.txtInvitedUser,
                getString(R.string.invited_user_colon_format, member.mobile))
            .setText(R.id.txtInviteTime, getString(R.string.invite_time_colon_format,
                member.inviteTime.millis2DateStr()))
    }

    /**
     * Formats a string resource with exactly one String argument through the adapter's context.
     * This is why the invite time must be turned into text by millis2DateStr before it is passed
     * in.
     */
    fun getString(resStrId: Int, content: String): String =
            context.getString(resStrId, content)

}
