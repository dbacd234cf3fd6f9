/*
 * Shows a full-screen form for adding a maintenance reminder to a device, or for editing one when
 * deviceMaint is given. In edit mode the form is prefilled from deviceMaint, and submit also sends
 * its id to the update endpoint instead of the add endpoint. The maintenance type and reminder
 * frequency come from popups, and the date comes from a TimePickerDialog. Each choice is kept in a
 * nullable field that stays null until set, and checkInput must pass before submit runs. A
 * successful post broadcasts DeviceMaintAddEvent on EventBus and closes the dialog; a failure
 * leaves the dialog open.
 */
package com.cynelio.waterer.operator.ui.dialog.device

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.DeviceManager
import com.cynelio.waterer.operator.biz.event.device.DeviceMaintAddEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.maint.DeviceMaint
import com.cynelio.waterer.operator.model.device.maint.DeviceMaintType
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.ui.pop.maint.MaintRemindFreqPop
import com.cynelio.waterer.operator.ui.pop.maint.MaintTypeListPop
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.reFormatDateStr
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * A null deviceMaint selects add mode. mContext is cast to Activity for the status bar setup and
 * to BaseActivity for the loading indicator, so it must be a BaseActivity.
 */
class AddDeviceMaintRemindDialog(val mContext: Context, val deviceNo: String, private val deviceMaint: DeviceMaint?) :
    AlertDialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Each of these three fields stays null until the user picks a value or edit mode fills it in,
     * and checkInput blocks submit while any of them is null.
     */
    private var selectTypeId: Int? = null
    /**
     * Kept in yyyy-MM-dd form so that showTimerPicker can parse it back into a Calendar.
     */
    private var selectDate: String? = null
    private var remindFreq: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the window to fill the screen. Clearing FLAG_ALT_FOCUSABLE_IM lets the soft
        // keyboard open for the remark EditText inside this AlertDialog.
        val attributes = window!!.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.let {
            it.attributes = attributes
            it.setGravity(Gravity.CENTER)
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        ImmersionBar.with(mContext as Activity, this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .fullScreen(false)
            .init()
        // Back presses and outside touches do not close the dialog; only Cancel or a successful
        // submit does.
        setCancelable(false)
        setContentView(R.layout.dialog_device_maint_remind_add)
        deviceMaint?.let {
            findViewById<TextView>(R.id.txtTitle).setText(R.string.edit_maint_remind)
            selectTypeId = it.typeId
            findViewById<IconFontTextView>(R.id.iconTxtMainType).setText(it.typeName)
            findViewById<EditText>(R.id.etRemark).setText(it.content)
            // remindDate is parsed as yyyy-MM-dd; selectDate keeps the yyyy-MM-dd form that
            // showTimerPicker parses back, while the label shows the locale's display form.
            val remindMillis = UIUtil.str2Date(it.remindDate, "yyyy-MM-dd").time
            selectDate = millis2YMD(remindMillis, "yyyy-MM-dd", false, false)
            findViewById<IconFontTextView>(R.id.iconTxtTime).setText(millis2YMD(remindMillis, "yyyyMMdd", true))
            remindFreq = it.frequency
            // freqMap maps a frequency to a string resource id. A frequency with no entry in the
            // map is shown as the "other" string, but remindFreq still keeps the raw value.
            findViewById<IconFontTextView>(R.id.iconTxtRemindFreq).setText(
                DeviceMaint.freqMap[it.frequency]
                    ?: R.string.other
            )
        }
        findViewById<IconFontTextView>(R.id.iconTxtMainType).setOnClickListener {
            showMaintTypePop()
        }
        findViewById<IconFontTextView>(R.id.iconTxtTime).setOnClickListener {
            showTimerPicker()
        }
        findViewById<IconFontTextView>(R.id.iconTxtRemindFreq).setOnClickListener {
            showRemindFreq()
        }
        findViewById<TextView>(R.id.txtCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.txtOk).setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
        // If the type request fails, the server's error message is shown as a toast.
        DeviceManager.getInstance().getDeviceMaintType(object : RequestCallback<List<DeviceMaintType>>() {
            override fun onSuccess(result: List<DeviceMaintType>?) {
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                UIUtil.showToast(result?.errorMsg)
            }

        })
    }

    private fun showMaintTypePop() {
        val mainTypePop = MaintTypeListPop(this)
        mainTypePop.showPopupWindow(findViewById(R.id.iconTxtMainType))
        // The callback is set after the popup is shown. A pick stores the id for submit and puts
        // the name on the label.
        mainTypePop.selectCallback = { id, name ->
            selectTypeId = id
            findViewById<IconFontTextView>(R.id.iconTxtMainType).text = name
        }
    }

    private fun showTimerPicker() {
        val calendar = Calendar.getInstance()
        // With no date chosen yet, the picker opens on tomorrow; for example, opening it on 10
        // March shows 11 March. Otherwise it opens on the date already chosen.
        if (TextUtils.isEmpty(selectDate))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        else
            calendar.timeInMillis = UIUtil.str2Date(selectDate, "yyyy-MM-dd").time
        val dialog = TimePickerDialog(mContext)
        dialog.showDatePickerDialog()
        dialog.setCurrentTime(calendar)
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // selectDate keeps the yyyy-MM-dd form, while the label shows the locale's date. Submit
                // reads the label and reformats it.
                selectDate = millis2YMD(dialog.selectedDateTime, "yyyy-MM-dd", false, false)
                findViewById<IconFontTextView>(R.id.iconTxtTime).text =
                    millis2YMD(dialog.selectedDateTime, "yyyyMMdd", true)
            }

            override fun negativeListener() {
            }
        })
    }

    private fun showRemindFreq() {
        val remindFreqPop = MaintRemindFreqPop(this)
        remindFreqPop.showPopupWindow(findViewById(R.id.iconTxtRemindFreq))
        remindFreqPop.selectCallback = { id, name ->
            remindFreq = id
            findViewById<IconFontTextView>(R.id.iconTxtRemindFreq).text = name
        }
    }

    private fun checkInput(): Boolean {
        when {
            // The checks run in a fixed order, and only the first missing field gets a toast. The
            // remark counts as missing only when it is empty; a remark of spaces passes.
            selectTypeId == null -> UIUtil.showToast(context.getString(R.string.select_maint_type))
            TextUtils.isEmpty(findViewById<EditText>(R.id.etRemark).text) ->
                UIUtil.showToast(context.getString(R.string.pls_input_maint_content))
            selectDate == null -> UIUtil.showToast(context.getString(R.string.select_remind_time))
            remindFreq == null -> UIUtil.showToast(context.getString(R.string.select_remind_freq))
            else -> return true
        }
        return false
    }

    private fun submit() {
        (mContext as BaseActivity).showLoading()
        val params = HashMap<String, String>()
        // In edit mode the existing id is added to the parameters and the update endpoint is used.
        val url = if (deviceMaint == null) {
            "/operator/device/add_maintain_config"
        } else {
            params["id"] = deviceMaint.id.toString()
            "/operator/device/update_maintain_config"
        }
        params["deviceNo"] = deviceNo
        // checkInput has already confirmed that selectTypeId and remindFreq are non-null, so their
        // toString never produces "null".
        params["optionId"] = selectTypeId.toString()
        params["content"] = findViewById<EditText>(R.id.etRemark).text.toString()
        params["remindDate"] =
            reFormatDateStr(findViewById<IconFontTextView>(R.id.iconTxtTime).text.toString(), "yyyy-MM-dd")
        params["frequency"] = remindFreq.toString()
        HttpManager.getInstance().post(url, params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                // The event is posted before dismiss so that listeners can reload the reminder
                // list. The loading indicator is hidden on both outcomes.
                EventBus.getDefault().post(DeviceMaintAddEvent())
                (mContext as BaseActivity).dismissLoading()
                dismiss()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as BaseActivity).dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }

        })
    }

}
