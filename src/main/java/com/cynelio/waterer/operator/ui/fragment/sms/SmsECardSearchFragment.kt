/*
 * Builds an e-card search and opens SmsSelectCardListActivity with the filters the user filled in
 * as Intent extras. It follows the same flow as SmsCardSearchFragment: the group picker callback
 * stores the chosen id in selectGroupId and shows its title, and the query button reads that id
 * along with the text fields when tapped. Unlike the card search, this form has no mobile field
 * and no status buttons, so userPhone, valid and isBlack are never sent, and sendCardType is 2.
 */
package com.cynelio.waterer.operator.ui.fragment.sms

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.databinding.FragmentSmsEcardSearchBinding
import com.cynelio.waterer.operator.ui.activity.sms.SmsSelectCardListActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.util.NumberUtil

class SmsECardSearchFragment : BaseViewBindingFragment<FragmentSmsEcardSearchBinding>() {
    /**
     * Stays -1 until the picker returns a group. Only a non-negative id adds zoneId and groupName
     * to the query.
     */
    private var selectGroupId = -1

    override fun initData() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSmsEcardSearchBinding =
        FragmentSmsEcardSearchBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        binding.txtGroupName.setOnClickListener {
            // The callback updates both selectGroupId and the label, and both are read back when
            // the query button is tapped.
            GroupManager.getInstance().showGroupPicker(
                context,
                selectGroupId,
                true
            ) { group ->
                selectGroupId = group.id
                binding.txtGroupName.text = group.title
            }
        }

        binding.txtQuery.setOnClickListener {
            // A new Intent is built per tap. Each text field is trimmed of characters up to and
            // including space, and a field that ends up empty adds no extra.
            val intent = Intent(context, SmsSelectCardListActivity::class.java)
            if (!TextUtils.isEmpty(binding.etCardNo.text.toString().trim { it <= ' ' })) {
                intent.putExtra("cardNo", binding.etCardNo.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(binding.etUserName.text.toString().trim { it <= ' ' })) {
                intent.putExtra("userName", binding.etUserName.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(binding.etRemark.text.toString().trim { it <= ' ' })) {
                intent.putExtra("remark", binding.etRemark.text.toString().trim { it <= ' ' })
            }
            if (selectGroupId >= 0) {
                intent.putExtra("zoneId", selectGroupId)
                intent.putExtra("groupName", binding.txtGroupName.text)
            }
            if (!TextUtils.isEmpty(binding.etActivateDevice.text.toString().trim { it <= ' ' })) {
                // Blankness is checked on the trimmed text, and the trimmed text is what gets sent.
                intent.putExtra("deviceNo", binding.etActivateDevice.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(binding.etMinBalance.text.toString().trim { it <= ' ' })) {
                // The blank check trims the text, but yuan2fen gets the untrimmed field text. Its
                // result becomes the minBalance extra, and the same holds for maxBalance.
                val minBalance = NumberUtil.yuan2fen(binding.etMinBalance.text.toString())
                intent.putExtra("minBalance", minBalance)
            }
            if (!TextUtils.isEmpty(binding.etMaxBalance.text.toString().trim { it <= ' ' })) {
                val maxBalance = NumberUtil.yuan2fen(binding.etMaxBalance.text.toString())
                intent.putExtra("maxBalance", maxBalance)
            }
            if (!TextUtils.isEmpty(binding.etRemainMaturity.text.toString().trim { it <= ' ' })) {
                // toIntOrNull yields null on text that is not a plain integer, and then no
                // remainDays extra is added.
                val remainDays = binding.etRemainMaturity.text.toString().trim { it <= ' ' }.toIntOrNull()
                if (remainDays != null) {
                    intent.putExtra("remainDays", remainDays)
                }
            }
            // This is fixed at 2 for this fragment, where the card search sends 1. No status
            // extras are added before it.
            intent.putExtra("sendCardType", 2)
            startActivity(intent)
        }
    }
}
