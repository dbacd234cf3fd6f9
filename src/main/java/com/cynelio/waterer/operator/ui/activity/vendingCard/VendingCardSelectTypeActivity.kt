/*
 * Lets the operator choose which kind of vending card to set up, then opens the matching screen.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.content.Intent

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityVendingSelectTypeBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 区分充值卡种类页面
 */
class VendingCardSelectTypeActivity : BaseViewBindingActivity<ActivityVendingSelectTypeBinding>() {
    override fun getViewBinding(): ActivityVendingSelectTypeBinding {
        return ActivityVendingSelectTypeBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        // Each choice starts its next screen and then finishes this one, so pressing back from
        // there skips this chooser.
        binding.clSpecial.setOnClickListener {
            startActivity(Intent(this, SelectDeviceForVendingActivity::class.java))
            finish()
        }
        binding.clGeneral.setOnClickListener {
            // The general path passes type 1 to the create screen, while the special path opens
            // device selection with no extras.
            startActivity(Intent(this, VendingCardCreateActivity::class.java).apply {
                putExtra("type", 1)
            })
            finish()
        }
    }

    override fun getTitleResId(): Int {
        return R.string.vending_type
    }
}
