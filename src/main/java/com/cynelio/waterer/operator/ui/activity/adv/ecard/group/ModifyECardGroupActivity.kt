/*
 * Lets an operator tick e-cards in a list and then add them to a group, remove them from it, or
 * transfer them to another group, chosen by the "action" extra. It reuses ECardListActivity's list
 * loading, but uses a selectable adapter and, in add mode, a listing zone of 0. Taps toggle each
 * card's isSelected flag, and setSelected and renderData keep isSelectAll and the select-all label
 * in step with those flags. The operation button joins the selected card numbers, asks for
 * confirmation or a target group, and posts them. On success it broadcasts GroupECardChangedEvent
 * and closes.
 */
package com.cynelio.waterer.operator.ui.activity.adv.ecard.group

import android.content.Context
import android.content.Intent
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.ECard
import com.cynelio.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.eCard.ModifyECardGroupAdapter
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.TransformGroupDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.activity_device_modify_group.*
import org.greenrobot.eventbus.EventBus

class ModifyECardGroupActivity : ECardListActivity() {

    /**
     * A missing extra gives 0, so the screen falls back to add mode.
     */
    private val action: Int by lazy { intent.getIntExtra("action", 0) }
    private val groupTitle: String? by lazy { intent.getStringExtra("groupTitle") }
    /**
     * Holds what the select-all button will do next, not the current state: true means the next
     * tap selects every row, and false means it clears them.
     */
    var isSelectAll = true

    override fun getAdapter(): BaseQuickAdapter<ECard, BaseViewHolder> {
        return ModifyECardGroupAdapter()
    }

    /**
     * In add mode the list query uses zone 0 instead of the inherited zoneId, while remove and
     * transfer modes list by the inherited zoneId.
     */
    override val listParasZoneId: Int?
        get() = if (action == 0) 0 else zoneId

    override fun initView() {
        super.initView()
        rvList.setPadding(0, 0, 0, 0)
        // Copies the flag onto every row before flipping it: with the flag true, all rows become
        // selected, the label offers cancel, and the flag turns false for the next tap.
        txtSelectAll.setOnClickListener {
            for (item in mAdapter.data) {
                item.isSelected = isSelectAll
            }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                txtSelectAll.setText(R.string.cancel_select_all)
            } else {
                txtSelectAll.setText(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }
        txtOperation.setText(
            when (action) {
                0 -> R.string.add
                1 -> R.string.remove
                else -> R.string.transform
            }
        )
        txtOperation.setOnClickListener {
            showOperationDialog()
        }
        // Row taps and child-view taps (see onItemChildClick) both go through setSelected, so the
        // label logic lives in one place.
        mAdapter.setOnItemClickListener { _, _, i ->
            setSelected(i)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        setSelected(position)
    }

    // A reload brings in unselected rows, so the select-all button is brought in step again.
    override fun renderData(dataList: MutableList<ECard>?, isRefresh: Boolean) {
        super.renderData(dataList, isRefresh)
        // An empty list keeps the flag true, because all() on an empty list is true and would
        // otherwise show the cancel label with nothing to cancel.
        isSelectAll = mAdapter.data.isEmpty() || !mAdapter.data.all { it.isSelected }
        txtSelectAll.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    /**
     * Toggles one row, redraws only that position, then rescans every row; e.g. with 3 rows of
     * which 2 are selected, toggling the third makes allSelected true, so the flag turns false and
     * the label offers cancel.
     */
    private fun setSelected(position: Int) {
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
        var allSelected = true
        for (item in mAdapter.data) {
            if (!item.isSelected) {
                allSelected = false
                break
            }
        }
        isSelectAll = !allSelected
        txtSelectAll.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    @UserPermission("zone_ecard")
    private fun showOperationDialog() {
        // Every selected card number is followed by a comma, so cards a and b give "a,b," with the
        // trailing comma sent as it stands.
        val cardNos = StringBuffer()
        for (item in mAdapter.data) {
            if (item.isSelected) {
                cardNos.append(item.cardNo)
                cardNos.append(",")
            }
        }
        // With no row selected the buffer stays empty, so only a prompt is shown and no dialog or
        // request follows.
        if (cardNos.isEmpty()) {
            showToast(R.string.please_select_ecard)
            return
        }
        // Transfer needs a target group from the user, so it takes its own dialog instead of the
        // plain confirmation.
        if (action == 2) {
            showTransformDialog(cardNos.toString())
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(
            when (action) {
                0 -> R.string.add_ecard_to_group
                1 -> R.string.remove_ecard_from_group
                else -> R.string.transform
            }
        )
        dialog.addContent(groupTitle)
        dialog.setOnClickListener {
            when (action) {
                // Adding moves the cards into this screen's zoneId, while removing reassigns them
                // to zone 0.
                0 -> modifyCardGroup(cardNos.toString(), zoneId!!)
                1 -> modifyCardGroup(cardNos.toString(), 0)
            }
        }
    }

    private fun showTransformDialog(cardNos: String) {
        val dialog = TransformGroupDialog(this)
        dialog.show()
        dialog.setTitle(R.string.transform_ecard_to_the_group)
        // The dialog hands back the zone id picked by the user, which becomes the request's
        // target.
        dialog.setConfirmClickBlock { zoneId ->
            modifyCardGroup(cardNos, zoneId)
        }
    }

    /**
     * One endpoint serves all three actions, and only the zoneId sent differs. Loading is
     * dismissed in both callbacks, and the event is posted before finish so that listeners can
     * refresh.
     */
    private fun modifyCardGroup(cardNos: String, zoneId: Int) {
        showLoading()
        val paras = HashMap<String, String>()
        paras["cardNos"] = cardNos
        paras["zoneId"] = zoneId.toString()
        HttpManager.getInstance().post("/operator/zone/transfer_ecard", paras, object : RequestCallback<Any>() {
            override fun onSuccess(result: Any) {
                dismissLoading()
                showToast(R.string.operate_success)
                EventBus.getDefault().post(GroupECardChangedEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_device_modify_group
    }

    companion object {
        /**
         * action 0 adds, 1 removes and 2 transfers; groupTitle is shown in the confirmation
         * dialog.
         */
        fun startActivity(context: Context, zoneId: Int, groupTitle: String, action: Int) {
            val intent = Intent(context, ModifyECardGroupActivity::class.java)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("groupTitle", groupTitle)
            intent.putExtra("action", action)
            context.startActivity(intent)
        }
    }
}
