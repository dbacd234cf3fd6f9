/*
 * Shows one device's detail screen and lets an operator act on it. The DeviceInfo passed in the
 * launching intent is kept in mDeviceInfo. initView renders each section from it and then
 * setListener wires the controls. Most actions send a request through HttpManager and, on success,
 * update mDeviceInfo and the matching views in place instead of reloading. Other screens report
 * changes back either through activity results (onActivityResult and the test-mode launcher) or
 * through EventBus events handled by the @Subscribe methods, which is why initData registers the
 * bus before anything is rendered.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.VendingDeviceAddEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceAliasChangedEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceLocationEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceMaintPublicEvent
import com.cynelio.waterer.operator.biz.event.device.RefreshDeviceEvent
import com.cynelio.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.cynelio.waterer.operator.databinding.ActivityDeviceDetailBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.model.device.DeviceInfo
import com.cynelio.waterer.operator.model.device.DeviceTestModeStatus
import com.cynelio.waterer.operator.model.device.timer.DevicePowerTimer
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.activity.device.maint.DeviceMaintRecordActivity
import com.cynelio.waterer.operator.ui.activity.device.maint.DeviceMaintSettingActivity
import com.cynelio.waterer.operator.ui.activity.device.memo.DeviceMemoListActivity
import com.cynelio.waterer.operator.ui.activity.device.pay.DevicePayActivity
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.activity.vendingCard.VendingCardCreateActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.InputDialog
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.ui.dialog.device.OpenLockDialog
import com.cynelio.waterer.operator.ui.dialog.device.OperatorGetWaterDialog
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备详情
 */
class DeviceDetailActivity : BaseViewBindingActivity<ActivityDeviceDetailBinding>() {
    /**
     * 设备信息
     */
    private lateinit var mDeviceInfo: DeviceInfo

    /**
     * Holds the launcher for the test-mode screen. setListener runs again whenever refreshDevice
     * calls initView, and keeping the launcher here lets those later passes reuse one registration
     * instead of making a new one each time.
     */
    private var mTestModeLauncher: ActivityResultLauncher<Intent>? = null

    override fun getViewBinding(): ActivityDeviceDetailBinding {
        return ActivityDeviceDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.device_detail
    }

    override fun initData() {
        // Registered before rendering, so events posted by screens opened from this one reach the
        // @Subscribe methods below.
        EventBus.getDefault().register(this)

        // The launching intent must carry a DeviceInfo under "device". The cast fails if it is
        // missing or of another type, and every later method assumes mDeviceInfo is set.
        mDeviceInfo = intent.getSerializableExtra("device") as DeviceInfo
    }

