/*
 * Binds a card vending device to deviceNo. The user types or scans the card device number and
 * enters a card sale price and a prepay amount, which default to 1.00 and 0.00. Every edit to
 * either amount redraws the tip text. Scanning goes through a camera permission dialog and
 * CodeScannerActivity, and the dialog listens on EventBus for the ScanCodeEvent that fills the
 * field. Submitting checks for empty fields, shows loading on the host and posts to
 * /operator/card_device/add. On success it calls addSuccessCallback, posts VendingDeviceAddEvent
 * and dismisses. On failure it shows the error and stays open. The host context must be a
 * BaseActivity, because it is cast to that type.
 */
package com.cynelio.waterer.operator.ui.dialog.vending

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.ScanCodeEvent
import com.cynelio.waterer.operator.biz.event.VendingDeviceAddEvent
import com.cynelio.waterer.operator.databinding.DialogVendingDeviceAddBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.activity.CodeScannerActivity
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AddVendingDeviceDialog(
    val mContext: Context,
    val deviceNo: String
) : Dialog(mContext, R.style.CustomDialogStyle) {
    /**
     * Called on success with the card device number field's text.
     */
    var addSuccessCallback: ((newDeviceNo: String) -> Unit)? = null

    private val binding: DialogVendingDeviceAddBinding by lazy {
        DialogVendingDeviceAddBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        binding.txtDeviceNo.text = context.getString(R.string.device_no_colon_format, deviceNo)
        binding.txtScan.setOnClickListener {
            // The cast throws if the dialog was built with a context other than a BaseActivity.
            // submit makes the same cast.
            ApplySysPermissionDialog.Builder(mContext as BaseActivity)
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback {
                    // The guard keeps repeated scan taps from registering twice, which EventBus
                    // would reject with an exception.
                    if (!EventBus.getDefault().isRegistered(this))
                        EventBus.getDefault().register(this)
                    val intent = Intent(context, CodeScannerActivity::class.java)
                    context.startActivity(intent)
                }
                .build()
        }
        // Both amount watchers call renderTips on every change.
        binding.etCardSalePrice.addTextChangedListener(EditMoneyTextWatcher(binding.etCardSalePrice) {
            renderTips()
        })
        binding.etPrepayAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etPrepayAmount) {
            renderTips()
        })
        // These defaults are set after the watchers are attached, so renderTips runs and the tip
        // is filled as soon as the dialog opens.
        binding.etCardSalePrice.setText("1.00")
        binding.etPrepayAmount.setText("0.00")
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            submit()
        }
    }

    /**
     * Unregisters so that a scan result arriving after close is not delivered to a dismissed
     * dialog.
     */
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    @Subscribe
    fun onScanResult(e: ScanCodeEvent) {
        // Listening stops after the first result, so a later scan needs another tap on scan.
        EventBus.getDefault().unregister(this)
        val result = e.result
        // A result without "/" is rejected as unrecognized.
        if (result.contains("/")) {
            val resultList = result.split("/")
            // Keeps segments up to the last non-empty one, which drops trailing empty segments,
            // and the last kept segment becomes the number. For example "a/b/ABC12/" splits to
            // ["a","b","ABC12",""] and yields "ABC12".
            val list = resultList.filterIndexed { index, _ ->
                index <= (resultList.indexOfLast { it.isNotEmpty() })
            }
            val ans = list.takeLast(1)[0]
            binding.etVendingDeviceNo.setText(ans)
        } else {
            UIUtil.showToast(context.getString(R.string.unrecognized))
        }
    }

    private fun renderTips() {
        // Both fields go through yuan2fen and then fen2yuan, so the tip shows each amount in
        // formatted form, not as typed.
        binding.txtSaleCardInstruction.text = context.getString(
            R.string.purchase_card_tip,
            fen2yuan(binding.etCardSalePrice.text.toString().yuan2fen()),
            fen2yuan(binding.etPrepayAmount.text.toString().yuan2fen())
        )
    }

    private fun submit() {
        if (!checkInput()) {
            return
        }
        (mContext as BaseActivity).showLoading()
        // deviceNo comes from the constructor and the card device number is sent as typed. Price
        // and prepay are converted with yuan2fen and sent as strings.
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceNo
        params["cardDeviceNo"] = binding.etVendingDeviceNo.text.toString()
        params["cardPrice"] = binding.etCardSalePrice.text.toString().yuan2fen().toString()
        params["preCash"] = binding.etPrepayAmount.text.toString().yuan2fen().toString()
        HttpManager.getInstance().post(
            "/operator/card_device/add",
            params,
            object : RequestCallback<Int>() {
                override fun onSuccess(result: Int?) {
                    (mContext as BaseActivity).dismissLoading()
                    // The callback reads the field now, while the event uses the value captured
                    // when the request was built. The two differ only if the field was edited
                    // during the request.
                    addSuccessCallback?.invoke(binding.etVendingDeviceNo.text.toString())
                    EventBus.getDefault().post(
                        VendingDeviceAddEvent(
                            params["cardDeviceNo"]!!
                        )
                    )
                    dismiss()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    (mContext as BaseActivity).dismissLoading()
                    // The dialog stays open, so the user can correct the input and submit again.
                    UIUtil.showToast(result?.errorMsg)
                }
            })
    }

    /**
     * Checks only for empty fields, in the order card device number, sale price, prepay amount.
     * The first empty one shows its message and stops the check, and the number format is not
     * checked here.
     */
    private fun checkInput(): Boolean {
        return when {
            TextUtils.isEmpty(binding.etVendingDeviceNo.text) -> {
                //售卡器不可为空
                UIUtil.showToast(mContext, R.string.pls_input_card_device_no)
                false
            }
            TextUtils.isEmpty(binding.etCardSalePrice.text) -> {
                //水卡售价不可为空
                UIUtil.showToast(mContext, R.string.card_sale_price_tip)
                false
            }
            TextUtils.isEmpty(binding.etPrepayAmount.text) -> {
                //预充值金额不可为空
                UIUtil.showToast(mContext, R.string.prepay_amount_tip)
                false
            }
            else -> true
        }
    }
}
