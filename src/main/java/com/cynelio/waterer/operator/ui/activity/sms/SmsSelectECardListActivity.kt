/*
 * Shows the e-cards an SMS can be sent to, all preselected, and passes the operator's selection to
 * SmsSendActivity. Each load stores the server total in total and renders the page with every
 * card's flag set, and row taps flip those flags. Confirm gathers the unticked card numbers into
 * cancelCardNos, sets sendCount to total minus their count and forces sendCardType to 2. The
 * filters come from the launching intent's extras through getQueryParams.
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
import com.cynelio.waterer.operator.ui.adapter.sms.SmsSelectECardAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description 选择发送短信的E卡列表
 */
class SmsSelectECardListActivity: BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Card>() {

    /**
     * E-card total reported by the server on the last load, and 0 before any load. Confirm
     * compares the unticked count against it and subtracts that count from it.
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
        return R.string.select_ecard
    }

    override fun initView() {
        super.initView()
        binding.txtPartner.setText(R.string.confirm)
        // Gathers the cardNo of every loaded, unticked card, each prefixed with a comma. For
        // example, X and Y give ",X,Y", and substring(1) later drops the first comma.
        binding.txtPartner.setOnClickListener {
            var userIds = ""
            if (mAdapter.data.size == 0) {
                showToast(R.string.no_data)
                return@setOnClickListener
            }
            mAdapter.data.forEach {
                if (!it.isSelected) {
                    userIds += "," + it.cardNo
                }
            }
            // When the unticked count equals total, meaning every card is loaded and unticked, the
            // no_data toast is shown and nothing is sent. For example, total 2 with ",X,Y" stops
            // here.
            if (!TextUtils.isEmpty(userIds) && total == userIds.substring(1).split(",").size) {
                showToast(R.string.no_data)
                return@setOnClickListener
            }
            val i = Intent(this@SmsSelectECardListActivity, SmsSendActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP hands this intent to an existing SmsSendActivity in
                // the task and clears anything above it, in place of creating a new instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // All extras from this screen's intent, filters included, are copied before the
                // send-specific extras are set.
                putExtras(getIntent())
                if (!TextUtils.isEmpty(userIds)) {
                    putExtra("cancelCardNos", userIds.substring(1))
                }
                // nothing deselected: no cards are cancelled
                val cancelCount = if (TextUtils.isEmpty(userIds)) 0 else userIds.substring(1).split(",").size
                putExtra("sendCount", total-cancelCount)
                // The extra is always overwritten with 2 after the copied extras, so the send
                // screen sends to e-cards.
                putExtra("sendCardType", 2)
            }
            startActivity(i)
            finish()
        }
    }

    /**
     * Tapping a row's child view flips that card's flag and refreshes just that row. Confirm reads
     * this flag later.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return SmsSelectECardAdapter()
    }

    override fun loadData(isRefresh: Boolean) {
        val param = HashMap<String, String>()
        param["page"] = pageNo.toString()
        param.putAll(getQueryParams())
        // The list loads from the same endpoint that the other activity uses for e-cards, and
        // isSendMessage is not sent.
        HttpManager.getInstance().get("/operator/ecard/list", param, object: RequestCallback<Page<Card>>() {
            override fun onSuccess(page: Page<Card>) {
                total = page.total
                // apply changes each Card in place, so every card of a refreshed or appended page
                // starts selected.
                val list = page.list.mapTo(ArrayList<Card>()) {it.apply {
                    isSelected = true }}
                renderData(list, isRefresh)
                // The header shows the server's total, not the number of rows loaded so far.
                binding.txtListSize.text = "" + page.total + getString(R.string.unit_of_card)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * Adds a filter only for extras that exist. String extras are asserted non-null, and
     * minBalance, maxBalance and valid must be Int values, or the cast throws.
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
        if (intent.hasExtra("isBlack")) {
            // The Boolean extra becomes "1" or "0", with false as the default when the extra holds
            // no Boolean.
            param["isBlack"] = if (intent.getBooleanExtra("isBlack", false)) "1" else "0"
        }
        return param
    }
}
