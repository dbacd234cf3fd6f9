/*
 * Shows the cached merchant's identity and binding details read-only: real name, ID number, bound
 * phone, bank card number and bank phone. A back button closes the screen.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.auth.person

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.databinding.ActivityWalletPersionAuthInfoBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class PersonAuthInfoActivity : BaseViewBindingActivity<ActivityWalletPersionAuthInfoBinding>() {

    override fun getViewBinding(): ActivityWalletPersionAuthInfoBinding = ActivityWalletPersionAuthInfoBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initView() {
        // With no cached merchant this block is skipped, and the text views keep their layout
        // values.
        MerchantManager.getInstance().merchant?.let { merchant ->
            binding.txtName.text = merchant.realName
            binding.txtIdNo.text = merchant.certNo
            binding.txtBindMobile.text = merchant.bindPhone
            binding.txtBankCardNo.text = merchant.bankNo
            binding.txtBankMobile.text = merchant.legalPhone
        }
        binding.txtBack.setOnClickListener { finish() }
    }

    override fun getTitleResId(): Int = R.string.person_auth
}
