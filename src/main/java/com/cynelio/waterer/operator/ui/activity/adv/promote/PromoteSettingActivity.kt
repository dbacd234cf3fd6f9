/*
 * Lets an operator set up, change or switch off a free-dispensing promotion, either for one device
 * passed in as a Serializable extra or for a batch of device numbers passed in as a string, and
 * posts the settings to the server. initView fills the form from the device's current free fields
 * and then calls setListener, which wires the channel checkboxes, the date pickers and the money
 * fields. Save runs checkInput before submit(true); the close link asks for confirmation and then
 * calls submit(false). Money fields show yuan with a unit suffix but are sent in fen, and a
 * successful post broadcasts DeviceSetPromoteEvent and finishes the screen.
 */
package com.cynelio.waterer.operator.ui.activity.adv.promote

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.DeviceSetPromoteEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvPromoteSaleSetBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.utc8
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.util.UIUtil
import java.io.Serializable
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class PromoteSettingActivity : BaseViewBindingActivity<ActivityAdvPromoteSaleSetBinding>() {
    override fun getTitleResId(): Int {
        return R.string.promote_setting
    }

    override fun initData() {}
    override fun getViewBinding(): ActivityAdvPromoteSaleSetBinding {
        return ActivityAdvPromoteSaleSetBinding.inflate(layoutInflater)
    }

    /**
     * Null when the screen was opened through startBatchSetting; submit uses this to choose
     * between single and batch mode, and batchDeviceNos is read only in batch mode.
     */
    private val device by lazy { intent.getSerializableExtra("device") as Device? }
    private val batchDeviceNos by lazy { intent.getStringExtra("deviceNos") }

    override fun initView() {
        if (device != null) {
            // A device counts as having a promotion when freeMode is 1 or a start date is set;
            // otherwise the status row is hidden and the form starts blank.
            if (device!!.freeMode == 1 || device!!.freeStartDate != null) {
                binding.etDayLimit.setText(getString(R.string.money_format, fen2yuan(device!!.freeCash)))
                val freeUsage = device!!.freeUsage
                // freeUsage is the same bit mask submit builds: 4 is card, 2 is e-card and 1 is
                // online pay. For example, 5 checks card and WeChat and fills only their limit
                // fields.
                if (freeUsage and 4 == 4) {
                    binding.cbCard.isChecked = true
                    binding.linCardLimit.visibility = View.VISIBLE
                    binding.etCardLimit.setText(getString(R.string.money_format, fen2yuan(device!!.freeCashCard)))
                }
                if (freeUsage and 2 == 2) {
                    binding.cbEcard.isChecked = true
                    binding.linECardLimit.visibility = View.VISIBLE
                    binding.etECardLimit.setText(getString(R.string.money_format, fen2yuan(device!!.freeCashEcard)))
                }
                if (freeUsage and 1 == 1) {
                    binding.cbWx.isChecked = true
                    binding.linWechatLimit.visibility = View.VISIBLE
                    binding.etWechatLimit.setText(getString(R.string.money_format, fen2yuan(device!!.freeCashOnlinePay)))
                }
                binding.txtDeadline.text = millis2YMD(device!!.freeEndDate, "yyyy-MM-dd HH:mm")
                // freeMode 1 means the promotion took effect at once, so the start-mode choice is
                // hidden. In the else branch freeStartDate must be non-null, because the outer
                // condition held while freeMode was not 1.
                if (device!!.freeMode == 1) {
                    binding.txtEffective.visibility = View.VISIBLE
                    binding.rgStartMode.visibility = View.GONE
                } else {
                    binding.txtEffective.visibility = View.INVISIBLE
                    binding.rbtnSetStartTime.isChecked = true
                    binding.txtStartTime.visibility = View.VISIBLE
                    binding.txtStartTime.text = millis2YMD(device!!.freeStartDate!!, "yyyy-MM-dd HH:mm")
                }
            } else {
                binding.linStatus.visibility = View.GONE
            }
        }
        setListener()
    }

    private fun setListener() {
        binding.txtClose.setOnClickListener {
            val dialog = ConfirmDialog(this)
            dialog.show()
            dialog.setTitle(R.string.confirm_close_promote)
            // Closing sends isOpen false, which sets freeMode to "0" and skips freeUsage, freeCash
            // and the dates, but it still sends the limits of any checked channels.
            dialog.setOnClickListener { submit(false) }
        }
        // Picking a set start time with no time chosen yet opens the picker at once. If that
        // picker is cancelled, negativeListener switches back to immediate.
        binding.rgStartMode.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbtnEffectiveImmediately) {
                binding.txtStartTime.visibility = View.GONE
            } else {
                binding.txtStartTime.visibility = View.VISIBLE
                if (TextUtils.isEmpty(binding.txtStartTime.text.toString())) {
                    showStartTimerPicker()
                }
            }
        }
        binding.txtStartTime.setOnClickListener { showStartTimerPicker() }
        binding.txtDeadline.setOnClickListener { showTimerPicker() }
        binding.btnSave.setOnClickListener {
            if (checkInput()) {
                submit(true)
            }
        }

        // All four money fields get the same watcher and focus handling from setMoneyEtFormatter.
        val et = binding.etDayLimit
        setMoneyEtFormatter(et)
        val cet = binding.etCardLimit
        setMoneyEtFormatter(cet)
        val eet = binding.etECardLimit
        setMoneyEtFormatter(eet)
        val wet = binding.etWechatLimit
        setMoneyEtFormatter(wet)

        // Each channel checkbox shows or hides its limit row. The checked state also decides which
        // limit keys submit sends.
        binding.cbWx.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linWechatLimit.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.cbCard.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linCardLimit.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.cbEcard.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linECardLimit.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * On focus the unit is removed so the user edits a bare number. An amount worth 0 fen is
     * cleared, and any other amount keeps the cursor at its end while the keyboard is raised. On
     * blur the unit is added back, so "12.5" becomes "12.5" plus the unit string.
     */
    private fun setMoneyEtFormatter(et: EditText) {
        et.addTextChangedListener(EditMoneyTextWatcher(et))
        et.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val value = et.text.toString()
                if (getValue(value).yuan2fen() == 0) {
                    et.setText("")
                } else {
                    val item = getValue(value)
                    et.setText(item)
                    et.setSelection(item.length)
                }
                val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et, 0)
            } else {
                val item = et.text.toString()
                et.setText(getCompleteContent(item))
            }
        }
    }

    /**
     * Removes every occurrence of the unit string and trims, giving the bare amount that yuan2fen
     * converts.
     */
    private fun getValue(value: String): String = value.replace(getString(R.string.unit_of_money), "").trim()

    private fun getCompleteContent(content: String): String {
        val value = getValue(content)
        // An empty field stays empty instead of becoming a bare unit, so its hint stays visible.
        return if (TextUtils.isEmpty(value)) "" else value + getString(R.string.unit_of_money)
    }

    private fun showStartTimerPicker() {
        val calendar = Calendar.getInstance()
        // The picker opens at the start time already shown, parsed in the same "yyyy-MM-dd HH:mm"
        // pattern used to display it; otherwise it opens at the current time.
        if (!TextUtils.isEmpty(binding.txtStartTime.text.toString())) {
            calendar.timeInMillis = UIUtil.localStr2Date(binding.txtStartTime.text.toString(), "yyyy-MM-dd HH:mm").time
        }
        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDateAndTimePickerDialog()
        timePickerDialog.setCurrentTime(calendar)
        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                binding.txtStartTime.text = timePickerDialog.selectedDate
            }

            override fun negativeListener() {
                // Cancelling with no start time chosen falls back to immediate, so set-start mode
                // is not left without a time after a cancel.
                if (TextUtils.isEmpty(binding.txtStartTime.text.toString())) {
                    binding.rbtnEffectiveImmediately.isChecked = true
                }
            }
        })
    }

    private fun showTimerPicker() {
        val calendar = Calendar.getInstance()
        // With no deadline yet, the picker suggests exactly one day from now.
        if (TextUtils.isEmpty(binding.txtDeadline.text.toString())) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            calendar.timeInMillis = UIUtil.localStr2Date(binding.txtDeadline.text.toString(), "yyyy-MM-dd HH:mm").time
        }
        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDateAndTimePickerDialog()
        timePickerDialog.setCurrentTime(calendar)
        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                binding.txtDeadline.text = timePickerDialog.selectedDate
            }

            override fun negativeListener() {
            }
        })
    }

    private fun submit(isOpen: Boolean) {
        showLoading()
        val body: MutableMap<String, String> = HashMap()
        // One device posts deviceNo to the single-device endpoint. Otherwise batchDeviceNos is
        // sent unchanged as deviceNos to the batch endpoint, and the !! throws if neither extra
        // was supplied.
        val url = if (device != null) {
            body["deviceNo"] = device!!.deviceNo
            "/operator/device/update_free_mode"
        } else {
            body["deviceNos"] = batchDeviceNos!!
            "/operator//device/batch_update_free_mode"
        }
        // "1" only when opening with immediate start. Both a scheduled start and closing send "0".
        body["freeMode"] =
            if (isOpen && binding.rbtnEffectiveImmediately.isChecked) "1" else "0"
        if (isOpen) {
            if (binding.rbtnSetStartTime.isChecked) {
                // The start and end texts are converted by utc8 before sending; freeStartDate is
                // omitted for immediate start.
                body["freeStartDate"] = binding.txtStartTime.text.toString().utc8()
            }
            body["freeCash"] = getValue(binding.etDayLimit.text.toString()).yuan2fen().toString()
            body["freeEndDate"] = binding.txtDeadline.text.toString().utc8()
            // Channel bit mask: card = 4, e-card = 2, online pay = 1
            var sum = 0
            if (binding.cbCard.isChecked) {
                // Each bit is XORed at most once, so the sum equals a bitwise OR. For example,
                // card plus WeChat gives 4 xor 1 = 5.
                sum = sum xor 4
            }
            if (binding.cbEcard.isChecked) {
                sum = sum xor 2
            }
            if (binding.cbWx.isChecked) {
                sum = sum xor 1
            }
            body["freeUsage"] = sum.toString()
        }
        // The channel limits sit outside the isOpen block, so they are sent for every checked
        // channel in both open and close requests.
        if (binding.cbWx.isChecked) {
            body["freeCashOnlinePay"] = getValue(binding.etWechatLimit.text.toString()).yuan2fen().toString()
        }
        if (binding.cbCard.isChecked) {
            body["freeCashCard"] = getValue(binding.etCardLimit.text.toString()).yuan2fen().toString()
        }
        if (binding.cbEcard.isChecked) {
            body["freeCashEcard"] = getValue(binding.etECardLimit.text.toString()).yuan2fen().toString()
        }

        HttpManager.getInstance().post(url, body, object : RequestCallback<Boolean?>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                EventBus.getDefault().post(DeviceSetPromoteEvent())
                finish()
            }

            // On failure the screen stays open with the form intact, so the user can retry after
            // the error toast.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * The checks run in order and only the first failure is shown: missing start time, no channel,
     * missing deadline (its hint is the message), deadline in the past, and finally a deadline not
     * after the start. It returns true only when every check passes.
     */
    private fun checkInput(): Boolean {
        if (binding.rbtnSetStartTime.isChecked && TextUtils.isEmpty(binding.txtStartTime.text.toString())) {
            showToast(R.string.promote_start_time_set_hint)
        } else if (!binding.cbWx.isChecked && !binding.cbEcard.isChecked && !binding.cbCard.isChecked) {
            showToast(R.string.promote_channel_select_hint)
        } else if (TextUtils.isEmpty(binding.txtDeadline.text.toString())) {
            showToast(binding.txtDeadline.hint.toString())
        } else {
            // The deadline text is parsed in the "yyyy-MM-dd HH:mm" pattern and compared with the
            // current time in milliseconds, so a deadline earlier in the current minute is
            // rejected.
            val endDate = UIUtil.localStr2Date(binding.txtDeadline.text.toString(), "yyyy-MM-dd HH:mm").time
            if (endDate < System.currentTimeMillis()) {
                showToast(R.string.must_be_after_current_time)
            } else {
                // A set start time is compared only when its text is non-empty; the deadline must be
                // strictly later than it.
                if (!binding.rbtnSetStartTime.isChecked || TextUtils.isEmpty(binding.txtStartTime.text.toString())
                    || endDate > UIUtil.localStr2Date(binding.txtStartTime.text.toString(), "yyyy-MM-dd HH:mm").time) {
                    return true
                }
                showToast(R.string.end_time_will_after_before_time)
            }
        }
        return false
    }

    companion object {
        /**
         * Single-device entry: the device goes under the "device" key that the lazy device
         * property reads.
         */
        fun start(context: Context, device: Device) {
            val intent = Intent(context, PromoteSettingActivity::class.java)
            intent.putExtra("device", device as Serializable)
            context.startActivity(intent)
        }

        /**
         * Batch entry: no device extra is set, which makes device null and sends submit to the
         * batch endpoint.
         */
        fun startBatchSetting(context: Context, deviceNos: String) {
            val intent = Intent(context, PromoteSettingActivity::class.java)
            intent.putExtra("deviceNos", deviceNos)
            context.startActivity(intent)
        }
    }
}
