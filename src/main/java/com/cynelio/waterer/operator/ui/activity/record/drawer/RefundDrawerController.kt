/*
 * Builds the filter drawer for refund records: it fills the refund-type list and, offline only,
 * the generation-type list, then turns the selections into request parameters. setView must run
 * before getParams or reset, because both read the lateinit lists it assigns. Each list option
 * pairs a numeric key sent to the server with a display label. getParams and reset act only on
 * lists that are currently shown.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter2

/**
 * 退款
 */
class RefundDrawerController(activity: Activity, private val isOnline: Boolean) :
    RecordDrawerController(activity, TYPE_DRAWBACK_RECORD) {
    /**
     * List of how a refund record was generated; its section is made visible only when offline.
     */
    private lateinit var rvGenerateType: RecyclerView

    private lateinit var rvRefundType: RecyclerView

    override fun setView() {
        rvRefundType = activity.findViewById(R.id.rvDrawbackType)
        rvGenerateType = activity.findViewById(R.id.rv05)

        activity.findViewById<View>(R.id.linDrawbackType).visibility = View.VISIBLE
        // The refund-type section is shown in both modes; only its option keys depend on isOnline.
        initDrawbackType()
        if (!isOnline) {
            activity.findViewById<View>(R.id.linDrawbackGenerate).visibility = View.VISIBLE
            initGenerateType()
        }
        hideIncomeType()
        hideWaterType()
        hideScopeQuery()

        txtTimeDesc.setText(R.string.drawback_time)
    }

    private fun initDrawbackType() {
        // Keys differ by mode: offline offers 1 and 2, online offers 5 and 3, and both start with
        // "all" as key 0.
        val drawbackTypes = arrayListOf<Pair<Int, String>>()
        val pair1 = Pair.create(0, activity.getString(R.string.all))
        drawbackTypes.add(pair1)
        if (!isOnline) {
            val pair2 = Pair.create(1, activity.getString(R.string.card_drawback))
            drawbackTypes.add(pair2)
            val pair3 = Pair.create(2, activity.getString(R.string.ecard_drawback))
            drawbackTypes.add(pair3)
        } else {
            val pair2 = Pair.create(5, activity.getString(R.string.recharge_drawback))
            drawbackTypes.add(pair2)
            val pair3 = Pair.create(3, activity.getString(R.string.scan_get_water_drawback))
            drawbackTypes.add(pair3)
        }
        setRv(rvRefundType, drawbackTypes)
    }

    private fun initGenerateType() {
        val generateTypes = arrayListOf<Pair<Int, String>>()
        // Here "all" uses key -1 rather than 0, because 0 already means manual generation;
        // getParams relies on -1 to leave the filter out.
        val pair1 = Pair.create(-1, activity.getString(R.string.all))
        generateTypes.add(pair1)
        val pair2 = Pair.create(0, activity.getString(R.string.manual_generate))
        generateTypes.add(pair2)
        val pair3 = Pair.create(1, activity.getString(R.string.revoke_recharge))
        generateTypes.add(pair3)
        setRv(rvGenerateType, generateTypes)
    }

    override fun getParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        // A hidden list adds no key, so the request carries only the filters the user could see.
        if (rvRefundType.isShown) {
            val adapter = rvRefundType.adapter as RecordFilterAdapter2
            // Key 0 ("all") is still sent as drawbackType=0.
            params["drawbackType"] = adapter.selectItemKey.toString()
        }
        if (rvGenerateType.isShown) {
            val adapter = rvGenerateType.adapter as RecordFilterAdapter2
            // With "all" (-1) selected, generateType is left out entirely.
            if (adapter.selectItemKey != -1)
                params["generateType"] = adapter.selectItemKey.toString()
        }
        return params
    }

    override fun reset() {
        resetDrawbackTypeRv()
    }

    private fun resetDrawbackTypeRv() {
        if (rvRefundType.isShown) {
            val adapter = rvRefundType.adapter as RecordFilterAdapter2
            // Position 0 is the "all" entry, since both init methods add it first.
            adapter.selectedPosition = 0
        }
        if (rvGenerateType.isShown) {
            val adapter = rvGenerateType.adapter as RecordFilterAdapter2
            adapter.selectedPosition = 0
        }
    }
}
