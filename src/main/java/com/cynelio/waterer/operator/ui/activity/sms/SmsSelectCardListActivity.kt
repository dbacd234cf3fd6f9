/*
 * Shows the cards an SMS can be sent to, with every loaded card preselected, and passes the
 * operator's choice on to SmsSendActivity. The int extra sendCardType, defaulting to 1, picks IC
 * cards (1) or e-cards (any other value), and that one extra decides the title, the adapter and
 * the list endpoint. Each page load stores the server's total in total and renders its cards as
 * selected, and row taps flip a card's flag. Confirm then joins the unticked cards into
 * cancelCardNos and derives sendCount from total.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.sms.SmsSelectCardAdapter
import com.cynelio.waterer.operator.ui.adapter.sms.SmsSelectECardAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description 选择发送短信的卡列表（IC卡或E卡，由sendCardType决定）
 */
class SmsSelectCardListActivity: BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Card>() {

    /**
     * Card count reported by the last successful load, and 0 until a page arrives. Confirm
     * subtracts the unticked cards from it, so cards on pages not yet loaded are counted as sent.
     */
    var total: Int = 0


    override fun getViewBinding(): ActivityAdvPartnerListBinding {
        return ActivityAdvPartnerListBinding.inflate(layoutInflater)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    @StringRes
    override fun getTitleResId(): Int {
        return if (intent.getIntExtra("sendCardType", 1) == 1) {
            R.string.select_card
        } else {
            R.string.select_ecard
        }
    }

    override fun initView() {
        super.initView()
        binding.txtListName.setText(R.string.card_list)
        binding.txtPartner.setText(R.string.confirm)
        // Confirm collects unticked cards only from the loaded list. For example, total 10 with A
        // and B unticked gives ",A,B", trimmed to "A,B", so 2 cards are cancelled and sendCount is
        // 8.
        binding.txtPartner.setOnClickListener {
            var cancelCardNos = ""
            if (mAdapter.data.size == 0) {
                showToast(R.string.no_data)
                return@setOnClickListener
            }
            mAdapter.data.forEach {
                if (!it.isSelected) {
                    cancelCardNos += "," + it.cardNo
                }
            }
            if (!TextUtils.isEmpty(cancelCardNos)) {
                cancelCardNos = cancelCardNos.substring(1)
            }
            // Sending is blocked only when the unticked count equals total, which needs every card
            // loaded and unticked. While more pages remain unloaded, this check passes.
            if (!TextUtils.isEmpty(cancelCardNos) && total == cancelCardNos.split(",").size) {
                showToast(R.string.please_select_card)
                return@setOnClickListener
            }
            val i = Intent(this@SmsSelectCardListActivity, SmsSendActivity::class.java).apply {
                // With these flags, an existing SmsSendActivity in the task receives this intent
                // and the activities above it are cleared, in place of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Copies every incoming extra, filters and sendCardType included, so the send
                // screen sees the same query. cancelCardNos is added only when at least one card
                // was unticked.
                putExtras(getIntent())
                var cardCount = 0
                if (!TextUtils.isEmpty(cancelCardNos)) {
                    putExtra("cancelCardNos", cancelCardNos)
                    cardCount = cancelCardNos.split(",").size
                }
                putExtra("sendCount", total-cardCount)
            }
            startActivity(i)
            finish()
        }
    }

    /**
     * Tapping a row's child view flips that card's flag and redraws only that row. Confirm reads
     * this flag.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return if (intent.getIntExtra("sendCardType", 1) == 1) {
            SmsSelectCardAdapter()
        } else {
            SmsSelectECardAdapter()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val param = HashMap<String, String>()
        param["page"] = pageNo.toString()
        param.putAll(getQueryParams())
        // The page number and the filters from getQueryParams go in first, and isSendMessage is
        // then set to 1 for both card types.
        param["isSendMessage"] = "1"
        val url = if (intent.getIntExtra("sendCardType", 1) == 1) {
            "/operator/card/list2"
        } else {
            "/operator/ecard/list"
        }
        HttpManager.getInstance().get(url, param, object: RequestCallback<Page<Card>>() {
            override fun onSuccess(page: Page<Card>) {
                total = page.total
                // apply changes each Card itself and returns it, so every card of each new page
                // starts selected, whether it came from a refresh or from loading more.
                val list = page.list.mapTo(ArrayList<Card>()) {it.apply {
                    isSelected = true }}
                renderData(list, isRefresh)
                binding.txtListSize.text = "" + page.total + getString(R.string.unit_of_card)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * Adds a filter only for extras that exist. String extras are asserted non-null, and
     * minBalance, maxBalance, valid and remainDays must be stored as Int values, or the cast
     * throws.
     */
    private fun getQueryParams(): Map<String, String> {
        val param = HashMap<String, String>()
        val intent = getIntent()
        if (intent.hasExtra("cardNo")) {
            param["cardNo"] = intent.getStringExtra("cardNo")!!
        }
        if (intent.hasExtra("userName")) {
            param["userName"] = intent.getStringExtra("userName")!!
        }
        if (intent.hasExtra("userPhone")) {
            param["userPhone"] = intent.getStringExtra("userPhone")!!
        }
        if (intent.hasExtra("remark")) {
            param["remark"] = intent.getStringExtra("remark")!!
        }
        if (intent.hasExtra("zoneId")) {
            param["zoneId"] = intent.getIntExtra("zoneId", 0).toString()
        }
        if (intent.hasExtra("deviceNo")) {
            param["deviceNo"] = intent.getStringExtra("deviceNo")!!
        }
        if (intent.hasExtra("minBalance")) {
            param["minBalance"] = (intent.getSerializableExtra("minBalance") as Int).toString()
        }
        if (intent.hasExtra("maxBalance")) {
            param["maxBalance"] = (intent.getSerializableExtra("maxBalance") as Int).toString()
        }
        if (intent.hasExtra("valid")) {
            param["valid"] = (intent.getSerializableExtra("valid") as Int).toString()
        }
        if (intent.hasExtra("remainDays")) {
            param["remainDays"] = (intent.getSerializableExtra("remainDays") as Int).toString()
        }
        if (intent.hasExtra("isBlack")) {
            param["isBlack"] = intent.getIntExtra("isBlack", 0).toString()
        }
        return param
    }
}
