/*
 * Sets up the shared record filter drawer for member credit-change records. setView turns the
 * drawback-type row into a change-type list and hides the sections that do not apply. getParams
 * turns the chosen change type into a query parameter.
 */
package com.cynelio.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.adapter.RecordFilterAdapter2

class MemberCreditDrawerController(activity: Activity) : RecordDrawerController(activity, RecordDrawerController.TYPE_MEMBER_CREDIT) {
    private lateinit var rvChangeType: RecyclerView

    override fun setView() {
        activity.findViewById<View>(R.id.linDrawbackType).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtDrawbackType).setText(R.string.credit_change_type)
        rvChangeType = activity.findViewById<RecyclerView>(R.id.rvDrawbackType)
        intiChangeType()
        hideIncomeType()
        hideWaterType()
        hideScopeQuery()
        txtTimeDesc.setText(R.string.time)
        setSupportUnlimitedDate(true)
        clearTextDate()
        // Dates are picked and formatted at day precision, so the time filter carries no hour or
        // minute.
        timePickerHourAndMinEnable = false
        dateFormat = "yyyy-MM-dd"
    }

    private fun intiChangeType() {
        val types = ArrayList<Pair<Int, String>>()
        // Key -1 marks the "all" option, and getParams sends no type for it, so the query stays
        // unfiltered.
        types.add(Pair.create(-1, activity.getString(R.string.all)))
        types.add(Pair.create(101, activity.getString(R.string.manual_increase)))
        types.add(Pair.create(201, activity.getString(R.string.manual_deduction)))
        types.add(Pair.create(102, activity.getString(R.string.auto_increase)))
        types.add(Pair.create(202, activity.getString(R.string.auto_deduction)))
        setRv(rvChangeType, types)
    }

    /**
     * Position 0 is the "all" entry that intiChangeType adds first, so moving the selection there
     * clears the change-type filter.
     */
    override fun reset() {
        (rvChangeType.adapter as RecordFilterAdapter2).selectedPosition = 0
    }

    override fun getParams(): HashMap<String, String> {
        val result = HashMap<String, String>()
        val selectedItemCreditType = (rvChangeType.adapter as RecordFilterAdapter2).selectItemKey
        // For example, choosing manual deduction gives key 201, so the map holds type=201, while
        // the "all" key -1 leaves the map empty.
        if (selectedItemCreditType != -1) {
            result["type"] = selectedItemCreditType.toString()
        }
        return result
    }
}
