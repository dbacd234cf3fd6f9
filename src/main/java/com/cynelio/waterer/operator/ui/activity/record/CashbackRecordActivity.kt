/*
 * Shows one cashback record for a water card, fetched from the server. initData shows the loading
 * indicator and sends the card record id and card number from the launching intent as GET
 * parameters. On success it hides the indicator and passes the parsed result to render; failures
 * go to the inherited handleHttpFail. render does nothing for a null record, so linRoot is only
 * made visible once data has arrived.
 */
package com.cynelio.waterer.operator.ui.activity.record

import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityCashbackRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.record.CashbackRecord
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr

class CashbackRecordActivity : BaseViewBindingActivity<ActivityCashbackRecordBinding>() {

    override fun initView() {

    }

    override fun initData() {
        showLoading()
        val params = mutableMapOf<String, String>()
        // A missing extra falls back to 0, so the request then carries "0" rather than omitting
        // the id.
        params["cardRecordId"] = intent.getIntExtra("cardRecordId", 0).toString()
        // A missing card number is sent as an empty string instead of dropping the parameter.
        params["cardNo"] = intent.getStringExtra("cardNo") ?: ""
        HttpManager.getInstance().get("/operator/card_record/cash_back_record", params,
            object : RequestCallback<CashbackRecord?>() {

                override fun onSuccess(result: CashbackRecord?) {
                    dismissLoading()
                    render(result)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }

            })
    }

    private fun render(record: CashbackRecord?) {
        if (record != null) {
            binding.linRoot.visibility = View.VISIBLE
            binding.txtChargeBackAmount.text = getString(R.string.charge_back_amount_cf, fen2yuan(record.cash))
            binding.txtCardNo.text = getString(R.string.water_card_no_colon_format, record.cardNo)
            binding.txtCreateTime.text = getString(R.string.create_time_colon_format, millis2DateStr(record.createTime))
            // A null sync time shows "--" rather than a formatted date.
            binding.txtSyncTime.text = getString(R.string.sync_time_cf, record.syncTime?.let { millis2DateStr(it) } ?: "--")
            binding.txtSyncStatus.text = getString(
                R.string.sync_status_cf, getString(
                    when (record.syncStatus) {
                        0 -> R.string.un_sync
                        1 -> R.string.sync_success
                        2 -> R.string.sync_fail
                        else -> R.string.other
                    }
                )
            )
            // A null or empty device number shows "--", matching the placeholder used for a
            // missing sync time.
            binding.txtSyncDevice.text = getString(
                R.string.sync_device_colon_format,
                if (!TextUtils.isEmpty(record.deviceNo)) record.deviceNo else "--"
            )
        }
    }

    override fun getViewBinding(): ActivityCashbackRecordBinding {
        return ActivityCashbackRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.charge_back_record
    }
}
