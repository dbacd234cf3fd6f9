/*
 * Marketing menu screen whose single entry opens the invite rebate settings. It loads no data, so
 * initData is empty and initView only wires that one click.
 */
package com.cynelio.waterer.operator.ui.activity.adv.marketing

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvMarketingIndexBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class MarketingIndexActivity : BaseViewBindingActivity<ActivityAdvMarketingIndexBinding>() {

    override fun getViewBinding(): ActivityAdvMarketingIndexBinding = ActivityAdvMarketingIndexBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initView() {
        binding.txtInviteRebateSetting.setOnClickListener {
            startActivity(Intent(this, InviteRebateActivity::class.java))
        }
    }

    override fun getTitleResId(): Int = R.string.user_marketing
}
