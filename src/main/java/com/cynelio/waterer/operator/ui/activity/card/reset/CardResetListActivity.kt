/*
 * Lists cards with a reset button on each row, and resets a card's balance through a dialog. A
 * child click on a row opens the dialog. Confirming converts the typed amount with yuan2fen and
 * posts it with the card number to the reset endpoint. On success the card item in the adapter is
 * changed in place and its row is redrawn. Card numbers starting with "N" get their balances
 * recomputed locally; other cards only get resetStatus 1 and the requested amount in resetBalance.
 */
package com.cynelio.waterer.operator.ui.activity.card.reset

import android.text.InputType
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity
import com.cynelio.waterer.operator.ui.adapter.card.CardListWithOperationAdapter
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 金额重置-卡片列表
 */
@UserPermission("card_view")
class CardResetListActivity: CardListActivity() {

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> = CardListWithOperationAdapter(R.string.reset)

    override fun initView() {
        super.initView()
        // 列表项点击不做处理
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    /**
     * Any child view clicked in a row opens the reset dialog, whichever view it was.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 卡片余额重置
        showResetBalanceDialog(position)
    }

    @UserPermission("card_reset")
    private fun showResetBalanceDialog(position: Int) {
        val cardNo: String = mAdapter.data[position].cardNo
        val dialog = DeviceSettingDialog(this)
        dialog.setOnClickListener {
            dialog.dismiss()
            val exceptValue = dialog.exceptValue
            val balance = yuan2fen(exceptValue.toDouble())

            // 重置卡片余额
            resetBalance(position, balance)
        }
        dialog.show()
        // dialog标题
        dialog.setTitle(R.string.reset_balance)
        // 卡号
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        // 提示信息
        dialog.setInputHint(R.string.reset_balance_dialog_hint)
        // 余额输入框 单位
        dialog.setUnit(R.string.unit_of_money)
        // 输入开区间检验
        dialog.setMinOpenInterval(false)
        // 输入类型 小数
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // 展示时段余额 提示信息
        if (mAdapter.data[position].timeBalance > 0)
            // The time-balance note is added only when the card's timeBalance is above zero.
            dialog.addDesc(getString(R.string.reset_card_desc))
    }

    private fun resetBalance(position: Int, resetBalance: Int) {
        showLoading()
        val params = mutableMapOf<String, String>()
        val realCardNo = mAdapter.getItem(position).realCardNo
        // realCardNo is sent when present; otherwise the number shown in the list is used.
        params["cardNo"] = if (realCardNo != null) realCardNo else mAdapter.getItem(position).cardNo
        params["balance"] = resetBalance.toString()
        HttpManager.getInstance().post("/operator/card/reset", params, object : RequestCallback<Boolean>() {
            // The Boolean result is not checked, so any success callback updates the local item.
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // 重置成功
                val cardNo = mAdapter.data[position].cardNo
                // Example for an "N" card: balance 1000, presentBalance 300, timeBalance 200,
                // reset to 200. preMoney is 800 and timeBalance drops to 0. The non-gift part is
                // 700, which is below 800, so presentBalance drops by 100 to 200. Finally balance
                // becomes 200.
                if (cardNo.startsWith("N")) {
                    // 扣减金额
                    val preMoney = (mAdapter.data[position].balance - resetBalance).coerceAtLeast(0)
                    // 时段余额
                    mAdapter.data[position].timeBalance -= preMoney
                    if (mAdapter.data[position].timeBalance < 0) {
                        // 时段余额不足
                        mAdapter.data[position].timeBalance = 0
                    }
                    // 卡片余额
                    val balance = mAdapter.data[position].let { it.balance - it.presentBalance }
                    if (balance < preMoney) {
                        // 卡片余额不足 扣除赠送余额
                        mAdapter.data[position].presentBalance -= (preMoney - balance)
                    }
                    // 重置后卡片总余额
                    mAdapter.data[position].balance = resetBalance
                    mAdapter.data[position].resetStatus = 0
                } else {
                    // These cards are not recomputed locally; only the flag and the requested
                    // amount are stored.
                    mAdapter.getItem(position).resetStatus = 1
                    mAdapter.data[position].resetBalance = resetBalance
                }
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                // On failure the item is left unchanged and the server's error message is shown.
                showToast(result.errorMsg)
            }
        })
    }

    override fun getTitleResId(): Int = 0
}
