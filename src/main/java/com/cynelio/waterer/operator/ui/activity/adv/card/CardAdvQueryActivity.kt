/*
 * Builds an advanced card search screen. It shows card counts from AdvancedServiceVM on four
 * tiles, each opening CardAdvListActivity with a preset filter, and a form whose filled-in fields
 * become intent extras for the same list screen. initView wires every listener up front. The
 * pickers record their choice in selectedOrderPosition and selectGroupId and in the time labels,
 * and query() reads all of that state only when the query button is pressed. The time dialog
 * refuses a start later than the end, or an end earlier than the start.
 */
package com.cynelio.waterer.operator.ui.activity.adv.card

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityAdvCardQueryBinding
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.util.EditMoneyTextWatcher
import com.cynelio.waterer.operator.util.NumberUtil
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.vm.AdvancedServiceVM
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import java.util.Calendar

@UserPermission("card__search")
class CardAdvQueryActivity : BaseViewBindingActivity<ActivityAdvCardQueryBinding>() {
    /**
     * Index into carOrderList; it starts at 0, whose entry has a null key, so no order extra is
     * sent until another sort is picked.
     */
    private var selectedOrderPosition = 0
    /**
     * Lazy because getString needs the activity's resources, which are not ready when fields are
     * initialised. The keys are sent as the "order" extra, and toString on each entry gives the
     * label shown in the picker.
     */
    private val carOrderList: ArrayList<CardOrder> by lazy {
        arrayListOf(
                CardOrder(null, getString(R.string.sort_by_create_time_desc)),
                CardOrder("createTime_ASC", getString(R.string.sort_by_create_time_asc)),
                CardOrder("chargeBalance_DESC", getString(R.string.sort_by_recharge_amount_desc)),
                CardOrder("chargeBalance_ASC", getString(R.string.sort_by_recharge_amount_asc)),
                CardOrder("balance_DESC", getString(R.string.sort_by_balance_desc)),
                CardOrder("balance_ASC", getString(R.string.sort_by_balance_asc))
        )
    }
    /**
     * -1 means no group has been picked; query() only adds groupId when it is zero or more.
     */
    private var selectGroupId = -1

