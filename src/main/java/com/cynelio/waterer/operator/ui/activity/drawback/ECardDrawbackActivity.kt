/*
 * Reuses the e-card list screen with a refund adapter and divider. Tapping an item child opens a
 * refund dialog for that card. When the dialog reports a result, the card's balance fields are
 * adjusted in place and only that row is redrawn.
 */
package com.cynelio.waterer.operator.ui.activity.drawback

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import com.cynelio.waterer.operator.ui.adapter.adv.eCard.ECardDrawbackAdapter
import com.cynelio.waterer.operator.ui.dialog.card.CardDrawbackDialog
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

class ECardDrawbackActivity : ECardListActivity() {
    override fun getAdapter() = ECardDrawbackAdapter()

    override fun getItemDecoration() = MiddleDividerItemDecoration(this@ECardDrawbackActivity, 1)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDrawbackDialog(position)
    }

    private fun showDrawbackDialog(position: Int) {
        val dialog = CardDrawbackDialog(this, true, mAdapter.data[position].cardNo, mAdapter.data[position].balance, null, mAdapter.data[position].userName)
        // refundMoney is treated as the balance left after the refund; a null value changes
        // nothing.
        dialog.setDrawbackCallback { refundMoney, _ ->
            if (refundMoney != null) {
                // Amount refunded, e.g. balance 100 and refundMoney 30 give 70.
                val totalRefund = mAdapter.data[position].balance - refundMoney
                // timeBalance drops by the same amount, clamped at zero.
                mAdapter.data[position].timeBalance -= totalRefund

                if (mAdapter.data[position].timeBalance < 0) {
                    mAdapter.data[position].timeBalance = 0
                }

                // giveMoney is balance minus presentBalance; only a refund beyond it cuts
                // presentBalance, e.g. balance 100, presentBalance 20 and refund 90 leave
                // presentBalance 10.
                val giveMoney = mAdapter.data[position].balance - mAdapter.data[position].presentBalance
                if (giveMoney < totalRefund) {
                    mAdapter.data[position].presentBalance = mAdapter.data[position].presentBalance - (totalRefund - giveMoney)
                }

                // balance is set last because the steps above read the old value.
                mAdapter.data[position].balance = refundMoney
                mAdapter.notifyItemChanged(position)
            }
        }
        dialog.show()
    }

    override fun attachLayoutId() = R.layout.activity_card_list
}
