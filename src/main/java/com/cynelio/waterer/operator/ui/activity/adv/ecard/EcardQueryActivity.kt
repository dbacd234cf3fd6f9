/*
 * Gathers advanced search filters for electric cards (card number, user name, group, balance range
 * and time range) and passes them as Intent extras to ECardListActivity. initView wires the group
 * picker, the balance text watchers and the two time pickers. selectGroupId keeps the picked group
 * from the picker callback until query runs. Each time picker checks its value against the other
 * time field before accepting it. query reads every view at tap time and adds the optional extras
 * only when they are set.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard

import android.content.Intent
import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardQueryBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.UIUtil
import java.util.Calendar

/**
 * @description 电卡 - 高级查询
 */
class EcardQueryActivity : BaseViewBindingActivity<ActivityAdvEcardQueryBinding>() {
    /**
     * A value of -1 means no group has been picked, and query leaves out zoneId while the value is
     * negative.
     */
    private var selectGroupId = -1
    override fun initData() {

    }

    override fun initView() {
        binding.txtGroupName.setOnClickListener {
            GroupManager.getInstance().showGroupPicker(
                this, selectGroupId, true
            ) {
                // The picker callback stores the group id for query and shows the group's title in
                // the field.
                selectGroupId = it.id
                binding.txtGroupName.setText(it.title)
            }
        }

        binding.etMinBalance.addTextChangedListener(EditMoneyTextWatcher(binding.etMinBalance))
        binding.etMaxBalance.addTextChangedListener(EditMoneyTextWatcher(binding.etMaxBalance))

        binding.txtStartTime.setOnClickListener {
            showTimePickDlg(true)
        }

        binding.txtEndTime.setOnClickListener {
            showTimePickDlg(false)
        }

        binding.txtQuery.setOnClickListener {
            query()
        }

    }

    private fun showTimePickDlg(isStartDate: Boolean) {
        val calendar = Calendar.getInstance()

        val strDate = if (isStartDate) binding.txtStartTime.text.toString()
        else binding.txtEndTime.text.toString()

        // The placeholder texts start_time and end_time count as no value, so the dialog opens at
        // the current time until a real time has been chosen. Otherwise the shown text is parsed
        // with the pattern yyyy-MM-dd HH:mm.
        if (!TextUtils.isEmpty(strDate)
            && strDate != getString(R.string.start_time)
            && strDate != getString(R.string.end_time)
        ) {
            calendar.time = UIUtil.localStr2Date(strDate, "yyyy-MM-dd HH:mm")
        }

        val dialog = TimePickerDialog(this)

        dialog.showDateAndTimePickerDialog()
        dialog.setCurrentTime(calendar)
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                val selectedDate = dialog.selectedDate
                if (isStartDate) {
                    // Times are compared as strings. This orders them correctly only because the
                    // zero-padded, fixed-width format sorts the same way as time, so "10:05" <
                    // "10:30". A start equal to the end is accepted, and a start later than the
                    // end is rejected with a toast.
                    if (!TextUtils.isEmpty(binding.txtEndTime.text)
                        && !TextUtils.equals(binding.txtEndTime.text, getString(R.string.end_time))
                        && binding.txtEndTime.text.toString()
                            .compareTo(selectedDate)
                                < 0
                    ) {
                        showToast(R.string.start_time_will_before_end_time)
                    } else binding.txtStartTime.setText(selectedDate)
                } else {
                    // This mirrors the start check, so an end earlier than an already chosen start
                    // is rejected and an equal one is accepted.
                    if (!TextUtils.isEmpty(binding.txtStartTime.text)
                        && !TextUtils.equals(binding.txtStartTime.text, getString(R.string.start_time))
                        && binding.txtStartTime.text.toString()
                            .compareTo(selectedDate)
                                > 0
                    ) {
                        showToast(R.string.end_time_will_after_before_time)
                    } else binding.txtEndTime.setText(selectedDate)
                }
            }

            override fun negativeListener() {

            }
        })
    }

    private fun query() {
        val intent = Intent(this, ECardListActivity::class.java)
        // The trim predicate strips spaces and control characters at both ends. The card number
        // and user name extras are always added, even when they are empty.
        val strCardNo: String = binding.etCardNo.text.toString().trim { it <= ' ' }
        intent.putExtra("cardNo", strCardNo)

        val strUserName: String = binding.etUserName.text.toString().trim { it <= ' ' }
        intent.putExtra("userName", strUserName)

        if (selectGroupId >= 0) {
            intent.putExtra("zoneId", selectGroupId)
        }
        // The balances are optional. Each one is converted with NumberUtil.yuan2fen and sent only
        // when its trimmed text is not empty.
        var strMinBalance: String = binding.etMinBalance.text.toString()
        if (!TextUtils.isEmpty(strMinBalance.trim { it <= ' ' })) {
            val minBalance = NumberUtil.yuan2fen(strMinBalance.trim { it <= ' ' })
            intent.putExtra("minBalance", minBalance)
        }

        var strMaxBalance: String = binding.etMaxBalance.text.toString()
        if (!TextUtils.isEmpty(strMaxBalance.trim { it <= ' ' })) {
            val maxBalance = NumberUtil.yuan2fen(strMaxBalance.trim { it <= ' ' })
            intent.putExtra("maxBalance", maxBalance)
        }

        // Appending seconds makes the range include whole minutes: a start of "… 10:30" becomes "…
        // 10:30:00" and an end of "… 10:30" becomes "… 10:30:59".
        if (!TextUtils.isEmpty(binding.txtStartTime.text)) {
            // yyyy-MM-dd HH:mm
            intent.putExtra("startTime", binding.txtStartTime.text.toString() + ":00")
        }
        if (!TextUtils.isEmpty(binding.txtEndTime.text)) {
            intent.putExtra("endTime", binding.txtEndTime.text.toString() + ":59")
        }

        startActivity(intent)
    }

    override fun getTitleResId() = R.string.ele_card_advanced_query

    override fun getViewBinding(): ActivityAdvEcardQueryBinding =
        ActivityAdvEcardQueryBinding.inflate(layoutInflater)
}
