/*
 * Binds login account rows to user name and mobile; the delete icon, whose clicks reach the
 * child-click listener, shows only in edit mode.
 */
package com.cynelio.waterer.operator.ui.adapter.account

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.account.LoginAccount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoginAccountAdapter : BaseQuickAdapter<LoginAccount, BaseViewHolder>(R.layout.item_login_account),
    LoadMoreModule {
    /**
     * Shared by every row and read in convert, so a change shows only after rows are rebound.
     */
    private var isEditMode = false

    init {
        addChildClickViewIds(R.id.iconDel)
    }

    override fun convert(holder: BaseViewHolder, item: LoginAccount) {
        holder.setText(R.id.txtUserName, item.userName)
            .setText(R.id.txtMobile, item.mobile)
            .setGone(R.id.iconDel, !isEditMode)
    }

    fun setIsEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // Rebinds every row so each delete icon picks up the new mode.
        notifyDataSetChanged()
    }
}
