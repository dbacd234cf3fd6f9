/*
 * Lists cards for reissue, loading each page from /operator/card/list2 with fixed filters plus an
 * optional search keyword. A child-view click on a row goes to the permission-gated reissueCard.
 * That method starts CardCreateActivity with the chosen Card as the "origin_card" extra. When a
 * ReissueCardEvent arrives through EventBus, refresh() reloads the list.
 */
package com.cynelio.waterer.operator.ui.activity.card

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.card.ReissueCardEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.card.CardReissueAdapter
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe

class ReissueCardListActivity : CardListActivity() {

    override fun initView() {
        super.initView()

        // Item clicks do nothing; actions are handled by child views
        mAdapter.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardReissueAdapter()
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()

        // The keyword is sent only when the search box has text; null or empty content leaves the
        // parameter out.
        if (!TextUtils.isEmpty(findViewById<HeaderSearchView>(R.id.searchView).content)) {
            val keyword = findViewById<HeaderSearchView>(R.id.searchView).content
            params["keyword"] = keyword
        }

        params["isBlack"] = "0"
        params["valids"] = "1,2"
        // The current pageNo is sent as a string, so the server returns one page per call.
        params["page"] = pageNo.toString() + ""

        HttpManager.getInstance().get("/operator/card/list2", params, object : RequestCallback<Page<Card>>() {
            override fun onSuccess(cardPage: Page<Card>) {
                // isRefresh is passed through so renderData handles the page for either a refresh
                // or a further load.
                this@ReissueCardListActivity.renderData(cardPage.list, isRefresh)
                // Shows the server's total, not the rendered count; a total of 42 shows "42"
                // followed by the unit string.
                findViewById<TextView>(R.id.txtListSize).text = cardPage.total.toString() + getString(R.string.unit_of_card)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // On failure only the error message is shown and the current rows stay as they
                // were.
                this@ReissueCardListActivity.showToast(result.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        reissueCard(position)
    }

    // Runs only if UserPermissionAspect grants the permission
    @UserPermission(value = ["card_reissue"])
    private fun reissueCard(position: Int) {
        val intent = Intent(this, CardCreateActivity::class.java)
        // The card is put in the intent as a Serializable extra under "origin_card".
        intent.putExtra("origin_card", mAdapter.data!![position] as Serializable)
        startActivity(intent)
    }

    /**
     * EventBus delivers this only while the activity is registered. Kotlin tells this handler
     * apart from the private reissueCard(Int) by its parameter type.
     */
    @Subscribe
    fun reissueCard(event: ReissueCardEvent) {
        refresh()
    }
}
