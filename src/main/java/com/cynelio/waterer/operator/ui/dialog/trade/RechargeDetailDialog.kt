/*
 * Shows a read-only summary of one card recharge. Every amount comes from cash, presentCash,
 * deductionCash and memberFee, goes through fen2yuan and has the unit_of_money string appended. A
 * null memberFee hides the fee rows and counts as 0 in every sum. The only button left visible is
 * OK, which dismisses the dialog. The dialog cannot be cancelled by back-press or outside touch.
 */
package com.cynelio.waterer.operator.ui.dialog.trade

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogRechargeDetailBinding
import com.cynelio.waterer.operator.util.fen2yuan

class RechargeDetailDialog(
    val mContext: Context,
    private val cardNo: String,
    private val cash: Int,
    private val presentCash: Int,
    private val deductionCash: Int,
    private val memberFee: Int?
) : Dialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Inflated on first access, which happens in onCreate.
     */
    private val binding by lazy { DialogRechargeDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        binding.txtCardNo.text = cardNo
        val finance_unit = mContext.getString(R.string.unit_of_money)
        // The original total is cash + deductionCash, for example 1000 + 200 = 1200 before
        // formatting.
        binding.txtOriginPriceTotal.text = "${fen2yuan(cash + deductionCash)}${finance_unit}"
        // The member fee is subtracted here: with memberFee 100 this gives 1100.
        // txtRechargeRealReceive2 shows the same value.
        binding.txtRechargeRealReceive1.text =
            "${fen2yuan(cash + deductionCash - (memberFee ?: 0))}${finance_unit}"
        binding.txtMemberFeeTitle.visibility =
            if (memberFee == null) View.GONE else View.VISIBLE
        binding.txtMemberFee.visibility =
            if (memberFee == null) View.GONE else View.VISIBLE
        // When memberFee is null this text is still set from 0, but the view is hidden.
        binding.txtMemberFee.text = "${fen2yuan(memberFee ?: 0)}${finance_unit}" //会员费
        // The deduction is shown with a leading "- ".
        binding.txtCredit.text = "- ${fen2yuan(deductionCash)}${finance_unit}"//抵扣
        binding.txtRealPay.text = "${fen2yuan(cash)}${finance_unit}" //充值实际应付金额
        // This total also adds presentCash: with presentCash 300 in the example above, 1100
        // becomes 1400.
        binding.txtRechargeTotalAmount.text =
            "${fen2yuan(cash + presentCash + deductionCash - (memberFee ?: 0))}${finance_unit}"//实际充值总金额
        binding.txtRechargeRealReceive2.text =
            "${fen2yuan(cash + deductionCash - (memberFee ?: 0))}${finance_unit}"//实际充值金额
        binding.txtRechargePresent.text = "${fen2yuan(presentCash)}${finance_unit}"//赠送的

        // Hides the cancel button of the shared bottom bar.
        binding.inclBottomBtn.txtCancel.visibility = View.GONE
        binding.inclBottomBtn.txtOk.setOnClickListener {
            dismiss()
        }
    }
}
