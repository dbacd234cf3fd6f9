/*
 * Offers the days 1 to 31 as a popup list and reports the tapped row's position to selectCallback
 * before closing.
 */
package com.cynelio.waterer.operator.ui.pop.maint

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.adapter.dev.maint.MaintDateAdapter

import razerdp.basepopup.BasePopupWindow

class MaintDatePop(dialog: Dialog) : BasePopupWindow(dialog) {

    init {
        setContentView(R.layout.pop_select_group)
    }

    /**
     * Receives the tapped position; when it is null, a tap just closes the popup.
     */
    var selectCallback: ((Int) -> Unit)? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        val adapter = MaintDateAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
        rvList.adapter = adapter

        // The callback gets the zero-based position, not the day: tapping the entry for day 15
        // passes 14.
        adapter.setOnItemClickListener { adapter, view, i ->
            selectCallback?.invoke(i)
            dismiss()
        }

        // One entry per day of the month, 1 to 31
        val list = ArrayList<String>()
        // The range stops before 32, giving 31 labels, each formatted from per_month_day_format
        // with the day number.
        for (i in 1 until 32) {
            list.add(context.getString(R.string.per_month_day_format, i))
        }
        adapter.setNewInstance(list)
        adapter.notifyDataSetChanged()
    }
}
