/*
 * A non-cancelable confirmation dialog whose title, button labels and stacked message lines are
 * filled in by setters after onCreate sets the layout. Callers register a MyClickListener for the
 * OK button and an optional block for Cancel, and OK dismisses the dialog by itself only when no
 * listener is set. Every setter looks its views up with findViewById, so the setters work only
 * once onCreate has run, which happens on show().
 */
package com.cynelio.waterer.operator.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.util.UIUtil
import com.blankj.utilcode.util.ConvertUtils

class ConfirmDialog(context: Context) :
    Dialog(context, R.style.CustomDialogStyle) {

    /**
     * When this is set, OK hands control to the listener, and the dialog stays open until the
     * listener dismisses it.
     */
    private var clickListener: MyClickListener? = null

    var cancelClickBlock: ((View) -> Unit)? = null

    fun setOnClickListener(clickListener: MyClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_confirm)

        findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
            // The dialog is dismissed before the block runs, so the block sees a closed dialog.
            dismiss()
            cancelClickBlock?.invoke(it)

        }
        findViewById<TextView>(R.id.txt_ok).setOnClickListener {
            if (clickListener == null) {
                dismiss()
            } else {
                clickListener!!.onClick(findViewById<TextView>(R.id.txt_ok))
            }
        }
    }

    fun setTitle(content: String?) {
        findViewById<TextView>(R.id.txt_title).text = content
    }

    override fun setTitle(@StringRes titleId: Int) {
        findViewById<TextView>(R.id.txt_title).setText(titleId)
    }

    fun setNegativeTxt(@StringRes strId: Int) {
        findViewById<TextView>(R.id.txt_cancel).setText(strId)
    }

    fun setPositiveTxt(@StringRes strId: Int) {
        findViewById<TextView>(R.id.txt_ok).setText(strId)
    }

    fun addContent(content: String?) {
        addContent(content, null)
    }

    /**
     * Each call appends one more centered line to linContent, so repeated calls stack lines.
     * fontColor is a color resource id, and null keeps the default text color.
     */
    fun addContent(content: String?, fontColor: Int?) {
        val tv = TextView(context)
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        params.apply {
            topMargin = UIUtil.dpToPx(context,5)
            bottomMargin = UIUtil.dpToPx(context,5)
            gravity = Gravity.CENTER_HORIZONTAL
        }

        tv.apply {
            setPadding(ConvertUtils.dp2px(20f), 0, ConvertUtils.dp2px(20f), 0)
            gravity = Gravity.CENTER_HORIZONTAL
            setText(content)
            textSize = 14f
            if (fontColor != null) {
                setTextColor(ContextCompat.getColor(context, fontColor))
            }
        }

        findViewById<LinearLayout>(R.id.linContent).addView(tv, params)
        findViewById<LinearLayout>(R.id.linContent).visibility = View.VISIBLE
    }

    fun hideNegativeBtn() {
        findViewById<View>(R.id.txt_cancel).visibility = View.GONE
    }


}
