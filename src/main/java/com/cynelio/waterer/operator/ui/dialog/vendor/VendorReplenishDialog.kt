/*
 * Asks for a replenish quantity for one channel, showing its channel number and posting the
 * channel id and quantity to the supply endpoint. OK runs checkInput and then submit. On success
 * the dialog closes, the entered quantity goes to submitCallback, and a stock-change event is
 * posted for the device. Failures show the server's error message. mContext must be a
 * BaseActivity.
 */
package com.cynelio.waterer.operator.ui.dialog.vendor

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.VendorEvent
import com.cynelio.waterer.operator.databinding.DialogVendorReplenishBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.UIUtil
import org.greenrobot.eventbus.EventBus

/**
 * 商品管理-补充
 */
class VendorReplenishDialog(val mContext: Context, private val deviceNo: String, private val channelId: Int, private val channelNo: Int) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding: DialogVendorReplenishBinding by lazy {//打开dialog时才真正初始化布局
        DialogVendorReplenishBinding.inflate(layoutInflater)
    }

    /**
     * Receives the quantity that was supplied, not a new total.
     */
    var submitCallback: ((Int) -> Unit)? = null//提交成功后的回调

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        binding.txtChannelNo.text = context.getString(R.string.goods_channel_f, channelNo)
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener { submit() }
    }

    /**
     * 点击提交按钮
     */
    private fun submit() {
        if (!checkInput()) return
        (mContext as BaseActivity).showLoading()
        val data = mutableMapOf<String, String>()
        data["vendDeviceChannelId"] = channelId.toString()
        // The raw text is sent; checkInput has already ensured it is a positive Int.
        data["supplyNum"] = binding.etCount.text.toString()
        HttpManager.getInstance().post("/operator/vend_device_channel/supply", data, object : RequestCallback<Boolean>() {

            override fun onSuccess(result: Boolean?) {
                (mContext as BaseActivity).dismissLoading()
                dismiss()

                // The field is parsed again after dismiss; the binding still holds the views and
                // their text.
                val newCount = binding.etCount.text.toString().toInt()
                submitCallback?.invoke(newCount)
                // The supplied quantity itself is the stock delta, so entering 4 posts +4.
                EventBus.getDefault().post(VendorEvent.GoodsNumChange(deviceNo, newCount))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as BaseActivity).dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }

        })
    }

    /**
     * 校验输入内容
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etCount.text.toString())) {
            UIUtil.showToast(mContext, R.string.pls_input_replenish_count)
        } else if (binding.etCount.text.toString().toIntOrNull()?.let { it <= 0 } != false) {
            UIUtil.showToast(mContext, R.string.replenish_count_must_more_than_0)
        } else {
            return true
        }
        return false
    }

}
