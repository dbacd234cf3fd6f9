/*
 * Collects a recharge amount, a present amount, optional valid days, a member fee and attached
 * text in a dialog that cannot be cancelled by back press or outside touch. The constructor flags
 * and the operator's memberFeeEnable setting decide which rows are visible. OK runs checkInput
 * and, only if it passes, notifies the listener with the OK view. The caller then reads the values
 * through the getters, which parse the views directly, so they work only after onCreate has set
 * the content view.
 */
package com.cynelio.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.ui.dialog.MyClickListener
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.yuan2fen

/**
 * isTime shows the valid-days row and makes valid days required; isVip hides the remark row.
 */
class ChargeOptionDialog(
    context: Context,
    private val isTime: Boolean,
    private val isVip: Boolean
) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Notified only after checkInput succeeds; the dialog stays open afterwards.
     */
    private var clickListener: MyClickListener? = null


    /**
     * Lets the listener's owner read the flag this dialog was built with.
     */
    fun isVip():Boolean{
        return isVip
    }

    fun setOnClickListener(clickListener: MyClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_recharge_option)
        // The three money fields get EditMoneyTextWatcher; etValidDay gets none.
        findViewById<EditText>(R.id.etRecharge).addTextChangedListener(
            EditMoneyTextWatcher(
                findViewById<EditText>(
                    R.id.etRecharge
                )
            )
        )
        findViewById<EditText>(R.id.etPresentMoney).addTextChangedListener(
            EditMoneyTextWatcher(
                findViewById<EditText>(
                    R.id.etPresentMoney
                )
            )
        )
        findViewById<EditText>(R.id.etMemberFee).addTextChangedListener(
            EditMoneyTextWatcher(
                findViewById<EditText>(
                    R.id.etMemberFee
                )
            )
        )


        // This code only ever makes linDays visible, so when isTime is false its visibility is
        // whatever the layout declares.
        if (isTime) {
            findViewById<LinearLayout>(R.id.linDays).visibility = View.VISIBLE
        }

        if (isVip) {
            findViewById<LinearLayout>(R.id.linRemark).visibility = View.GONE
        }

        // Both branches set the visibility, so the member fee row follows the operator setting
        // each time the dialog is created.
        if (UserManager.getInstance().operator.memberFeeEnable()) {
            findViewById<LinearLayout>(R.id.linMemberFee).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.linMemberFee).visibility = View.GONE
        }

        findViewById<TextView>(R.id.txtCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.txtOk).setOnClickListener {
            if (checkInput()) {
                // The OK view is passed so the listener can tell which button fired; the entered
                // values come from the getters.
                clickListener?.onClick(findViewById(R.id.txtOk))
            }
        }
    }

    /**
     * Converted by yuan2fen, the same conversion applied to the present amount and the member fee.
     */
    fun getCharge(): Int {
        return findViewById<EditText>(R.id.etRecharge).text.toString().yuan2fen()
    }

    fun getPresent(): Int {
        return findViewById<EditText>(R.id.etPresentMoney).text.toString().yuan2fen()
    }

    /**
     * Parsed as a double and then truncated, so "30.9" gives 30. checkInput validates this field
     * only when isTime is true.
     */
    fun getValidDay(): Int {
        return findViewById<EditText>(R.id.etValidDay).text.toString().toDouble().toInt()
    }

    /**
     * checkInput does not validate the member fee or the present amount.
     */
    fun getMemberFee(): Int {
        return findViewById<EditText>(R.id.etMemberFee).text.toString().yuan2fen()
    }

    fun getAttachedContent(): String {
        return findViewById<EditText>(R.id.etAttachedContent).text.toString()
    }

    /**
     * The recharge amount is required and compared as a raw decimal before any conversion. Valid
     * days are checked only for time-based charges.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etRecharge).text)) {
            UIUtil.showToast(context, R.string.input_recharge_amount)
            return false
        }

        val recharge = findViewById<EditText>(R.id.etRecharge).text.toString().toDouble()
        if (recharge <= 0) {
            UIUtil.showToast(context, R.string.recharge_amount_must_more_then_0)
            return false
        }

        if (isTime &&
            (TextUtils.isEmpty(findViewById<EditText>(R.id.etValidDay).text) ||
                    (findViewById<EditText>(R.id.etValidDay).text.toString().toDouble() <= 0))
        ) {
            UIUtil.showToast(context, R.string.valid_day_must_more_than_0)
            return false
        }

        return true
    }
}
