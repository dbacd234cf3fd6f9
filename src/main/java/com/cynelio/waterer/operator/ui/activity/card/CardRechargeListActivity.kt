/*
 * Adds recharging to the card list, with loading left to CardListActivity since loadData is not
 * overridden. A child-view click on a row checks the card's ecardId. A positive ecardId opens a
 * confirm dialog that leads to BindCardMgtActivity. Any other card goes to the permission-gated
 * recharge method, which opens CardRechargeDialog for that row. On success the dialog's callback
 * changes the same Card object in place and redraws only that row, so the list is not reloaded.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.content.Intent
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.cynelio.waterer.operator.ui.adapter.card.CardRechargeListAdapter
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@UserPermission(value = ["card_view"])
class CardRechargeListActivity : CardListActivity() {

    override fun initView() {
        super.initView()
        // Item clicks do nothing; actions are handled by child views
        this.mAdapter.setOnItemClickListener { _, _, _ -> }
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardRechargeListAdapter()
    }

    override fun getTitleResId(): Int {
        return 0
    }

    // Runs only if UserPermissionAspect grants the permission
    @UserPermission(value = ["card_charge"])
    private fun recharge(position: Int) {
        val dialog = CardRechargeDialog(this, false, mAdapter.data!![position].cardNo, mAdapter.data!![position].realCardNo, mAdapter.data!![position].userName, mAdapter.data!![position].zoneId)
        dialog.show()
        // The callback reads the card at position when it fires, not when the dialog opened, and
        // mutates that object directly.
        dialog.setRechargeSuccessCallback { rechargeAmount, presentAmount, isCash ->
            val card = mAdapter.data!![position]

            // Cash recharges go into balance and presentBalance, the others into the unsync
            // fields. For example, balance 10, rechargeAmount 5 and presentAmount 2 with isCash
            // true give balance 15 and presentBalance raised by 2.
            if (isCash) {
                card.balance = card.balance + rechargeAmount
                card.presentBalance = card.presentBalance + presentAmount
            } else {
                card.unsyncCash = card.unsyncCash + rechargeAmount
                card.unsyncPresentCash = card.unsyncPresentCash + presentAmount
            }

            // Rebinds just this row so the new amounts show without reloading the page.
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem!! throws if the position has no item. A card with ecardId above zero is never
        // recharged from this screen.
        if (this.mAdapter.getItem(position)!!.ecardId > 0) {
            val dialog = ConfirmDialog(this@CardRechargeListActivity)
            dialog.show()
            dialog.setTitle(R.string.card_recharge_with_ecard_hint)
            dialog.setOnClickListener { v ->
                val intent = Intent(this@CardRechargeListActivity, BindCardMgtActivity::class.java)
                intent.putExtra("index", 1)
                this@CardRechargeListActivity.startActivity(intent)
                dialog.dismiss()
            }
            // Returning here keeps cards with an ecard away from recharge.
            return
        }
        recharge(position)
    }
}
