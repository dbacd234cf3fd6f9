/*
 * Shows a dashboard for electronic cards: two amount labels filled from values cached in
 * UserManager, and four count tiles filled by AdvancedServiceVM. The counts are loaded on every
 * resume and reach the tiles through the LiveData observer set up in initView. Tiles and text rows
 * open list, record and settings screens. Editing the balance threshold goes from the dialog to
 * setCardBalanceWarn, which posts the new value and, on success, updates both the label and
 * UserManager. EventBus events for e-card charges and deletions reload the counts, and
 * present-amount events can rewrite the present-amount label.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.ECardDelEvent
import com.cynelio.waterer.operator.biz.event.adv.EcardPresentAmountChangedEvent
import com.cynelio.waterer.operator.biz.event.card.ChargeEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardIndexBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.activity.adv.ecard.group.ECardGroupListActivity
import com.cynelio.waterer.operator.ui.activity.adv.ecard.group.ECardOptionGroupListActivity
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.yuan2fen
import com.cynelio.waterer.operator.vm.AdvancedServiceVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.HashMap

/**
 * 电子卡首页
 *
 */
class EcardIndexActivity : BaseViewBindingActivity<ActivityAdvEcardIndexBinding>(),
    View.OnClickListener {

    /**
     * Assigned only in initView; onResume and the event handlers call it, so reaching them first
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AdvancedServiceVM

    override fun getViewBinding(): ActivityAdvEcardIndexBinding {
        return ActivityAdvEcardIndexBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Registration is what lets the three @Subscribe methods below receive events.
        EventBus.getDefault().register(this)
    }

    /**
     * The permission key is the same text as the request path and field that setCardBalanceWarn
     * sends.
     */
    @UserPermission("set_card_threshold")
    private fun showBalanceDialog() {
        val dialog = DeviceSettingDialog(this).apply {
            // On confirm the dialog closes first, then the entered value is read as a Double and
            // sent to the server.
            setOnClickListener {
                dismiss()
                setCardBalanceWarn(exceptValue.toDouble())
            }
            // Title, decimals, unit and input type are applied after show(); the prefill is the
            // label text as displayed, including the money unit appended in initView.
            show()
            setTitle(R.string.balance_warn)
            setMaxDecimalDlaces(2)
            setUnit(R.string.unit_of_money)
            setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
            setCurrentValue(binding.txtBalanceThreshold.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return to this screen, so counts changed in screens opened from here are
        // refreshed; the result arrives through the observer registered in initView.
        viewModel.loadElecCardStatistic()
    }

    override fun initView() {
        // Starting values come from UserManager; setCardBalanceWarn later replaces the threshold
        // label, and handlePresentAmountChangedEvent replaces the present-amount label.
        binding.txtBalanceThreshold.text =
            fen2yuan(UserManager.getInstance().cardThreshold) + getString(R.string.unit_of_money)
        binding.txtPresentAmount.text =
            fen2yuan(UserManager.getInstance().eCardPresentAmount) + getString(R.string.unit_of_money)

        viewModel = ViewModelProviders.of(this).get(AdvancedServiceVM::class.java)
        // A null statistic leaves the four tiles unchanged, but the loading indicator is still
        // dismissed.
        viewModel.mutElecCardStatistic.observe(this) { ecardStatistic ->
            dismissLoading()
            ecardStatistic?.run {
                binding.cmvCardTotal.setTxtCount(totalNum.toString())
                binding.cmvCardBalance.setTxtCount(insuffNum.toString())
                binding.cmvTodayRecharge.setTxtCount(todayChargeYuan.toString())
                binding.cmvTodayConsume.setTxtCount(todayConsumeYuan.toString())
            }
        }
        lifecycle.addObserver(viewModel)
        binding.cmvCardTotal.setRootOnClick { startActivity(Intent(this, ECardListActivity::class.java)) }
        binding.cmvCardBalance.setRootOnClick {
            // The card list opens with the operator's threshold as the maxBalance extra, matching
            // the tile that shows insuffNum.
            val maxBalance = UserManager.getInstance().personInfo.operator.cardThreshold
            val intent = Intent(this, ECardListActivity::class.java)
            intent.putExtra("maxBalance", maxBalance)
            startActivity(intent)
        }
        binding.cmvTodayRecharge.setRootOnClick {
            // Builds today's range in the default time zone, from 00:00:00 to 23:59:59, while
            // milliseconds keep their current value. Both ends are formatted only to the minute,
            // so the record screen receives "… 00:00" to "… 23:59".
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            val startMillis: Long = calendar.timeInMillis
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            val endMillis: Long = calendar.timeInMillis
            TradeRecordActivity.startActivity(
                this,
                4,
                null,
                null,
                UIUtil.millisToDataStr(
                    startMillis,
                    "yyyy/MM/dd HH:mm"
                ),
                UIUtil.millisToDataStr(endMillis, "yyyy/MM/dd HH:mm")
            )
        }
        binding.cmvTodayConsume.setRootOnClick {
            // Same range as the recharge tile, passed to WaterRecordActivity, which takes one more
            // null argument before the dates.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            val startMillis: Long = calendar.timeInMillis
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            val endMillis: Long = calendar.timeInMillis
            WaterRecordActivity.startActivity(
                this,
                4,
                null,
                null,
                null,
                UIUtil.millisToDataStr(
                    startMillis,
                    "yyyy/MM/dd HH:mm"
                ),
                UIUtil.millisToDataStr(endMillis, "yyyy/MM/dd HH:mm")
            )
        }
        binding.txtEcardMgt.setOnClickListener(this)
        binding.txtAdvQuery.setOnClickListener(this)
        binding.txtResetBalance.setOnClickListener(this)
        binding.txtWaterRecord.setOnClickListener(this)
        binding.txtRechargeRecord.setOnClickListener(this)
        binding.txtECardGroup.setOnClickListener(this)
        binding.txtRechargeOptionSetting.setOnClickListener(this)
        binding.txtBalanceThresholdSetting.setOnClickListener(this)
        binding.txtPresentAmountSetting.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Matches the clicked view against the binding's views; any view that isn't listed falls
        // through to the empty else.
        when (v) {
            binding.txtEcardMgt ->
                startActivity(Intent(this, ECardListActivity::class.java))
            binding.txtAdvQuery ->
                startActivity(Intent(this, EcardQueryActivity::class.java))
            // Opens the same card list as the management row, but with the isResetBalanceView flag
            // set.
            binding.txtResetBalance -> {
                val intent = Intent(this, ECardListActivity::class.java)
                intent.putExtra("isResetBalanceView", true)
                startActivity(intent)
            }
            binding.txtWaterRecord -> {
                // The water record opens through the device list, using queryType, a permission
                // key and an action constant as extras.
                val intent = Intent(this, DeviceListActivity::class.java)
                intent.putExtra("queryType", 4)
                intent.putExtra("intent_permission", "water_record_view")
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_ECARD_WATER_RECORD)
                startActivity(intent)
            }
            // Unlike the recharge tile, this passes true in place of a date range.
            binding.txtRechargeRecord -> TradeRecordActivity.startActivity(
                this,
                4,
                null,
                null,
                true
            )
            binding.txtECardGroup -> {
                startActivity(Intent(this, ECardGroupListActivity::class.java))
            }
            binding.txtRechargeOptionSetting -> {
                val intent = Intent(this, ECardOptionGroupListActivity::class.java)
                startActivity(intent)
            }
            binding.txtBalanceThresholdSetting -> {
                showBalanceDialog()
            }
            binding.txtPresentAmountSetting -> {
                startActivity(Intent(this, PresentAmountSettingActivity::class.java))
            }
            else -> {
            }
        }
    }

    private fun setCardBalanceWarn(balance: Double) {
        // The loading indicator shown here is dismissed in both callbacks.
        showLoading()
        val map = HashMap<String, String>()
        // The request carries yuan2fen of the entered amount as text; onSuccess stores and shows
        // that same converted value, so the cache matches what was sent.
        map["card_threshold"] = yuan2fen(balance).toString()
        HttpManager.getInstance().post("/operator/set_card_threshold", map, object :
            RequestCallback<Boolean>() {

            override fun onSuccess(result: Boolean) {
                dismissLoading()
                // The label is rebuilt by passing the value through yuan2fen and then fen2yuan, so
                // it gets the same formatting as initView rather than the raw input.
                binding.txtBalanceThreshold.text = fen2yuan(yuan2fen(balance)) + getString(R.string.unit_of_money)
                UserManager.getInstance().refreshCardThreshold(yuan2fen(balance))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                // On failure the label and the UserManager value stay unchanged and only the error
                // message is shown.
                UIUtil.showToast(result.errorMsg)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChargeEvent) {
        // Only charges of the e-card type reload the counts.
        if (event.type == ChargeEvent.TYPE_ELEC_CARD) {
            viewModel.loadElecCardStatistic()
        }
    }

    @Subscribe
    fun handlePresentAmountChangedEvent(event: EcardPresentAmountChangedEvent) {
        // Events that carry a deviceNo are ignored here; a null amount is shown as 0, formatted
        // through money_format instead of the unit suffix used in initView.
        if (TextUtils.isEmpty(event.deviceNo)) {
            // 无特定电子卡的赠送金额
            binding.txtPresentAmount.text =
                getString(R.string.money_format, fen2yuan(event.amount ?: 0))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ECardDelEvent) {
        // Any card deletion reloads the counts, with no check of which card was deleted.
        viewModel.loadElecCardStatistic()
    }

    override fun getTitleResId(): Int {
        return R.string.electronic_card
    }
}
