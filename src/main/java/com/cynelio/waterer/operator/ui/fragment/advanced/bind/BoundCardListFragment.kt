/*
 * Shows a paged list of cards. With ecardId left at -1 it lists all bound cards; after setEcardId
 * it lists the cards bound to that one e-card. ecardId also decides which adapter type getAdapter
 * returns. Each page comes from WaterProtocol.getCardList, using the current search text and page
 * number. Row buttons recharge a card or unbind it, and each action posts an EventBus event. The
 * subscriber methods here react to those events and to bind events, updating rows in place or
 * reloading the list.
 */
package com.cynelio.waterer.operator.ui.fragment.advanced.bind

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.WaterProtocol
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.BindEcard
import com.cynelio.waterer.operator.biz.event.adv.UnbindEcardEvent
import com.cynelio.waterer.operator.biz.event.card.ChargeEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.adv.bind.AllBoundCardListAdapter
import com.cynelio.waterer.operator.ui.adapter.adv.bind.BoundCardListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BoundCardListFragment:BaseListFragment<Card>() {

    /**
     * -1 means no specific e-card. It selects the all-cards adapter and is passed unchanged as the
     * filter to getCardList.
     */
    private var ecardId = -1

    override fun getAdapter():BaseQuickAdapter<Card, BaseViewHolder> {
        return if (ecardId == -1) AllBoundCardListAdapter() else BoundCardListAdapter()
    }

    override fun attachLayoutId() =R.layout.fragment_list

    /**
     * isRefresh is passed through to renderData together with the page's list. On failure, the
     * server's error message is handed to loadFailed.
     */
    override fun loadData(isRefresh: Boolean) {
        WaterProtocol.getCardList(searchContent, null, false, ecardId, pageNo,
            object : RequestCallback<Page<Card>>() {
                override fun onSuccess(cardPage: Page<Card>) {
                    renderData(cardPage.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    loadFailed(result!!.errorMsg)
                }
            })
    }

    @UserPermission("ecard__charge")
    private fun recharge(position: Int){
        val dialog = CardRechargeDialog(
            mContext!!, true, mAdapter.data[position].ecardNo,null, mAdapter.data[position].userName, mAdapter.data[position].ecardZoneId)
        dialog.show()
        // position is captured when the dialog opens, so the callback updates whichever row sits
        // at that index when the recharge completes.
        dialog.setRechargeSuccessCallback { balance: Int, presentBalance: Int, _: Boolean ->
            val card = mAdapter.data[position]
            card.ecardBalance = card.ecardBalance + balance
            card.presentBalance = card.presentBalance + presentBalance
            mAdapter.notifyItemChanged(position)

            // 发送卡充值成功事件
            val event = ChargeEvent(ChargeEvent.TYPE_ELEC_CARD,card.ecardNo, card.ecardBalance, card.presentBalance)
            // onChargeEvent in this class handles this event type and sets the same absolute
            // totals on every row with this ecardNo.
            EventBus.getDefault().post(event)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * getAdapter reads ecardId, so this affects the adapter type only if it is called before the
     * adapter is created. Either way, it filters every later load.
     */
    fun setEcardId(ecardId: Int) {
        this.ecardId = ecardId
    }

    /**
     * Dispatches on the clicked view's id; any other child view is ignored.
     */
    override fun onItemChildClick(adapter:BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            R.id.btnRecharge->recharge(position)
            R.id.btnUnBind->showUnbindDialog(position)

        }
    }

    private fun showUnbindDialog(position: Int){
        val dialog = ConfirmDialog(context!!)
        dialog.show()
        dialog.setTitle(R.string.confirm_unbind)
        dialog.setOnClickListener {
            dialog.dismiss()
            unbind(position)
        }
    }

    /**
     * The request sends realCardNo, but the event posted on success carries cardNo. The row is not
     * removed here; removal happens in onUnBindEcard when that cardNo matches.
     */
    private fun unbind(position: Int) {
        showLoading()
        val card = mAdapter.data[position]
        val params = HashMap<String, String>()
        params["cardNo"] = card.realCardNo
        HttpManager.getInstance().post("/operator/card/unbind_ecard", params, object : RequestCallback<Boolean?>() {
            override fun onSuccess(aBoolean: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)

                // 发送解绑事件
                val event = UnbindEcardEvent(card.cardNo)
                EventBus.getDefault().post(event)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result!!.errorMsg)
            }
        })
    }

    @Subscribe
    fun onBindEcard(event: BindEcard) {
        // Returns to the first page and empties the adapter before refreshing, so the list reloads
        // from the start after any bind.
        pageNo=1
        mAdapter.data.clear()
        refresh()
    }

    @Subscribe
    fun onUnBindEcard(event: UnbindEcardEvent) {
        // Removes only the first row whose cardNo matches. Breaking out right away also avoids
        // indexing past the end of the list once it has shrunk.
        for (i in mAdapter.data.indices) {
            if (mAdapter.data[i].cardNo == event.cardNo) {
                mAdapter.removeAt(i)
                break
            }
        }
    }


    @Subscribe
    fun onChargeEvent(event: ChargeEvent) {
        // Updates every row carrying the event's ecardNo, since more than one row may share it. It
        // assigns the event's totals directly instead of adding to the current balances.
        for (i in mAdapter.data.indices) {
            if (mAdapter.data[i].ecardNo == event.ecardNo) {
                mAdapter.data[i].ecardBalance = event.balance
                mAdapter.data[i].presentBalance = event.presentBalance
                mAdapter.notifyItemChanged(i)
            }
        }
    }

}
