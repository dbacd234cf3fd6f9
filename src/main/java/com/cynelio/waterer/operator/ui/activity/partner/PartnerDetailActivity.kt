/*
 * Shows a partner's detail menu, where each labelled text view opens another screen when tapped.
 * The online, offline and slot trade-list entries all open the same list screen, telling it the
 * type through the "type" extra and setting "is_mine" to true. The two settlement entries open the
 * settlement-apply screen and pass their own label as its title. The online withdraw record opens
 * only once the partner merchant id from MerchantManager is above zero; otherwise a toast is shown
 * instead.
 */
package com.cynelio.waterer.operator.ui.activity.partner

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.databinding.ActivityPartnerDetailBinding
import com.cynelio.waterer.operator.ui.activity.adv.partner.PartnerTradeListActivity
import com.cynelio.waterer.operator.ui.activity.wallet.WithdrawListActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class PartnerDetailActivity : BaseViewBindingActivity<ActivityPartnerDetailBinding>() {

    override fun getViewBinding(): ActivityPartnerDetailBinding = ActivityPartnerDetailBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun getTitleResId(): Int = R.string.partner_detail

    override fun initView() {
        binding.txtProrate.setOnClickListener { startActivity(Intent(this@PartnerDetailActivity, PartnerProrateListActivity::class.java)) }

        binding.txtOnlineDetail.setOnClickListener { startActivity(Intent(this@PartnerDetailActivity, PartnerTradeListActivity::class.java).putExtra("type", "online").putExtra("is_mine", true)) }
        binding.txtOnlineWithdrawRecord.setOnClickListener {
            // A partner merchant id of 0 or below counts as pay not being opened, so the withdraw
            // list is never started with "is_partner" in that case.
            if (MerchantManager.getInstance().partnerMerchantId > 0L) {
                startActivity(Intent(
                    this@PartnerDetailActivity, WithdrawListActivity::class.java
                ).putExtra("is_partner", true))
            } else {
                showToast(R.string.not_open_cynelio_pay)
            }
        }

        binding.txtOfflineDetail.setOnClickListener { startActivity(Intent(this@PartnerDetailActivity, PartnerTradeListActivity::class.java).putExtra("type", "offline").putExtra("is_mine", true)) }
        // The title is read from the label's text at click time, so the settlement screen shows
        // the same wording the user tapped.
        binding.txtOfflineSettlement.setOnClickListener { startActivity(Intent(this@PartnerDetailActivity, PartnerSettlementApplyActivity::class.java).putExtra("title", binding.txtOfflineSettlement.text.toString()).putExtra("type", "offline")) }

        binding.txtSlotDetail.setOnClickListener { startActivity(Intent(this@PartnerDetailActivity, PartnerTradeListActivity::class.java).putExtra("type", "slot").putExtra("is_mine", true)) }
        binding.txtSlotSettlement.setOnClickListener { startActivity(Intent(this@PartnerDetailActivity, PartnerSettlementApplyActivity::class.java).putExtra("title", binding.txtSlotSettlement.text.toString()).putExtra("type", "slot")) }
    }
}
