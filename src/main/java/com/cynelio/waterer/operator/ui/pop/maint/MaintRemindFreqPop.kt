/*
 * Lists the labels of the maintenance reminder frequencies held in DeviceMaint.freqMap and reports
 * the tapped one, by position and label, to selectCallback before closing. It reuses the day
 * adapter for plain string rows and scales open from top to bottom.
 */
package com.cynelio.waterer.operator.ui.pop.maint

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.maint.DeviceMaint
import com.cynelio.waterer.operator.ui.adapter.dev.maint.MaintDateAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class MaintRemindFreqPop(dialog: Dialog) : BasePopupWindow(dialog) {

    init {
        setContentView(R.layout.pop_select_group)
    }

    var selectCallback: ((Int, String) -> Unit)? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        val adapter = MaintDateAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
        rvList.adapter = adapter

        // i is the row position in the map's value order, not a map key; the label passed is the
        // resolved string from the same row.
        adapter.setOnItemClickListener { _, _, i ->
            selectCallback?.invoke(i, adapter.getItem(i))
            dismiss()
        }

        val list = ArrayList<String>()
        // Each map value is used as a string resource id and resolved in the map's iteration
        // order.
        for (resId in DeviceMaint.freqMap.values) {
            list.add(context.getString(resId))
        }
        adapter.setNewInstance(list)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toShow()
    }

    /**
     * Closing scales from bottom to top over 300 ms, reversing the opening direction.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(300L))
            .toDismiss()
    }

}
