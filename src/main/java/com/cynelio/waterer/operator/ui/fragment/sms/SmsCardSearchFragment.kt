/*
 * Collects card search filters from a form and opens SmsSelectCardListActivity with each filter
 * the user filled in as an Intent extra. initView wires it all up. The group label opens
 * GroupManager's picker, whose callback stores the chosen id in selectGroupId and shows its title.
 * The query button then reads that id together with the text fields and the status buttons at the
 * moment it is tapped. Fields left blank add no extra, and initData does nothing, so all state
 * lives in the views and selectGroupId.
 */
package com.cynelio.waterer.operator.ui.fragment.sms

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.databinding.FragmentSmsCardSearchBinding
import com.cynelio.waterer.operator.ui.activity.sms.SmsSelectCardListActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.util.NumberUtil

class SmsCardSearchFragment : BaseViewBindingFragment<FragmentSmsCardSearchBinding>() {
    /**
     * -1 means no group has been picked yet. The query adds zoneId and groupName only once the
     * picker callback has stored a non-negative id.
     */
    private var selectGroupId = -1

    override fun initData() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSmsCardSearchBinding =
        FragmentSmsCardSearchBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        // The status listeners are set up before the click handlers. They only tie the buttons to
        // each other and put nothing into the Intent themselves.
        setRadioChanged()

        binding.txtGroupName.setOnClickListener {
            // The current selectGroupId is handed to the picker together with true. The callback
            // overwrites both the id and the label text, and the query reads the label back later
            // as groupName.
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
            // A new Intent is built on every tap, so its extras reflect the form at that moment.
            // Each text field is trimmed of characters up to and including space, so "  123 " is
            // sent as "123", and a field that is empty after trimming is skipped.
            val intent = Intent(context, SmsSelectCardListActivity::class.java)
            if (!TextUtils.isEmpty(binding.etCardNo.text.toString().trim { it <= ' ' })) {
                intent.putExtra("cardNo", binding.etCardNo.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(binding.etUserName.text.toString().trim { it <= ' ' })) {
                intent.putExtra("userName", binding.etUserName.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(binding.etMobile.text.toString().trim { it <= ' ' })) {
                intent.putExtra("userPhone", binding.etMobile.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(binding.etRemark.text.toString().trim { it <= ' ' })) {
                intent.putExtra("remark", binding.etRemark.text.toString().trim { it <= ' ' })
            }
            if (selectGroupId >= 0) {
                intent.putExtra("zoneId", selectGroupId)
                // The label text is sent exactly as the picker callback set it, so it belongs to
                // the same group as the id in zoneId.
                intent.putExtra("groupName", binding.txtGroupName.text)
            }
            if (!TextUtils.isEmpty(binding.etActivateDevice.text.toString().trim { it <= ' ' })) {
                // Blankness is checked on the trimmed text, and the trimmed text is what gets
                // sent.
                intent.putExtra("deviceNo", binding.etActivateDevice.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(binding.etMinBalance.text.toString().trim { it <= ' ' })) {
                // The blank check uses the trimmed text, but yuan2fen receives the field text as
                // typed. Its result is stored as the minBalance extra, and maxBalance below works
                // the same way.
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
            // Only the first checked button in this chain counts. If All or no button is checked,
            // neither valid nor isBlack is sent. Normal sends valid 1 with isBlack 0, while Black
            // card sends only isBlack 1 and leaves valid out.
            if (binding.rbtnNormal.isChecked) {
                intent.putExtra("valid", 1)
                intent.putExtra("isBlack", 0)
            } else if (binding.rbtnExpired.isChecked) {
                intent.putExtra("valid", 5)
            } else if (binding.rbtnLost.isChecked) {
                intent.putExtra("valid", 2)
            } else if (binding.rbtnBlackCard.isChecked) {
                intent.putExtra("isBlack", 1)
            }
            // This is always 1 here. SmsECardSearchFragment sends 2 to the same activity.
            intent.putExtra("sendCardType", 1)
            startActivity(intent)
        }
    }

    // Makes the status buttons mutually exclusive: checking one unchecks the others
    private fun setRadioChanged() {
        val list = arrayListOf(
            binding.rbtnAll,
            binding.rbtnNormal,
            binding.rbtnExpired,
            binding.rbtnLost,
            binding.rbtnBlackCard
        )
        list.forEach { radio ->
            radio.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Each listener copies the list and drops its own button before unchecking the
                    // rest, so checking Lost clears All, Normal, Expired and Black card.
                    // Unchecking fires those buttons' listeners with isChecked false, which do
                    // nothing, so the clearing does not cascade.
                    val list2 = ArrayList(list)
                    list2.remove(radio)
                    list2.forEach { it.isChecked = false }
                }
            }
        }
    }
}
