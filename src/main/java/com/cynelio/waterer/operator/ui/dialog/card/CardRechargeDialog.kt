/*
 * Collects a recharge for a physical card or an e-card, and optionally a number of valid days for
 * a time-limited recharge, then posts it to the server. onCreate builds the view, registers with
 * EventBus, asks SettingViewModel for charge options and observes them. Every edit of the amount,
 * paid or days field runs matchChargeOption, which highlights the option whose amounts equal the
 * typed ones, and tapping an option fills those fields. OK runs checkInput and then recharge,
 * whose success path dismisses the dialog and reports the totals through the callback. The host
 * context must be a BaseActivity that is also a ViewModelStoreOwner and a LifecycleOwner, because
 * it is cast to each.
 */
package com.cynelio.waterer.operator.ui.dialog.card

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.device.DeviceEvent
import com.cynelio.waterer.operator.databinding.DialogCardRechargeBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.card.SelectChargeOptionAdapter
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.vm.SettingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * realCardNo, when not null, is the number sent to the server. cardNo is the one shown, and the
 * one checked for the "N" prefix after a successful recharge.
 */
class CardRechargeDialog(
    private val mContext: Context,
    private val isECard: Boolean,
    private val cardNo: String,
    private var realCardNo: String?,
    private val userName: String?,
    private val groupId: Int,//用于搜索充值选项
    private val isTime: Boolean = false//是否是计时
) : Dialog(mContext, R.style.CustomDialogStyle) {
    /**
     * Inflated with the dialog's own layoutInflater on first access, which is in onCreate unless
     * setCbSyncVisible is called earlier.
     */
    private val binding: DialogCardRechargeBinding by lazy {
        DialogCardRechargeBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity's ViewModelStore, so the same SettingViewModel instance is
     * shared with that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(mContext as ViewModelStoreOwner).get(SettingViewModel::class.java)
    }
    private val chargeOptionAdapter by lazy { SelectChargeOptionAdapter(isTime) }
    /**
     * Assigned in onCreate before setListener adds the text watchers, so matchChargeOption can
     * always use it.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Receives the total amount (paid plus present), the present amount and whether the meter is
     * recharged too.
     */
    private var rechargeSuccessCallback: ((Int, Int, Boolean) -> Unit)? = null

    fun setRechargeSuccessCallback(rechargeSuccessCallback: (Int, Int, Boolean) -> Unit) {
        this.rechargeSuccessCallback = rechargeSuccessCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the dialog, so every close goes through
        // dismiss(), which also unregisters from EventBus.
        setCancelable(false)
        setContentView(binding.root)
        // Lets onSelectedDevice receive the device picked in DeviceListActivity. The matching
        // unregister is in dismiss().
        EventBus.getDefault().register(this)

        if (isTime) binding.txtTitle.setText(R.string.time_limit_recharge)
        setCardNo(cardNo)
        setUserName(userName)

        // Starts at zero until matchChargeOption recomputes it from the fields.
        binding.txtPresentAmount.text =
            mContext.getString(R.string.present_amount_colon_format_brackets, "0.00")

        chargeOptionAdapter.rootNormalBg = R.drawable.shape_eee_white_5
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvChargeOption.layoutManager = linearLayoutManager
        binding.rvChargeOption.adapter = chargeOptionAdapter

        // The sync checkbox is offered only for physical cards, and only when the operator's
        // enableRechargeMachine is non-zero. renderNoRechargeOption or setCbSyncVisible may hide
        // it later.
        binding.cbRechargeMeter.visibility =
            if (!isECard && UserManager.getInstance().operator.enableRechargeMachine != 0) View.VISIBLE else View.GONE
        binding.linDays.visibility = if (isTime) View.VISIBLE else View.GONE

        // Without custom recharge, the amount fields are hidden but still filled by option clicks.
        // OK stays disabled until a non-empty option list arrives.
        if (!UserManager.getInstance().personInfo.member.customRechargeEnable()) {
            //不能自定义充值时，隐藏充值输入框，只能选择充值选项
            binding.linRecharge.visibility = View.GONE
            binding.linRealMoney.visibility = View.GONE
            binding.txtPresentAmount.visibility = View.GONE
            binding.txtOk.isEnabled = false
        }
        if (isECard) binding.linSelectDevice.visibility = View.GONE

        viewModel.loadChargeOptionList(isECard, groupId, ChargeOption.REVIEW_STATUS_SUCCESS, isTime)
        // Each emission replaces the adapter data. An empty or null list leaves OK in its current
        // state, so it stays disabled when custom recharge is off.
        viewModel.chargeOptionMld.observe(mContext as LifecycleOwner) { options ->
            chargeOptionAdapter.setNewInstance(options as MutableList<ChargeOption>?)
            if (options.isNullOrEmpty()) {
                renderNoRechargeOption()
            } else {
                binding.linChargeOptionList.visibility = View.VISIBLE
                binding.txtOk.isEnabled = true
            }
        }

        setListener()
    }

    //未查询到充值选项
    private fun renderNoRechargeOption() {
        binding.linChargeOptionList.visibility = View.GONE
        if (!UserManager.getInstance().personInfo.member.customRechargeEnable()) {
            //不允许自定义充值时,必须要有充值选项
            binding.txtNoRechargeOptionTip.visibility = View.VISIBLE
            binding.relRemark.visibility = View.GONE
            binding.cbRechargeMeter.visibility = View.GONE
        }
    }

    /**
     * Uses EventBus's default posting thread mode. The text set here is later sent as deviceNo for
     * physical cards.
     */
    @Subscribe
    fun onSelectedDevice(event: DeviceEvent.SelectDevice) {
        binding.txtSelectDevice.text = event.deviceNo
    }

    private fun setListener() {
        binding.etRecharge.addTextChangedListener(EditMoneyTextWatcher(binding.etRecharge) {
            //充值金额输入框输入变化时查询是否有可选充值选项
            matchChargeOption()
        })
        binding.etRealMoney.addTextChangedListener(EditMoneyTextWatcher(binding.etRealMoney) {
            matchChargeOption()
        })
        binding.etDay.addTextChangedListener(EditMoneyTextWatcher(binding.etDay) {
            matchChargeOption()
        })

        binding.linMoreInfo.setOnClickListener {
            //显示或者隐藏更多信息 包括备注信息和设备选择
            toggleMoreInfoViewVisible()
        }
        binding.txtSelectDevice.setOnClickListener {
            val intent = Intent(mContext, DeviceListActivity::class.java)
            intent.putExtra("action", DeviceListActivity.ACTION_SELECT_DEVICE)
            mContext.startActivity(intent)
        }

        binding.txtCancel.setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            if (checkInput()) {
                recharge()
            }
        }
        // Each setText below fires the text watchers, so matchChargeOption runs again and
        // reselects this same option. For example, chargeCash 10000 and presentCash 2000 fill the
        // recharge field from 12000 and the paid field from 10000. Their difference, 2000, then
        // matches this option's presentCash.
        chargeOptionAdapter.setOnItemClickListener { _, _, position ->
            chargeOptionAdapter.selectedPosition = position
            chargeOptionAdapter.notifyDataSetChanged()

            val chargeOption = chargeOptionAdapter.data[position]
            //选中某项充值选项,就要显示对应金额到充值输入框
            binding.etRecharge.setText(fen2yuan(chargeOption.chargeCash + chargeOption.presentCash))
            binding.etRealMoney.setText(fen2yuan(chargeOption.chargeCash))
            if (isTime) binding.etDay.setText(chargeOption.days.toString())
        }
    }

    //显示/隐藏更多信息
    private fun toggleMoreInfoViewVisible() {
        if (binding.etRemark.isShown) {
            binding.relRemark.visibility = View.GONE
            binding.etRemark.visibility = View.GONE
            binding.linSelectDevice.visibility = View.GONE
            binding.imgMoreInfoState.setImageResource(R.mipmap.icon_arrow_down)
        } else {
            binding.relRemark.visibility = View.VISIBLE
            binding.etRemark.visibility = View.VISIBLE
            if (!isECard) {
                binding.linSelectDevice.visibility = View.VISIBLE
            }
            binding.imgMoreInfoState.setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    //显示/隐藏更多备注信息
    private fun toggleRemarkVisible() {
        if (binding.etRemark.isShown) {
            binding.etRemark.visibility = View.GONE
            binding.txtRemarkToggleState.setText(R.string.expand)
            binding.imgRemarkState.setImageResource(R.mipmap.icon_arrow_down)
        } else {
            binding.etRemark.visibility = View.VISIBLE
            binding.txtRemarkToggleState.setText(R.string.collapse)
            binding.imgRemarkState.setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    //判断是否有可选的充值选项
    private fun matchChargeOption() {
        // Keeps the cursor at the end of each field after programmatic setText calls.
        binding.etRecharge.setSelection(binding.etRecharge.length())
        binding.etRealMoney.setSelection(binding.etRealMoney.length())
        binding.etDay.setSelection(binding.etDay.length())

        // An empty paid field means paid equals recharge. For example, recharge "120" with paid
        // empty gives realCash equal to rechargeCash and a present amount of 0.
        val money =
            if (TextUtils.isEmpty(binding.etRealMoney.text)) binding.etRecharge.text.toString() else binding.etRealMoney.text.toString()

        var selectedPosition = -1
        val realCash = yuan2fen(money)//实付金额(分)
        val rechargeCash = yuan2fen(binding.etRecharge.text.toString())// 充值金额(赠送+实付)
        val presentCash = rechargeCash - realCash//赠送金额(分)
        // An empty days field counts as 0, so only options whose days is 0 can match then.
        val days = if (TextUtils.isEmpty(binding.etDay.text.toString())) 0 else
            binding.etDay.text.toString().toInt()

        binding.txtPresentAmount.text =
            context.getString(R.string.present_amount_colon_format_brackets, fen2yuan(presentCash))
        // Linear scan that takes the first option equal on paid, present and days. No match clears
        // the selection below.
        for (i in chargeOptionAdapter.data.indices) {
            val pair = chargeOptionAdapter.data[i]
            if (pair.chargeCash == realCash && pair.presentCash == presentCash && pair.days == days) {
                selectedPosition = i
                break
            }
        }
        if (selectedPosition >= 0) {
            chargeOptionAdapter.selectedPosition = selectedPosition
            chargeOptionAdapter.notifyDataSetChanged()
            //把选中的选项滚动到可视区域内
            if (selectedPosition < linearLayoutManager.findFirstVisibleItemPosition() || selectedPosition > linearLayoutManager.findLastVisibleItemPosition()) {
                linearLayoutManager.scrollToPosition(selectedPosition)
            }
        } else {
            chargeOptionAdapter.selectedPosition = -1
            chargeOptionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Checks run in order: missing amount, paid greater than recharge, then non-positive days for
     * time recharges. rechargeMoney is empty only when both fields are empty, so the first check
     * rejects exactly an empty recharge field.
     */
    private fun checkInput(): Boolean {
        return if (TextUtils.isEmpty(rechargeMoney) || TextUtils.isEmpty(binding.etRecharge.text.toString())) {
            UIUtil.showToast(context, R.string.input_recharge_amount)
            false
        } else if (presentCash < 0) {
            UIUtil.showToast(context, R.string.recharge_amount_cant_less_paid_in)
            false
        } else if (isTime && (TextUtils.isEmpty(binding.etDay.text.toString()) || binding.etDay.text.toString()
                .toDouble() <= 0)
        ) {
            UIUtil.showToast(context, R.string.valid_day_must_more_than_0)
            false
        } else true
    }


    private fun setCardNo(cardNo: String) {
        binding.txtCardNo.text = cardNo
    }

    private fun setUserName(userName: String?) {
        if (!TextUtils.isEmpty(userName)) {
            binding.linUserName.visibility = View.VISIBLE
            binding.txtUserName.text = userName
        } else {
            binding.linUserName.visibility = View.GONE
        }
    }

    //充值金额
    private val rechargeMoney: String
        get() = if (binding.etRealMoney.length() != 0) binding.etRealMoney.text.toString() else binding.etRecharge.text.toString()

    //赠送金额
    private val presentCash: Int
        get() = if (binding.etRealMoney.length() == 0) 0 else yuan2fen(binding.etRecharge.text.toString()) - yuan2fen(
            binding.etRealMoney.text.toString()
        )

    //充值总金额
    private val rechargeTotalAmount: Int
        get() = yuan2fen(rechargeMoney) + presentCash

    /**
     * Calling this before the dialog is created is overwritten by the visibility set in onCreate.
     */
    fun setCbSyncVisible(isVisible: Boolean) {
        binding.cbRechargeMeter.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private val isSync: Boolean
        get() = binding.cbRechargeMeter.isChecked

    /**
     * The cash parameter is the paid amount, which is the recharge field when the paid field is
     * empty. presentCash is the difference. For example, recharge "120" and paid "100" send cash
     * yuan2fen("100") and presentCash yuan2fen("120") minus yuan2fen("100").
     */
    private fun recharge() {
        (mContext as BaseActivity).showLoading()
        val params: MutableMap<String, String> = HashMap()
        // The server receives realCardNo when it is present, otherwise the displayed cardNo.
        params["cardNo"] = realCardNo ?: cardNo
        params["cash"] = yuan2fen(rechargeMoney).toString()
        params["presentCash"] = presentCash.toString()
        // Blank-only remarks are skipped. A non-blank remark is sent as typed, untrimmed.
        if (!TextUtils.isEmpty(binding.etRemark.text.toString().trim())) {
            params["remark"] = binding.etRemark.text.toString()
        }
        // A device is attached only for physical cards that have one selected.
        if (!isECard && !TextUtils.isEmpty(binding.txtSelectDevice.text.toString())) {
            params["deviceNo"] = binding.txtSelectDevice.text.toString()
        }
        // Always sent, as "1" or "0".
        params["isSync"] = if (isSync) "1" else "0"
        if (isTime) params["days"] = binding.etDay.text.toString()

        val url: String
        if (isECard) {
            url = "/operator/ecard/charge"
        } else {
            url = "/operator/card/charge"
        }

        HttpManager.getInstance().post(url, params, object : RequestCallback<Empty>() {
            // The getters used below still read the views after dismiss(), so the reported amounts
            // are those that were submitted.
            override fun onSuccess(empty: Empty?) {
                (mContext as BaseActivity).dismissLoading()
                closeSoftKeyboard()
                dismiss()
                UIUtil.showToast(mContext, R.string.operate_success)

                var isRechargeMeter = isSync
                // For physical cards whose number starts with "N", the callback reports a meter
                // recharge even if the box was unchecked. The request above still sends the real
                // checkbox state.
                if (!isECard && cardNo.startsWith("N")) {
                    //非电子卡且卡号以N开头时按同步处理
                    isRechargeMeter = true
                }
                rechargeSuccessCallback?.invoke(
                    rechargeTotalAmount,
                    presentCash,
                    isRechargeMeter
                )
            }

            // The dialog stays open so the operator can correct the input and retry.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                (mContext as BaseActivity).dismissLoading()
                UIUtil.showToast(result.errorMsg)
            }
        })
    }

    /**
     * Hides the keyboard through both amount fields' window tokens before the dialog closes.
     */
    private fun closeSoftKeyboard() {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.etRecharge.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        ) //隐藏键盘
        imm.hideSoftInputFromWindow(
            binding.etRealMoney.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Unregisters before the window goes away. Cancel and the success path both close the dialog
     * through here.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }
}
