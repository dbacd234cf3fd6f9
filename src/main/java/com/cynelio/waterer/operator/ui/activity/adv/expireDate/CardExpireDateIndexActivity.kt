/*
 * Presents the card expiry hub screen, with labelled entries for ordinary cards and E-cards and a
 * list of groups. Every entry shares one click handler. It maps the view id to a card type (0 for
 * ordinary, 1 for E-card, per the helper docs) and, where needed, an expiry state or auto-recharge
 * flag. It then opens the matching list, log, record or web screen. The group list is filled by
 * observing groupMld on a SettingViewModel obtained in initData, and tapping a group opens its
 * time-charge options.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityAdvCardExpireDateIndexBinding
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.activity.adv.expireDate.autoRecharge.AutoRechargeRecordActivity
import com.cynelio.waterer.operator.ui.activity.main.WebActivity
import com.cynelio.waterer.operator.ui.adapter.adv.expireDate.GroupOptionListAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.cynelio.waterer.operator.vm.SettingViewModel

@UserPermission("card__set_expire")
class CardExpireDateIndexActivity : BaseViewBindingActivity<ActivityAdvCardExpireDateIndexBinding>(),
    View.OnClickListener {

    /**
     * Created once with the activity, so the same instance is attached to the RecyclerView in
     * initView and refilled by every groupMld emission in initData.
     */
    private val groupListAdapter = GroupOptionListAdapter()

    override fun getViewBinding() = ActivityAdvCardExpireDateIndexBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        // The header text comes from the caller's "title" extra rather than a string resource, and
        // 0 is returned in place of a resource id; a missing extra gives a null title.
        initHeader(intent.getStringExtra("title"))
        return 0
    }

    override fun initData() {
        ViewModelProvider(this).get(SettingViewModel::class.java).apply {
            groupMld.observe(this@CardExpireDateIndexActivity) {
                // only mutable lists are handed to the adapter, anything else clears it
                groupListAdapter.setNewInstance(it as? MutableList<Group>)
            }
            // Inside apply, this is the view model while lifecycle belongs to the activity, so the
            // view model is registered as an observer of the activity lifecycle. The groupMld
            // observer is attached just before, so any value set afterwards reaches the adapter.
            lifecycle.addObserver(this)
        }
    }

    override fun initView() {
        binding.rvGroupList.addItemDecoration(
            MiddleDividerItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_rv_divider)
        )
        binding.rvGroupList.adapter = groupListAdapter

        binding.txtAllCard.setOnClickListener(this)
        binding.txtOpened.setOnClickListener(this)
        binding.txtExpired.setOnClickListener(this)
        binding.txtAutoRecharge.setOnClickListener(this)
        binding.txtExpiredLog.setOnClickListener(this)
        binding.txtTimeRechargeRecord.setOnClickListener(this)
        binding.txtAutoRechargeRecord.setOnClickListener(this)
        binding.txtAllECard.setOnClickListener(this)
        binding.txtOpenedECard.setOnClickListener(this)
        binding.txtExpiredECard.setOnClickListener(this)
        binding.txtExpiredLogECard.setOnClickListener(this)
        binding.txtAutoRechargeECard.setOnClickListener(this)
        binding.txtTimeRechargeRecordECard.setOnClickListener(this)
        binding.txtAutoRechargeRecordECard.setOnClickListener(this)
        binding.iconTxtChargeOption.setOnClickListener(this)

        groupListAdapter.setOnItemClickListener { _, _, position ->
            val group = groupListAdapter.data[position]
            TimeChargeOptionActivity.startActivity(this@CardExpireDateIndexActivity, group.id, group.title)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 普通卡，不限类型
            R.id.txtAllCard -> {
                startExpireDate(0, 0)
            }

            // E卡，不限类型
            R.id.txtAllECard -> {
                startExpireDate(1, 0)
            }

            // 普通卡：已开户
            R.id.txtOpened -> {
                startExpireDate(0, 1)
            }

            // E卡：已开户
            R.id.txtOpenedECard -> {
                startExpireDate(1, 1)
            }

            // 普通卡：已过期
            R.id.txtExpired -> {
                startExpireDate(0, 2)
            }

            // E卡：已过期
            R.id.txtExpiredECard -> {
                startExpireDate(1, 2)
            }

            // 普通卡：自动充值
            R.id.txtAutoRecharge -> {
                // Auto-recharge entries reuse the "any state" value 0 and add the flag; all other
                // entries leave isAutoRecharge as null rather than false.
                startExpireDate(0, 0, true)
            }

            // E卡：自动充值
            R.id.txtAutoRechargeECard -> {
                startExpireDate(1, 0, true)
            }

            // 普通
            R.id.txtExpiredLog -> {
                // The clicked view is passed along so its label can become the log screen's title.
                startExpiredLog(0, v)
            }

            // E卡
            R.id.txtExpiredLogECard -> {
                startExpiredLog(1, v)
            }

            // 分时 - 普通
            R.id.txtTimeRechargeRecord -> {
                startTimeRechargeRecord(false)
            }

            // 分时 - E卡
            R.id.txtTimeRechargeRecordECard -> {
                startTimeRechargeRecord(true)
            }

            // 自动充值-普通
            R.id.txtAutoRechargeRecord -> {
                // The two auto-recharge record entries differ only in the number passed: 1 for
                // ordinary cards and 4 for E-cards.
                AutoRechargeRecordActivity.start(this, 1)
            }

            // 自动充值-E卡
            R.id.txtAutoRechargeRecordECard -> {
                AutoRechargeRecordActivity.start(this, 4)
            }

            R.id.iconTxtChargeOption -> {
                // Opens an in-app web page titled with the time_recharge_desc string.
                startTimeRechargeUrl()
            }
        }
    }

    /**
     * 过期列表
     * cardType 普通卡：0，E卡：1
     */
    private fun startExpireDate(
        cardType: Int,
        stateExpire: Int,
        isAutoRecharge: Boolean? = null
    ) {
        ExpireDateListActivity.start(this, cardType, stateExpire, isAutoRecharge)
    }

    /**
     * 记录列表
     * cardType 普通卡：0，E卡：1
     */
    private fun startExpiredLog(cardType: Int, v: View) {
        // Uses the tapped label as the title, for example the text shown on txtExpiredLog; any
        // view that is not a TextView yields an empty title.
        val title = if (v is TextView) {
            v.text.toString()
        } else {
            ""
        }
        ExpiredLogActivity.start(this, cardType, title)
    }

    private fun startTimeRechargeRecord(isECard: Boolean) {
        // isECard true selects the E-card record list, and false selects the ordinary one.
        TimeChargeRecordListActivity.start(this, isECard)
    }

    private fun startTimeRechargeUrl() {
        WebActivity.start(
            this@CardExpireDateIndexActivity,
            getString(R.string.time_recharge_desc),
            "https://api.sample-host.example/h5/time_recharge_introduce"
        )
    }
}
