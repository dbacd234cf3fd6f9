/*
 * Lets the user select cards in a list and move them between groups, with the action (0 add, 1
 * remove, 2 transform) fixed by the launching intent. Tapping rows toggles each card's isSelected,
 * and the select-all button and isSelectAll are kept in step after every toggle and every reload.
 * The operation button gathers the selected card numbers and asks for confirmation, or for a
 * target zone when transforming. It then posts them to /operator/zone/transfer_card. On success it
 * posts GroupCardChangedEvent so the group list reloads, and then it finishes.
 */
package com.cynelio.waterer.operator.ui.activity.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity
import com.cynelio.waterer.operator.ui.adapter.group.CardModifyGroupAdapter
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.TransformGroupDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus

class ModifyCardGroupActivity : CardListActivity() {

    private val zoneId by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle by lazy { intent.getStringExtra("groupTitle") }
    // 0 = add, 1 = remove, 2 = transform
    private val action by lazy { intent.getIntExtra("action", 0) }

    /**
     * Holds what the select-all button does next: true selects every row, false clears every row,
     * and the button label shows that same choice.
     */
    var isSelectAll = true

    companion object {
        fun startActivity(context: Context, zoneId: Int, groupTitle: String, model: Int) {
            val intent = Intent(context, ModifyCardGroupActivity::class.java)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("groupTitle", groupTitle)
            intent.putExtra("action", model)
            intent.putExtra("isAll", true)
            intent.putExtra("isShowTotalBalance", true)
            context.startActivity(intent)
        }
    }

    @UserPermission("zone_card")
    private fun showOperationDialog() {
        // Each number is followed by a comma, so cards A and B give "A,B," including the trailing
        // comma.
        var cardNos = StringBuffer()
        mAdapter.data.filter { it.isSelected }
            .map {
                cardNos.append(it.cardNo)
                cardNos.append(",")
            }
        // Stays empty when no row is selected, so no request is sent.
        if (cardNos.isEmpty()) {
            showToast(R.string.please_select_card)
            return
        }
        // Transform picks its target zone in its own dialog, so it skips the confirm dialog.
        if (action == 2) {
            showTransformDialog(cardNos.toString())
            return
        }
        ConfirmDialog(this).apply {
            show()
            setTitle(when (action) {
                0 -> R.string.add_card_to_group
                1 -> R.string.remove_card_from_group
                else -> R.string.transform
            })
            addContent(groupTitle)
            // Action 0 moves the cards into this zone, and action 1 sends zone 0 as the target,
            // which is how removal is expressed.
            setOnClickListener {
                if (action == 0) {
                    modifyCardGroup(cardNos.toString(), zoneId)
                } else if (action == 1) {
                    modifyCardGroup(cardNos.toString(), 0)
                }
            }
        }
    }

    /**
     * When adding, the list asks for zone 0, the same value removal sends as the target. The other
     * actions list this group's own cards.
     */
    override fun getZoneId() = if (action == 0) 0 else zoneId

    override fun getAdapter() = CardModifyGroupAdapter()

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.txtSelectAll).setOnClickListener {
            // Applies the pending choice to every row, then flips isSelectAll so the next click
            // does the opposite.
            mAdapter.data.map { it.isSelected = isSelectAll }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                findViewById<TextView>(R.id.txtSelectAll).text = getString(R.string.cancel_select_all)
            } else {
                findViewById<TextView>(R.id.txtSelectAll).text = getString(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }
        findViewById<TextView>(R.id.txtOperation).text = when (action) {
            0 -> getString(R.string.add)
            1 -> getString(R.string.remove)
            else -> getString(R.string.transform)
        }
        findViewById<TextView>(R.id.txtOperation).setOnClickListener {
            showOperationDialog()
        }
        // Row clicks and child-view clicks (see onItemChildClick) both toggle the selection the
        // same way.
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelected(position)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        // Runs after the base handling so that the child click also toggles the row.
        setSelected(position)
    }

    // A reload brings in unselected rows, so the select-all button is brought in step again.
    override fun renderData(dataList: MutableList<Card>?, isRefresh: Boolean) {
        super.renderData(dataList, isRefresh)
        // An empty list counts as not all selected, so the button offers select-all. For example,
        // three rows that are all selected give false, and the label becomes cancel-select-all.
        isSelectAll = mAdapter.data.isEmpty() || !mAdapter.data.all { it.isSelected }
        findViewById<TextView>(R.id.txtSelectAll).setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    private fun setSelected(position: Int) {
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
        // Recomputed from every row, so selecting the last unselected row by hand switches the
        // button to cancel-select-all.
        isSelectAll = !mAdapter.data.all { it.isSelected }
        findViewById<TextView>(R.id.txtSelectAll).text = if (isSelectAll) {
            getString(R.string.select_all)
        } else {
            getString(R.string.cancel_select_all)
        }
    }

    private fun showTransformDialog(cardNos: String) {
        TransformGroupDialog(this).apply {
            show()
            setTitle(R.string.transform_card_to_the_group)
            // This lambda parameter shadows the zoneId field, so the cards go to the zone picked
            // in the dialog.
            setConfirmClickBlock { zoneId ->
                modifyCardGroup(cardNos, zoneId)
            }
        }
    }

    /**
     * The target zone comes from this parameter rather than the field, so one request serves add,
     * remove and transform.
     */
    private fun modifyCardGroup(cardNos: String, zoneId: Int) {
        showLoading()
        val map = HashMap<String, String>()
        map["cardNos"] = cardNos
        map["zoneId"] = zoneId.toString()
        HttpManager.getInstance().post("/operator/zone/transfer_card", map, object : RequestCallback<Any>() {

            override fun onSuccess(t: Any) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Posted before finish so that GroupCardListActivity reloads.
                EventBus.getDefault().post(GroupCardChangedEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                // On failure the screen stays open and the selection is kept, so the user can try
                // again.
                showToast(result?.errorMsg)
            }

        })
    }

    override fun attachLayoutId() = R.layout.activity_device_modify_group

}
