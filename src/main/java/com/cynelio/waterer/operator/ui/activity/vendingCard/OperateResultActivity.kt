/*
 * Shows the result of a manual card operation for the card device given in the "cardDeviceNo"
 * extra. Back only closes the screen, while OK opens that device's sale-card records and then
 * closes it. However the screen closes, onDestroy broadcasts a ManualPutCardEvent for the device
 * over EventBus.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.ManualPutCardEvent
import com.cynelio.waterer.operator.databinding.ActivityOperateResultBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

class OperateResultActivity : BaseViewBindingActivity<ActivityOperateResultBinding>() {
    override fun getTitleResId(): Int = R.string.manually_get_card

    override fun getViewBinding() = ActivityOperateResultBinding.inflate(layoutInflater)

    override fun initView() {
        binding.txtBack.setOnClickListener { finish() }
        binding.txtOK.setOnClickListener {
            val intent = Intent(this, SaleCardRecordActivity::class.java)
            // Passes the same device number on, so the record list is filtered to this card
            // device.
            intent.putExtra("cardDeviceNo", getIntent().getStringExtra("cardDeviceNo"))
            startActivity(intent)
            finish()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        EventBus.getDefault().post(ManualPutCardEvent(intent.getStringExtra("cardDeviceNo")!!,0))
        super.onDestroy()
    }
}
