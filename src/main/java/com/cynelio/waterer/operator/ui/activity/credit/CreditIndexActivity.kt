/*
 * Credit management menu: each of its three entries opens one credit screen (settings, account
 * list or credit log) with a plain intent and no extras.
 */
package com.cynelio.waterer.operator.ui.activity.credit

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityCreditIndexBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class CreditIndexActivity : BaseViewBindingActivity<ActivityCreditIndexBinding>() {
    override fun getViewBinding() = ActivityCreditIndexBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.credit_mgmt

    override fun initView() {
        binding.txtCreditSetting.setOnClickListener {
            startActivity(Intent(this, CreditSettingActivity::class.java))
        }
        binding.txtCreditAccount.setOnClickListener {
            startActivity(Intent(this, CreditAccountListActivity::class.java))
        }
        // Started without account_id, so CreditLogActivity falls back to -1 and sends no account
        // filter.
        binding.txtCreditDetail.setOnClickListener {
            startActivity(Intent(this, CreditLogActivity::class.java))
        }
    }

    override fun initData() {
    }
}
