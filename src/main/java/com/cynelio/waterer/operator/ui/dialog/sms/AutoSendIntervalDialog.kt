/*
 * Shows an interval in days, pre-filled with currentDays, and passes the OK click to the
 * registered listener only when checkInput accepts the text. The caller then reads the value back
 * through getDays. Cancel dismisses the dialog, but OK does not, and setCancelable(false) turns
 * off back-press and outside-touch cancelling.
 */
package com.cynelio.waterer.operator.ui.dialog.sms

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.dialog.MyClickListener
import com.cynelio.waterer.operator.util.UIUtil

class AutoSendIntervalDialog(
    val mContext: Context,
    private val currentDays: Int
) : Dialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Set through setOnClickListener. While it is null, a valid OK click does nothing.
     */
    private var clickListener: MyClickListener? = null

    fun setOnClickListener(clickListener: MyClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_sms_auto_cycle)
        // The initial text is currentDays as a decimal string, for example 7 becomes "7".
        findViewById<EditText>(R.id.etDays).setText("$currentDays")

        findViewById<TextView>(R.id.txtCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.txtOk).setOnClickListener {
            if (checkInput()) {
                // The dialog stays open after a valid OK. The listener gets the OK view and must
                // read getDays and dismiss the dialog itself.
                clickListener?.onClick(it)
            }
        }
    }

    private fun checkInput(): Boolean {
        return when {
            // Empty text and any non-digit character, such as a minus sign or decimal point, fail
            // here first, so "-5" gets this message and not a range message.
            TextUtils.isEmpty(findViewById<EditText>(R.id.etDays).text) || !TextUtils.isDigitsOnly(findViewById<EditText>(R.id.etDays).text) -> {
                UIUtil.showToast(context, R.string.pls_input_interval_days)
                false
            }
            // Text other than digits is rejected above, so the range checks only see digit strings.
            // They compare as BigInteger, so a digit string of any length gets a range toast.
            TextUtils.isDigitsOnly(findViewById<EditText>(R.id.etDays).text.toString()) && (findViewById<EditText>(R.id.etDays).text.toString().toBigInteger() < 1.toBigInteger()) -> {
                // For example "0" or "000".
                UIUtil.showToast(context, R.string.interval_days_must_large_one)
                false
            }
            TextUtils.isDigitsOnly(findViewById<EditText>(R.id.etDays).text.toString()) && (findViewById<EditText>(R.id.etDays).text.toString().toBigInteger() > 999.toBigInteger()) -> {
                // For example "1000".
                UIUtil.showToast(context, R.string.interval_days_must_less_999)
                false
            }
            else -> true
        }
    }

    /**
     * Returns the raw text, not a number. After checkInput passes, its value is between 1 and 999,
     * but it may keep leading zeros, such as "007".
     */
    fun getDays(): String = findViewById<EditText>(R.id.etDays).text.toString()
}
