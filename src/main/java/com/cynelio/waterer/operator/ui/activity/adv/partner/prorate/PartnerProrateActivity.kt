/*
 * Lets the operator split a zone's revenue shares with its partners in three modes: online,
 * offline and slot. loadData fetches the partners for the group id, and render stores them in
 * partnerProrateList. It then inflates one editable row per partner into each of the three
 * containers, so a partner's index in the list matches its row's child index in every container.
 * Each row writes edits straight back into its shared PartnerProrate object and calls
 * renderOperatorRate, which shows the operator's share as 100 minus the partner total. submit
 * checks one mode's total and posts it, and EventBus add or remove events keep the list and the
 * rows aligned.
 */
package com.cynelio.waterer.operator.ui.activity.adv.partner.prorate

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.adv.partner.GroupPartnerChangedEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerProrateBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.advanced.partner.PartnerProrate
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.EditTextCursorWatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PartnerProrateActivity : BaseViewBindingActivity<ActivityAdvPartnerProrateBinding>() {

    override fun getViewBinding() = ActivityAdvPartnerProrateBinding.inflate(layoutInflater)

    private lateinit var linOnlinePartner: LinearLayout
    private lateinit var linOfflinePartner: LinearLayout
    private lateinit var linSlotPartner: LinearLayout
    private lateinit var txtOperatorOnlineRate: TextView
    private lateinit var txtOperatorOfflineRate: TextView
    private lateinit var txtOperatorSlotRate: TextView

    /**
     * Falls back to 0 when the intent has no group_id; the value is sent as zoneId in both the
     * load and the update request.
     */
    private val groupId by lazy {
        intent.getIntExtra("group_id", 0)
    }

    /**
     * Holds the model shared by all rows: the three rows of one partner point at the same object,
     * and removal by index in onPartnerChange depends on list order matching child order in each
     * container.
     */
    private val partnerProrateList = mutableListOf<PartnerProrate>()

    override fun initView() {
        // Registration is what lets onPartnerChange receive GroupPartnerChangedEvent, so partners
        // added or removed elsewhere show up here without reloading.
        EventBus.getDefault().register(this)
        initHeader(intent.getStringExtra("group_name"))
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Passes the same group name and id on, and the lambda returns true.
        header.setRightText(R.string.setting_partner) {
            val intent = Intent(this, GroupPartnerListActivity::class.java)
            intent.putExtra("group_name", getIntent().getStringExtra("group_name"))
            intent.putExtra("group_id", groupId)
            startActivity(intent)
            true
        }
        val operatorName = UserManager.getInstance().personInfo.operator.operatorName
        binding.inclOnline.txtOperatorName.text = operatorName
        binding.inclOffline.txtOperatorName.text = operatorName
        binding.inclSlot.txtOperatorName.text = operatorName
        // The three sections come from the same included layout, so each one has its own operator
        // rate label and partner container.
        txtOperatorOnlineRate = binding.inclOnline.txtOperatorRate
        txtOperatorOfflineRate = binding.inclOffline.txtOperatorRate
        txtOperatorSlotRate = binding.inclSlot.txtOperatorRate
        linOnlinePartner = binding.inclOnline.linPartner
        linOfflinePartner = binding.inclOffline.linPartner
        linSlotPartner = binding.inclSlot.linPartner
        // Each section's button submits only its own mode's rates; the other modes' edits stay
        // local until their own button is pressed.
        binding.inclOnline.txtSubmit.setOnClickListener {
            submit("online")
        }
        binding.inclOffline.txtSubmit.setOnClickListener {
            submit("offline")
        }
        binding.inclSlot.txtSubmit.setOnClickListener {
            submit("slot")
        }
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun initData() {
        loadData()
    }

    /**
     * 加载合作方列表数据
     */
    private fun loadData() {
        showLoading()
        // The group id is sent as a string query parameter.
        val params = mutableMapOf("zoneId" to "$groupId")
        HttpManager.getInstance()
                .get("/operator/partner/list_zone", params, object : RequestCallback<List<PartnerProrate>>() {
                    override fun onSuccess(result: List<PartnerProrate>) {
                        dismissLoading()
                        // render appends to the existing list and rows rather than replacing them.
                        render(result)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })

    }

    /**
     * A null result adds nothing but still recomputes the operator rate, which then shows 100% in
     * all three modes.
     */
    private fun render(prorateList: List<PartnerProrate>?) {
        prorateList?.let {
            partnerProrateList.addAll(it)
        }
        prorateList?.forEach {
            // One PartnerProrate backs three rows, and each row reads and writes only the field
            // for its own mode.
            linOnlinePartner.addView(getPartnerView(it, "online", linOnlinePartner))
            linOfflinePartner.addView(getPartnerView(it, "offline", linOfflinePartner))
            linSlotPartner.addView(getPartnerView(it, "slot", linSlotPartner))
        }
        renderOperatorRate()
    }

    /**
     * 计算自己的比例:100 减去所有合作商占比之和
     */
    fun renderOperatorRate() {
        // Example: online partner rates of 30 and 25 give an operator share of 45%. A partner
        // total of 120 would display -20%, since nothing clamps it here.
        var onlineTotalRate = 0
        var offlineTotalRate = 0
        var slotTotalRate = 0
        partnerProrateList.forEach {
            onlineTotalRate += it.onlineRate
            offlineTotalRate += it.offlineRate
            slotTotalRate += it.slotRate
        }
        //自己的比例是根据 合作商的比例计算出来的
        txtOperatorOnlineRate.text = "${100 - onlineTotalRate}%"
        txtOperatorOfflineRate.text = "${100 - offlineTotalRate}%"
        txtOperatorSlotRate.text = "${100 - slotTotalRate}%"
    }

    private fun getPartnerView(partner: PartnerProrate, type: String, root: ViewGroup): View {
        // Inflated with attachToRoot false, so the caller adds it to the container.
        val view = LayoutInflater.from(this).inflate(R.layout.item_adv_partner_prorate_set, root, false)
        val txtAuthResult = view.findViewById<TextView>(R.id.txtAuthResult)
        view.findViewById<TextView>(R.id.txtPartner).text = partner.nickname
        view.findViewById<TextView>(R.id.txtAccount).text = partner.mobile
        val etRate = view.findViewById<EditTextCursorWatcher>(R.id.etRate)
        val txtMinus = view.findViewById<TextView>(R.id.txtMinus)
        val txtPlus = view.findViewById<TextView>(R.id.txtPlus)
        // Strips the percent sign, treats empty as 0 and stops at 0. Writing the bare number fires
        // the text watcher, which re-adds the sign: "5%" becomes "4", then "4%".
        fun subtract(rateInfo: EditText) {
            var rate = rateInfo.text.toString().replace("%", "")
            var intRate = if (TextUtils.isEmpty(rate)) 0 else rate.toInt()
            if (intRate <= 0) return
            intRate -= 1
            rateInfo.setText("$intRate")
        }
        // Mirror of subtract with an upper stop: "100%" stays unchanged, and "99%" becomes "100%".
        fun add(rateInfo: EditText) {
            var rate = rateInfo.text.toString().replace("%", "")
            var intRate = if (TextUtils.isEmpty(rate)) 0 else rate.toInt()
            if (intRate >= 100) return
            intRate += 1
            rateInfo.setText("$intRate")
        }
        txtMinus.setOnClickListener {
            subtract(etRate)
        }
        txtPlus.setOnClickListener {
            add(etRate)
        }
        // Only online rows show the certification label, and editing there is enabled only when
        // certState is 1. Offline and slot rows stay editable whatever the certState.
        if (type == "online") {
            txtAuthResult.visibility = View.VISIBLE
            etRate.isEnabled = partner.certState == 1
            txtMinus.isEnabled = partner.certState == 1
            txtPlus.isEnabled = partner.certState == 1
            // A certState outside 0 to 3 sets no text or color, so the label keeps whatever the
            // layout defines.
            when (partner.certState) {
                0 -> {//未认证
                    txtAuthResult.setText(R.string.not_auth)
                    txtAuthResult.setTextColor(ContextCompat.getColor(this, R.color.purple))
                }
                1 -> {//通过
                    txtAuthResult.setText(R.string.authenticated)
                    txtAuthResult.setTextColor(ContextCompat.getColor(this, R.color.device_online))
                }
                2 -> {//驳回
                    txtAuthResult.setText(R.string.had_reject)
                    txtAuthResult.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
                }
                3 -> {//待审核
                    txtAuthResult.setText(R.string.audit_status_auditing)
                    txtAuthResult.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
        }

        val rate = when (type) {
            "online" -> partner.onlineRate
            "offline" -> partner.offlineRate
            "slot" -> partner.slotRate
            else -> 0
        }
        // Set before the watcher is attached, so the initial value neither writes back to the
        // model nor triggers a recompute.
        etRate.setText("$rate%")
        etRate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // If the sign was deleted or add/subtract wrote a bare number, this appends it and
                // puts the cursor before it. The append fires this watcher again, and that nested
                // call does the write-back, so returning here skips no update.
                if (!etRate.text.toString().contains("%")) {
                    etRate.append("%")
                    etRate.setSelection(etRate.length() - 1)
                    return
                }
                val temp = etRate.text.toString().replace("%", "")
                // An empty number such as "%" counts as 0 and is stored in the model as 0.
                var intRate = if (TextUtils.isEmpty(temp)) 0 else temp.toInt()
                when (type) {
                    "online" -> partner.onlineRate = intRate
                    "offline" -> partner.offlineRate = intRate
                    "slot" -> partner.slotRate = intRate
                }
                // Recomputes all three operator labels on every keystroke, because every row
                // updates the shared list in place.
                renderOperatorRate()
            }

        })
        // Keeps the cursor from sitting after the trailing sign: a caret at the very end of "30%"
        // is moved back before the percent.
        etRate.setCursorSelectionListener { selectionStart, selectionEnd ->
            if (etRate.text.toString().endsWith("%") && etRate.length() == selectionStart) {
                etRate.setSelection(etRate.length() - 1)
            }
        }
        // The uid tag is set on the row, but removal in onPartnerChange finds rows by index, not
        // by this tag.
        view.tag = partner.uid
        return view
    }

    private fun submit(type: String) {
        if (!checkInput(type)) return
        showLoading()
        val rates = StringBuilder()
        partnerProrateList.forEach { partner ->
            val rate = when (type) {
                "online" -> {
                    partner.onlineRate
                }
                "offline" -> {
                    partner.offlineRate
                }
                "slot" -> {
                    partner.slotRate
                }
                else -> 0
            }
            // Builds uid:rate pairs for every partner in list order. Partners 7 at 30 and 9 at 25
            // give "7:30,9:25,", and the trailing comma is cut below.
            rates.append("${partner.uid}:${rate},")
        }
        val params = mutableMapOf<String, String>()
        params["mode"] = type
        params["zoneId"] = "${groupId}"
        // checkInput rejects an empty list, so at least one pair exists here and removing the last
        // character cannot fail on an empty builder.
        params["rates"] = rates.substring(0, rates.length - 1)

        HttpManager.getInstance()
            .post("/operator/partner/update_zone", params, object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    showToastSuccess()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * Returns false with no message when there are no partners. Otherwise the mode's partner total
     * must lie in 0 to 100 inclusive: 100 passes, while 101 or more shows a toast.
     */
    private fun checkInput(type: String): Boolean {
        //检查输入的合规性
        if (partnerProrateList.isEmpty()) return false
        var rateTotal = 0
        partnerProrateList.forEach {
            val rate = when (type) {
                "online" -> {
                    it.onlineRate
                }
                "offline" -> {
                    it.offlineRate
                }
                "slot" -> {
                    it.slotRate
                }
                else -> 0
            }
            rateTotal += rate
        }
        if (rateTotal < 0 || rateTotal >= 101) {
            showToast(R.string.prorate_beyound_confine)
            return false
        }
        return true
    }

    @Subscribe
    fun onPartnerChange(event: GroupPartnerChangedEvent) {
        // A new partner is appended to the list and gets one row at the end of each container, so
        // the indices stay aligned.
        if (event.isAdd) {//添加
            partnerProrateList.add(event.partner)
            linOnlinePartner.addView(getPartnerView(event.partner, "online", linOnlinePartner))
            linOfflinePartner.addView(getPartnerView(event.partner, "offline", linOfflinePartner))
            linSlotPartner.addView(getPartnerView(event.partner, "slot", linSlotPartner))
        } else {//删除
            // Finds the partner by uid and removes the list entry and the view at the same index
            // in all three containers. The break stops after the first match, so the loop never
            // reads an index that shifted after the removal.
            for (index in 0 until partnerProrateList.size) {
                if (partnerProrateList[index].uid == event.partner.uid) {
                    partnerProrateList.removeAt(index)
                    linOnlinePartner.removeViewAt(index)
                    linOfflinePartner.removeViewAt(index)
                    linSlotPartner.removeViewAt(index)
                    break
                }
            }
            //刷新自己的占比
            renderOperatorRate()
        }
    }
}
