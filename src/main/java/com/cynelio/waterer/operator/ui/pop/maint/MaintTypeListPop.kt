/*
 * Loads the device maintenance types through DeviceManager each time the popup's view is created
 * and lists them for selection. A tap passes the type's id and name to selectCallback and closes
 * the popup. A null or empty reply shows a no-data toast and closes, while a failed request only
 * shows the error message and leaves the empty list open. Opening scales from top to bottom and
 * closing reverses it over 300 ms.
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
import com.cynelio.waterer.operator.biz.DeviceManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.maint.DeviceMaintType
import com.cynelio.waterer.operator.ui.adapter.dev.maint.MaintTypeAdapter
import com.cynelio.waterer.operator.util.UIUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class MaintTypeListPop(dialog: Dialog) : BasePopupWindow(dialog) {

    init {
        setContentView(R.layout.pop_select_group)
    }

    var selectCallback: ((Int, String) -> Unit)? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        val maintTypeAdapter = MaintTypeAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
        rvList.adapter = maintTypeAdapter

        // Both values come from the adapter's current data at the tapped position, so they always
        // belong to the same type.
        maintTypeAdapter.setOnItemClickListener { adapter, view, i ->
            selectCallback?.invoke(maintTypeAdapter.data[i].id, maintTypeAdapter.data[i].name)
            dismiss()
        }

        DeviceManager.getInstance()
            .getDeviceMaintType(object : RequestCallback<List<DeviceMaintType>>() {
                override fun onSuccess(result: List<DeviceMaintType>?) {
                    if (result == null || result.isEmpty()) {
                        UIUtil.showToast(context, R.string.no_data)
                        dismiss()
                    } else {
                        // The reply is cast to the mutable list type the adapter takes, and the
                        // adapter is then told to redraw.
                        maintTypeAdapter.setNewInstance(result as MutableList<DeviceMaintType>)
                        maintTypeAdapter.notifyDataSetChanged()
                    }
                }

                // The popup stays open on failure with no rows; errorMsg is read only when result
                // is not null.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    UIUtil.showToast(result?.errorMsg)
                }

            })
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(300L))
            .toDismiss()
    }

}
