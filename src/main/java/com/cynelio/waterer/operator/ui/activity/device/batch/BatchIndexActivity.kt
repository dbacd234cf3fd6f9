/*
 * Shows the batch-setting menu, whose two entries each open BatchSetDeviceActivity with a
 * "batch_action" extra that picks the setting to apply, the warmer or the ad lamp.
 */
package com.cynelio.waterer.operator.ui.activity.device.batch

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityDeviceBatchIndexBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class BatchIndexActivity : BaseViewBindingActivity<ActivityDeviceBatchIndexBinding>() {

    override fun getViewBinding(): ActivityDeviceBatchIndexBinding {
        return ActivityDeviceBatchIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.batch_setting
    }

    override fun initView() {
        binding.iconTxtWarmer.setOnClickListener {
            val intent = Intent(this, BatchSetDeviceActivity::class.java)
            // The key must match the one read by BatchSetDeviceActivity.batchAction; with any
            // other key it gets the default 0, which matches neither action.
            intent.putExtra("batch_action", BatchSetDeviceActivity.ACTION_SET_WARMER)
            startActivity(intent)
        }
        binding.iconTxtAdLamp.setOnClickListener {
            val intent = Intent(this, BatchSetDeviceActivity::class.java)
            intent.putExtra("batch_action", BatchSetDeviceActivity.ACTION_SET_AD_LAMP)
            startActivity(intent)
        }
    }

    /**
     * There is nothing to load here, because the menu is fixed in the layout.
     */
    override fun initData() {
    }
}
