/*
 * Shows and edits one device's settings: per-outlet prices and keys, general parameters, mode
 * choices, the sale lock, and wash and refrigeration values. The Device and an optional
 * DeviceStatus arrive as intent extras in initData. initView then fills each section from them,
 * hides sections the device's flags, type or protocol do not support, and wires each section's
 * button to its own POST. Submit paths validate rows with DeviceParamView.checkValid and mostly
 * send only the rows that differ from mDevice. On success the success handlers here copy the
 * screen values back into mDevice and call setActivityResult, so the caller gets the latest saved
 * device even if the user leaves later.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityDeviceDetailSettingBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.model.device.Device.DeviceKeyBoard
import com.cynelio.waterer.operator.model.device.Device.DeviceOutlet
import com.cynelio.waterer.operator.model.device.DeviceStatus
import com.cynelio.waterer.operator.ui.adapter.dev.KeyBoardAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.ui.dialog.device.KeySettingDialog
import com.cynelio.waterer.operator.ui.dialog.device.PauseModeDialog
import com.cynelio.waterer.operator.ui.dialog.device.ProductWaterModeDialog
import com.cynelio.waterer.operator.ui.widget.DeviceParamView
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Each settings section works alone: its own validation, its own request and its own write-back
 * into mDevice. Saving one section never sends or clears values typed into another.
 */
class DeviceParamSettingActivity : BaseViewBindingActivity<ActivityDeviceDetailSettingBinding>() {
    /**
     * Working copy of the device from the intent. Success callbacks write accepted values into it,
     * so isModify compares the screen against the last saved state rather than the original extra,
     * and setActivityResult returns this object.
     */
    lateinit var mDevice: Device
    /**
     * Only sellLockStatus is read from this; a null status leaves the sale lock switch off.
     */
    private var mDeviceStatus: DeviceStatus? = null
    /**
     * One adapter per outlet in outList order, created only when the device supports keys. Key
     * code looks adapters up by outletNo - 1, so outlet numbers are expected to start at 1 and
     * follow the list order.
     */
    private val keyBoardAdapterList = arrayListOf<KeyBoardAdapter>()

    companion object{
        const val ACTIVITY_CODE = 2003
    }

    override fun getViewBinding(): ActivityDeviceDetailSettingBinding {
        return ActivityDeviceDetailSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The device extra is required and cast directly, while the status extra may be missing
        // and then stays null.
        mDevice = intent.getSerializableExtra("device") as Device
        mDeviceStatus = intent.getSerializableExtra("device_status") as? DeviceStatus
    }

    override fun getTitleResId(): Int {
        // No resource title is used; initView sets the header text itself, including the device
        // number.
        return 0
    }

    override fun initView() {
        initHeader(getString(R.string.param_setting, mDevice.deviceNo))
        // Makes the layout adjust when the soft keyboard opens, so the lower input rows stay
        // reachable while typing.
        ImmersionBar.with(this).keyboardEnable(true).init()
        if (mDevice.isCloudDevice) {
            binding.txtECardPriceMode.visibility = View.VISIBLE
            // An ecardPriceMode of 0 shows the scan label; any other value shows the card label.
            binding.txtECardPriceMode.setText(if (mDevice.ecardPriceMode == 0) R.string.ecard_price_mode_scan else R.string.ecard_price_mode_card)
        }
        // Order matters here: initSaleWaterLock sets the switch before its change listener is
        // attached further down, so restoring the initial state does not post a lock change.
        initOutlet()
        initGeneralParams()
        initModeParams()
        initSaleWaterLock()
        initWashAndRefrigeration()
        //灯光设置点击
        binding.dpvAdLightOpen.setMyOnClickListener {
            showTimerPickerDialog(0)
        }
        binding.dpvAdLightClose.setMyOnClickListener {
            showTimerPickerDialog(1)
        }
        binding.btnModify.setOnClickListener {
            if (checkGeneralSettingInput()) {
                submitGeneralSetting()
            }
        }

        //一拖二模式
        //出水模式
        binding.dpvProductWaterMode.setMyOnClickListener {
            val dialog = ProductWaterModeDialog(this)
            dialog.show()
            //获取当前设置的模式
            var currentMode = if (TextUtils.isEmpty(binding.dpvProductWaterMode.value)) mDevice.makeWaterSystemType
            else NumberUtil.str2int(binding.dpvProductWaterMode.value)
            dialog.setCurrentMode(currentMode)
            dialog.confirmCallback = ProductWaterModeCallback(this)
        }
        //扫码暂停
        binding.dpvScanPauseMode.setMyOnClickListener {
            val dialog = PauseModeDialog(this, PauseModeDialog.TYPE_SCAN)
            dialog.show()
            //获取当前设置的模式
            var currentMode = if (TextUtils.isEmpty(binding.dpvScanPauseMode.value)) mDevice.pauseMode
            else NumberUtil.str2int(binding.dpvScanPauseMode.value)
            dialog.setCurrentMode(currentMode)
            dialog.setConfirmCallback(ScanPauseModeCallback(this))
        }
        //刷卡暂停
        binding.dpvCardPauseMode.setMyOnClickListener {
            val dialog = PauseModeDialog(this, PauseModeDialog.TYPE_CARD)
            dialog.show()
            //获取当前设置的模式
            var currentMode = if (TextUtils.isEmpty(binding.dpvCardPauseMode.value)) mDevice.pauseModeCard
            else NumberUtil.str2int(binding.dpvCardPauseMode.value)
            dialog.setCurrentMode(currentMode)
            dialog.setConfirmCallback(CardPauseModeCallback(this))
        }
        binding.btnModifyMode.setOnClickListener {
            // Validation stops at the first invalid row and shows its message, so nothing is
            // submitted until all three mode rows pass.
            if (checkInputValid(binding.dpvProductWaterMode,binding.dpvScanPauseMode,binding.dpvCardPauseMode)){
                submitModeSetting()
            }
        }

        //销售锁界面
        binding.switchBtnSaleWaterLock.setOnCheckedChangeListener { _, _ ->
            submitSaleWaterLockStatus()
        }

        binding.btnModifyWash.setOnClickListener {
            // Both wash rows must pass checkValid; submitWashSetting then sends nothing if neither
            // changed.
            if (checkInputValid(binding.dpvWashTime1, binding.dpvWashTime2)) {
                submitWashSetting()
            }
        }

        binding.btnModifyRefrigeration.setOnClickListener {
            // All five temperature rows must pass before any refrigeration value is sent.
            if(checkInputValid(binding.dpvRefrigerationStartTemp,binding.dpvRefrigerationStopTemp,
                    binding.dpvCompressorStartTemp,binding.dpvCompressorStopTemp,binding.dpvStopSaleTemp)){
                submitRefrigerationSetting()
            }
        }
    }