    override fun initView() {
        // Runs first so the five state radio buttons behave as a single-choice group before any
        // user input.
        setRadioChanged()
        val vm = ViewModelProvider(this).get(AdvancedServiceVM::class.java)
        vm.mutCardStatistic.observe(this) {
            // Null statistics are ignored, so the tiles keep their previous counts. Note that
            // insuffNum, not a balance, is what fills the cmvCardBalance tile.
            if (it == null) return@observe
            binding.cmvCardTotal.setTxtCount(it.totalNum.toString())
            binding.cmvCardBalance.setTxtCount(it.insuffNum.toString())
            binding.cmvLostCount.setTxtCount(it.lossNum.toString())
            binding.cmvBlackCount.setTxtCount(it.blackNum.toString())
        }
        // Registers the view model so it receives this activity's lifecycle events.
        lifecycle.addObserver(vm)

        binding.cmvCardTotal.setRootOnClick {
            startActivity(Intent(this, CardAdvListActivity::class.java))
        }
        binding.cmvCardBalance.setRootOnClick {
            // This tile lists normal, non-blacklisted cards whose balance is at most the
            // operator's cardThreshold, with ecardId fixed at 0.
            val cardThreshold = UserManager.getInstance().personInfo.operator.cardThreshold
            val intent = Intent(this, CardAdvListActivity::class.java)
            intent.putExtra("maxBalance", cardThreshold)
            intent.putExtra("isBlack", false)
            intent.putExtra("cardState", Card.STATE_NORMAL)
            intent.putExtra("ecardId", 0)
            startActivity(intent)
        }
        binding.cmvLostCount.setRootOnClick {
            val intent = Intent(this, CardAdvListActivity::class.java)
            intent.putExtra("cardState", Card.STATE_LOST)
            startActivity(intent)
        }
        binding.cmvBlackCount.setRootOnClick {
            val intent = Intent(this, CardAdvListActivity::class.java)
            intent.putExtra("isBlack", true)
            startActivity(intent)
        }

        binding.txtGroupName.setOnClickListener {
            // The picker is given the current id so it can mark it; the callback stores the new id
            // and shows its title.
            GroupManager.getInstance().showGroupPicker(this, selectGroupId, true) {
                selectGroupId = it.id
                binding.txtGroupName.text = it.title
            }
        }

        binding.txtSortCriteria.setOnClickListener {
            showOrderPicker()
        }

        // Each balance field gets its own watcher instance, bound to that field.
        binding.etMinBalance.addTextChangedListener(EditMoneyTextWatcher(binding!!.etMinBalance))
        binding.etMaxBalance.addTextChangedListener(EditMoneyTextWatcher(binding!!.etMaxBalance))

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

    /**
     * 卡片查询
     */
    @UserPermission("card__search")
    private fun query() {
        val intent = Intent(this, CardAdvListActivity::class.java)
        // Every text filter is trimmed, and it is added only when something is left after
        // trimming.
        if (!TextUtils.isEmpty(binding.etCardNo.text.toString().trim())) {
            intent.putExtra("cardNo", binding.etCardNo.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etUserName.text.toString().trim())) {
            intent.putExtra("userName", binding.etUserName.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etMobile.text.toString().trim())) {
            intent.putExtra("userPhone", binding.etMobile.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etRemark.text.toString().trim())) {
            intent.putExtra("remark", binding.etRemark.text.toString().trim())
        }
        if (selectGroupId >= 0) {
            intent.putExtra("groupId", selectGroupId)
        }
        if (!TextUtils.isEmpty(binding.etActivateDevice.text.toString().trim())) {
            // The emptiness test and the sent value are both trimmed, so surrounding spaces do not
            // reach the list screen.
            intent.putExtra("deviceNo", binding.etActivateDevice.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etMinBalance.text.toString().trim())) {
            // The trimmed text decides whether the filter is sent, but the untrimmed text is what
            // is converted. The Long result is narrowed to Int for the extra.
            val integer = NumberUtil.yuan2fen(binding.etMinBalance.text.toString())
            intent.putExtra("minBalance", integer.toInt())
        }
        if (!TextUtils.isEmpty(binding.etMaxBalance.text.toString().trim())) {
            val integer = NumberUtil.yuan2fen(binding.etMaxBalance.text.toString())
            intent.putExtra("maxBalance", integer.toInt())
        }
        // Time labels are sent exactly as displayed; the time picker writes them in a "yyyy-MM-dd
        // HH:mm" style string.
        if (!TextUtils.isEmpty(binding.txtStartTime.text)) {
            intent.putExtra("startTime", binding.txtStartTime.text.toString())
        }
        if (!TextUtils.isEmpty(binding.txtEndTime.text)) {
            intent.putExtra("endTime", binding.txtEndTime.text.toString())
        }
        // Any sort other than position 0 sends its key, for example position 4 sends
        // "balance_DESC".
        if ((carOrderList[selectedOrderPosition].key) != null) {
            intent.putExtra("order", carOrderList[selectedOrderPosition].key)
        }
        // These flags are only put when checked, so when present their value is always true.
        if (binding.ckbUnsync.isChecked) {
            intent.putExtra("isUnsync", binding.ckbUnsync.isChecked)
        }
        if (binding.ckbReissueCard.isChecked) {
            intent.putExtra("isReissue", binding.ckbReissueCard.isChecked)
        }
        // Only the first checked button counts; with rbtnAll checked, neither cardState nor
        // isBlack is sent.
        if (binding.rbtnNormal.isChecked) {
            intent.putExtra("cardState", Card.STATE_NORMAL)
            intent.putExtra("isBlack", false)
        } else if (binding.rbtnExpired.isChecked) {
            intent.putExtra("cardState", Card.STATE_EXPIRED)
        } else if (binding.rbtnLost.isChecked) {
            intent.putExtra("cardState", Card.STATE_LOST)
        } else if (binding.rbtnBlackCard.isChecked) {
            intent.putExtra("isBlack", true)
        }
        startActivity(intent)
    }

    /**
     * 设置radiobutton的 checkChanged
     */
    private fun setRadioChanged() {
        // Unchecking the others fires their listeners with b false, which do nothing, so there is
        // no loop. It is the same code that keeps one checked at most.
        val list = arrayListOf(binding.rbtnAll, binding.rbtnNormal, binding.rbtnExpired, binding.rbtnLost, binding.rbtnBlackCard)
        list.forEach { button ->
            button.setOnCheckedChangeListener { _, b ->
                if (b) list.filter { it != button }.forEach { it.isChecked = false }
            }
        }
    }

    /**
     * 展示时间选择控件
     */
    private fun showTimePickDlg(isStartDate: Boolean) {
        // Defaults to now. A label that is empty or still shows the start or end placeholder is
        // not parsed.
        val instance = Calendar.getInstance()
        val s = if (isStartDate) {
            binding!!.txtStartTime.text.toString()
        } else {
            binding!!.txtEndTime.text.toString()
        }
        if (!TextUtils.isEmpty(s) && s != getString(R.string.start_time) && s != getString(R.string.end_time)) {
            instance.time = UIUtil.localStr2Date(s, "yyyy-MM-dd HH:mm")
        }
        val dialog = TimePickerDialog(this)
        dialog.showDateAndTimePickerDialog()
        dialog.setCurrentTime(instance)
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                val selectedDate = dialog.getSelectedDate()
                if (isStartDate) {
                    if (!TextUtils.isEmpty(binding!!.txtEndTime.text) && !TextUtils.equals(binding!!.txtEndTime.text, getString(R.string.end_time))) {
                        // Plain string comparison. It matches time order only because both sides
                        // share the fixed-width, zero-padded pattern. An equal start and end is
                        // accepted.
                        if (binding!!.txtEndTime.text.toString().compareTo(selectedDate) < 0) {
                            showToast(R.string.start_time_will_before_end_time)
                            // Returning leaves the start label unchanged, so the earlier valid
                            // value stays.
                            return
                        }
                    }
                    binding!!.txtStartTime.text = selectedDate
                } else {
                    if (!TextUtils.isEmpty(binding!!.txtStartTime.text) && !TextUtils.equals(binding!!.txtStartTime.text, getString(R.string.start_time))) {
                        // Mirror of the start-time check: an end earlier than the set start is
                        // rejected with a toast.
                        if (binding!!.txtStartTime.text.toString().compareTo(selectedDate) > 0) {
                            showToast(R.string.end_time_will_after_before_time)
                            return
                        }
                    }
                    binding!!.txtEndTime.text = selectedDate
                }
            }

            // Cancelling keeps both labels as they were.
            override fun negativeListener() {

            }

        })
    }

    /**
     * 展示排序条件选择器
     */
    private fun showOrderPicker() {
        // The picker has a single column, so only options1 matters; the other indices are ignored.
        val view = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            selectedOrderPosition = options1
            binding.txtSortCriteria.text = carOrderList[selectedOrderPosition].name
        }.setTitleText(getString(R.string.sort_criteria)).build<CardOrder>()
        // Only one column is filled and the next two are null.
        view.setNPicker(carOrderList, null, null)
        // Reopens on the last chosen sort rather than the first.
        view.setSelectOptions(selectedOrderPosition)
        view.show()
    }

    /**
     * key is the value sent to the list screen (null for the default entry). name is the visible
     * label, and toString returns it so the picker shows it.
     */
    data class CardOrder(val key: String?, val name: String) {
        override fun toString(): String {
            return name
        }
    }

    /**
     * Inflated with the activity's own layoutInflater.
     */
    override fun getViewBinding(): ActivityAdvCardQueryBinding {
        return ActivityAdvCardQueryBinding.inflate(layoutInflater)
    }


    /**
     * Title resource used by the base activity.
     */
    override fun getTitleResId(): Int {
        return R.string.card_advanced_query
    }

    /**
     * Intentionally empty; all loading goes through the view model observed in initView.
     */
    override fun initData() {
    }
}
