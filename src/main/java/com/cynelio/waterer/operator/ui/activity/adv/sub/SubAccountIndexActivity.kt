/*
 * Serves as the entry screen for sub-account management, where each text entry in the layout opens
 * its own screen and the header's right-hand action opens a type picker. Several targets read the
 * same "sub_account_type" extra: the operation list gets 0, the financial list gets 2, and the
 * editor gets whatever value the picker returns. All wiring happens in initView, and initData is
 * left empty because the screen has nothing to load.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.content.Intent

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityAdvSubIndexBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.pop.SelectSubAccountTypePop

@UserPermission("member__sub_account")
class SubAccountIndexActivity : BaseViewBindingActivity<ActivityAdvSubIndexBinding>() {

    override fun getViewBinding(): ActivityAdvSubIndexBinding = ActivityAdvSubIndexBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.sub_account_mgt

    /**
     * Restyles the shared header's right text as an add action with a trailing icon font glyph at
     * the same 16f size as the text.
     */
    override fun initView() {
        header.txtRight.setText(R.string.new_add)
        header.txtRight.textSize = 16f
        header.txtRight.setDrawEnd(R.string.icon_font_addition, 16f)
        header.setRightListener {
            showSelectAccountTypePop()
            // The lambda's last expression is its Boolean result for the header's right listener.
            false
        }

        // Both list entries open SubAccountListActivity and differ only in the type extra, which
        // that screen sends to the server as accountType.
        binding.txtOperationSubAccountList.setOnClickListener {
            val intent = Intent(this@SubAccountIndexActivity, SubAccountListActivity::class.java)
            intent.putExtra("sub_account_type", 0)
            startActivity(intent)
        }

        binding.txtRechargeEmpower.setOnClickListener {
            startActivity(Intent(this@SubAccountIndexActivity, RechargeQuotaActivity::class.java))
        }

        binding.txtRechargeEmpowerRecord.setOnClickListener {
            startActivity(Intent(this@SubAccountIndexActivity, RechargeQuotaRecordActivity::class.java))
        }

        // Both statistics entries open SubAccountTopActivity, and the "action" extra picks the
        // ranking.
        binding.txtCreateCardStatistics.setOnClickListener {
            val intent = Intent(this@SubAccountIndexActivity, SubAccountTopActivity::class.java)
            intent.putExtra("action", 0)/*发卡金额排行*/
            startActivity(intent)
        }

        binding.txtRechargeStatistics.setOnClickListener {
            val intent = Intent(this@SubAccountIndexActivity, SubAccountTopActivity::class.java)
            intent.putExtra("action", 1)/*售水金额排行*/
            startActivity(intent)
        }

        binding.txtSubIncomeRecord.setOnClickListener {
            startActivity(Intent(this@SubAccountIndexActivity, SubAccountListForAchievementActivity::class.java))
        }

        binding.txtFinancialSubAccountList.setOnClickListener {
            val intent = Intent(this@SubAccountIndexActivity, SubAccountListActivity::class.java)
            intent.putExtra("sub_account_type", 2)
            startActivity(intent)
        }
    }

    /**
     * A new popup is built on each tap, and its callback forwards the chosen type unchanged to the
     * editor as "sub_account_type".
     */
    private fun showSelectAccountTypePop() {
        val pop = SelectSubAccountTypePop(this)
        pop.selectAccountTypeCallback = { type: Int ->
            val intent = Intent(this@SubAccountIndexActivity, SubAccountEditActivity::class.java)
            intent.putExtra("sub_account_type", type)
            startActivity(intent)
        }
        pop.showPopupWindow()
    }

    override fun initData() {
    }
}