    private fun initOutlet() {
        // Outlet blocks exist only for cloud devices. Otherwise no block is inflated and no key
        // adapter is created, so the key functions below have nothing to index.
        if (!mDevice.isCloudDevice) {
            return
        }

        binding.linOutletRoot.visibility = View.VISIBLE
        // Each outlet gets its own inflated block inserted at its list index, so child i of
        // linOutletRoot belongs to outList[i]. updateKeyBoard relies on this when it finds a block
        // by outletNo - 1.
        mDevice.outList.indices.forEach { index ->
            var outlet = mDevice.outList[index]
            val viewOutlet = LayoutInflater.from(this).inflate(R.layout.incl_device_outlet, null)
            val linOutletParamsRoot = viewOutlet.findViewById<LinearLayout>(R.id.lin_outlet_params_root)
            // Lets each parameter row in the block hide itself when it does not apply to the
            // device type.
            for (i in 0 until linOutletParamsRoot.childCount) {
                val child = linOutletParamsRoot.getChildAt(i)
                if (child is DeviceParamView) {
                    child.setDeviceTypeVisible(mDevice.type)
                }
            }
            val txtOutletNo = viewOutlet.findViewById<TextView>(R.id.txt_outlet_no)
            val txtOutletName = viewOutlet.findViewById<TextView>(R.id.txt_outlet_name)
            val icnTxtEditOutlet = viewOutlet.findViewById<TextView>(R.id.icnTxtEditOutlet)
            val dpvCardPrice = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_card_price)
            val dpvScanPrice = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_scan_price)
            val dpvCoinPrice = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_coin_price)
            val dpvSensor = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_sensor)
            val dpvCoinDeviceParam = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_coin_device_param)

            //液体名改之后是流速
            val dpvEffluentSpeed = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_effluent_speed)
            val dpvPrepayMoney = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_prepay_money)

            txtOutletNo.text = getString(R.string.outlet_no,outlet.no)
            // The name is shown in brackets only when set; an empty name leaves the label as laid
            // out.
            if (!TextUtils.isEmpty(outlet.outletName)) {
                txtOutletName.text = "(${outlet.outletName})"
            }

            icnTxtEditOutlet.setOnClickListener {
                showEditOutletName(outlet.no,txtOutletName)
            }
            // Type 91 relabels the speed row for liquid and swaps the water wording in the outlet
            // heading for liquid wording. It does this by plain text replacement, so it only
            // changes the heading when the formatted string contains that exact word.
            if (mDevice.type == 91){
                dpvEffluentSpeed.setArrName(R.string.liquid_effluent_velocity)
                txtOutletNo.text = txtOutletNo.text.toString().replace("出水","出液")
            }
            // Time-charged devices show prices as stored integers. Other devices show prices
            // converted from fen to yuan per litre with decimal input, and the modify button
            // converts them back. fen2yuan and yuan2fen have to stay inverse for an untouched
            // price to round-trip to the same stored number.
            if (mDevice.isChargeByTime) {
                dpvCardPrice.setAttrValue(outlet.priceCard)
                dpvScanPrice.setAttrValue(outlet.priceScan)
                dpvCoinPrice.setAttrValue(outlet.priceSlot)
            }else{
                dpvCardPrice.setUnit(getString(R.string.unit_money_per_l))
                dpvScanPrice.setUnit(getString(R.string.unit_money_per_l))
                dpvCoinPrice.setUnit(getString(R.string.unit_money_per_l))
                dpvCardPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                dpvScanPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                dpvCoinPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                // 分展示转元
                dpvCardPrice.setAttrValue(NumberUtil.fen2yuan(outlet.priceCard))
                dpvScanPrice.setAttrValue(NumberUtil.fen2yuan(outlet.priceScan))
                dpvCoinPrice.setAttrValue(NumberUtil.fen2yuan(outlet.priceSlot))
            }
            dpvSensor.setAttrValue(outlet.sensor.toString())
            // Sensor must lie between 100 and 9999 and the coin device value between 0.01 and 10;
            // checkValid enforces these limits before the outlet is saved.
            dpvSensor.setLimit(100.0,9999.0)
            dpvCoinDeviceParam.setAttrValue(NumberUtil.fen2yuan(outlet.slot))
            dpvCoinDeviceParam.setLimit(0.01,10.0)
            dpvEffluentSpeed.setAttrValue(NumberUtil.formatDecimal(outlet.effluentSpeed))
            dpvPrepayMoney.setAttrValue(NumberUtil.fen2yuan(outlet.preCash))

            val btnModifyOutlet = viewOutlet.findViewById<View>(R.id.btn_modify_outlet)
            btnModifyOutlet.setOnClickListener {
                // All seven rows must pass before anything is sent. Prices go back to fen unless
                // the device charges by time. The coin device value and prepay are always
                // converted back from yuan, mirroring how they were displayed above.
                if (checkInputValid(dpvCardPrice,dpvScanPrice,dpvSensor,dpvCoinPrice,dpvCoinDeviceParam,dpvEffluentSpeed,dpvPrepayMoney)){
                    val priceScan = if (mDevice.isChargeByTime) dpvScanPrice.value else NumberUtil.yuan2fen(dpvScanPrice.value).toString()
                    val priceCard = if (mDevice.isChargeByTime) dpvCardPrice.value else NumberUtil.yuan2fen(dpvCardPrice.value).toString()
                    val priceSlot = if (mDevice.isChargeByTime) dpvCoinPrice.value else NumberUtil.yuan2fen(dpvCoinPrice.value).toString()
                    updateOutlet(outlet.no,priceScan,priceCard,priceSlot,dpvSensor.value,NumberUtil.yuan2fen(dpvCoinDeviceParam.value),dpvEffluentSpeed.value,NumberUtil.yuan2fen(dpvPrepayMoney.value))
                }
            }

            //如果是按键的 设置
            if (mDevice.deviceExt.spKeyBoard == 1){
                viewOutlet.findViewById<View>(R.id.txtAddKey).visibility = View.VISIBLE
                var keyBoardAdapter = KeyBoardAdapter()
                keyBoardAdapterList.add(keyBoardAdapter)
                viewOutlet.findViewById<View>(R.id.txtAddKey).setOnClickListener {
                    // A position of -1 marks an add rather than an edit, which is what the key
                    // limit checks test for.
                    showEditKeyBoardDialog(outlet.no,-1)
                }
                renderKeyBoard(viewOutlet,outlet.no,keyBoardAdapter)
            }
            binding.linOutletRoot.addView(viewOutlet,index)
        }
    }

    /**
     * Picks the keys that belong to this outlet. With a single outlet every key is shown.
     * Otherwise outlet n owns key numbers (n-1)*8+1 to n*8; for example, outlet 2 gets keys 9 to
     * 16, and key 17 falls to outlet 3.
     */
    private fun renderKeyBoard(viewOutlet: View,outletNo:Int, keyBoardAdapter:KeyBoardAdapter){
        val tempList = mDevice.deviceKeyBoardList
        val keyBoardList = arrayListOf<DeviceKeyBoard>()
        tempList.forEach {
            if (mDevice.outList.size == 1){
                keyBoardList.add(it)
            }else if (it.no > (outletNo - 1) * 8 && it.no <= outletNo * 8){
                keyBoardList.add(it)
            }
        }
        val linKeys = viewOutlet.findViewById<LinearLayout>(R.id.linKeys)
        // An outlet without keys hides its key list; updateKeyBoard toggles this again when the
        // count moves between 0 and 1.
        if (keyBoardList.isEmpty()){
            linKeys.visibility = View.GONE
        }else{
            linKeys.visibility = View.VISIBLE
        }

        viewOutlet.findViewById<TextView>(R.id.txtKeyNo).text = getString(R.string.outlet_f_key_setting,outletNo)
        val rvKeyBoard = viewOutlet.findViewById<RecyclerView>(R.id.rvKeyBoard)
        // Runs once per outlet block, so each list gets exactly one divider decoration.
        rvKeyBoard.addItemDecoration(MiddleDividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        rvKeyBoard.adapter = keyBoardAdapter
        keyBoardAdapter.setNewInstance(keyBoardList)
        // Positions index keyBoardAdapter.data directly and are passed on as the item to edit or
        // delete.
        keyBoardAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.txtSetting -> showEditKeyBoardDialog(outletNo,position,keyBoardAdapter.data[position])
                R.id.txtDel -> confirmDelKeyBoard(outletNo,position)
            }
        }
    }

    /**
     * Adding is capped at 16 keys for a single-outlet device and 8 per outlet otherwise, matching
     * the 8-number band each outlet owns. Editing an existing key (position not -1) is never
     * capped.
     */
    private fun showEditKeyBoardDialog(outletNo:Int,position:Int,keyBoard:DeviceKeyBoard? = null){
        val keyBoardAdapter = keyBoardAdapterList[outletNo - 1]
        if (mDevice.outList.size == 1 && keyBoardAdapter.data.size >= 16 && position == -1){
            showToast(getString(R.string.max_add_key_limit_tips,16))
            return
        }

        if (mDevice.outList.size > 1 && keyBoardAdapter.data.size >= 8 && position == -1){
            showToast(getString(R.string.max_add_key_limit_tips,8))
            return
        }
        // An edit reuses the key's own number. A new key continues from the outlet's last key, or
        // starts the outlet's band when it has none. For example, outlet 2 with no keys gets 9,
        // and with keys 9 and 10 gets 11, which assumes the list stays in ascending number order.
        val boardNo = keyBoard?.no ?: if (keyBoardAdapter.data.isEmpty()) (outletNo - 1) * 8 + 1 else keyBoardAdapter.data.last().no + 1
        val keySettingDialog = KeySettingDialog(this,outletNo,boardNo,keyBoard?.cash,keyBoard?.volume)
        keySettingDialog.show()
        // Sends type 0 for a new key and 1 for an edit. The add and edit success paths unwrap cash
        // and volume, so this callback must supply both.
        keySettingDialog.confirmCallback = { newAmount, newVolume ->
            updateKeyBoard(outletNo,if (keyBoard== null) 0 else 1,boardNo,newAmount,newVolume,position)
        }
    }

    private fun confirmDelKeyBoard(outletNo: Int,position:Int){
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_del)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            // Deletion sends type 2 with the key's number and no cash or volume; the list itself
            // changes only after the server accepts.
            updateKeyBoard(outletNo,2,keyBoardAdapterList[outletNo - 1].data[position].no,null,null,position)
        }
    }

    /**
     * Posts one key change and, only after success, mirrors it in the outlet's adapter. position
     * is the adapter index for an edit or delete and is not used for an add. Failures go to
     * handleHttpFail and leave the list unchanged.
     */
    private fun updateKeyBoard(outletNo: Int,type:Int,keyNo:Int,cash:Int? = null,volume:Int? = null, position:Int){
        val params = hashMapOf(
            "deviceNo" to mDevice.deviceNo,
            "type" to type.toString(), //0新增 1编辑 2删除
            "no" to keyNo.toString()
        )
        // cash and volume are added only when given, so a delete request carries just the device
        // number, type and key number.
        cash?.let {
            params["cash"] = it.toString()
        }
        volume?.let {
            params["volume"] = it.toString()
        }
        HttpManager.getInstance().post("/operator/device/update_key_board",params,
            object : RequestCallback<Boolean>(){
                override fun onSuccess(result: Boolean) {
                    val keyBoardAdapter = keyBoardAdapterList[outletNo - 1]
                    when(type){
                        0 -> {
                            keyBoardAdapter.addData(
                                DeviceKeyBoard().apply {
                                    this.no = keyNo
                                    this.cash = cash!!
                                    this.volume = volume!!
                                }
                            )
                            keyBoardAdapter.notifyDataSetChanged()
                        }
                        1 -> {
                            keyBoardAdapter.data[position].cash = cash!!
                            keyBoardAdapter.data[position].volume = volume!!
                            keyBoardAdapter.notifyItemChanged(position)
                        }
                        else -> {
                            keyBoardAdapter.removeAt(position)
                            keyBoardAdapter.notifyDataSetChanged()
                        }
                    }
                    // A size of 0 or 1 after the change is the only case where the list can have
                    // switched between empty and non-empty, so visibility is only recomputed then.
                    if (keyBoardAdapter.data.size <= 1){
                        //需要控制无数据有数据时的view显示逻辑
                        val linKeys = binding.linOutletRoot.getChildAt(outletNo - 1).findViewById<LinearLayout>(R.id.linKeys)
                        linKeys.visibility = if (keyBoardAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                    }
                    //重新把按键的值都塞回mDevice里
                    val tempKeyList = arrayListOf<DeviceKeyBoard>()
                    keyBoardAdapterList.forEach{
                        tempKeyList.addAll(it.data)
                    }
                    mDevice.setKeyBoardJsn(Gson().toJson(tempKeyList))
                    setActivityResult()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            }
        )
    }

    /**
     * Fills the general section from mDevice and marks each row editable according to the user's
     * permissions. The strings written here are also the baseline isModify compares against in
     * getGeneralSettingParams, so display formatting and comparison formatting must match exactly.
     */
    private fun initGeneralParams(){
        val type = mDevice.type
        for (i in 0 until binding.linGeneralSetting.childCount) {
            val child = binding.linGeneralSetting.getChildAt(i)
            if (child is DeviceParamView){
                child.setDeviceTypeVisible(type)
            }
        }
        // Settlement, lock delay and production delay rows only apply to devices on the 31
        // protocol; hidden rows are skipped by isModify.
        if (!mDevice.is31Protocol){
            binding.dpvSettlementTime.visibility = View.GONE
            binding.dpvLockDelayTime.visibility = View.GONE
            binding.dpvProductWaterDelayTime.visibility = View.GONE
        }
        if (mDevice.isChargeByTime){
            // Type 33 uses per-count units for both price and speed; other time-charged types show
            // price in seconds per money unit with integer input.
            if (mDevice.type == 33){
                binding.dpvSalePrice.setUnit(getString(R.string.unit_s_per_count))
                binding.dpvEffluentSpeed.setUnit(getString(R.string.unit_l_per_count))
            }else{
                binding.dpvSalePrice.setUnit(getString(R.string.unit_s_per_money))
            }
            binding.dpvSalePrice.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.dpvSalePrice.setAttrValue(mDevice.price)
        }else{
            binding.dpvSalePrice.setUnit(getString(R.string.unit_l_per_money))
            binding.dpvSalePrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // ml 展示 元
            // 每升多少毫升 就是 ml及人民币分  转 每一升需要多少人民币元
            //每百毫升需要花费
            // ml展示的时候要扩大100倍展示
            val scaleTimes = BigDecimal(mDevice.price).divide(BigDecimal(1000))
                .multiply(BigDecimal(100)).toDouble()
            binding.dpvSalePrice.setAttrValue(scaleTimes.toString())
        }
        // Locale.CHINA keeps the decimal separator a dot, and the pattern keeps at most one
        // decimal and drops a trailing zero; for example, 2.0 shows as 2 and 1.5 as 1.5.
        binding.dpvEffluentSpeed.setAttrValue(DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(mDevice.effluentSpeed))
        binding.dpvOzoneTime.setAttrValue(mDevice.ozone)
        binding.dpvOzoneInteval.setAttrValue(mDevice.ozoneInterval)
        binding.dpvPreCash.setAttrValue(mDevice.preCash.fen2yuan())
        binding.dpvLowTemp.setAttrValue(mDevice.lowTemperature)
        binding.dpvPureTds.setAttrValue(mDevice.pureTdsThreshold)
        binding.dpvWarmerOpen.setAttrValue(mDevice.warmerOpenTemp)
        binding.dpvWarmerClose.setAttrValue(mDevice.warmerCloseTemp)
        binding.dpvFlushTime.setAttrValue(mDevice.flush)
        binding.dpvFlushInterval.setAttrValue(mDevice.flushInterval)
        binding.dpvAdLightOpen.setAttrValue(mDevice.lightOpen)
        binding.dpvAdLightClose.setAttrValue(mDevice.lightClose)
        //单次最大 需要知道策略是按照时间还是金额
        if (mDevice.isWaterLimitFen){
            binding.dpvSingleMax.setAttrValue(mDevice.waterLimit.fen2yuan())//以分作为单位
        }else{
            binding.dpvSingleMax.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.dpvSingleMax.setAttrValue(mDevice.waterLimit)
        }
        binding.dpvSettlementTime.setAttrValue(mDevice.settlementTime)
        binding.dpvLockDelayTime.setAttrValue(mDevice.lockDelayTime)
        binding.dpvProductWaterDelayTime.setAttrValue(mDevice.startMakeWaterTime)
        //权限
        binding.dpvOzoneTime.setHasPermission(hasPermission("device_edit_ozone"))
        binding.dpvOzoneInteval.setHasPermission(hasPermission("device_edit_ozone"))
        binding.dpvSalePrice.setHasPermission(hasPermission("device_edit_cash"))
        binding.dpvPreCash.setHasPermission(hasPermission("device_edit_cash"))
        binding.dpvEffluentSpeed.setHasPermission(hasPermission("device_edit_effluent_speed"))
        binding.dpvLowTemp.setHasPermission(hasPermission("remind_set_temperature"))
        binding.dpvPureTds.setHasPermission(hasPermission("remind_set_pure_tds_threshold"))
        binding.dpvWarmerOpen.setHasPermission(hasPermission("device_edit_warmer"))
        binding.dpvWarmerClose.setHasPermission(hasPermission("device_edit_warmer"))
        binding.dpvFlushTime.setHasPermission(hasPermission("device_edit_flush"))
        binding.dpvFlushInterval.setHasPermission(hasPermission("device_edit_flush"))
        binding.dpvAdLightOpen.setHasPermission(hasPermission("device_edit_light"))
        binding.dpvAdLightClose.setHasPermission(hasPermission("device_edit_light"))
        binding.dpvSingleMax.setHasPermission(hasPermission("device_edit_waterLimit"))
        binding.dpvSettlementTime.setHasPermission(hasPermission("device_edit_settlementTime"))
        binding.dpvLockDelayTime.setHasPermission(hasPermission("device_edit_lockDelayTime"))
        binding.dpvProductWaterDelayTime.setHasPermission(hasPermission("device_edit_startMakeWaterTime"))
        if (mDevice.type == 91){
            // Type 91 shows the single maximum as a liquid amount; only the label changes, not the
            // unit handling above.
            binding.dpvSingleMax.setArrName(R.string.single_max_liquid)
        }
    }

    /**
     * Each mode row shows a label but keeps the numeric code as its value. Click handlers,
     * isModify and submitModeSetting all read that code, never the label.
     */
    private fun initModeParams(){
        if (!mDevice.is31Protocol){
            binding.txtModeSetting.visibility = View.GONE
            binding.linModeSetting.visibility = View.GONE
            return
        }
        // Devices that do not support a card pause mode hide that row, but it still holds the
        // device's code for submitModeSetting.
        if (mDevice.spPauseModeCard == 0){
            binding.dpvCardPauseMode.visibility = View.GONE
        }
        //一拖二的 模式增加
        val modeName = if (mDevice.makeWaterSystemType == 1){
            getString(R.string.single_make_double_out)
        }else if(mDevice.makeWaterSystemType==2){
            getString(R.string.double_make_double_out)
        }else ""
        binding.dpvProductWaterMode.setAttrValue(modeName,mDevice.makeWaterSystemType.toString())
        // Scan pause code 0 shows the settlement label, 1 the pause label, anything else no label.
        val scanName = if (mDevice.pauseMode==0){
            getString(R.string.settlement)
        }else if(mDevice.pauseMode==1){
            getString(R.string.pause)
        }else ""
        binding.dpvScanPauseMode.setAttrValue(scanName,mDevice.pauseMode.toString())
        val cardName = when(mDevice.pauseModeCard){
            0 -> getString(R.string.no_action)
            1 -> getString(R.string.pause)
            else -> ""
        }
        binding.dpvCardPauseMode.setAttrValue(cardName,mDevice.pauseModeCard.toString())
    }

    private fun initSaleWaterLock(){
        if (!mDevice.is31Protocol){
            binding.linSaleWaterLock.visibility = View.GONE
        }else{
            binding.linSaleWaterLock.visibility = View.VISIBLE
            // A null status, or any status other than 1, leaves the switch off.
            var isChecked = mDeviceStatus?.sellLockStatus == 1
            binding.switchBtnSaleWaterLock.isChecked = isChecked
        }
    }

    private fun initWashAndRefrigeration(){
        val deviceExt = mDevice.deviceExt
        // A missing deviceExt hides both the wash and refrigeration sections, the same as an
        // unsupported flag.
        if (deviceExt == null || deviceExt.spWash == 0){
            binding.txtWashSetting.visibility = View.GONE
            binding.linWashSetting.visibility = View.GONE
        }else{
            binding.dpvWashTime1.setAttrValue(deviceExt.washBtn1)
            binding.dpvWashTime2.setAttrValue(deviceExt.washBtn2)
        }
        if (deviceExt == null || deviceExt.spRefrigeration == 0){
            binding.txtRefrigerationSetting.visibility = View.GONE
            binding.linRefrigerationSetting.visibility = View.GONE
        }else{
            binding.dpvRefrigerationStartTemp.setAttrValue(deviceExt.refrigerationStart)
            binding.dpvRefrigerationStopTemp.setAttrValue(deviceExt.refrigerationStop)
            binding.dpvCompressorStartTemp.setAttrValue(deviceExt.coolingStart)
            binding.dpvCompressorStopTemp.setAttrValue(deviceExt.coolingStop)
            binding.dpvStopSaleTemp.setAttrValue(deviceExt.stopTemp)
        }
    }

    /**
     * Stops at the first invalid view, shows its message and returns false, so only one error
     * shows at a time. With no views it returns true.
     */
    private fun checkInputValid(vararg dpvs:DeviceParamView):Boolean{
        dpvs.forEach {
            val check = it.checkValid()
            if (!check.first) {
                showToast(check.second)
                return false
            }
        }
        return true
    }

    private fun hasPermission(permission:String):Boolean{
        return UserManager.getInstance().hasPermission(permission)
    }

    /**
     * 弹出出水口名称
     */
    private fun showEditOutletName(outletNo: Int, txtOutletName:TextView){
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setTitle(R.string.modify_outlet_name)
        dialog.setCanEmpty(true)
        // Prefills the dialog with the matching outlet's current name; an unknown number leaves it
        // empty.
        for (outlet in mDevice.outList) {
            if (outlet.no == outletNo){
                dialog.setCurrentValue(outlet.outletName)
                break
            }
        }
        dialog.setHasMin(false)
        dialog.setOnClickListener {
            dialog.dismiss()
            // The name is trimmed, and an empty name is allowed so the operator can clear it.
            updateOutletName(outletNo,dialog.exceptValue.trim(),txtOutletName)
        }
    }

    /**
     * Reuses the outlet update endpoint, so the new name is sent together with the prices, sensor,
     * slot, speed and prepay already stored in mDevice for that outlet. Values typed into those
     * rows but not saved are not included.
     */
    private fun updateOutletName(outletNo: Int, outletName:String,txtOutletName: TextView) {
        var outlet: DeviceOutlet? = null
        mDevice.outList.forEach {
            if (it.no == outletNo) {
                outlet = it
            }
        }
        // If no outlet has this number, nothing is sent and the label is not touched.
        if (outlet == null) return
        showLoading()
        val params = hashMapOf(
            "deviceNo" to mDevice.deviceNo,
            "no" to outletNo.toString(),
            "outletName" to outletName,
            "priceScan" to outlet!!.priceScan.toString(),
            "priceCard" to outlet!!.priceCard.toString(),
            "priceSlot" to outlet!!.priceSlot.toString(),
            "sensor" to outlet!!.sensor.toString(),
            "slot" to outlet!!.slot.toString(),
            "effluentSpeed" to outlet!!.effluentSpeed.toString(),
            "preCash" to outlet!!.preCash.toString()
        )
        HttpManager.getInstance().post("/operator/device/update_outlet", params, object :
            RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                for (item in mDevice.outList) {
                    if (item.no == outletNo){
                        item.outletName = outletName
                        if (TextUtils.isEmpty(outletName)){
                            txtOutletName.text = ""
                        }else{
                            txtOutletName.text = "($outletName)"
                        }
                        break
                    }
                }
                // The outlet list is also stored as JSON, so the device returned to the caller
                // carries the new name.
                mDevice.outletListStr = Gson().toJson(mDevice.outList)
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // On failure only the error message is shown; the label and mDevice keep the old
                // name.
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Receives values that are already converted: prices as text in the units the server stores,
     * and coin device and prepay as integers from yuan2fen. The annotation names the
     * device_edit_outlet permission for this call.
     */
    @UserPermission("device_edit_outlet")
    private fun updateOutlet(
        outletNo: Int,
        priceScan: String,
        priceCard: String,
        priceSlot: String,
        sensor: String,
        coinDevice: Int,
        effluentSpeed: String,
        prepay: Int
    ) {
        showLoading()
        val params = hashMapOf(
            "deviceNo" to mDevice.deviceNo,
            "no" to outletNo.toString(),
            "priceScan" to priceScan,
            "priceCard" to priceCard,
            "priceSlot" to priceSlot,
            "sensor" to sensor,
            "slot" to coinDevice.toString(),
            "effluentSpeed" to effluentSpeed,
            "preCash" to prepay.toString()
        )
        // UpdateOutletCallback takes priceCard before priceScan, unlike the parameter order of
        // this function, so keep the argument order in step with its constructor.
        HttpManager.getInstance().post("/operator/device/update_outlet", params,
            UpdateOutletCallback(
                this,
                outletNo,
                priceCard,
                priceScan,
                priceSlot,
                sensor,
                coinDevice,
                effluentSpeed,
                prepay
            )
        )
    }

    /**
     * 弹出时间选择器
     */
    private fun showTimerPickerDialog(type: Int) {
        // Type 0 edits the light-on time and any other type the light-off time.
        val currentValue = when (type) {
            //设置开始时间
            0 -> binding.dpvAdLightOpen.value
            else -> binding.dpvAdLightClose.value
        }

        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showTimePickerDialog()

        // A stored value such as "08:30" prefills hour 8 and minute 30; a value that does not
        // split into exactly two parts leaves the picker's defaults.
        if (!TextUtils.isEmpty(currentValue)){
            val temp = currentValue.split(":".toRegex())
            if (temp.size == 2){
                val hour = temp[0].toInt()
                val min = temp[1].toInt()
                timePickerDialog.setHourAndMin(hour,min)
            }
        }

        timePickerDialog.setTimePickerDialogInterface(TimerPickerCallback(timePickerDialog,type,this))
    }

    /**
     * Called after each successful save, so the last call decides the result. sellLockStatus is
     * only added while the switch is actually on screen, so devices without the sale lock section
     * return just the device.
     */
    fun setActivityResult() {
        val intent = Intent()
        intent.putExtra("device", mDevice)
        if (binding.switchBtnSaleWaterLock.isShown){
            intent.putExtra("sellLockStatus", if (binding.switchBtnSaleWaterLock.isChecked) 1 else 0)
        }
        setResult(RESULT_OK, intent)
    }

    /**
     * Validates every DeviceParamView child of the general section in layout order and stops at
     * the first failure. Unlike checkInputValid, the rows come from the layout, so a row added
     * there is checked without changing this code.
     */
    private fun checkGeneralSettingInput(): Boolean {
        for (i in 0 until binding.linGeneralSetting.childCount) {
            val child = binding.linGeneralSetting.getChildAt(i)
            if (child is DeviceParamView){
                val check = child.checkValid()
                if (!check.first){
                    showToast(check.second)
                    return false
                }
            }
        }
        return true
    }

    private fun submitGeneralSetting() {
        val params = getGeneralSettingParams()
        // With no changed rows this returns silently, with no request and no toast.
        if (params.isEmpty()) return
        params["deviceNo"] = mDevice.deviceNo
        showLoading()
        HttpManager.getInstance().post("/operator/device/update", params, object : RequestCallback<Boolean>() {

            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Price is copied back only when its row is visible, using the inverse of the
                // display conversion; for example, 50.0 becomes 500.
                if (binding.dpvSalePrice.isShown){
                    if (mDevice.isChargeByTime){
                        mDevice.price = binding.dpvSalePrice.value.toInt()
                    }else{
                        //元展示 ml
                        mDevice.price = BigDecimal(binding.dpvSalePrice.value).divide(BigDecimal(100))
                            .multiply(BigDecimal(1000)).toInt()
                    }
                }
                //这个本地永远是按元来展示的
                mDevice.preCash = binding.dpvPreCash.value.yuan2fen()
                // preCash is copied back whether or not it was sent, because that row always holds
                // a yuan value.
                if (binding.dpvEffluentSpeed.isShown){
                    mDevice.effluentSpeed = binding.dpvEffluentSpeed.value.toDouble()
                }
                if (mDevice.isWaterLimitFen){
                    mDevice.waterLimit = binding.dpvSingleMax.value.yuan2fen()
                }else{
                    mDevice.waterLimit = NumberUtil.str2int(binding.dpvSingleMax.value)
                }
                mDevice.ozone = NumberUtil.str2int(binding.dpvOzoneTime.value)
                mDevice.ozoneInterval = NumberUtil.str2int(binding.dpvOzoneInteval.value)
                mDevice.flush = NumberUtil.str2int(binding.dpvFlushTime.value)
                mDevice.flushInterval = NumberUtil.str2int(binding.dpvFlushInterval.value)
                mDevice.warmerOpenTemp = NumberUtil.str2int(binding.dpvWarmerOpen.value)
                mDevice.warmerCloseTemp = NumberUtil.str2int(binding.dpvWarmerClose.value)
                mDevice.lowTemperature = NumberUtil.str2int(binding.dpvLowTemp.value)
                mDevice.lightOpen = binding.dpvAdLightOpen.value
                mDevice.lightClose = binding.dpvAdLightClose.value
                // Unlike its neighbours, this uses toInt, so the TDS row's text must be a whole
                // number at this point.
                mDevice.pureTdsThreshold = binding.dpvPureTds.value.toInt()
                mDevice.settlementTime = NumberUtil.str2int(binding.dpvSettlementTime.value)
                mDevice.lockDelayTime = NumberUtil.str2int(binding.dpvLockDelayTime.value)
                mDevice.startMakeWaterTime = NumberUtil.str2int(binding.dpvProductWaterDelayTime.value)
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    /**
     * Posts the switch's new state right away; on success the result handed back includes
     * sellLockStatus through setActivityResult.
     */
    private fun submitSaleWaterLockStatus(){
        showLoading()
        val params = hashMapOf(
            "deviceNo" to mDevice.deviceNo,
            "sellLockStatus" to if (binding.switchBtnSaleWaterLock.isChecked) "1" else "0"
        )
        HttpManager.getInstance().post("/operator/device/set_sell_lock_status",params,object:
            RequestCallback<Any>(){
            override fun onSuccess(result: Any) {
                dismissLoading()
                dismissLoading()
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
                // On failure the switch is flipped back so it matches the server's unchanged
                // state.
                binding.switchBtnSaleWaterLock.setCheckedNoEvent(!binding.switchBtnSaleWaterLock.isChecked)
            }
        })
    }

    /**
     * Builds a map of only the rows isModify finds changed, converting display units back to
     * stored units. Related pairs (ozone, warmer, light) are sent together when either one
     * changes, so the server always gets both ends.
     */
    private fun getGeneralSettingParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        // The baseline uses the same formula and Double string as initGeneralParams; a stored 500
        // gives "50.0", so an untouched price row compares equal and is not sent.
        var currentPrice:Any = if (mDevice.isChargeByTime) mDevice.price else BigDecimal(mDevice.price).divide(BigDecimal(1000))
            .multiply(BigDecimal(100)).toDouble().toString() //以元为单位
        if (isModify(binding.dpvSalePrice,currentPrice)) {
            //以分为单位
            var priceValue = if (mDevice.isChargeByTime) binding.dpvSalePrice.value else BigDecimal(binding.dpvSalePrice.value).divide(BigDecimal(100)).multiply(BigDecimal(1000)).toString()
            params["price"] = priceValue
        }
        //出液 出水速度
        if (isModify(binding.dpvEffluentSpeed,DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(mDevice.effluentSpeed))) {
            params["effluentSpeed"] = binding.dpvEffluentSpeed.value
        }

        //预刷卡金额
        if (isModify(binding.dpvPreCash,mDevice.preCash.fen2yuan())) {
            params["preCash"] = binding.dpvPreCash.value.yuan2fen().toString()
        }

        //单次最大
        if (mDevice.isWaterLimitFen){
            if (isModify(binding.dpvSingleMax,mDevice.waterLimit.fen2yuan())) {
                params["waterLimit"] = binding.dpvSingleMax.value.yuan2fen().toString()
            }
        }else{
            if (isModify(binding.dpvSingleMax,mDevice.waterLimit)) {
                params["waterLimit"] = binding.dpvSingleMax.value
            }
        }

        //臭氧时间
        if (isModify(binding.dpvOzoneTime,mDevice.ozone) || isModify(binding.dpvOzoneInteval,mDevice.ozoneInterval)) {
            if (binding.dpvOzoneTime.isShown){
                params["ozone"] = binding.dpvOzoneTime.value
            }
            if (binding.dpvOzoneInteval.isShown){
                params["ozoneInterval"] = binding.dpvOzoneInteval.value
            }

        }

        if (isModify(binding.dpvFlushTime,mDevice.flush)) {
            params["flush"] = binding.dpvFlushTime.value
        }

        if (isModify(binding.dpvFlushInterval,mDevice.flushInterval)) {
            params["flushInterval"] = binding.dpvFlushInterval.value
        }

        //低温启动加热
        if (isModify(binding.dpvWarmerOpen,mDevice.warmerOpenTemp) || isModify(binding.dpvWarmerClose,mDevice.warmerCloseTemp)) {
            params["warmerOpen"] = binding.dpvWarmerOpen.value
            params["warmerClose"] = binding.dpvWarmerClose.value
        }
        //低温提醒温度
        if (isModify(binding.dpvLowTemp,mDevice.lowTemperature)) {
            params["temperature"] = binding.dpvLowTemp.value
        }
        //广告灯开关时间
        if (isModify(binding.dpvAdLightOpen,mDevice.lightOpen) || isModify(binding.dpvAdLightClose,mDevice.lightClose)) {
            params["lightOpen"] = binding.dpvAdLightOpen.value
            params["lightClose"] = binding.dpvAdLightClose.value
        }
        //纯水tds阀值设置
        if (isModify(binding.dpvPureTds,mDevice.pureTdsThreshold)) {
            params["pureTdsThreshold"] = binding.dpvPureTds.value
        }

        //结算时间
        if (isModify(binding.dpvSettlementTime,mDevice.settlementTime)) {
            params["settlementTime"] = binding.dpvSettlementTime.value
        }

        //结算时间 扫码及刷卡超时时间
        if (isModify(binding.dpvLockDelayTime,mDevice.lockDelayTime)) {
            params["lockDelayTime"] = binding.dpvLockDelayTime.value
        }

        //出水延时time
        if (isModify(binding.dpvProductWaterDelayTime,mDevice.startMakeWaterTime)) {
            params["startMakeWaterTime"] = binding.dpvProductWaterDelayTime.value
        }
        return params
    }

    /**
     * Sends the product water mode on its own, and both pause modes together when either changes;
     * nothing is sent when no mode changed. On success all three codes are copied back, including
     * the card pause row's code when that row is hidden.
     */
    private fun submitModeSetting(){
        val params = hashMapOf<String,String>()
        //出水模式
        if (isModify(binding.dpvProductWaterMode,mDevice.makeWaterSystemType)){
            params["makeWaterSystemType"] = binding.dpvProductWaterMode.value
        }

        //扫码结束 刷卡结束
        if (isModify(binding.dpvScanPauseMode,mDevice.pauseMode) || isModify(binding.dpvCardPauseMode,mDevice.pauseModeCard)){
            params["pauseMode"] = binding.dpvScanPauseMode.value
            params["pauseModeCard"] = binding.dpvCardPauseMode.value
        }
        if (params.isEmpty()) return
        params["deviceNo"] = mDevice.deviceNo
        showLoading()
        HttpManager.getInstance().post("/operator/device/update", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                mDevice.makeWaterSystemType = NumberUtil.str2int(binding.dpvProductWaterMode.value)
                mDevice.pauseMode = NumberUtil.str2int(binding.dpvScanPauseMode.value)
                mDevice.pauseModeCard = NumberUtil.str2int(binding.dpvCardPauseMode.value)
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    /**
     * 洗手&喷淋 设置
     */
    private fun submitWashSetting(){
        // Both wash times are sent together to the device-extension endpoint once either changed;
        // success writes them into mDevice.deviceExt.
        val params = hashMapOf<String,String>()
        //洗手 &喷淋时间
        if (isModify(binding.dpvWashTime1,mDevice.deviceExt.washBtn1) || isModify(binding.dpvWashTime2,mDevice.deviceExt.washBtn2)){
            params["washBtn1"] = binding.dpvWashTime1.value
            params["washBtn2"] = binding.dpvWashTime2.value
        }
        if (params.isEmpty()) return
        params["deviceNo"] = mDevice.deviceNo
        showLoading()
        HttpManager.getInstance().post("/operator/device/update_device_ext", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                val deviceExt = mDevice.deviceExt
                deviceExt.washBtn1 = NumberUtil.str2int(binding.dpvWashTime1.value)
                deviceExt.washBtn2 = NumberUtil.str2int(binding.dpvWashTime2.value)
                mDevice.deviceExt = deviceExt
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })

    }

    /**
     * A change in any of the five temperatures sends all five, so the server always receives a
     * complete set, and success copies all five back.
     */
    private fun submitRefrigerationSetting(){
        val params = hashMapOf<String,String>()
        if (isModify(binding.dpvRefrigerationStartTemp,mDevice.deviceExt.refrigerationStart)
            || isModify(binding.dpvRefrigerationStopTemp,mDevice.deviceExt.refrigerationStop)
            || isModify(binding.dpvCompressorStartTemp,mDevice.deviceExt.coolingStart)
            || isModify(binding.dpvCompressorStopTemp,mDevice.deviceExt.coolingStop)
            || isModify(binding.dpvStopSaleTemp,mDevice.deviceExt.stopTemp)){
            params["refrigerationStart"] = binding.dpvRefrigerationStartTemp.value
            params["refrigerationStop"] = binding.dpvRefrigerationStopTemp.value
            params["coolingStart"] = binding.dpvCompressorStartTemp.value
            params["coolingStop"] = binding.dpvCompressorStopTemp.value
            params["stopTemp"] = binding.dpvStopSaleTemp.value
        }
        if (params.isEmpty()) return
        params["deviceNo"] = mDevice.deviceNo
        showLoading()
        HttpManager.getInstance().post("/operator/device/update_device_ext", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                val deviceExt = mDevice.deviceExt
                deviceExt.refrigerationStart = NumberUtil.str2int(binding.dpvRefrigerationStartTemp.value)
                deviceExt.refrigerationStop = NumberUtil.str2int(binding.dpvRefrigerationStopTemp.value)
                deviceExt.coolingStart = NumberUtil.str2int(binding.dpvCompressorStartTemp.value)
                deviceExt.coolingStop = NumberUtil.str2int(binding.dpvCompressorStopTemp.value)
                deviceExt.stopTemp = NumberUtil.str2int(binding.dpvStopSaleTemp.value)
                mDevice.deviceExt = deviceExt
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    /**
     * 判断DeviceParamView 设置是否修改
     */
    private fun isModify(dpv: DeviceParamView, value: Any?) = dpv.isShown && dpv.isHasPermission && !TextUtils.isEmpty(dpv.value) && dpv.value != value?.toString()

}
