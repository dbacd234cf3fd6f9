/*
 * Sets up the record filter drawer for partner settlement applications, adding a review-status
 * grid and an applicant picker to the base filters. setView wires both, and the partner list is
 * fetched from the server on the first tap of the applicant field and kept for later taps. The
 * selected grid position and the chosen partner uid live in fields that getParams reads, and reset
 * returns both to their "all" and no-limit state. The controller tracks the grid selection itself,
 * unchecking the old row's radio button and checking the new one.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.partner.Partner
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter
import com.cynelio.waterer.operator.util.UIUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PartnerSettlementDrawerController constructor(activity: Activity) : RecordDrawerController(activity, TYPE_PARTNER_SETTLEMENT) {
    private val partnerList = ArrayList<Partner>()
    /**
     * Stays null until a partner is picked or reset runs; -1 is the no-limit entry, and both null
     * and -1 keep partnerUid out of the params.
     */
    private var partnerUid: Int? = null
    private lateinit var rvSettlementStatus: RecyclerView
    private lateinit var settlementStatusAdapter: RecordFilterAdapter
    /**
     * Stays -1 until initSettlementStatus sets it to 0; getParams uses it as an index into
     * settlementStatusAdapter.data.
     */
    private var settlementStatusSelectedPosition: Int = -1
    private lateinit var txtApplicant: TextView

    override fun setView() {
        clearTextDate()
        txtTimeDesc.setText(R.string.apply_time)
        hideIncomeType()
        hideWaterType()
        hideWaterCount()
        activity.findViewById<LinearLayout>(R.id.linPartnerSettlement).visibility = View.VISIBLE
        rvSettlementStatus = activity.findViewById(R.id.rvSettlement)
        initSettlementStatus()
        txtApplicant = activity.findViewById<TextView>(R.id.txtApplicant)
        txtApplicant.setOnClickListener {
            // A successful load always adds the no-limit entry, so an empty list means no load has
            // succeeded yet; that tap fetches the list, and later taps open the picker directly.
            if (partnerList.isEmpty()) {
                loadPartner()
            } else {
                showPartnerPicker()
            }
        }
    }

    fun hideApplicant() {
        activity.findViewById<LinearLayout>(R.id.linApplicant).visibility = View.GONE
    }

    private fun initSettlementStatus() {
        val data = ArrayList<Pair<Int, String>>()
        data.add(Pair.create(0, activity.getString(R.string.all)))
        // Keys are the reviewStatus values sent by getParams, and they are not in list order:
        // position 1 sends 3 and position 3 sends 2.
        data.add(Pair.create(3, activity.getString(R.string.will_check)))
        data.add(Pair.create(1, activity.getString(R.string.had_settlement)))
        data.add(Pair.create(2, activity.getString(R.string.had_reject)))
        settlementStatusAdapter = RecordFilterAdapter(data)
        // Three columns lay the four options out in two rows.
        rvSettlementStatus.layoutManager = GridLayoutManager(activity, 3)
        rvSettlementStatus.adapter = settlementStatusAdapter
        settlementStatusSelectedPosition = 0
        // Deferred with post so the first row is checked only after the grid has laid out its
        // items.
        rvSettlementStatus.post { setRvItemChecked(rvSettlementStatus, settlementStatusSelectedPosition, true) }
        settlementStatusAdapter.setOnItemChildClickListener { _, view, position ->
            if (settlementStatusSelectedPosition == position) {
                // Tapping the row that is already selected does nothing, so the uncheck step below
                // cannot clear it.
                return@setOnItemChildClickListener
            }
            // The old row is unchecked before the tapped row is checked, so only one row shows as
            // selected.
            setRvItemChecked(rvSettlementStatus, settlementStatusSelectedPosition, false)
            val radioButton = view.findViewById<RadioButton>(R.id.radioButton)
            radioButton.isChecked = true
            settlementStatusSelectedPosition = position
        }
    }

    override fun getParams(): HashMap<String, String> {
        val result = HashMap<String, String>()
        // Review status is sent only while the grid is on screen; position 0 ("all") sends
        // reviewStatus=0.
        if (rvSettlementStatus.isShown) {
            val reviewStatusPair = settlementStatusAdapter.data[settlementStatusSelectedPosition]
            result["reviewStatus"] = reviewStatusPair.first.toString()
        }
        // The uid is sent only for a real partner, so choosing a partner with uid 12 adds
        // partnerUid=12.
        if (txtApplicant.isShown && partnerUid != null && partnerUid != -1) {
            result["partnerUid"] = partnerUid.toString()
        }
        return result
    }

    private fun loadPartner() {
        HttpManager.getInstance()["/operator/partner/list", HashMap(), object : RequestCallback<List<Partner>>() {

            override fun onSuccess(result: List<Partner>) {
                partnerList.clear()
                partnerList.addAll(result)
                val noLimitPartner = Partner(-1, activity.getString(R.string.no_limit))
                // The no-limit entry with uid -1 goes first so it heads the picker, and getParams
                // skips its uid.
                partnerList.add(0, noLimitPartner)
                showPartnerPicker()
            }

            // On failure the list stays empty, so the next tap on the applicant field requests it
            // again.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                UIUtil.showToast(result?.errorMsg)
            }
        }]
    }

    private fun showPartnerPicker() {
        val size = partnerList.size
        var currentOptions = 0
        // This finds the index of the current uid so the picker opens on it; with a null uid or no
        // match it opens on index 0, the no-limit entry.
        for (i in 0 until size) {
            if (partnerUid != null && partnerUid == partnerList[i].uid) {
                currentOptions = i
            }
        }
        val partnerOptions = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            partnerUid = partnerList[options1].uid
            // The field shows the partner's toString text.
            txtApplicant.text = partnerList[options1].toString()
        })
                .setTitleText(activity.getString(R.string.select_partner))
                .build<Partner>()
        partnerOptions.setNPicker(partnerList, null, null)
        partnerOptions.setSelectOptions(currentOptions)
        partnerOptions.show()
    }

    override fun reset() {
        super.reset()
        resetPayTypeRv()
        // The applicant is reset only while its field is visible, and getParams ignores partnerUid
        // while the field is hidden anyway.
        if (txtApplicant.isShown) {
            txtApplicant.setText(R.string.no_limit)
            partnerUid = -1
        }
    }

    private fun resetPayTypeRv() {
        if (rvSettlementStatus.isShown) {
            setRvItemChecked(rvSettlementStatus, settlementStatusSelectedPosition, false)
            setRvItemChecked(rvSettlementStatus, 0, true)
            settlementStatusSelectedPosition = 0
        }
    }
}
