/*
 * Reuses the card list screen for refunds. Row taps do nothing, and each row's operation button
 * opens a refund dialog for that card. When the dialog reports back, this screen edits the row's
 * Card in the adapter in place and redraws only that row, without sending any request itself.
 */
package com.cynelio.waterer.operator.ui.activity.drawback

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity
import com.cynelio.waterer.operator.ui.adapter.card.CardListWithOperationAdapter
import com.cynelio.waterer.operator.ui.dialog.card.CardDrawbackDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardDrawbackListActivity: CardListActivity() {
    override fun initView() {
        super.initView()
        // Replaces the parent's row click with an empty listener, so only the operation button
        // acts.
        mAdapter.setOnItemClickListener { _, _, _ -> }
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardListWithOperationAdapter(R.string.drawback)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,view: View, position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        showDrawbackDialog(position)
    }

    private fun showDrawbackDialog(position : Int){
        val dialog = CardDrawbackDialog(this, false, mAdapter.data[position].cardNo, mAdapter.data[position].balance, mAdapter.data[position].realCardNo, mAdapter.data[position].userName)
        dialog.setDrawbackCallback { balance, isDrawback -> //退款余额, 是否为退款, 否则为补余额
            balance?.let {
                if (isDrawback) {
                    // These amounts use the old balance before it is overwritten below. Example:
                    // balance 1000, presentBalance 800 and a new balance of 500 give a refund of
                    // 500. timeBalance drops by 500, floored at 0. The non-present part is 200, so
                    // the remaining 300 comes out of presentBalance, leaving it at 500.
                    val drawbackTotalAmount: Int = mAdapter.data[position].balance - it
                    mAdapter.data[position].timeBalance = mAdapter.data[position].timeBalance - drawbackTotalAmount
                    if (mAdapter.data[position].timeBalance < 0) {
                        mAdapter.data[position].timeBalance = 0
                    }
                    val presentAmount: Int = mAdapter.data[position].balance - mAdapter.data[position].presentBalance
                    if (presentAmount < drawbackTotalAmount) {
                        mAdapter.data[position].presentBalance =  mAdapter.data[position].presentBalance - (drawbackTotalAmount - presentAmount)
                    }
                    mAdapter.data[position].balance = it
                    mAdapter.data[position].resetStatus = 0
                } else {
                    // A reset changes only resetBalance and resetStatus; balance, presentBalance
                    // and timeBalance keep their values.
                    mAdapter.data[position].resetBalance = it
                    mAdapter.data[position].resetStatus = 1
                }
                mAdapter.notifyItemChanged(position)
            }
        }
        dialog.show()
    }

}
