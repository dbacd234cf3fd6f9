/*
 * Loads a card's auto-recharge settings before the screen opens, shows them for editing, checks
 * the input and posts the result back to the server. The companion startActivity fetches the
 * config and passes it as Intent extras, which the lazy properties read. initView installs the
 * listeners through setListener and then fills the widgets. rechargeMode and rechargeDate hold
 * state that the widgets do not keep directly, and submit reads them together with the widgets.
 * Money values arrive in fen, are edited as yuan text and are converted back to fen on submit; a
 * successful save posts an AutoRechargeEvent on EventBus.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate.autoRecharge

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.AutoRechargeEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvAutoRechargeBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.card.AutoRechargeConfig
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.Tools
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.reFormatDateStr
import com.cynelio.waterer.operator.util.yuan2fen
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar

class AutoRechargeSettingActivity : BaseViewBindingActivity<ActivityAdvAutoRechargeBinding>() {

    /**
     * The order must match rechargeMode: index 0 is mode 1 (by period) and index 1 is mode 2 (by
     * balance), because setRechargeMode and the picker both index with rechargeMode - 1.
     */
    val modeList by lazy { listOf(getString(R.string.by_period), getString(R.string.by_balance)) }
    /**
     * 1 means by period and 2 means by balance; any other value would overrun modeList in
     * setRechargeMode.
     */
    private var rechargeMode = 1
    private val autoRechargeConfig by lazy {
        // A non-null cast; startActivity always puts a config, falling back to
        // AutoRechargeConfig(cardNo, 0) when the server returns none.
        intent.getSerializableExtra("auto_recharge_config") as AutoRechargeConfig
    }
    private val isECard by lazy {
        intent.getBooleanExtra("is_ecard", false)
    }
    private val valid by lazy {
        // Read only for non-e-cards in the cbOpen listener, where only 1 lets auto recharge be
        // switched on.
        intent.getIntExtra("valid", 1)
    }
    private val isExpireOn by lazy {
        // Read only for e-cards, where 2 blocks switching auto recharge on.
        intent.getIntExtra("is_expireOn", 0)
    }


    /**
     * Monthly dates are stored as two-digit "dd" and yearly dates as five-character "MM-dd"; null
     * means no date is chosen. The rgPeriod listener tells the two apart by these lengths.
     */
    private var rechargeDate: String? = null


    /**
     * Sets the header itself from the card number and returns 0 instead of a string resource id.
     */
    override fun getTitleResId(): Int {
        initHeader("${getString(R.string.auto_recharge)}(${autoRechargeConfig.cardNo})")
        return 0
    }

    override fun getViewBinding(): ActivityAdvAutoRechargeBinding {
        return ActivityAdvAutoRechargeBinding.inflate(layoutInflater)
    }

    /**
     * setListener runs first, so checking cbOpen and the period radios below also runs their
     * listeners. A period radio is checked before rechargeDate is assigned, so the rgPeriod
     * listener sees null and only blanks the text, and the stored date then survives whatever its
     * length.
     */
    override fun initView() {
        setListener()
        binding.cbOpen.isChecked = autoRechargeConfig.valid == 1
        when(autoRechargeConfig.period){
            1->{
                binding.rbtnPerDay.isChecked = true
            }
            2->{
                binding.rbtnPerMonth.isChecked = true
                rechargeDate = autoRechargeConfig.rechargeDate
                // The label is shown only for an all-digit day; for example, "05" parses to 5 and
                // fills per_month_day_format.
                if(!TextUtils.isEmpty(rechargeDate) && TextUtils.isDigitsOnly(rechargeDate)){
                    binding.txtRechargeDate.text = getString(R.string.per_month_day_format, Integer.parseInt(rechargeDate!!))
                }
            }
            3->{
                binding.rbtnPerYear.isChecked = true
                rechargeDate = autoRechargeConfig.rechargeDate
                if(!TextUtils.isEmpty(rechargeDate)){
                    if(Tools.isChinese()){
                        // Splits "MM-dd"; for example, "03-15" gives month 3 and day 15.
                        val parts = rechargeDate!!.split("-")
                        binding.txtRechargeDate.text = getString(R.string.per_year_month_day_format, parts[0].toInt(),parts[1].toInt())
                    }else{
                        val date =
                            UIUtil.str2Date(rechargeDate, "MM-dd").time.millis2YMD("MMdd") + " per year"
                        binding.txtRechargeDate.text = date
                    }
                }
            }
        }
        // A null mode falls back to by period. This runs after the period radios are set so that
        // linDate visibility follows the checked radio.
        setRechargeMode(autoRechargeConfig.mode ?: 1)

        if (autoRechargeConfig.balanceThreshold != null)
            binding.etBalanceThreshold.setText(autoRechargeConfig.balanceThreshold?.fen2yuan())
        binding.etRechargeAmount.setText(autoRechargeConfig.rechargeCash?.fen2yuan())
        // The cursors are moved to the end before the EditMoneyTextWatchers are attached, so the
        // setText calls above do not pass through them.
        binding.etRechargeAmount.setSelection(binding.etRechargeAmount.text.length)
        binding.etBalanceThreshold.setSelection(binding.etBalanceThreshold.text.length)
        binding.etRechargeAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etRechargeAmount))
        binding.etBalanceThreshold.addTextChangedListener(EditMoneyTextWatcher(binding.etBalanceThreshold))
        // The reset-balance choice is shown only for e-cards or for card numbers starting with "N"
        // in either case. When it is hidden, rbtnYes keeps its layout state, and submit still
        // reads it.
        if (isECard || autoRechargeConfig.cardNo.startsWith("N", true)) {
            binding.rbtnYes.isChecked = autoRechargeConfig.isResetBalance == 1
        } else {
            binding.linClearBalance.visibility = View.GONE
        }
        // The auto-stop row is shown only for e-cards; a stored closeDate in "yyyy-MM-dd" is
        // reformatted for display.
        if (isECard) {
            binding.linAutoStop.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(autoRechargeConfig.closeDate)) {
                binding.txtAutoStopDate.text =
                    UIUtil.str2Date(autoRechargeConfig.closeDate!!, "yyyy-MM-dd").time
                        .millis2YMD("yyyyMMdd")
            }
        }
    }

    private fun setListener() {
        val activity = this
        // Allowed cases are a non-e-card with valid 1 or an e-card whose isExpireOn is not 2.
        // Switching off submits at once without checkInput; switching on only reveals the settings
        // and still needs Save.
        binding.cbOpen.setOnCheckedChangeListener { _, checked ->
            if ((!isECard && valid == 1) ||
                (isECard && isExpireOn != 2)
            ) {
                binding.linSetting.visibility = if (checked) View.VISIBLE else View.GONE
                binding.cbOpen.text = if (checked) getString(R.string.invite_rebate_opened) else getString(R.string.invite_rebate_closed)
                if (!checked) {
                    submit()
                }
            } else {
                // Picks the reason shown in the toast; for example, a non-e-card with valid 3 gets
                // "deleted", and an unmatched case gets an empty reason. Unchecking re-enters this
                // listener with checked false, which does nothing here.
                if (checked) {
                    val s = if (isECard && isExpireOn == 2 || valid == 5) {
                        getString(R.string.expired)
                    } else if (!isECard && valid == 3) {
                        getString(R.string.deleted)
                    } else if (!isECard && valid == 2) {
                        getString(R.string.had_dismissed)
                    } else {
                        ""
                    }
                    showToast(getString(R.string.cant_auto_recharge, s))
                    binding.cbOpen.isChecked = false
                }
            }
        }
        binding.txtMode.setOnClickListener {
            // The picker's option index is 0-based, so 1 is added to get the mode, and the current
            // mode minus 1 is preselected.
            OptionsPickerBuilder(activity) { option1: Int, _: Int, _: Int, _: View? -> setRechargeMode(option1 + 1) }.setTitleText(
                getString(
                    R.string.select_group
                )
            )
                .build<String>()
                .apply {
                    setNPicker(modeList, null, null)
                    setSelectOptions(rechargeMode - 1)
                }
                .show()
        }
        // A kept date must fit the new period: switching from yearly "03-15" to monthly clears it
        // because its length is not 2. Per day only hides the row and keeps rechargeDate, which
        // submit then does not send.
        binding.rgPeriod.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbtnPerDay -> binding.linDate.visibility = View.GONE
                R.id.rbtnPerMonth -> {
                    binding.linDate.visibility = View.VISIBLE
                    if(rechargeDate == null || rechargeDate!!.length != 2) {
                        rechargeDate = null
                        binding.txtRechargeDate.text = ""
                    }
                }
                R.id.rbtnPerYear -> {
                    binding.linDate.visibility = View.VISIBLE
                    // a yearly date is stored as "MM-dd"
                    if(rechargeDate == null || rechargeDate!!.length != 5) {
                        rechargeDate = null
                        binding.txtRechargeDate.text = ""
                    }
                }
            }
        }
        binding.txtRechargeDate.setOnClickListener {
            if (binding.rbtnPerMonth.isChecked) {
                showTimerPicker(false)
            } else if (binding.rbtnPerYear.isChecked) {
                showTimerPicker(true)
            }
        }
        binding.txtAutoStopDate.setOnClickListener {
            selectAutoStopTime()
        }
        binding.btnSave.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    override fun initData() {

    }

    private fun setRechargeMode(value: Int) {
        this@AutoRechargeSettingActivity.rechargeMode = value
        setRechargeMode()
    }

    private fun setRechargeMode() {
        binding.txtMode.text = modeList[rechargeMode - 1]
        if (rechargeMode == 1) {
            binding.linPeriod.visibility = View.VISIBLE
            binding.linDate.visibility = if (binding.rbtnPerDay.isChecked) View.GONE else View.VISIBLE
            binding.linBalanceThreshold.visibility = View.GONE
        } else {
            binding.linPeriod.visibility = View.GONE
            binding.linDate.visibility = View.GONE
            binding.linBalanceThreshold.visibility = View.VISIBLE
        }
    }

    /**
     * Starts at today's date; a yearly date hides the year column and a monthly date hides the
     * month column.
     */
    private fun showTimerPicker(isYear: Boolean) {
        val cal = Calendar.getInstance()
        val dialog = TimePickerDialog(this)
        dialog.showDatePickerDialog()
        dialog.setCurrentTime(cal)
        if(isYear){
            dialog.hideYear()
        }else{
            dialog.hideMoth()
        }
        dialog.addDateUnit()
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // The "00" pattern pads to two digits; for example, month 3 and day 7 give "03-07"
                // for a yearly date and "07" for a monthly one, matching the lengths the rgPeriod
                // listener checks.
                val formater = NumberFormat.getInstance() as DecimalFormat
                formater.applyPattern("00")
                val month = formater.format(dialog.month)
                val day = formater.format(dialog.day)

                binding.txtRechargeDate.text = if (binding.rbtnPerMonth.isChecked) {
                    rechargeDate = day
                    getString(R.string.per_month_day_format, dialog.day)
                } else {
                    rechargeDate = "$month-$day"
                    if(Tools.isChinese()){
                        getString(
                            R.string.per_year_month_day_format,
                            dialog.month,
                            dialog.day)
                    }else{
                        UIUtil.str2Date(rechargeDate, "MM-dd").time.millis2YMD("MMdd") + " per year"
                    }
                }
            }

            override fun negativeListener() {
            }
        })

    }

    /**
     * The earliest selectable time is now plus 24 hours. The dialog starts at tomorrow when no
     * date is shown, and otherwise at the shown text parsed as "yyyy/MM/dd".
     */
    private fun selectAutoStopTime() {
        val cal = Calendar.getInstance()
        val minTime = cal.timeInMillis + 1000L * 60 * 60 * 24 //明天
        if (TextUtils.isEmpty(binding.txtAutoStopDate.text)) {
            cal.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            cal.timeInMillis = UIUtil.localStr2Date(binding.txtAutoStopDate.text.toString(), "yyyy/MM/dd").time
        }
        val mTimePickerDialog = TimePickerDialog(this)
        mTimePickerDialog.showDatePickerDialog()
        mTimePickerDialog.setCurrentTime(cal)
        mTimePickerDialog.setMinDate(minTime)
        mTimePickerDialog.addDateUnit()
        mTimePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
                override fun positiveListener() {
                    binding.txtAutoStopDate.text = mTimePickerDialog.selectedDate
                }

                override fun negativeListener() {

                }
            }
        )
    }


    /**
     * Rules: the amount must be non-empty and more than 0 fen, so "0.00" is rejected. By period
     * with a monthly or yearly date needs rechargeDate; by balance needs only non-empty threshold
     * text, so a threshold of 0 passes.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etRechargeAmount.text)) {
            showToast(R.string.input_recharge_amount)
            return false
        } else if (binding.etRechargeAmount.text.toString().yuan2fen() <= 0) {
            showToast(R.string.recharge_amount_must_more_then_0)
            return false
        } else if (rechargeMode == 1 && (binding.rbtnPerMonth.isChecked || binding.rbtnPerYear.isChecked) && TextUtils.isEmpty(
                rechargeDate
            )
        ) {
            showToast(R.string.pls_select_recharge_date)
            return false
        } else if (rechargeMode == 2) {
            if (TextUtils.isEmpty(binding.etBalanceThreshold.text)) {
                showToast(R.string.pls_input_balance_threshold)
                return false
            }
        }
        return true
    }

    /**
     * cardNo and valid are always sent; the recharge fields are added only while cbOpen is
     * checked, so switching off sends just these two plus any closeDate.
     */
    private fun submit() {
        showLoading()
        val params = HashMap<String, String>()
        params["cardNo"] = autoRechargeConfig.cardNo
        params["valid"] = (if (binding.cbOpen.isChecked) 1 else 0).toString()
        if (binding.cbOpen.isChecked) {
            params["mode"] = rechargeMode.toString()
            if (rechargeMode == 1) {
                // 0 is sent when no period radio is checked.
                val period = when (binding.rgPeriod.checkedRadioButtonId) {
                    R.id.rbtnPerDay -> 1
                    R.id.rbtnPerMonth -> 2
                    R.id.rbtnPerYear -> 3
                    else -> 0
                }
                params["period"] = period.toString()
                if (!binding.rbtnPerDay.isChecked) {
                    // Non-null here only because checkInput ran before Save; the cbOpen switch-off
                    // path never reaches this branch.
                    params["rechargeDate"] = rechargeDate!!
                }
            } else {
                params["balanceThreshold"] = binding.etBalanceThreshold.text.toString().yuan2fen().toString()
            }
            params["rechargeCash"] = binding.etRechargeAmount.text.toString().yuan2fen().toString()
            params["isResetBalance"] = (if (binding.rbtnYes.isChecked) 1 else 0).toString()
        }
        // closeDate is sent whenever a date is shown, whether or not auto recharge is open, after
        // converting the displayed text to "yyyy-MM-dd".
        if (!TextUtils.isEmpty(binding.txtAutoStopDate.text)) {
            params["closeDate"] = binding.txtAutoStopDate.text.toString().reFormatDateStr("yyyy-MM-dd")
        }
        // E-cards and ordinary cards use separate endpoints, as in startActivity.
        val url = if (isECard) "/operator/ecard/set_auto_recharge" else "/operator/card/set_auto_recharge"
        HttpManager.getInstance().post(url, params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                // Subscribers receive the new open state; the screen itself stays open after
                // saving.
                EventBus.getDefault().post(AutoRechargeEvent(binding.cbOpen.isChecked))
                dismissLoading()
                showToastSuccess()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    companion object{
        /**
         * Shows loading on the caller and fetches the config first; the screen opens only on
         * success, and a failure shows the server's message without navigating. A null config
         * becomes AutoRechargeConfig(cardNo, 0), so the screen always has a config to read.
         */
        fun startActivity(context: BaseActivity, cardNo: String, valid: Int, isExpireOn: Int, isECard: Boolean = false) {
            context.showLoading()
            val url = if (isECard) "/operator/ecard/get_auto_recharge" else "/operator/card/get_auto_recharge"
            HttpManager.getInstance().get(url, mutableMapOf("cardNo" to cardNo), object : RequestCallback<AutoRechargeConfig>() {
                override fun onSuccess(autoRechargeConfig: AutoRechargeConfig?) {
                    context.dismissLoading()
                    Intent(context, AutoRechargeSettingActivity::class.java).also {
                        it.putExtra("auto_recharge_config", autoRechargeConfig?: AutoRechargeConfig(cardNo, 0))
                        it.putExtra("is_ecard", isECard)
                        it.putExtra("valid", valid)
                        it.putExtra("is_expireOn", isExpireOn)
                        context.startActivity(it)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    context.dismissLoading()
                    context.showToast(result?.errorMsg)
                }
            })
        }
    }
}
