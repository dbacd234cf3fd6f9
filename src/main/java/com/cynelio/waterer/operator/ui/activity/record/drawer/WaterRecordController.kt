/*
 * Sets up the record filter drawer for water records by showing the outlet row as a three-column
 * single-choice list: all, outlet 1 and outlet 2. outletSelectedPosition tracks the checked
 * adapter position. getParams maps that position to an "outlet" value, and reset moves the check
 * back to the first row. setView must run first, because reset and getParams use the lateinit
 * RecyclerView and adapter that it assigns.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.widget.LinearLayout
import android.widget.RadioButton

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter

class WaterRecordController(activity: Activity) :
    RecordDrawerController(activity, TYPE_WATER_RECORD) {

    /**
     * Adapter position of the checked outlet row; in this list each position equals its outlet
     * value.
     */
    private var outletSelectedPosition = 0

    private lateinit var rvDeviceOutlet: RecyclerView

    private lateinit var outletAdapter: RecordFilterAdapter

    override fun setView() {
        activity.findViewById<LinearLayout>(R.id.linDeviceOutlet).visibility = View.VISIBLE
        rvDeviceOutlet = activity.findViewById(R.id.rvDeviceOutlet)
        initOutlet()
    }

    private fun initOutlet() {
        val list = arrayListOf<Pair<Int, String>>()
        list.add(Pair.create(0, activity.getString(R.string.all)))
        list.add(Pair.create(1, activity.getString(R.string.outlet_f, 1)))
        list.add(Pair.create(2, activity.getString(R.string.outlet_f, 2)))
        outletAdapter = RecordFilterAdapter(list)
        rvDeviceOutlet.layoutManager = GridLayoutManager(activity, 3)
        rvDeviceOutlet.adapter = outletAdapter
        outletSelectedPosition = 0
        // Deferred until after layout, when the row views exist and can be checked.
        rvDeviceOutlet.post {
            setRvItemChecked(rvDeviceOutlet, outletSelectedPosition, true)
        }
        outletAdapter.setOnItemChildClickListener { _, view, position ->
            if (outletSelectedPosition == position) {
                return@setOnItemChildClickListener
            }
            setRvItemChecked(rvDeviceOutlet, outletSelectedPosition, false)
            view.findViewById<RadioButton>(R.id.radioButton).isChecked = true
            outletSelectedPosition = position
        }
    }

    override fun reset() {
        // Unchecks the current row before checking row 0, then sets the position to match.
        setRvItemChecked(rvDeviceOutlet, outletSelectedPosition, false)
        setRvItemChecked(rvDeviceOutlet, 0, true)
        outletSelectedPosition = 0
    }

    override fun getParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        // Filters on the pair's value, not on the position, so position 2 sends outlet=2.
        val pair = outletAdapter.data[outletSelectedPosition]
        // outlet 0 stands for "all" and adds no filter
        if (pair.first != 0) {
            params["outlet"] = pair.first.toString()
        }
        return params
    }
}
