/*
 * Shows a full-screen form, closable only by its buttons, for editing an e-card's user name,
 * remark, group and VIP package. The caller fills it through setElecCard, and the group and VIP
 * rows open popup pickers whose selections overwrite the stored ids and row labels. OK hands all
 * six values to clickCallback. The ids live in fields while the names are read back from the row
 * text, so the two stay in step only through setElecCard and the picker callbacks.
 */
package com.cynelio.waterer.operator.ui.dialog.ecard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.pop.GroupListPop2
import com.cynelio.waterer.operator.ui.pop.VipComboListPop
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.gyf.immersionbar.ImmersionBar

class EditEcardDialog(val mContext: Context): AlertDialog(mContext, R.style.CustomDialogStyle) {

    /**
     * These ids are sent back on OK; setElecCard treats 0 as no group or no VIP package and shows
     * default labels for it.
     */
    private var selectVipId: Int = 0
    private var selectGroupId: Int = 0

    var clickCallback: ((userName: String, remark: String, selectGroupId: Int, selectGroupName: String, selectVipId: Int, selectVipName: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Stretches the window to fill the screen and clears FLAG_ALT_FOCUSABLE_IM, which an
        // AlertDialog window sets when it has no text-input view at creation, so the EditTexts can
        // raise the soft keyboard.
        window!!.attributes.run {
            this.width = WindowManager.LayoutParams.MATCH_PARENT
            this.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.apply {
                attributes = this@run
                setGravity(Gravity.CENTER)
                clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }

        };
        // The cast needs mContext to be an Activity; any other Context throws ClassCastException
        // here.
        ImmersionBar.with(mContext as Activity, this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .fullScreen(false)
            .init()
        setCancelable(false)
        setContentView(R.layout.dialog_edit_ecard);


        // Hides the keyboard first and opens the picker 90 ms later, so the keyboard is already
        // going away when the popup appears.
        findViewById<IconFontTextView>(R.id.iconTxtVip).setOnClickListener {
            closeSoftKeyboard();
            Handler().postDelayed({
                showVipPop();
            }, 90);
        }
        findViewById<IconFontTextView>(R.id.iconTxtGroup).setOnClickListener {
            closeSoftKeyboard();
            Handler().postDelayed({
                showGroupPop();
            }, 90);
        }
        findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            dismiss();
        }
        // OK does not dismiss the dialog; the callback gets the current field text, row labels and
        // stored ids, and the caller decides when to close it.
        findViewById<TextView>(R.id.txtOk).setOnClickListener {
            clickCallback?.invoke(findViewById<EditText>(R.id.etUserName).text.toString(),
                findViewById<EditText>(R.id.etRemark).text.toString(),
                selectGroupId,
                findViewById<IconFontTextView>(R.id.iconTxtGroup).text.toString(),
                selectVipId,
                findViewById<IconFontTextView>(R.id.iconTxtVip).text.toString())
        }
    }

    private fun closeSoftKeyboard(){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.etUserName).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.etRemark).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    private fun showVipPop(){
        val vipPop = VipComboListPop(this)
        vipPop.showPopupWindow();
        vipPop.isContainNoLimit = false
        // The selection updates both the stored id and the visible label, so the OK callback sends
        // a matching id and name.
        vipPop.selectCallback = {
            selectVipId = it.id
            findViewById<IconFontTextView>(R.id.iconTxtVip).text = it.name
        }
    }
    private fun showGroupPop(){
        val groupPop = GroupListPop2(this);
        groupPop.showPopupWindow();
        groupPop.setSelectGroupCallback {
            selectGroupId = it.id
            findViewById<IconFontTextView>(R.id.iconTxtGroup).text = it.title
        }
    }

    /**
     * Needs the views set by setContentView in onCreate, so call it after the dialog is created. A
     * group or VIP id of 0 replaces the passed name with the default-group or nothing label: for
     * example, groupId 0 with name "A" shows the default-group text, not "A".
     */
    fun setElecCard(
        cardNo: String?, userName: String?, remark: String?,
        groupId: Int, groupName: String?, vipId: Int, vipName: String?
    ) {
        findViewById<EditText>(R.id.etUserName).setText(userName)
        findViewById<EditText>(R.id.etRemark).setText(remark)
        selectGroupId = groupId;
        selectVipId = vipId;
        if (groupId == 0) {
            findViewById<IconFontTextView>(R.id.iconTxtGroup).setText(R.string.default_group)
        } else {
            findViewById<IconFontTextView>(R.id.iconTxtGroup).text = groupName
        }
        if (vipId == 0) {
            findViewById<IconFontTextView>(R.id.iconTxtVip).setText(R.string.nothing)
        } else {
            findViewById<IconFontTextView>(R.id.iconTxtVip).text = vipName
        }
    }

    private val info:Pair<String,String>
        get() {
            return Pair.create(findViewById<EditText>(R.id.etUserName).text.toString(), findViewById<EditText>(R.id.etRemark).text.toString())
        }
}