    /**
     * Renders every section from mDeviceInfo. It runs on creation and again from refreshDevice
     * whenever a new DeviceInfo arrives, and it ends by attaching listeners through setListener.
     */
    override fun initView() {
        // Type 91 devices get the alternate labels from fitType91Txt. The status-page click
        // handler checks the same type to choose its screen.
        if (mDeviceInfo.device.type == 91) {
            fitType91Txt()
        }
        binding.txtDeviceNo.text = mDeviceInfo.device.deviceNo
        val deviceAlias =
            if (TextUtils.isEmpty(mDeviceInfo.device.deviceAlias)) getString(R.string.unset) else mDeviceInfo.device.deviceAlias
        binding.txtDeviceAlias.text = getString(R.string.device_alias_colon_format, deviceAlias)
        // A zoneId of 0 shows the default group label in place of zoneTitle.
        if (mDeviceInfo.device.zoneId == 0) {
            binding.txtDeviceGroup.text = getString(R.string.default_group)
        } else {
            binding.txtDeviceGroup.text = mDeviceInfo.device.zoneTitle
        }
        if (mDeviceInfo.device.isOnline()) {
            binding.txtOnline.setText(R.string.online)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        } else {
            binding.txtOnline.setText(R.string.offline)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        }
        // Any powerStatus other than 0 counts as powered on.
        if (mDeviceInfo.device.powerStatus == 0) {
            binding.txtPowerStatus.setText(R.string.power_off)
            binding.txtPowerStatus.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        } else {
            binding.txtPowerStatus.setText(R.string.power_on)
            binding.txtPowerStatus.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        }
        val installLocation =
            if (TextUtils.isEmpty(mDeviceInfo.device.address)) getString(R.string.unset) else mDeviceInfo.device.address
        binding.txtInstallLocation.text =
            getString(R.string.install_location_colon_format, installLocation)
        binding.txtOfflineDataCount.text =
            (mDeviceInfo.device.offlineDataNum.toString() + getString(R.string.unit_of_offline_data))
        binding.txtHaveCoin.text =
            (fen2yuan(mDeviceInfo.device.slotCash) + getString(R.string.unit_of_money))
        // Volume figures are divided by 1000 before display, while cash figures go through
        // fen2yuan. Yesterday's figures below use the same pair of conversions.
        binding.cmvTodayWater.setTxtCount((mDeviceInfo.reportDeviceWater.newVolume / 1000).toString())
        binding.cmvTodayIncome.setTxtCount(fen2yuan(mDeviceInfo.reportDeviceWater.newCash))
        binding.cmvYesterdayWater.setTxtCount((mDeviceInfo.reportDeviceWater.yesterdayVolume / 1000).toString())
        binding.cmvYesterdayIncome.setTxtCount(fen2yuan(mDeviceInfo.reportDeviceWater.yesterdayCash))
        // isError is treated as a flag: 0 hides the warning and any other value shows it.
        binding.txtError.visibility = if (mDeviceInfo.device.isError == 0) View.GONE else View.VISIBLE
        binding.txtFilterExpWarn.visibility = if (mDeviceInfo.filterExpired == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //设备支持价格校准且有出水口编辑权限时显示价格校准入口
        if (mDeviceInfo.device.spAdjustPrice == 1 && UserManager.getInstance()
                .hasPermission("device_edit_outlet")
        ) {
            binding.relPriceCalibration.visibility = View.VISIBLE
            // The calibration status label is turned on when adjustPrice is positive.
            // onActivityResult turns it on in the same way after a calibration returns.
            if (mDeviceInfo.device.adjustPrice > 0) {
                binding.txtCalibrationStatus.visibility = View.VISIBLE
            }
        } else {
            binding.relPriceCalibration.visibility = View.GONE
        }
        if (TextUtils.isEmpty(mDeviceInfo.device.mainboardModel)) {
            //未读取到主板型号则隐藏测试模式
            binding.relTestMode.visibility = View.GONE
        } else {
            binding.relTestMode.visibility = View.VISIBLE
            // The status label is refreshed only when the test-mode entry is visible.
            // renderTestModeStatus also handles a null deviceStatus.
            renderTestModeStatus()
        }
        renderValidDate()
        // Switch states are set before setListener attaches the change listeners, so on the first
        // render these assignments send no requests.
        binding.swBtnCashback.isChecked = mDeviceInfo.device.isCashBack == 1
        // When the payload has no power timer, the on/off switches, times and frequencies stay as
        // the layout defines them.
        if (mDeviceInfo.powerTimer != null) {
            binding.switchBtnPowerOn.isChecked = mDeviceInfo.powerTimer.isOn == 1
            binding.linPowerOnSetting.visibility =
                if (binding.switchBtnPowerOn.isChecked) View.VISIBLE else View.GONE
            binding.txtSelectPowerOnTime.text = mDeviceInfo.powerTimer.onTime
            // Frequency codes match setPowerTimer: 0 is every day and 1 is once. Any other code
            // clears the label; showPowerFrequencyPicker then finds no match and preselects index
            // 0.
            when (mDeviceInfo.powerTimer.onFrequency) {
                0 -> binding.txtPowerOnRepeatFrequency.text = getString(R.string.everyday)
                1 -> binding.txtPowerOnRepeatFrequency.text = getString(R.string.only_once)
                else -> binding.txtPowerOnRepeatFrequency.text = null
            }
            binding.switchBtnPowerOff.isChecked = mDeviceInfo.powerTimer.isOff == 1
            binding.linPowerOffSetting.visibility =
                if (binding.switchBtnPowerOff.isChecked) View.VISIBLE else View.GONE
            binding.txtSelectPowerOffTime.text = mDeviceInfo.powerTimer.offTime
            when (mDeviceInfo.powerTimer.offFrequency) {
                0 -> binding.txtPowerOffRepeatFrequency.text = getString(R.string.everyday)
                1 -> binding.txtPowerOffRepeatFrequency.text = getString(R.string.only_once)
                else -> binding.txtPowerOffRepeatFrequency.text = null
            }
        }
        // Without a linked vending card device number, only the add link is shown. With one, the
        // number replaces the link and the relVendingDevice click handler can open it.
        if (TextUtils.isEmpty(mDeviceInfo.device.cardDeviceNo)) {
            binding.txtVendingDeviceNo.visibility = View.GONE
            binding.txtAddVendingDevice.visibility = View.VISIBLE
        } else {
            binding.txtVendingDeviceNo.visibility = View.VISIBLE
            binding.txtAddVendingDevice.visibility = View.GONE
            binding.txtVendingDeviceNo.text = mDeviceInfo.device.cardDeviceNo
        }
        //只有31协议设备显示开锁按钮
        binding.btnOpenLock.visibility = if (mDeviceInfo.device.is31Protocol) View.VISIBLE else View.GONE
        // The cashback row is shown only for device types 93 and 94 and is hidden for every other
        // type.
        when (mDeviceInfo.device.type) {
            93, 94 -> {
                binding.linCashback.visibility = View.VISIBLE
            }
            else -> {
                binding.linCashback.visibility = View.GONE
            }
        }

        setListener()
    }

    /**
     * Attaches every click and change handler. Handlers read mDeviceInfo when they fire, not when
     * they are attached, so values updated later by requests or events are picked up.
     */
    private fun setListener() {
        // Passes the device number, the current validDate and the serviceFee to the payment
        // screen. Nothing here listens for its result.
        binding.btnRenew.setOnClickListener {
            val intent = Intent(this, DevicePayActivity::class.java)
            intent.putExtra("deviceNo", mDeviceInfo.device.deviceNo)
            intent.putExtra("valid_date", mDeviceInfo.device.validDate)
            intent.putExtra("service_fee", mDeviceInfo.device.serviceFee)
            startActivity(intent)
        }
        binding.btnModifyAddress.setOnClickListener {
            // The address screen receives the current coordinates, region ids and region names.
            // Its changes come back through the DeviceLocationEvent handlers at the end of this
            // class.
            DeviceLocationActivity.startActivity(
                this,
                DeviceLocationActivity.TYPE_WATER_DEVICE,
                null,
                mDeviceInfo.device.deviceNo,
                mDeviceInfo.device.lng,
                mDeviceInfo.device.lat,
                mDeviceInfo.device.provinceAreaId,
                mDeviceInfo.device.provinceAreaName,
                mDeviceInfo.device.cityAreaId,
                mDeviceInfo.device.cityAreaName,
                mDeviceInfo.device.areaId,
                mDeviceInfo.device.areaName,
                mDeviceInfo.device.address
            )
        }
        binding.txtSetAlias.setOnClickListener {
            // The dialog is shown before it is configured. Empty input is allowed, and
            // setDeviceAlias turns it into the unset label.
            val dialog = InputDialog(this)
            dialog.show()
            dialog.setCanEmpty(true)
            dialog.setTitle(R.string.device_alias)
            dialog.setInputHint(R.string.input_device_alias_hint)
            dialog.setCurrentValue(mDeviceInfo.device.deviceAlias)
            dialog.setOnClickListener {
                val deviceAlias = dialog.exceptValue
                // Whitespace is trimmed before sending, so an alias made only of spaces is sent as
                // empty.
                setDeviceAlias(deviceAlias.trim())
                dialog.dismiss()
            }
        }
        binding.txtSetGroup.setOnClickListener {
            // The picker starts on the current zoneId and hands the chosen Group to
            // modifyDeviceGroup.
            GroupManager.getInstance()
                .showGroupPicker(this, mDeviceInfo.device.zoneId) { group: Group ->
                    modifyDeviceGroup(
                        group
                    )
                }
        }
        binding.iconTxtDeviceStatus.setOnClickListener {
            // Type 91 devices open their own status screen and all other types share
            // DeviceStatusActivity. Both receive the whole DeviceInfo.
            val intent = if (mDeviceInfo.device.type == 91) {
                Intent(this, DeviceStatus91Activity::class.java)
            } else {
                Intent(this, DeviceStatusActivity::class.java)
            }
            intent.putExtra("device_info", mDeviceInfo)
            startActivity(intent)
        }
        binding.iconTxtQr.setOnClickListener {
            val intent = Intent(this@DeviceDetailActivity, DeviceQrCodeActivity::class.java)
            intent.putExtra("device", mDeviceInfo.device)
            startActivity(intent)
        }
        binding.iconTxtParamsSetting.setOnClickListener {
            val intent = Intent(this, DeviceParamSettingActivity::class.java)
            intent.putExtra("device", mDeviceInfo.device)
            intent.putExtra("device_status", mDeviceInfo.deviceStatus)
            // Started with a request code so that onActivityResult can take the edited Device
            // back; calibration and scan template below work the same way.
            startActivityForResult(intent, DeviceParamSettingActivity.ACTIVITY_CODE)
        }
        binding.icnTxtWaterPriceCalibration.setOnClickListener {
            val intent = Intent(this, DevicePriceCalibrationActivity::class.java)
            intent.putExtra("device", mDeviceInfo.device)
            startActivityForResult(intent, DevicePriceCalibrationActivity.ACTIVITY_CODE)
        }
        // The result launcher is registered once, while the view is first set up, before the activity
        // is started, which registerForActivityResult requires. Later calls reuse it.
        val launcher = mTestModeLauncher ?: registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // On an OK result with data, the new test mode status (0 when absent) and the
                // per-item status object replace the held ones, then the label is redrawn.
                mDeviceInfo.deviceStatus.testModeStatus =
                    result.data?.getIntExtra("testModeStatus", 0) ?: 0
                val deviceTestModeStatus =
                    result.data?.getSerializableExtra("testItemStatus") as DeviceTestModeStatus
                mDeviceInfo.setTestModeStatus(deviceTestModeStatus)
                renderTestModeStatus()
            }
        }.also { mTestModeLauncher = it }
        binding.relTestMode.setOnClickListener {
            // The test screen opens only for online devices; offline ones get a toast instead.
            if (mDeviceInfo.device.isOnline()) {
                val intent = Intent(this@DeviceDetailActivity, DeviceTestModeActivity::class.java)
                intent.putExtra("device", mDeviceInfo)
                launcher.launch(intent)
            } else {
                showToast(R.string.device_is_offline)
            }
        }
        binding.icnTxtScanTemplate.setOnClickListener {
            val intent = Intent(this@DeviceDetailActivity, DeviceScanTemplateActivity::class.java)
            intent.putExtra("device", mDeviceInfo.device)
            startActivityForResult(intent, DeviceScanTemplateActivity.ACTIVITY_CODE)
        }
        // Fires after the switch has already flipped, so toggleCashbackEnable reads the new state
        // from isChecked.
        binding.swBtnCashback.setOnCheckedChangeListener { buttonView, isChecked -> toggleCashbackEnable() }
        binding.iconTxtWaterRecord.setOnClickListener {
            // Opens the water record list filtered to this device number, with the remaining
            // filters left null.
            WaterRecordActivity.startActivity(
                this@DeviceDetailActivity,
                0,
                mDeviceInfo.device.deviceNo,
                null,
                null,
                null,
                null
            )
        }
        // Same as the water record link, but for income records of this device.
        binding.iconTxtIncomeRecord.setOnClickListener {
            TradeRecordActivity.startActivity(
                this@DeviceDetailActivity,
                0,
                mDeviceInfo.device.deviceNo,
                null,
                null,
                null
            )
        }
        binding.icnTxtMemo.setOnClickListener {
            val intent = Intent(this@DeviceDetailActivity, DeviceMemoListActivity::class.java)
            intent.putExtra("deviceNo", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }
        // Both of these open a confirmation dialog before any request is sent.
        binding.txtUploadOfflineData.setOnClickListener { showUploadOfflineDataDialog() }
        binding.txtZeroClear.setOnClickListener { showRestSlotCashDialog() }
        binding.icnTxtClearIconRecord.setOnClickListener {
            val intent = Intent(this@DeviceDetailActivity, CoinClearRecordActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }
        // Toggling only shows or hides the time row unless a power-on time is already stored. In
        // that case the new switch state is sent with the stored frequency and no time.
        binding.switchBtnPowerOn.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linPowerOnSetting.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(mDeviceInfo.powerTimer?.onTime)) {
                setPowerTimer(isChecked, null, mDeviceInfo.powerTimer?.onFrequency, true)
            }
        }
        // Follows the same rule as the power-on switch, using the stored off time and off
        // frequency.
        binding.switchBtnPowerOff.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linPowerOffSetting.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(mDeviceInfo.powerTimer?.offTime)) {
                setPowerTimer(isChecked, null, mDeviceInfo.powerTimer?.offFrequency, false)
            }
        }
        binding.txtSelectPowerOnTime.setOnClickListener { showTimerPowerDialog(true) }
        binding.txtPowerOnRepeatFrequency.setOnClickListener { showPowerFrequencyPicker(true) }
        binding.txtSelectPowerOffTime.setOnClickListener { showTimerPowerDialog(false) }
        binding.txtPowerOffRepeatFrequency.setOnClickListener { showPowerFrequencyPicker(false) }
        binding.icnTxtPowerRecord.setOnClickListener {
            val intent = Intent(this, DevicePowerRecordActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }
        binding.icnTxtDeviceMaint.setOnClickListener {
            val intent = Intent(this, DeviceMaintSettingActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }
        binding.icnTxtDeviceMaintRecord.setOnClickListener {
            val intent = Intent(this, DeviceMaintRecordActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            intent.putExtra("isShowMaintain", mDeviceInfo.device.isShowMaintain)
            startActivity(intent)
        }
        // The checks run in order. With no linked card device, the click does nothing. Without the
        // card_device permission, a toast is shown. When the screen was opened from the vending
        // card screen, it returns there instead of opening another copy.
        binding.relVendingDevice.setOnClickListener {
            if (TextUtils.isEmpty(mDeviceInfo.device.cardDeviceNo)) {
                return@setOnClickListener
            }
            if (!UserManager.getInstance()
                    .hasPermission("card_device")
            ) {
                showToast(R.string.function_permission_hint)
                return@setOnClickListener
            }
            //若是从投币卡设备详情过来的,点击直接返回上一页
            if (intent.getBooleanExtra("isFromVending", false)) {
                finish()
                return@setOnClickListener
            }
            // Fetches the linked card device by cardDeviceNo, and VendingCardCallback receives the
            // response together with this activity.
            showLoading()
            val map = mutableMapOf("cardDeviceNo" to mDeviceInfo.device.cardDeviceNo)
            HttpManager.getInstance()
                .get("/operator/card_device/get2", map, VendingCardCallback(this@DeviceDetailActivity))
        }
        // Type 0, the device number and the device's region and address are handed to the create
        // screen. A successful add comes back as VendingDeviceAddEvent.
        binding.txtAddVendingDevice.setOnClickListener {
            val intent = Intent(this, VendingCardCreateActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("deviceNo", mDeviceInfo.device.deviceNo)
            intent.putExtra("provinceCode", mDeviceInfo.device.provinceAreaId)
            intent.putExtra("provinceName", mDeviceInfo.device.provinceAreaName)
            intent.putExtra("cityCode", mDeviceInfo.device.cityAreaId)
            intent.putExtra("cityName", mDeviceInfo.device.cityAreaName)
            intent.putExtra("districtCode", mDeviceInfo.device.areaId)
            intent.putExtra("districtName", mDeviceInfo.device.areaName)
            intent.putExtra("detailAddress", mDeviceInfo.device.address)
            startActivity(intent)
        }
        // Both power buttons go through a confirmation dialog before power sends the command.
        binding.btnPowerOn.setOnClickListener {
            val deviceNo = mDeviceInfo.device.deviceNo
            showPowerConfirm(deviceNo, true)
        }
        binding.btnPowerOff.setOnClickListener {
            val deviceNo = mDeviceInfo.device.deviceNo
            showPowerConfirm(deviceNo, false)
        }
        binding.btnGetWater.setOnClickListener(View.OnClickListener { showDeviceWaterDialog() })
        binding.btnOpenLock.setOnClickListener(View.OnClickListener { showOpenLockDialog() })
    }

    /**
     * Replaces the water wording with liquid wording on the today and yesterday counters, the
     * record link and the dispense button.
     */
    private fun fitType91Txt() {
        binding.cmvTodayWater.setTxtName(R.string.device_today_liquid)
        binding.cmvYesterdayWater.setTxtName(R.string.device_yesterday_liquid)
        binding.iconTxtWaterRecord.setText(R.string.record_liquid)
        binding.btnGetWater.setText(R.string.get_liquid)
    }

    /**
     * 展示设备到期日期
     */
    private fun renderValidDate() {
        //剩余不足30天时以橙色显示
        if (mDeviceInfo.device.surplusDays > 0) {
            // Example: 12 remaining days gives orange text, the validDate as yyyy-MM-dd and the
            // plural form chosen for 12, while 45 days gives gray text. Zero or negative days skip
            // the date and show the expired label.
            if (mDeviceInfo.device.surplusDays < 30) {
                binding.txtExpireDate.setTextColor(ContextCompat.getColor(this, R.color.orange))
            } else {
                binding.txtExpireDate.setTextColor(ContextCompat.getColor(this, R.color.gray_9))
            }
            // The same integer is passed as the plural quantity and as the format argument.
            val surplusDays = mDeviceInfo.device.surplusDays.toInt()
            val surplusDaysStr = resources.getQuantityString(
                R.plurals.remaining_days,
                surplusDays,
                surplusDays
            )
            binding.txtExpireDate.text = UIUtil.millisToDataStr(
                mDeviceInfo.device.validDate,
                "yyyy-MM-dd"
            ) + surplusDaysStr
        } else {
            binding.txtExpireDate.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
            binding.txtExpireDate.setText(R.string.expired)
        }
    }

    /**
     * 设备测试模式，0 关闭 1 开启
     */
    private fun renderTestModeStatus() {
        // A null deviceStatus is treated as test mode off; only status 1 shows the opened label.
        if (mDeviceInfo.deviceStatus != null && mDeviceInfo.deviceStatus.testModeStatus == 1) {
            binding.txtTestModeStatus.setText(R.string.invite_rebate_opened)
            binding.txtTestModeStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.device_offline
                )
            )
        } else {
            binding.txtTestModeStatus.setText(R.string.invite_rebate_closed)
            binding.txtTestModeStatus.setTextColor(ContextCompat.getColor(this, R.color.gray_6))
        }
    }

    /**
     * 切换设备现金回馈开关
     */
    private fun toggleCashbackEnable() {
        // Runs after the switch has flipped. Without the device_cash_back permission, the switch
        // is flipped back with setCheckedNoEvent, so this method is not entered again.
        if (!UserManager.getInstance()
                .hasPermission("device_cash_back")
        ) {
            showToast(R.string.function_permission_hint)
            binding.swBtnCashback.setCheckedNoEvent(!binding.swBtnCashback.isChecked)
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNo"] = mDeviceInfo.device.deviceNo
        // The switch's new state is sent as "1" or "0", and a successful response leaves it as it
        // is.
        map["isCashBack"] = if (binding.swBtnCashback.isChecked) "1" else "0"
        HttpManager.getInstance()
            .post(
                "/operator/device/update_is_cash_back",
                map,
                object : RequestCallback<Boolean>() {
                    override fun onSuccess(isSuccess: Boolean?) {
                        dismissLoading()
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        handleHttpFail(httpCode, result)
                        // On failure the switch is flipped back without firing its listener, so it
                        // shows the state it had before the request.
                        binding.swBtnCashback.setCheckedNoEvent(!binding.swBtnCashback.isChecked)
                    }
                })
    }

    /**
     * The annotation tags this entry point with the device_get_offlineData permission key. The
     * request itself is sent only after the user confirms.
     */
    @UserPermission("device_get_offlineData")
    private fun showUploadOfflineDataDialog() {
        ConfirmDialog(this).let { confirmDialog ->
            confirmDialog.show()
            confirmDialog.setTitle(R.string.upload_offline_data_instruction)
            confirmDialog.setOnClickListener {
                confirmDialog.dismiss()
                // The dialog is dismissed first, then the request starts with its own loading
                // indicator.
                uploadOfflineData()
            }
        }
    }

    /**
     * 控制设备上传离线数据
     */
    private fun uploadOfflineData() {
        // Success only means the upload command was sent. The toast says the data is still
        // uploading, and the offline count shown is not changed here.
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNo"] = mDeviceInfo.device.deviceNo
        HttpManager.getInstance()
            .post(
                "/operator/device/upload_offline_data",
                map,
                object : RequestCallback<Boolean>() {
                    override fun onSuccess(success: Boolean?) {
                        dismissLoading()
                        showToast(R.string.upload_cmd_has_sent_and_data_uploading)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        dismissLoading()
                        showToast(result.errorMsg)
                    }
                })
    }

    @UserPermission("device_reset_slotCash")
    private fun showRestSlotCashDialog() {
        ConfirmDialog(this).let { confirmDialog ->
            confirmDialog.show()
            confirmDialog.setTitle(R.string.confirm_reset_slot_cash)
            confirmDialog.setOnClickListener {
                confirmDialog.dismiss()
                resetSlotCash()
            }
        }
    }

    /**
     * 清零设备内币
     */
    private fun resetSlotCash() {
        // On success, slotCash is set to 0 locally and the coin label is rebuilt from it, so no
        // reload is needed.
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNo"] = mDeviceInfo.device.deviceNo
        HttpManager.getInstance()
            .post("/operator/device/reset_slot_cash", map, object : RequestCallback<Any?>() {
                override fun onSuccess( t: Any?) {
                    dismissLoading()
                    mDeviceInfo.device.slotCash = 0
                    binding.txtHaveCoin.text = ((fen2yuan(mDeviceInfo.device.slotCash)
                            + getString(R.string.unit_of_money)))
                    showToast(R.string.operate_success)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * powerOn true maps to 1 and false to 0 for the request, and the dialog title is chosen from
     * the same flag.
     */
    private fun showPowerConfirm(deviceNo: String, powerOn: Boolean) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setOnClickListener {
            dialog.dismiss()
            power(deviceNo, if (powerOn) 1 else 0)
        }
        dialog.setTitle(if (powerOn) R.string.confirm_power_on else R.string.confirm_power_off)
    }

    /**
     * Sends the power command under the device_power permission key given by the annotation.
     * PowerCallback receives the requested value together with this activity.
     */
    @UserPermission("device_power")
    private fun power(deviceNo: String, powerOn: Int) {
        val map: MutableMap<String?, String?> = HashMap()
        map["deviceNo"] = deviceNo
        map["powerOn"] = powerOn.toString()
        if (map.isEmpty()) {
            return
        }
        showLoading()
        HttpManager.getInstance()
            .post("/operator/device/power", map, PowerCallback(this, powerOn))
    }

    /**
     * 编辑设备别名
     */
    private fun setDeviceAlias(deviceAlias: String) {
        // An empty alias is sent as it is.
        val map = HashMap<String, String>()
        map["deviceAlias"] = deviceAlias
        map["deviceNo"] = mDeviceInfo.device.deviceNo
        showLoading()
        HttpManager.getInstance()
            .post("/operator/device/update", map, object : RequestCallback<Boolean>() {
                override fun onSuccess(success: Boolean?) {
                    dismissLoading()
                    // Local state changes only after the server accepts the alias. The label falls
                    // back to unset for an empty alias, and other screens learn of the change
                    // through DeviceAliasChangedEvent.
                    mDeviceInfo.device.deviceAlias = deviceAlias
                    val deviceAliasTemp =
                        if (TextUtils.isEmpty(mDeviceInfo.device.deviceAlias)) getString(R.string.unset) else deviceAlias
                    binding.txtDeviceAlias.text =
                        getString(R.string.device_alias_colon_format, deviceAliasTemp)
                    EventBus.getDefault()
                        .post(
                            DeviceAliasChangedEvent(
                                mDeviceInfo.device.deviceNo,
                                deviceAlias
                            )
                        )
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * 修改设备分组
     */
    private fun modifyDeviceGroup(group: Group) {
        showLoading()
        val map = HashMap<String, String>()
        // The deviceNos key is given this single device number.
        map["deviceNos"] = mDeviceInfo.device.deviceNo
        map["zoneId"] = group.id.toString()
        HttpManager.getInstance()
            .post("/operator/zone/transfer_device", map, object : RequestCallback<Any>() {
                override fun onSuccess(t: Any) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // After the group change event is posted, the label and the local zoneId and
                    // zoneTitle are updated, so the next picker opens on the new group.
                    EventBus.getDefault().post(GroupDeviceChangedEvent())
                    binding.txtDeviceGroup.text = group.title
                    mDeviceInfo.device.zoneId = group.id
                    mDeviceInfo.device.zoneTitle = group.title
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * 弹出定时上下电时间选择框
     */
    private fun showTimerPowerDialog(isOn: Boolean) {
        // The current label text seeds the picker; an empty label leaves the picker at its own
        // default.
        val currTime: String
        currTime =
            if (isOn) binding.txtSelectPowerOnTime.text.toString() else binding.txtSelectPowerOffTime.text.toString()
        val dialog = TimePickerDialog(this)
        dialog.showTimePickerDialog()
        if (!TextUtils.isEmpty(currTime)) {
            // Example: "08:30" splits into "08" and "30" and sets hour 8, minute 30. Text that
            // does not split into exactly two parts is skipped.
            val hhmm = currTime.split(":".toRegex()).toTypedArray()
            if (hhmm.size == 2) {
                dialog.setHourAndMin(hhmm[0].toInt(), hhmm[1].toInt())
            }
        }
        // TimerPowerCallback is given the dialog, the side being set and this activity.
        dialog.setTimePickerDialogInterface(TimerPowerCallback(dialog, isOn, this))
    }

    /**
     * 弹出定时上下电重复频率选择框
     */
    private fun showPowerFrequencyPicker(isOn: Boolean) {
        // Index 0 is once and index 1 is every day, which is the reverse of the frequency codes.
        val objects = mutableListOf(
            getString(R.string.only_once), getString(
                R.string.everyday
            )
        )
        // Preselects the entry whose text matches the current label. With no match, index 0 (once)
        // stays selected.
        var selectIdx = 0
        for (i in objects.indices) {
            val currTime: String =
                if (isOn) binding.txtPowerOnRepeatFrequency.text.toString() else binding.txtPowerOffRepeatFrequency.text.toString()
            if (currTime == objects[i]) {
                selectIdx = i
            }
        }
        val picker = OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
            if (isOn) {
                binding.txtPowerOnRepeatFrequency.text = (objects[options1])
            } else {
                binding.txtPowerOffRepeatFrequency.text = (objects[options1])
            }
            val time: String? =
                if (isOn) mDeviceInfo.powerTimer?.onTime else mDeviceInfo.powerTimer?.offTime
            if (!TextUtils.isEmpty(time)) {
                // Converts the picker index to a code with 1 - options1: once (index 0) becomes 1
                // and every day (index 1) becomes 0. The timer is also switched on. Nothing is
                // sent unless a time is already stored.
                setPowerTimer(true, null, 1 - options1, isOn)
            }
        }.setTitleText(getString(R.string.repeat_frequency)).build<Any>()
        picker.setNPicker(objects, null, null)
        picker.setSelectOptions(selectIdx)
        picker.show()
    }

    /**
     * @param isOpen          true 开启定时; false 关闭定时
     * @param time            格式小时:分钟
     * @param frequency       0 每天，1 一次
     * @param isPowerOn       true 通电设置；false 断电设置
     */
    fun setPowerTimer(isOpen: Boolean, time: String?, frequency: Int?, isPowerOn: Boolean) {
        // Builds one timing request for one side only. The isOn or isOff flag is always sent, and
        // the time and frequency only when given. Example: turning the off switch on with no time
        // and a stored frequency of 0 sends deviceNo, isOff=1 and offFrequency=0.
        val map = HashMap<String, String>()
        map["deviceNo"] = mDeviceInfo.device.deviceNo
        if (isPowerOn) {
            //通电设置
            map["isOn"] = if (isOpen) "1" else "0"
            if (!TextUtils.isEmpty(time)) {
                map["onTime"] = time!!
            }
            frequency?.let {
                map["onFrequency"] = frequency.toString()
            }
        } else {
            //断电设置
            map["isOff"] = if (isOpen) "1" else "0"
            if (!TextUtils.isEmpty(time)) {
                map["offTime"] = time!!
            }
            frequency?.let {
                map["offFrequency"] = frequency.toString()
            }
        }
        // No loading indicator is shown for this request.
        HttpManager.getInstance()
            .post(
                "/operator/device/timing_config",
                map,
                object : RequestCallback<Int>() {
                    override fun onSuccess(integer: Int?) {
                        showToastSuccess()
                        // A device with no timer yet gets a new DevicePowerTimer so the values
                        // from a successful request can be stored.
                        if (mDeviceInfo.powerTimer == null) {
                            mDeviceInfo.powerTimer = DevicePowerTimer(mDeviceInfo.device.deviceNo)
                        }
                        if (isPowerOn) {
                            mDeviceInfo.powerTimer.isOn = if (isOpen) 1 else 0
                            if (!TextUtils.isEmpty(time)) {
                                mDeviceInfo.powerTimer.onTime = time
                            }
                            frequency?.let {
                                mDeviceInfo.powerTimer.onFrequency = frequency
                            }
                        } else {
                            mDeviceInfo.powerTimer.isOff = if (isOpen) 1 else 0
                            if (!TextUtils.isEmpty(time)) {
                                mDeviceInfo.powerTimer.offTime = time
                            }
                            frequency?.let {
                                mDeviceInfo.powerTimer.offFrequency = frequency
                            }
                        }
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        showToast(result?.errorMsg)
                        //仅在未传时间（切换开关）时还原开关状态
                        if (!TextUtils.isEmpty(time)) {
                            return
                        }
                        if (isPowerOn) {
                            // The switch is reset only when the stored flag disagrees with the
                            // requested state. Example: stored isOn is 0 and the user turned it on
                            // (isOpen true); 0 == 1 is false, false xor true is true, so the
                            // switch goes back off and the time row is hidden.
                            if ((mDeviceInfo.powerTimer?.isOn == 1) xor isOpen) {
                                binding.switchBtnPowerOn.setCheckedNoEvent(!isOpen)
                                binding.linPowerOnSetting.visibility =
                                    if (!isOpen) View.VISIBLE else View.GONE
                            }
                        } else {
                            if ((mDeviceInfo.powerTimer?.isOff == 1) xor isOpen) {
                                binding.switchBtnPowerOff.setCheckedNoEvent(!isOpen)
                                binding.linPowerOffSetting.visibility =
                                    if (!isOpen) View.VISIBLE else View.GONE
                            }
                        }
                    }
                })
    }

    @Subscribe
    fun refreshDevice(event: RefreshDeviceEvent) {
        this.mDeviceInfo = event.deviceInfo
        initView()
    }

    @Subscribe
    fun changeMaintRecordPublicState(event: DeviceMaintPublicEvent) {
        // Stored so that the maintenance record screen opened later receives the current public
        // flag.
        mDeviceInfo.device.isShowMaintain = if (event.isPublic) 1 else 0
    }

    @Subscribe
    fun onAddDeviceEvent(event: VendingDeviceAddEvent) {
        binding.txtVendingDeviceNo.visibility = View.VISIBLE
        binding.txtAddVendingDevice.visibility = View.GONE
        mDeviceInfo.device.cardDeviceNo = event.vendingNo
        binding.txtVendingDeviceNo.text = event.vendingNo
        loadDeviceDetail()
    }

    /**
     * 重新获取设备信息
     */
    private fun loadDeviceDetail() {
        // On success, the fetched DeviceInfo replaces mDeviceInfo without redrawing any views.
        // onFail is empty, so the old info stays in use.
        val map: MutableMap<String?, String?> = HashMap()
        map["deviceNo"] = mDeviceInfo.device.deviceNo
        HttpManager.getInstance()
            .get("/operator/device/get", map, object : RequestCallback<DeviceInfo?>() {
                override fun onSuccess(deviceInfo: DeviceInfo?) {
                    mDeviceInfo = deviceInfo!!
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {}
            })
    }

    /**
     * Handles the screens started with request codes. Results other than OK are ignored, and each
     * branch expects a Device under "device".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            DeviceParamSettingActivity.ACTIVITY_CODE -> {
                val device = data?.getSerializableExtra("device") as Device
                val makeWaterSystemType: Int = device.makeWaterSystemType
                // The incoming device is compared with the current one before the assignment below
                // overwrites it. A changed makeWaterSystemType triggers a full reload of the device
                // info.
                if (makeWaterSystemType != mDeviceInfo.device.makeWaterSystemType) {
                    loadDeviceDetail()
                }
                mDeviceInfo.device = device
                // sellLockStatus is optional and is copied into deviceStatus only when the editor
                // returned it.
                if (data.hasExtra("sellLockStatus")) {
                    mDeviceInfo.deviceStatus.sellLockStatus =
                        data.getIntExtra("sellLockStatus", 0)
                }
            }

            DevicePriceCalibrationActivity.ACTIVITY_CODE -> {
                mDeviceInfo.device = data?.getSerializableExtra("device") as Device
                // Any returned calibration makes the status label visible.
                binding.txtCalibrationStatus.visibility = View.VISIBLE
            }

            DeviceScanTemplateActivity.ACTIVITY_CODE -> {
                mDeviceInfo.device = data?.getSerializableExtra("device") as Device
            }

            else -> {}
        }
    }

    /**
     * Runs on the main thread because it writes to views. Events for other device numbers are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateAddress) {
        if (mDeviceInfo.device?.deviceNo != event.deviceNo) {
            return
        }
        mDeviceInfo.device.provinceAreaId = event.provinceCode
        mDeviceInfo.device.provinceAreaName = event.provinceName
        mDeviceInfo.device.cityAreaId = event.cityCode
        mDeviceInfo.device.cityAreaName = event.cityName
        mDeviceInfo.device.areaId = event.districtCode
        mDeviceInfo.device.areaName = event.districtName
        mDeviceInfo.device.address = event.address
        val installLocation =
            if (TextUtils.isEmpty(mDeviceInfo.device.address)) getString(R.string.unset) else mDeviceInfo.device.address
        binding.txtInstallLocation.text =
            getString(R.string.install_location_colon_format, installLocation)
    }

    /**
     * Only stores the new coordinates; this screen does not show them, but the address screen
     * receives them the next time it opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateLngLat) {
        if (mDeviceInfo.device?.deviceNo != event.deviceNo) {
            return
        }
        mDeviceInfo.device.lat = event.lat
        mDeviceInfo.device.lng = event.lng
    }

    /**
     * The dialog receives the current Device object, and the annotation attaches the device_water
     * permission key.
     */
    @UserPermission("device_water")
    private fun showDeviceWaterDialog() {
        OperatorGetWaterDialog(this, mDeviceInfo.device).let {
            it.show()
        }
    }

    @UserPermission("device_unlock")
    private fun showOpenLockDialog() {
        OpenLockDialog(this, mDeviceInfo.device).let {
            it.show()
        }
    }

    /**
     * Back finishes this screen directly.
     */
    override fun onBackPressed() {
        this.finish()
    }
}
