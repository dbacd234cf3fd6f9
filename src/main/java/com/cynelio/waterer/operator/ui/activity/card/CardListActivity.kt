/*
 * Shows a paged, searchable list of cards and, when asked, the total balance above it. loadData
 * fetches one page through WaterProtocol.getCardList, using the search text, the filters read from
 * the intent and the zone from getZoneId. On a refresh it can also fetch the total from
 * "/operator/card/total". Tapping a row fetches the full card before opening CardDetailActivity.
 * EventBus handlers either reload the whole list or patch one visible row in place.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.WaterProtocol
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.card.CardEditSuccessEvent
import com.cynelio.waterer.operator.biz.event.card.CardEvent
import com.cynelio.waterer.operator.biz.event.card.CardLostEvent
import com.cynelio.waterer.operator.biz.event.card.CardRestoreEvent
import com.cynelio.waterer.operator.biz.event.card.CardSetBlackEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.adapter.card.CardListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListActivity
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_card_list.*
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

@UserPermission("card_view")
open class CardListActivity : BaseListActivity<Card>() {
    /**
     * When false, both requests add filters: getCardList gets 1 and false, and the total request
     * sends valid=1 and isBlack=0.
     */
    private val isAll: Boolean by lazy { intent.getBooleanExtra("isAll", false) } //是否显示所有的卡
    private val startDate: String? by lazy { intent.getStringExtra("startDate") }
    private val endDate: String? by lazy { intent.getStringExtra("endDate") }
    private val eCardId: String? by lazy { intent.getStringExtra("eCardId") }
    private val isShowTotalBalance: Boolean by lazy { intent.getBooleanExtra("isShowTotalBalance", false) } //是否显示总余额
    /**
     * Null when the extra is absent, so no vip filter is sent; the -1 default appears only if the
     * extra exists with a non-int type.
     */
    private val vipId: Int? by lazy { if (intent.hasExtra("vipId")) intent.getIntExtra("vipId", -1) else null }

    @UserPermission("card_view")
    override fun loadData(isRefresh: Boolean) {
        // The total is fetched only on refresh, not on each later page, and it uses the same
        // search text as the list.
        if (isShowTotalBalance && isRefresh) {
            loadStatisticsData()
        }
        // eCardId must be a decimal number string, because toInt throws on anything else; pageNo
        // comes from the base list class.
        WaterProtocol.getCardList(
            searchView.content,
            if (isAll) null else 1, if (isAll) null else false, eCardId?.toInt(), getZoneId(), startDate, endDate, vipId,
            pageNo, object : RequestCallback<Page<Card>>() {
                override fun onSuccess(cardPage: Page<Card>) {
                    renderData(cardPage.list, isRefresh)
                    // The server total is shown, not the loaded row count; with total 25 this
                    // shows "25" followed by the card unit string.
                    txtListSize.text = "${cardPage.total}${getString(R.string.unit_of_card)}"
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    override fun initView() {
        super.initView()

        //键盘相关设置
        ImmersionBar.with(this)
            .keyboardEnable(true)    //解决软键盘与底部输入框冲突问题
            .init()
        setStatusPadding(searchView)

        // Updates the header first, then refresh() reloads from the first page and, when enabled,
        // the total.
        searchView.setOnSearchListener {
            setListName()
            refresh()
        }

        // Passes only the card number; the detail screen gets a freshly fetched card instead of
        // the list row.
        mAdapter.setOnItemClickListener { _, _, position ->
            loadCardDetail(mAdapter.getItem(position).cardNo)
        }

        setListName()
    }

    private fun setListName() {
        if (isShowTotalBalance) {
            if (TextUtils.isEmpty(searchView.content)) {
                txtListName.setText(R.string.balance_colon)
            } else {
                txtListName.setText(R.string.search_result)
            }
        }
        // While a search is active the total is hidden, even though loadStatisticsData still
        // writes into it.
        txtValue.visibility = if (TextUtils.isEmpty(searchView.content)) View.VISIBLE else View.INVISIBLE
    }

    override fun attachLayoutId(): Int = R.layout.activity_card_list

    override fun getTitleResId(): Int = 0

    /**
     * Child-view clicks are ignored here.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> = CardListAdapter()

    private fun loadCardDetail(cardNo: String) {
        showLoading()
        val params = HashMap<String, String>()
        params["cardNo"] = cardNo
        // The loading dialog is dismissed on both success and failure.
        HttpManager.getInstance().get("/operator/card/get", params, object : RequestCallback<Card>() {
            override fun onSuccess(card: Card) {
                dismissLoading()
                val intent = Intent(this@CardListActivity, CardDetailActivity::class.java)
                // The cast requires Card to implement Serializable, or it throws
                // ClassCastException.
                intent.putExtra("card", card as Serializable)
                startActivity(intent)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })

    }

    private fun loadStatisticsData() {
        val params = HashMap<String, String>()
        // With no search text this sends an empty cardNo.
        params["cardNo"] = searchView.content
        if (!isAll) {
            params["valid"] = "1"
            params["isBlack"] = "0"
        }
        // The zone is added only when a subclass returns a non-null id.
        getZoneId()?.run {
            params["zoneId"] = this.toString()
        }
        HttpManager.getInstance().get("/operator/card/total", params, object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(sum: WaterAndCashSum) {
                txtValue.text = getString(R.string.money_format, fen2yuan(sum.totalBalance))
            }

            // On failure txtValue keeps whatever it showed before.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
            }
        })
    }

    /**
     * Subclasses override this to limit both the list and the total to one zone.
     */
    protected open fun getZoneId(): Int? = null

    /**
     * The lost, restore and blacklist events each reload the whole list through refresh().
     */
    @Subscribe
    fun handleSetBlack(event: CardSetBlackEvent) {
        refresh()
    }

    @Subscribe
    fun handleSetLost(event: CardLostEvent) {
        refresh()
    }

    @Subscribe
    fun handleRestore(event: CardRestoreEvent) {
        refresh()
    }

    @Subscribe
    fun revokeRecharge(event: CardEvent.RevokeRecharge) {
        // Assumes rvList uses a LinearLayoutManager, or the cast throws.
        val layoutManager = rvList.layoutManager as LinearLayoutManager
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition = layoutManager.findLastVisibleItemPosition()
        //只在可见范围内局部刷新
        if (startPosition >= 0) {
            // With no visible rows the first position is -1, so nothing runs; minOf keeps the
            // index inside data, for example first 3, last 9 and size 7 loop over 3..6.
            for (i in startPosition..minOf(endPosition, mAdapter.data.size - 1)) {
                if (mAdapter.getItem(i).cardNo == event.cardNo) {
                    //找到相应的餐卡数据
                    mAdapter.data[i].unsyncCash = 0
                    // Only the visible matching row is patched; rows off screen keep their data
                    // until the next load.
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Same visible-range search as revokeRecharge, but the whole row is replaced.
     */
    @Subscribe
    @Throws(CloneNotSupportedException::class)
    fun handleRefresh(event: CardEditSuccessEvent) {
        val layoutManager = rvList.layoutManager as LinearLayoutManager
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition = layoutManager.findLastVisibleItemPosition()
        //只在可见范围内局部刷新
        if (startPosition >= 0) {
            for (i in startPosition..minOf(endPosition, mAdapter.data.size - 1)) {
                if (mAdapter.getItem(i).cardNo == event.card.cardNo) {
                    //找到相应的餐卡数据
                    mAdapter.data[i] = event.card.clone()
                    // The clone keeps the adapter's item separate from the event's card object.
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

}
