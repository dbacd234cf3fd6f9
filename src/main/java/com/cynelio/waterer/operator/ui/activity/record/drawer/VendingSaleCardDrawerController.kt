/*
 * Sets up the record filter drawer for vending card sales. setView hides the unused filter rows
 * and shows the sale-state row as a three-column single-choice list. The checked adapter position
 * is kept in selectedPosition. getParams turns that position into a "state" value, and reset moves
 * the check back to the "all" row. setView must run first, because getParams and reset read the
 * lateinit adapter and RecyclerView that it assigns.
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
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter

class VendingSaleCardDrawerController(activity: Activity) :
    RecordDrawerController(activity, TYPE_VENDING_SALE_CARD) {
    /**
     * Adapter position of the checked sale-state row, not the state value itself; position 0 is
     * the "all" row.
     */
    private var selectedPosition = 0

    private lateinit var saleStateAdapter: RecordFilterAdapter

    private lateinit var rvSaleState: RecyclerView

    override fun setView() {
        hideTradeType()
        hideWaterCount()
        hideWaterType()
        initPayType()
        clearTextDate()
        txtTimeDesc.setText(R.string.trade_time)

        activity.findViewById<LinearLayout>(R.id.linDrawbackType).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtDrawbackType).setText(R.string.sale_card_state)
        rvSaleState = activity.findViewById(R.id.rvDrawbackType)
        initSaleState()
    }

    /**
     * Pay-type options for this drawer; the first of each pair is the value and the second is its
     * label.
     */
    override fun getPayTypeList(): List<Pair<Int, String>> {
        val list = arrayListOf<Pair<Int, String>>()
        list.add(Pair.create(0, activity.getString(R.string.all)))
        list.add(Pair.create(1, activity.getString(R.string.we_chat)))
        list.add(Pair.create(2, activity.getString(R.string.ali_pay)))
        list.add(Pair.create(3, activity.getString(R.string.manually_get_card)))
        return list
    }

    private fun initSaleState() {
        val list = arrayListOf<Pair<Int, String>>()
        // The "all" row uses -1 so that 0 can stand for a failed card take.
        list.add(Pair.create(-1, activity.getString(R.string.all)))
        list.add(Pair.create(0, activity.getString(R.string.take_card_fail)))
        list.add(Pair.create(1, activity.getString(R.string.take_card_success)))
        saleStateAdapter = RecordFilterAdapter(list)
        rvSaleState.layoutManager = GridLayoutManager(activity, 3)
        rvSaleState.adapter = saleStateAdapter
        selectedPosition = 0
        // Checking waits for post because rows have no views until the RecyclerView has laid them
        // out.
        rvSaleState.post {
            setRvItemChecked(rvSaleState, selectedPosition, true)
        }
        saleStateAdapter.setOnItemChildClickListener { _, view, position ->
            if (selectedPosition == position) {
                return@setOnItemChildClickListener
            }
            setRvItemChecked(rvSaleState, selectedPosition, false)
            view.findViewById<RadioButton>(R.id.radioButton).isChecked = true
            selectedPosition = position
        }
    }

    override fun getParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        // Position 0 adds no filter. Any other position sends the pair's value, so position 2
        // gives state=1 and position 1 gives state=0.
        if (selectedPosition == 0) {
            return params
        }
        val pair = saleStateAdapter.data[selectedPosition]
        params["state"] = pair.first.toString()
        return params
    }

    override fun reset() {
        super.reset()
        resetRv()
    }

    private fun resetRv() {
        // The old row is cleared before row 0 is checked, so only one row ends up checked.
        setRvItemChecked(rvSaleState, selectedPosition, false)
        setRvItemChecked(rvSaleState, 0, true)
        selectedPosition = 0
    }

}
