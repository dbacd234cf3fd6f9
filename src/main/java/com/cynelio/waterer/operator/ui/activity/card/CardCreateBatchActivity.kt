/*
 * Builds a batch of cards from a form and posts it to "/operator/card/batch_add". The form holds a
 * card-type letter, a start number, a count that the plus and minus buttons step between 1 and
 * 100, a group, two amounts and an optional expiry date. initView ties the charge-option list to
 * SettingViewModel's LiveData and then calls renderExpireDate, which works out expiry access and
 * installs all listeners through setListener. Amount edits and option taps keep the amount fields,
 * the present label and the highlighted option in step through matchChargeOption and present. On
 * success a CardBatchEvent.Create is posted on EventBus and the screen finishes; a card-exists
 * error opens CardCreateBatchResultActivity instead.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.card.CardBatchEvent
import com.cynelio.waterer.operator.databinding.ActivityCardCreateBatchBinding
import com.cynelio.waterer.operator.http.ErrorCode
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.cynelio.waterer.operator.ui.adapter.card.SelectChargeOptionAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.utc8
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.vm.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

@UserPermission(value = ["batch_card_new"])
class CardCreateBatchActivity : BaseViewBindingActivity<ActivityCardCreateBatchBinding>() {
    /**
     * Becomes true only when the operator's advancedServes contains "7" and the user holds
     * card__set_expire. It controls whether the checkbox is clickable and whether tapping the row
     * shows a hint.
     */
    private var isOpenExpireDate = false
    /**
     * Starts at 0 and is sent as zoneId. It is replaced by the picked group's id, which also
     * reloads the charge options.
     */
    private var groupId = 0

    private val viewModel: SettingViewModel by lazy { ViewModelProvider(this).get(
        SettingViewModel::class.java) }
    private val chargeOptionAdapter: SelectChargeOptionAdapter by lazy { SelectChargeOptionAdapter() }
    /**
     * Assigned in initView. matchChargeOption reads its visible range, so that method must not run
     * before initView.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun getViewBinding() = ActivityCardCreateBatchBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.batch_create_card

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, "0.00")
        binding.rvChargeOption.adapter = chargeOptionAdapter
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvChargeOption.layoutManager = linearLayoutManager
        // Each new option list clears the selection to -1, so an old index cannot point into the
        // new list. A null or empty list hides the list and both arrows.
        viewModel.chargeOptionMld.observe(this) {
            chargeOptionAdapter.selectedPosition = -1
            chargeOptionAdapter.setNewInstance(it as MutableList<ChargeOption>?)

            if (it.isNullOrEmpty()) {
                binding.rvChargeOption.visibility = View.GONE
                binding.imgOptionArrowLeft.visibility = View.GONE
                binding.imgOptionArrowRight.visibility = View.GONE
            } else {
                binding.rvChargeOption.visibility = View.VISIBLE
                binding.imgOptionArrowLeft.visibility = View.VISIBLE
                binding.imgOptionArrowRight.visibility = View.VISIBLE
            }
        }

        // renderExpireDate ends by calling setListener, so every listener is installed through
        // this call.
        renderExpireDate()
    }

    override fun initData() {
        // Requests only options whose review status is REVIEW_STATUS_SUCCESS for the current
        // groupId. It runs again after each group pick.
        viewModel.loadChargeOptionList(false, groupId, ChargeOption.REVIEW_STATUS_SUCCESS)
    }

    private fun renderExpireDate() {
        val operator = UserManager.getInstance().personInfo.operator
        val advancedServes = operator.advancedServes
        // Matching is exact per comma-separated entry, so "3,7" matches while "17" does not.
        val advancedServeArray = advancedServes.split(",".toRegex()).toTypedArray()
        for (advancedServe in advancedServeArray) {
            if (advancedServe == "7") {
                isOpenExpireDate = true
                break
            }
        }

        val hasDatePermission = UserManager.getInstance().hasPermission("card__set_expire")
        // The row is hidden when either condition fails. The click listener added later still
        // shows a hint if the row is reached.
        if (!isOpenExpireDate || !hasDatePermission) {
            binding.linExpireDate.visibility = View.GONE
        }

        // From here on the flag holds both conditions, and the checkbox only accepts taps when
        // both hold.
        isOpenExpireDate = isOpenExpireDate && hasDatePermission
        binding.cbSetExpire.isClickable = isOpenExpireDate

        setListener()
    }

    private fun setListener() {
        binding.rdGroupCardType.setOnCheckedChangeListener { group, checkedId ->
            refreshPreviewText()
        }

        binding.etCardNoFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshPreviewText()
            }
        })

        // 实收 & 充值金额改变 匹配充值选项
        binding.etRechargeAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etRechargeAmount) {
            matchChargeOption()
        })
        binding.etReceivedAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etReceivedAmount) {
            matchChargeOption()
        })
        // A tap fills recharge with charge plus present and received with charge. For example,
        // charge 10000 and present 2000 in fen show 120.00 and 100.00. Those setText calls fire
        // the money watchers, so matchChargeOption runs and reselects this option by its amounts.
        chargeOptionAdapter.setOnItemClickListener { adapter, view, position ->
            chargeOptionAdapter.selectedPosition = position
            chargeOptionAdapter.notifyDataSetChanged()
            val option = chargeOptionAdapter.data[position]
            binding.etRechargeAmount.setText((option.chargeCash + option.presentCash).fen2yuan())
            binding.etReceivedAmount.setText(option.chargeCash.fen2yuan())
            binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, option.presentCash.fen2yuan())
        }

        binding.txtGroup.setOnClickListener {
            showGroupPicker()
        }

        // When expiry is not enabled, tapping the row only explains the missing permission.
        binding.linExpireDate.setOnClickListener {
            if (!isOpenExpireDate) {
                showToast(R.string.function_permission_hint)
            }
        }

        // The date picker opens only while the checkbox is checked, here and on the date text.
        binding.txtExpireDateIcon.setOnClickListener {
            if (binding.cbSetExpire.isChecked)
                showTimerPicker()
        }

        binding.txtExpireDate.setOnClickListener {
            if (binding.cbSetExpire.isChecked)
                showTimerPicker()
        }

        // Empty text counts as 0. At a count of 1 or less, this disables minus and returns without
        // changing the value. Otherwise it writes count minus one, for example 5 becomes 4, and
        // the count watcher then recomputes both button states from the new text.
        binding.txtMinus.setOnClickListener {
            val generateCountStr = binding.etGenerateCount.text.toString()
            val count = if (generateCountStr.isEmpty()) 0 else generateCountStr.toInt()
            if (count <= 1) {
                binding.txtMinus.isEnabled = false
                binding.txtPlus.isEnabled = true
                return@setOnClickListener
            } else if (count >= 100) {
                binding.txtMinus.isEnabled = true
                binding.txtPlus.isEnabled = false
            } else {
                binding.txtMinus.isEnabled = true
                binding.txtPlus.isEnabled = true
            }

            binding.etGenerateCount.setText((count - 1).toString())
        }

        // At 100 or more, this disables plus and returns. Otherwise it writes count plus one, so
        // 99 becomes 100, and the watcher then disables plus.
        binding.txtPlus.setOnClickListener {
            val generateCountStr = binding.etGenerateCount.text.toString()
            val count = if (generateCountStr.isEmpty()) 0 else generateCountStr.toInt()
            if (count >= 100) {
                binding.txtPlus.isEnabled = false
                binding.txtMinus.isEnabled = true
                return@setOnClickListener
            } else if (count <= 1) {
                binding.txtPlus.isEnabled = true
                binding.txtMinus.isEnabled = false
            } else {
                binding.txtMinus.isEnabled = true
                binding.txtPlus.isEnabled = true
            }

            binding.etGenerateCount.setText((count + 1).toString())
        }

        binding.etGenerateCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typed values and button steps share the same bounds here: 1 or less disables minus,
            // and 100 or more disables plus. The preview is then redrawn with the new count.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.etGenerateCount.text.toString()
                val countResult = if (text.isEmpty()) 0 else text.toInt()
                if (countResult <= 1) {
                    binding.txtMinus.isEnabled = false
                    binding.txtPlus.isEnabled = true
                } else if (countResult >= 100) {
                    binding.txtMinus.isEnabled = true
                    binding.txtPlus.isEnabled = false
                } else {
                    binding.txtMinus.isEnabled = true
                    binding.txtPlus.isEnabled = true
                }
                refreshPreviewText()
            }
        })

        binding.btnSubmit.setOnClickListener {
            // checkInput shows a toast for the first failing rule, and submit runs only when every
            // rule passes.
            if (checkInput()) {
                submit()
            }
        }
    }

    @UserPermission(value = ["card_new"])
    private fun submit() {
        val params = HashMap<String, String>()
        params["cardNo"] = binding.etCardNoFrom.text.toString()
        params["cardType"] = cardType
        // Sent as typed. checkInput has already required a non-empty positive integer.
        params["num"] = binding.etGenerateCount.text.toString()
        if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            // cash is the received amount in fen. When received is empty, the recharge amount
            // stands in for it.
            params["cash"] = NumberUtil.yuan2fen(binding.etReceivedAmount.text.toString()).toString()
        } else {
            // 如果没有实收、给「实收」字段赋值
            params["cash"] = NumberUtil.yuan2fen(binding.etRechargeAmount.text.toString()).toInt().toString()
        }
        // presentCash is recharge minus received in fen, and 0 when received is empty.
        params["presentCash"] = present.toString()
        if (!TextUtils.isEmpty(binding.etRemark.text)) {
            params["remark"] = binding.etRemark.text.toString()
        }
        params["isExpireOn"] = if (binding.cbSetExpire.isChecked) "1" else "0"
        if (binding.cbSetExpire.isChecked) {
            // The expiry date goes through utc8 with the "yyyy/MM/dd" pattern and is only sent
            // while the checkbox is checked.
            params["expireDate"] = utc8(binding.txtExpireDate.text.toString(), "yyyy/MM/dd")
        }
        params["zoneId"] = groupId.toString()

        // Every callback path calls dismissLoading to close this spinner.
        showLoading()
        HttpManager.getInstance().post("/operator/card/batch_add", params, object : RequestCallback<Any>() {
            override fun onSuccess(result: Any?) {
                dismissLoading()
                showToastSuccess()
                EventBus.getDefault().post(CardBatchEvent.Create())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                // For CARD_EXITED, the payload is read as a map whose "existedCardNoList" is
                // forwarded as "existedCardList". This activity stays open so the form can be
                // changed.
                if (httpCode == ErrorCode.CARD_EXITED) {
                    val resultMap = result.result as Map<*, *>
                    val existedCardList = resultMap["existedCardNoList"] as ArrayList<String>
                    val intent = Intent(this@CardCreateBatchActivity, CardCreateBatchResultActivity::class.java)
                    intent.putStringArrayListExtra("existedCardList", existedCardList)
                    startActivity(intent)
                } else {
                    showToast(result.errorMsg)
                }
            }
        })
    }

    /**
     * Runs on type, start-number and count changes. It reads cardType, so it depends on a type
     * button being checked.
     */
    private fun refreshPreviewText() {
        // With no start number there is nothing to preview, so the preview is cleared.
        if (binding.etCardNoFrom.length() == 0) {
            binding.txtPreview.text = ""
            return
        }

        val generateCountStr = binding.etGenerateCount.text.toString()
        val count = if (generateCountStr.isEmpty()) 0 else generateCountStr.toInt()
        // Each number is zero-padded to eight digits after the type letter. For example, type B,
        // start 12 and count 3 give "B00000012 - B00000014". A count of 0 or 1 shows only the
        // first number.
        val fromCardType = cardType + String.format("%08d", binding.etCardNoFrom.text.toString().toInt())
        val toCardType = cardType + String.format("%08d", binding.etCardNoFrom.text.toString().toInt() + (count - 1))
        if (count <= 1) {
            binding.txtPreview.text = fromCardType
        } else {
            binding.txtPreview.text = "$fromCardType - $toCardType"
        }
    }

    // 当实收或者充值的值变化时，试图匹配充值选项
    private fun matchChargeOption() {
        // Places both cursors at the end of their text after every amount change, including text
        // written by an option tap.
        binding.etRechargeAmount.setSelection(binding.etRechargeAmount.length())
        binding.etReceivedAmount.setSelection(binding.etReceivedAmount.length())

        var index = -1
        // 没有「实收」金额时，实收金额 = 充值金额
        val currentCost = if (TextUtils.isEmpty(binding.etReceivedAmount.text))
            binding.etRechargeAmount.text.toString().yuan2fen()
        else binding.etReceivedAmount.text.toString().yuan2fen()

        // Read once and reused for the label and for the comparison below.
        val present = present
        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, present.fen2yuan())
        // Finds the first option whose chargeCash equals the cost and whose presentCash equals
        // present, both in fen. For example, recharge 120.00 with received 100.00 gives cost 10000
        // and present 2000, which matches the option (10000, 2000).
        for (option in chargeOptionAdapter.data.withIndex()) {
            if (option.value.chargeCash == currentCost && option.value.presentCash == present) {
                index = option.index
                break
            }
        }

        // An index of -1 clears the highlight when no option matches.
        chargeOptionAdapter.selectedPosition = index
        chargeOptionAdapter.notifyDataSetChanged()
        // Scrolls only when the matched option lies outside the visible range, so a visible match
        // does not move the list.
        if (index >= 0 && (index < linearLayoutManager.findFirstVisibleItemPosition()
                    || index > linearLayoutManager.findLastVisibleItemPosition())) {
            linearLayoutManager.scrollToPosition(index)
        }
    }

    private fun showGroupPicker() {
        // The picker opens on the current groupId. A choice updates the label and id, then reloads
        // options, and their observer resets the selection.
        GroupManager.getInstance().showGroupPicker(this, groupId) { data: Group ->
            binding.txtGroup.text = data.title
            groupId = data.id
            initData()
        }
    }

    private fun showTimerPicker() {
        // Defaults to tomorrow when no date is shown. Otherwise it starts from the shown date,
        // parsed as "yyyy/MM/dd".
        val cal = Calendar.getInstance()
        if (TextUtils.isEmpty(binding.txtExpireDate.text)) {
            cal.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            cal.timeInMillis = UIUtil.localStr2Date(binding.txtExpireDate.text.toString(), "yyyy/MM/dd").time
        }

        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDatePickerDialog()
        timePickerDialog.setCurrentTime(cal)
        // Today is the minimum, so past dates cannot be picked.
        timePickerDialog.setMinDate(System.currentTimeMillis())
        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // Confirm writes the picked date through millis2YMD with the "yyyyMMdd" pattern.
                // Cancel leaves the text unchanged.
                binding.txtExpireDate.text = timePickerDialog.selectedDateTime.millis2YMD("yyyyMMdd")
            }

            override fun negativeListener() {

            }
        })
    }

    private val cardType: String
        // 根据选定的卡类型返回卡号前缀
        get() = when (binding.rdGroupCardType.checkedRadioButtonId) {
            // The third button maps to "N". Any other id, including -1 when no button is checked,
            // throws a RuntimeException.
            R.id.rdBtnA -> "A"
            R.id.rdBtnB -> "B"
            R.id.rdBtnC -> "N"
            else -> throw RuntimeException("unKnow card type")
        }

    // 赠送金额
    private val present: Int
        get() {
            // Returns recharge minus received in fen. For example, 120.00 and 100.00 give 2000.
            // When received is empty the result is 0, so the whole recharge counts as paid. A
            // received amount above recharge gives a negative value, which checkInput rejects.
            return if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
                binding.etRechargeAmount.text.toString().yuan2fen() - binding.etReceivedAmount.text.toString().yuan2fen()
            } else {
                0
            }
        }

    private fun checkInput(): Boolean {
        // The rules are checked in order, and only the first failure is reported.
        return when {
            TextUtils.isEmpty(binding.etCardNoFrom.text) -> {
                showToast(R.string.input_card_no_from_tip)
                false
            }
            TextUtils.isEmpty(binding.etGenerateCount.text) -> {
                showToast(R.string.input_generate_count_tip)
                false
            }
            // The text is known to be non-empty here, and the count must be positive.
            binding.etGenerateCount.text.toString().toInt() <= 0 -> {
                showToast(R.string.generate_count_must_more_than_0)
                false
            }
            TextUtils.isEmpty(binding.etRechargeAmount.text) -> {
                showToast(R.string.input_recharge_amount)
                false
            }

            // Without card_charge permission the recharge amount must be zero, so "0.00" passes
            // while "5" fails.
            !UserManager.getInstance().hasPermission("card_charge") && java.lang.Double.valueOf(binding.etRechargeAmount.text.toString()) > 0  -> {
                showToast(R.string.amouont_only_0_without_recharge_permission)
                false
            }

            // Rejects a received amount larger than the recharge amount.
            present < 0 -> {
                showToast(R.string.recharge_amount_cant_less_paid_in)
                false
            }

            // A checked expiry box needs a chosen date.
            binding.cbSetExpire.isChecked && TextUtils.isEmpty(binding.txtExpireDate.text) -> {
                showToast(R.string.please_set_expire_date)
                false
            }

            else -> true
        }
    }
}
