/*
 * Shows a dialog that cannot be cancelled and asks for a new card count for one card device. It
 * shows the current surplus and, when the pre-deposit (in fen) is positive, an instruction line
 * built from it. Confirming with a non-empty count sends resetCard and cardDeviceId to the reset
 * endpoint while the host BaseActivity shows loading. On success the count goes to
 * successCallback, then a VendingCardSurplusEvent tagged with the device number is posted on the
 * default EventBus and the dialog closes. On failure the server's error message is toasted and the
 * dialog stays open for another try.
 */
package com.cynelio.waterer.operator.ui.dialog.vending

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.VendingCardSurplusEvent
import com.cynelio.waterer.operator.databinding.DialogVendingResetStorageBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus

class ResetCardStorageDialog(
    val mContext: Context,
    private val cardDeviceId: Int,
    private val cardDeviceNo: String,
    private val surplusCount: Int,
    // 预存款，单位：分
    private val preDeposit: Int
) : Dialog(mContext) {

    private val binding by lazy {
        DialogVendingResetStorageBinding.inflate(layoutInflater)
    }

    /**
     * Assigned by the caller and given the count as an Int after the server accepts the reset; if
     * left null, only the EventBus event reports the change.
     */
    var successCallback: ((Int) -> Unit)? = null

    val resetCount: String
        get() = binding.etCardCount.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside do not close the dialog; only the cancel button or a
        // successful reset does.
        setCancelable(false)
        setContentView(binding.root)
        binding.txtSurplusCount.text = surplusCount.toString()
        // A zero or negative pre-deposit hides the instruction line; otherwise the same fen2yuan
        // text fills both placeholders of the string.
        if (preDeposit > 0) {
            binding.txtResetInstruction.visibility = View.VISIBLE
            val instructStr =
                mContext.getString(R.string.reset_card_instruction, fen2yuan(preDeposit), fen2yuan(preDeposit))
            binding.txtResetInstruction.text = instructStr
        } else {
            binding.txtResetInstruction.visibility = View.GONE
        }
        initListener()
    }

    private fun initListener() {
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            // Only emptiness is checked before sending; the text is turned into an Int with toInt
            // only inside onSuccess.
            if (resetCount.isEmpty()) {
                UIUtil.showToast(mContext, R.string.reset_card_count_tip)
                return@setOnClickListener
            }
            submitReset()
        }
    }

    /**
     * mContext must be a BaseActivity, since the loading calls here and in both callbacks cast it
     * and would throw otherwise.
     */
    private fun submitReset() {
        (mContext as BaseActivity).showLoading()
        val map = mutableMapOf<String, String>()
        map["resetCard"] = resetCount
        map["cardDeviceId"] = cardDeviceId.toString()
        HttpManager.getInstance().post<Boolean>("/operator/card_device/reset_card_device", map,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    (mContext as BaseActivity).dismissLoading()
                    successCallback?.invoke(resetCount.toInt())
                    EventBus.getDefault()
                        .post(VendingCardSurplusEvent(cardDeviceNo, resetCount.toInt()))
                    dismiss()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    (mContext as BaseActivity).dismissLoading()
                    UIUtil.showToast(result?.errorMsg)
                }
            })
    }

}
