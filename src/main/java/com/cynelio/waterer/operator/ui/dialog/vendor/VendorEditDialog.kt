/*
 * Edits one vending channel's alias, goods name, price, stock count and description, with the
 * fields pre-filled from the VendorChannel that is passed in. OK runs checkInput and then submit,
 * which shows the host activity's loading indicator and posts the edited fields to the channel
 * update endpoint. On success the same VendorChannel object is updated in place, and a
 * stock-change event is posted if the count changed. The dialog then closes and submitCallback
 * runs; on failure the server's error message is shown as a toast. mContext must be a
 * BaseActivity.
 */
package com.cynelio.waterer.operator.ui.dialog.vendor

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.VendorEvent
import com.cynelio.waterer.operator.databinding.DialogVendorEditBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.vendor.VendorChannel
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.util.UIUtil
import org.greenrobot.eventbus.EventBus

/**
 * 商品管理-修改
 */
class VendorEditDialog(val mContext: Context, private val vendorChannel: VendorChannel) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding: DialogVendorEditBinding by lazy {//打开dialog时才真正初始化布局
        DialogVendorEditBinding.inflate(layoutInflater)
    }

    /**
     * Runs after dismiss, when vendorChannel already holds the saved values, so the caller can
     * refresh from that same object.
     */
    var submitCallback: (() -> Unit)? = null//提交成功后的回调

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        binding.txtChannelNo.text = context.getString(R.string.goods_channel_f, vendorChannel.vendDeviceChannelNo)
        binding.etAlias.setText(vendorChannel.vendDeviceChannelAlias)
        binding.etGoodsName.setText(vendorChannel.itemName)
        // The stored price is in fen and is shown as yuan text.
        binding.etPrice.setText(vendorChannel.itemPrice.fen2yuan())
        binding.etCount.setText(vendorChannel.remainNum.toString())
        binding.etProfile.setText(vendorChannel.itemDesc)

        // The watcher is added after the initial setText, so it sees only the user's edits.
        binding.etPrice.addTextChangedListener(EditMoneyTextWatcher(binding.etPrice))
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener { submit() }
    }

    /**
     * 点击提交按钮
     */
    private fun submit() {
        // Only price and count are required; alias, name and description may be blank.
        if (!checkInput()) return
        (mContext as BaseActivity).showLoading()
        val data = mutableMapOf<String, String>()
        data["id"] = vendorChannel.id.toString()
        data["vendDeviceChannelAlias"] = binding.etAlias.text.toString()
        data["itemName"] = binding.etGoodsName.text.toString()
        // The yuan text is converted back to fen and sent as a string.
        data["itemPrice"] = binding.etPrice.text.toString().yuan2fen().toString()
        data["itemDesc"] = binding.etProfile.text.toString()
        data["remainNum"] = binding.etCount.text.toString()

        HttpManager.getInstance().post("/operator/vend_device_channel/update", data, object : RequestCallback<Boolean>() {

            override fun onSuccess(result: Boolean?) {
                (mContext as BaseActivity).dismissLoading()

                // The model is updated only after the server accepts the change, using the field
                // text as it stands now.
                vendorChannel.vendDeviceChannelAlias = binding.etAlias.text.toString()
                vendorChannel.itemName = binding.etGoodsName.text.toString()
                vendorChannel.itemPrice = binding.etPrice.text.toString().yuan2fen()
                vendorChannel.itemDesc = binding.etProfile.text.toString()

                val commitCount = binding.etCount.text.toString().toInt()
                val remainDiff = commitCount - vendorChannel.remainNum
                if (remainDiff != 0) {//商品数量与原来的不同时，发送数量变化事件
                    EventBus.getDefault().post(VendorEvent.GoodsNumChange(vendorChannel.vendDeviceNo, remainDiff))
                }
                vendorChannel.remainNum = commitCount

                dismiss()
                // The dialog is dismissed before the callback runs.
                submitCallback?.invoke()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as BaseActivity).dismissLoading()
                // errorMsg is null when there is no result body.
                UIUtil.showToast(result?.errorMsg)
            }

        })
    }

    /**
     * 校验输入内容
     */
    private fun checkInput(): Boolean {
        // The fields are checked in order, and only the first missing one is reported.
        if (TextUtils.isEmpty(binding.etPrice.text)) {
            UIUtil.showToast(context, R.string.goods_price_hint)
        } else if (TextUtils.isEmpty(binding.etCount.text)) {
            UIUtil.showToast(context, R.string.goods_count_hint)
        } else {
            return true
        }
        return false
    }

}
