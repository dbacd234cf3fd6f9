/*
 * Shows a non-cancelable dialog for refunding a card's balance. onCreate shows the card number,
 * the optional user name and the balance, then wires up the inputs and buttons. Pressing OK runs
 * checkInput, and only if it passes does drawback post the refund form to an endpoint chosen by
 * isECard. On success the loading indicator is hidden, the callback given to setDrawbackCallback
 * receives the optional reset amount and a temp flag, and the dialog closes; on failure only the
 * server's error message is shown. Every dismiss hides the soft keyboard first.
 */
package com.cynelio.waterer.operator.ui.dialog.card

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.util.UIUtil
import kotlinx.android.synthetic.main.dialog_card_drawback.*
import java.util.HashMap

/**
 * 退款
 */

class CardDrawbackDialog(
    private val mContext: Context,
    private val isECard: Boolean,
    private val cardNo: String,
    private val balance: Int,
    private var realCardNo: String?,
    private val userName: String?
) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_card_drawback)
        setCardNo(this.cardNo)

        setUserName(this.userName)

        txtBalance.text = fen2yuan(balance)

        // The reset notice is hidden for e-cards and for card numbers starting with "N". This is
        // the same test the success path uses to compute isTemp.
        txtResetAttention.visibility =
            if (isECard || cardNo.startsWith("N")) View.GONE
            else View.VISIBLE

        etDrawback.addTextChangedListener(EditMoneyTextWatcher(etDrawback))
        etReset.addTextChangedListener(EditMoneyTextWatcher(etReset))

        linRemarkToggle.setOnClickListener {
            toggleRemarkVisible()
        }

        txtCancel.setOnClickListener { dismiss() }
        txtOk.setOnClickListener {
            if (checkInput()) {
                drawback()
            }
        }

    }

    /**
     * Uses isShown to decide the direction, so the remark field flips between GONE and VISIBLE,
     * and the label text and arrow icon follow it.
     */
    private fun toggleRemarkVisible() {
        if (etRemark.isShown) {
            etRemark.visibility = View.GONE
            txtRemarkToggleState.setText(R.string.expand)
            imgRemarkState.setImageResource(R.mipmap.icon_arrow_down)
        } else {
            etRemark.visibility = View.VISIBLE
            txtRemarkToggleState.setText(R.string.collapse)
            imgRemarkState.setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    private fun setCardNo(cardNo: String) {
        txtCardNo.text = cardNo
    }

    private fun setUserName(userName: String?) {
        if (!userName.isNullOrEmpty()) {
            linUserName.visibility = View.VISIBLE
            txtUserName.text = userName
        } else {
            linUserName.visibility = View.GONE
        }
    }

    /**
     * Returns true only when the refund field is non-empty and yuan2fen of its text is above 0.
     * Otherwise it shows the matching toast and returns false, so drawback is not called; for
     * example, an input of "0" gives 0 and shows drawback_must_more_than_0.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(etDrawback.text.toString())) {
            UIUtil.showToast(context, R.string.please_input_drawback)
        } else if (yuan2fen(etDrawback.text.toString()) <= 0) {
            UIUtil.showToast(context, R.string.drawback_must_more_than_0)
        } else
            return true
        return false
    }

    private fun drawback() {
        (mContext as BaseActivity).showLoading()
        val map = HashMap<String, String>()
        // When realCardNo is non-null it is sent instead of the displayed cardNo.
        map["cardNo"] = realCardNo ?: cardNo
        map["cash"] = yuan2fen(etDrawback.text.toString()).toString()
        // The resetBalance key is added only when the reset field has text; an empty field leaves
        // it out of the request.
        if (!TextUtils.isEmpty(etReset.text)) {
            map["resetBalance"] = yuan2fen(etReset.text.toString()).toString()
        }
        map["remark"] = etRemark.text.toString()
        HttpManager.getInstance().post(getUrl(), map,
            object : RequestCallback<Any?>() {
                override fun onSuccess(o: Any?) {
                    // Casts the response body to Number and narrows it to Int before handing off
                    // to the overload below.
                    onSuccess((o as Number).toInt())
                }

                fun onSuccess(result: Int) {
                    (mContext as BaseActivity).dismissLoading()
                    UIUtil.showToast(mContext, R.string.operate_success)
                    val isTemp = isECard || cardNo.startsWith("N")
                    var resetBalance: Int? = null
                    // Re-reads the reset amount from the field rather than from the request map,
                    // and passes null when the field is empty.
                    if (!TextUtils.isEmpty(etReset.text)) {
                        resetBalance = yuan2fen(etReset.text.toString())
                    }
                    drawbackCallback?.invoke(resetBalance, isTemp)
                    dismiss()
                }

                // Does not dismiss, so the dialog stays open with its inputs and OK can be pressed
                // again.
                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    (mContext as BaseActivity).dismissLoading()
                    UIUtil.showToast(result.errorMsg)
                }
            })
    }

    private fun getUrl(): String {
        return if (isECard) "/operator/ecard/refund"
        else "/operator/card/refund"
    }

    private fun closeSoftKeyboard() {
        val systemService =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.hideSoftInputFromWindow(
            etDrawback.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Both Cancel and the success path go through here, so the keyboard opened from etDrawback's
     * window is hidden before the dialog closes.
     */
    override fun dismiss() {
        closeSoftKeyboard()
        super.dismiss()
    }

    /**
     * Stays null until setDrawbackCallback is called; it is invoked with ?., so a success with no
     * callback set just closes the dialog.
     */
    private var drawbackCallback: ((Int?, Boolean) -> Unit)? = null

    fun setDrawbackCallback(drawbackCallback: (Int?, Boolean) -> Unit) {
        this.drawbackCallback = drawbackCallback
    }
}
