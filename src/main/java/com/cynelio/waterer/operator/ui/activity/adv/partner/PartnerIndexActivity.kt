/*
 * Acts as a menu screen for partner features, marked with the "partner__set" permission key. Each
 * row opens another activity. Trade detail, prorate summary and settlement screens share one class
 * each, told apart by a "type" extra of "online", "offline" or "slot". Summary and settlement
 * screens also receive the row's visible text as "title". Online has detail and summary rows but
 * no settlement row.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerIndexBinding
import com.cynelio.waterer.operator.ui.activity.adv.partner.prorate.PartnerGroupActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

@UserPermission("partner__set")
class PartnerIndexActivity : BaseViewBindingActivity<ActivityAdvPartnerIndexBinding>() {

    override fun getTitleResId(): Int {
        return R.string.partner_mode
    }

    override fun getViewBinding(): ActivityAdvPartnerIndexBinding {
        return ActivityAdvPartnerIndexBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The management and prorate screens are opened with no extras.
        binding.txtPartnerManage.setOnClickListener {
            startActivity(Intent(this, PartnerListActivity::class.java))
        }
        binding.txtProrate.setOnClickListener {
            startActivity(Intent(this, PartnerGroupActivity::class.java))
        }
        binding.txtOnlineDetail.setOnClickListener {
            // Detail screens get only "type" and supply their own title.
            val intent = Intent(this, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "online")
            startActivity(intent)
        }
        binding.txtOnlineSummary.setOnClickListener {
            val intent = Intent(this, PartnerProrateSummaryActivity::class.java)
            intent.putExtra("type", "online")
            // The title is read from the tapped row's text at click time, so the opened screen
            // shows the same label as the menu.
            intent.putExtra("title", binding.txtOnlineSummary.text.toString())
            startActivity(intent)
        }
        binding.txtOfflineDetail.setOnClickListener {
            val intent = Intent(this, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "offline")
            startActivity(intent)
        }
        binding.txtOfflineSummary.setOnClickListener {
            val intent = Intent(this, PartnerProrateSummaryActivity::class.java)
            intent.putExtra("type", "offline")
            intent.putExtra("title", binding.txtOfflineSummary.text.toString())
            startActivity(intent)
        }
        // Only the offline and slot rows lead to settlement.
        binding.txtOfflineSettlement.setOnClickListener {
            val intent = Intent(this, PartnerSettlementActivity::class.java)
            intent.putExtra("type", "offline")
            intent.putExtra("title", binding.txtOfflineSettlement.text.toString())
            startActivity(intent)
        }
        binding.txtSlotDetail.setOnClickListener {
            val intent = Intent(this, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "slot")
            startActivity(intent)
        }
        binding.txtSlotSummary.setOnClickListener {
            val intent = Intent(this, PartnerProrateSummaryActivity::class.java)
            intent.putExtra("type", "slot")
            intent.putExtra("title", binding.txtSlotSummary.text.toString())
            startActivity(intent)
        }
        binding.txtSlotSettlement.setOnClickListener {
            val intent = Intent(this, PartnerSettlementActivity::class.java)
            intent.putExtra("type", "slot")
            intent.putExtra("title", binding.txtSlotSettlement.text.toString())
            startActivity(intent)
        }
    }

    /**
     * There is nothing to load, because every row's target is fixed in initView.
     */
    override fun initData() {
    }
}
