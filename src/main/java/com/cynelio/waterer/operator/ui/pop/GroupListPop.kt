/*
 * Shows a popup list of groups taken from GroupManager and reports the tapped group's id and title
 * through selectCallback before closing. The list is bound once in onViewCreated. If the manager's
 * list is empty at that moment, a load is requested and the adapter is refilled when it returns.
 * An empty load result or a failed load shows a toast and closes the popup, so the user is not
 * left looking at an empty list.
 */
package com.cynelio.waterer.operator.ui.pop

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.group.PopSelectGroupAdapter
import com.cynelio.waterer.operator.util.UIUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class GroupListPop(dialog: Dialog) : BasePopupWindow(dialog) {
    /**
     * Set by the caller before the user taps; if it is left null, a tap only dismisses the popup.
     */
    var selectCallback: ((groupId: Int, title: String) -> Unit)? = null

    init {
        setContentView(R.layout.pop_select_group)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        val rvList = findViewById<RecyclerView>(R.id.rvList)
        val groupAdapter = PopSelectGroupAdapter()
        // Binds whatever the manager holds right now, which may be empty until the load below
        // returns.
        groupAdapter.setNewInstance(GroupManager.getInstance().groupList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvList.adapter = groupAdapter

        // Id and title are read from the adapter's data at click time, so they match the row the
        // user actually saw.
        groupAdapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(groupAdapter.data[position].id, groupAdapter.data[position].title)
            dismiss()
        }
        if (GroupManager.getInstance().groupList.isEmpty()) {
            // A load is requested only when nothing is cached; a non-empty list is shown as it is,
            // with no refresh.
            GroupManager.getInstance().loadGroupList(object : RequestCallback<MutableList<Group>>() {
                override fun onSuccess(t: MutableList<Group>) {
                    if (t.isEmpty()) {
                        UIUtil.showToast(context, R.string.no_data)
                        dismiss()
                    } else {
                        // Refills the adapter from the manager's list, not from t, and then forces
                        // a redraw.
                        groupAdapter.setNewInstance(GroupManager.getInstance().groupList)
                        groupAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    UIUtil.showToast(result?.errorMsg)
                    dismiss()
                }

            })
        }
    }

    /**
     * Scales in from top to bottom on show; the dismiss animation runs the reverse direction.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP)
            .toDismiss()
    }

}
