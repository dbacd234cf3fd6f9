/*
 * Lists cards in one of four modes chosen by setAction, filtering the server query by status and
 * disable flag. In three of the modes the operator can report a card lost, restore a lost card or
 * blacklist a card, each through a confirmation dialog. A confirmed action calls the server,
 * removes the row, lowers the shown total and posts an EventBus event, which makes an instance of
 * this class in the matching mode reload. Rows in ACTION_BLACK mode offer no action.
 */
package com.cynelio.waterer.operator.ui.fragment.card

import android.text.TextUtils
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.WaterProtocol
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.card.CardLostEvent
import com.cynelio.waterer.operator.biz.event.card.CardRestoreEvent
import com.cynelio.waterer.operator.biz.event.card.CardSetBlackEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.card.CardListWithOperationAdapter
import com.cynelio.waterer.operator.ui.adapter.card.CardLostListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.util.Tools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardNormalFragment : BaseListFragment<Card>() {

    /**
     * This is one of the companion constants, and it is read by loadData, getAdapter, the click
     * and dialog code and the event handlers. It must therefore be set before the list is built.
     */
    private var action = ACTION_TO_LOST

    /**
     * Holds the server total from the last load. It is decremented after each successful operation
     * so the header count stays in step without a reload.
     */
    private var cardCount = 0


    override fun loadData(isRefresh: Boolean) {
        // Filters left null are sent as null, and bindUser stays null in every mode. For example,
        // ACTION_TO_BLACK sends only disable=false with no status filter.
        var status: Int? = null
        var bindUser: Int? = null
        var disable: Boolean? = null

        if (action == ACTION_TO_LOST) {
            status = 1
            disable = false
        } else if (action == ACTION_TO_BLACK) {
            disable = false
        } else if (action == ACTION_LOST) {
            status = 2
        } else if (action == ACTION_BLACK) {
            disable = true
        }

        WaterProtocol.getCardList(searchContent, status, disable, bindUser, pageNo, object : RequestCallback<Page<Card>>() {
            override fun onSuccess(cardPage: Page<Card>) {
                // The header shows the server total followed by the card unit string, so a total
                // of 25 is shown as "25" plus that unit.
                renderData(cardPage.list, isRefresh)
                cardCount = cardPage.total
                setListName(R.string.card_list, cardCount.toString() + getString(R.string.unit_of_card))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * ACTION_BLACK has no branch here, so tapping a child view in that mode does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (action) {
            ACTION_TO_LOST ->
                showLossDialog(position)
            ACTION_LOST ->
                showRestoreDialog(position)
            ACTION_TO_BLACK ->
                showSetBlackDialog(position)
        }
    }

    fun setAction(action: Int) {
        this.action = action
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        // Lost cards use their own adapter. The other modes share one adapter whose button label
        // depends on the mode, and -1 is passed when neither label applies, as in ACTION_BLACK.
        return if (action == ACTION_LOST) CardLostListAdapter() else CardListWithOperationAdapter(if (action == ACTION_TO_LOST) R.string.dismiss else if (action == ACTION_TO_BLACK) R.string.set_black else -1)
    }

    /**
     * 掛失卡片
     */
    @UserPermission("card_dismiss")
    private fun showLossDialog(position: Int) {
        // The three wrappers differ only in the @UserPermission key they carry, and each opens the
        // same dialog.
        showConfirmDialog(position)
    }

    /**
     * 解挂卡片
     */
    @UserPermission("card_restore")
    private fun showRestoreDialog(position: Int) {
        showConfirmDialog(position)
    }

    /**
     * 設定黑卡
     */
    @UserPermission("card_set_black")
    private fun showSetBlackDialog(position: Int) {
        showConfirmDialog(position)
    }

    /**
     * 顯示確認對話框[掛失、解掛及設為黑卡]
     */
    private fun showConfirmDialog(position: Int) {
        // 卡號
        val cardNo: String = mAdapter.data[position].cardNo
        // 持卡者名字
        val name = mAdapter.data[position].userName
        val dialog = ConfirmDialog(activity!!)
        // The dialog is shown before its content lines are added. The holder-name line is left out
        // when the name is empty.
        dialog.show()
        dialog.addContent(Tools.getFormatStr(context, R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(name)) {
            dialog.addContent(Tools.getFormatStr(context, R.string.name_colon_format, name))
        }
        dialog.setTitle(if (action == ACTION_TO_LOST) R.string.dismiss_this_card else if (action == ACTION_TO_BLACK) R.string.set_black else R.string.card_lost_restore)
        dialog.setOnClickListener {
            dialog.dismiss()
            // The action is chosen by mode at confirm time. The row at position is read again
            // here, and its realCardNo is sent rather than the displayed cardNo.
            when (action) {
                ACTION_TO_LOST ->
                    // 确认掛失
                    lossCard(position, mAdapter.data[position].realCardNo)
                ACTION_TO_BLACK -> {
                    val realCardNo: String = mAdapter.data[position].realCardNo
                    setBlack(position, realCardNo)
                }
                ACTION_LOST ->
                    // 恢复已掛失卡
                    restoreCard(position, mAdapter.data[position].realCardNo)
            }
        }
    }

    /**
     * 掛失卡
     */
    private fun lossCard(position: Int, cardNo: String) {
        showLoading()
        // The value 2 matches the status filter that loadData uses for the lost list. restoreCard
        // sends 1, which is the status filter of the ACTION_TO_LOST list.
        WaterProtocol.dismissCard(cardNo, 2, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                // CardLostEvent makes an ACTION_LOST instance reload, so the card shows up there
                // while it is removed here; a header count of 10, for example, becomes 9.
                EventBus.getDefault().post(CardLostEvent())
                mAdapter.removeAt(position)
                cardCount--
                setListName(R.string.card_list, cardCount.toString() + getString(R.string.unit_of_card))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 恢复已掛失卡
     */
    private fun restoreCard(position: Int, cardNo: String) {
        showLoading()
        WaterProtocol.dismissCard(cardNo, 1, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                mAdapter.removeAt(position)
                cardCount--
                setListName(R.string.card_list, cardCount.toString() + getString(R.string.unit_of_card))
                // CardRestoreEvent reloads the ACTION_TO_LOST list, which is where the restored
                // card's status places it.
                EventBus.getDefault().post(CardRestoreEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 設定黑卡
     */
    private fun setBlack(position: Int, cardNo: String) {
        showLoading()
        val params: HashMap<String, String> = HashMap()
        params["cardNo"] = cardNo
        // Blacklisting calls the HTTP layer directly and passes the card number as cardNo.
        HttpManager.getInstance().post("/operator/card/set_black", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                mAdapter.removeAt(position)
                cardCount--
                setListName(R.string.card_list, cardCount.toString() + getString(R.string.unit_of_card))
                // CardSetBlackEvent reloads an ACTION_BLACK instance, whose disable=true filter
                // now matches the card.
                EventBus.getDefault().post(CardSetBlackEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }


    /**
     * Each handler reloads only in the mode whose list gains the card named by the event;
     * instances in other modes ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardLostEvent) {
        if (action == ACTION_LOST) refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardSetBlackEvent) {
        if (action == ACTION_BLACK) refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardRestoreEvent) {
        if (action == ACTION_TO_LOST) refresh()
    }

    override fun attachLayoutId(): Int {
        return R.layout.fragment_card_list
    }

    companion object {

        /**
         * The modes offer these actions: TO_LOST offers reporting a card lost, LOST offers
         * restoring, TO_BLACK offers blacklisting, and BLACK offers none.
         */
        const val ACTION_TO_LOST = 1
        const val ACTION_LOST = 2
        const val ACTION_TO_BLACK = 3
        const val ACTION_BLACK = 4
    }
}
