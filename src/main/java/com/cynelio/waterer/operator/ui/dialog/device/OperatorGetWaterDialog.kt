/*
 * Asks the server to dispense water from a device for an amount the operator types, optionally at
 * a chosen outlet. Views come from findViewById on the layout set in onCreate. For a cloud device
 * with outlets, one radio button per outlet is added with the outlet number as its id. submit
 * validates the amount and posts deviceNo, cash and, while the outlet row is shown, the checked
 * id. It then toasts and closes on success, or shows the server message and stays open on failure.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.yuan2fen
import com.blankj.utilcode.util.ConvertUtils

class OperatorGetWaterDialog(val mContext: Context, val device: Device) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_device_operator_get_water)
        val etAmount = findViewById<EditText>(R.id.etMoney)
        // The watcher is attached before any input, so every edit of the amount passes through
        // EditMoneyTextWatcher.
        etAmount.addTextChangedListener(EditMoneyTextWatcher(etAmount))
        if (device.isCloudDevice && device.outList.size > 0) {
            findViewById<LinearLayout>(R.id.linOutlet).visibility = View.VISIBLE
            device.outList.forEachIndexed { index, deviceOutlet ->
                val rb = IconRadioButton(context)
                // The label is the bare outlet number and the id is the same number, so for
                // outlets 3 and 5, picking the second sends outlet "5".
                rb.text = deviceOutlet.no.toString()
                rb.id = deviceOutlet.no
                rb.isChecked = index == 0

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = ConvertUtils.dp2px(10f)
                findViewById<RadioGroup>(R.id.rgGroup).addView(rb, layoutParams)
            }
        } else {
            findViewById<LinearLayout>(R.id.linOutlet).visibility = View.GONE
        }

        findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }
        findViewById<TextView>(R.id.txtOk).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // An empty amount stops here with a toast, before any loading or request, and the dialog
        // stays open.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etMoney).text.toString())) {
            UIUtil.showToast(context, R.string.input_money_tip)
            return
        }
        (mContext as? BaseActivity)?.showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = device.deviceNo
        // Sends the whole number that yuan2fen returns for the typed text, converted to a string.
        params["cash"] =
            findViewById<EditText>(R.id.etMoney).text.toString().yuan2fen().toString()
        // isShown is false when the row is GONE, so outlet is sent only for cloud devices with
        // outlets.
        if (findViewById<LinearLayout>(R.id.linOutlet).isShown) {
            params["outlet"] = findViewById<RadioGroup>(R.id.rgGroup).checkedRadioButtonId.toString()
        }
        HttpManager.getInstance()
            .post("/operator/device/water", params, object : RequestCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    (mContext as? BaseActivity)?.dismissLoading()
                    UIUtil.showToast(context, R.string.operate_success)
                    dismiss()
                }

                // The dialog stays open so the amount can be changed and the request sent again.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    (mContext as? BaseActivity)?.dismissLoading()
                    UIUtil.showToast(result?.errorMsg)
                }

            })

    }

    /**
     * Hides the keyboard from the amount field; the Cancel handler calls it before dismissing.
     */
    private fun closeSoftKeyboard() {
        val inputManager = mContext.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            findViewById<EditText>(R.id.etMoney).windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

}
