/*
 * A full-screen, non-cancelable dialog that lets the user pick a group from GroupManager through a
 * GroupListPop2 popup and reports the chosen group id on OK. The selection starts as the first
 * group in the list and is replaced each time the popup calls back. OK passes the id to the
 * confirm block without dismissing, or just dismisses if no block is set. Cancel dismisses and
 * then runs its block.
 */
package com.cynelio.waterer.operator.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.ui.pop.GroupListPop2
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.gyf.immersionbar.ImmersionBar

class TransformGroupDialog(val mContext: Context) :
    AlertDialog(mContext, R.style.CustomDialogStyle) {

    private var confirmClickBlock: ((Int) -> Unit)? = null

    fun setConfirmClickBlock(confirmClickBlock: (Int) -> Unit) {
        this.confirmClickBlock = confirmClickBlock
    }
    var cancelClickBlack: ((View) -> Unit)? = null

    /**
     * This is read at construction, so GroupManager's group list must be non-empty before the
     * dialog is created. It matches the label that onCreate sets from the same first group.
     */
    private var selectGroupId = GroupManager.getInstance().groupList[0].id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT

            // Writing the modified attributes back applies the match-parent size to the window.
            window?.attributes = this
        }
        // The cast requires the dialog to be built with an Activity context.
        ImmersionBar.with((mContext as Activity), this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .fullScreen(false)
            .init()

        setCancelable(false)

        setContentView(R.layout.dialog_modify_group)

        findViewById<IconFontTextView>(R.id.iconTxtGroup).text =
            GroupManager.getInstance().groupList[0].title

        findViewById<IconFontTextView>(R.id.iconTxtGroup)
            .setOnClickListener {
                GroupListPop2(this).apply {
                    showPopupWindow()
                    setSelectGroupCallback {
                        selectGroupId = it.id
                        this@TransformGroupDialog.findViewById<IconFontTextView>(R.id.iconTxtGroup).text = it.title
                    }
                }
            }

        findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
            dismiss()
            cancelClickBlack?.invoke(it)

        }
        findViewById<TextView>(R.id.txt_ok).setOnClickListener {
            if (confirmClickBlock == null) {
                dismiss()
            } else {
                confirmClickBlock?.invoke(selectGroupId)
            }
        }
    }

    override fun setTitle(strId: Int) {
        findViewById<TextView>(R.id.txt_title).setText(strId)
    }

}
