/*
 * Edits the amount given as a present with an e-card, either the operator-wide default when there
 * is no deviceNo or the amount for one device. The stored amount goes through fen2yuan for display
 * and the typed text goes through yuan2fen on OK. setPresentAmount posts the values to the server.
 * On success it saves the default when no device is given, posts EcardPresentAmountChangedEvent on
 * EventBus and closes the dialog.
 */
package com.cynelio.waterer.operator.ui.dialog.ecard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.adv.EcardPresentAmountChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus

/**
 * 编辑赠送金额
 * */
class SetECardPresentDialog(val mContext: Context,
                            val amount: Int?,
                            val defaultAmount: Int,
                            val deviceNo: String?) : Dialog(mContext, R.style.CustomDialogStyle){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_adv_ecard_set_present)
        findViewById<EditText>(R.id.etMoney).addTextChangedListener(
            EditMoneyTextWatcher(
                findViewById<EditText>(R.id.etMoney)
            )
        )
        // A null amount leaves the field empty, so the hint shows instead.
        findViewById<EditText>(R.id.etMoney).setText(amount?.let { fen2yuan(it) })

        // Without a deviceNo the dialog edits the default amount; with one, the title adds the
        // device number and the hint shows defaultAmount as the current default.
        if(TextUtils.isEmpty(deviceNo)){
            findViewById<TextView>(R.id.txtTitle).setText(R.string.set_ecard_default_present_amount)
            findViewById<TextView>(R.id.txtPresentAmountName).visibility = View.GONE
            findViewById<EditText>(R.id.etMoney).setHint(R.string.input_money_tip)

        } else{
            findViewById<TextView>(R.id.txtTitle).text = "${context.getString(R.string.set_ecard_present_amount)}\n\n${mContext.getString(R.string.device_no_colon_format, deviceNo)}"
            findViewById<TextView>(R.id.txtPresentAmountName).visibility = View.VISIBLE
            findViewById<EditText>(R.id.etMoney).setHint(context.getString(R.string.default_present_amount_format, fen2yuan(defaultAmount)))
        }

        findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }
        // OK only starts the request; the dialog closes in onSuccess and stays open on failure so
        // the user can try again.
        findViewById<TextView>(R.id.txtOk).setOnClickListener {
            setPresentAmount()
        }
    }

    private fun setPresentAmount(){
        val params = mutableMapOf<String, String>()
        // The request needs a deviceNo or an amount. A device with an empty field sends only
        // deviceNo, while the default case with an empty field sends nothing and stops at the
        // toast below.
        if(!TextUtils.isEmpty(deviceNo)){
            params["deviceNo"] = deviceNo!!
        }
        // Stays null when the field is empty; the success path then saves 0 as the default and
        // posts null in the event.
        var money: Int? = null
        if(!TextUtils.isEmpty(findViewById<EditText>(R.id.etMoney).text)){
            money = yuan2fen(findViewById<EditText>(R.id.etMoney).text.toString())
            params["ecardPresentCash"] = money.toString()
        }
        if(params.isEmpty()){
            UIUtil.showToast(context, R.string.please_input_data)
            return;
        }
        (mContext as? BaseActivity)?.showLoading()
        // The loading overlay appears only when mContext is a BaseActivity, and both callbacks
        // hide it the same way.
        HttpManager.getInstance().post("/operator/ecard/set_present_cash", params, object : RequestCallback<Any>(){
            override fun onSuccess(t: Any?) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(context, R.string.operate_success)
                // Only the default amount is stored locally; per-device amounts reach listeners
                // only through the event.
                if(TextUtils.isEmpty(deviceNo)){
                    UserManager.getInstance().saveECardPresentAmount(money ?: 0)
                }
                EventBus.getDefault().post(EcardPresentAmountChangedEvent(money, deviceNo))
                dismiss()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }


    private fun closeSoftKeyboard(){
        //隐藏软键盘
        val imm =  mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.etMoney)
            .windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
