/*
 * Shows a searchable, paged list of cards and binds a chosen card to the e-card number passed in
 * the intent. The base list activity drives paging through loadData, which queries with the search
 * text and the current pageNo and hands each page to renderData. Tapping a row's child view opens
 * a confirm dialog. Confirming posts the bind request, and on success a BindEcard event goes out
 * on EventBus and the screen closes.
 */
package com.cynelio.waterer.operator.ui.activity.adv.bindCard

import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.WaterProtocol
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.adv.BindEcard
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.adv.bind.CardList4BindECardAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

@UserPermission("card_view")
class BindECardActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, Card>() {

    /**
     * Read once on first use. A missing extra becomes an empty string, and the same value is both
     * sent with the bind request and given to the adapter.
     */
    private val ecardNo by lazy {
        intent.getStringExtra("ecard_no") ?: ""
    }

    @UserPermission("card_view")
    override fun loadData(isRefresh: Boolean) {
        WaterProtocol.getCardList(binding.searchView.content, 1, false, 0, pageNo, object : RequestCallback<Page<Card>>() {
            override fun onSuccess(result: Page<Card>) {
                renderData(result.list, isRefresh)
                // Shows the server's total rather than the count of loaded rows: a total of 42
                // gives "42" followed by the unit string, even when only one page has been
                // rendered.
                binding.txtListSize.text = "${result.total}" + getString(R.string.unit_of_card)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // A failed page is handed to the base class's loadFailed with the server's error
                // message.
                loadFailed(result.errorMsg)
            }
        })
    }

    @UserPermission("card__bind_ecard")
    private fun bindECard(item: Card) {
        showLoading()
        val param = HashMap<String, String>()
        // Binds the card that the confirm dialog was opened for, even if the list reloaded since.
        // Sends realCardNo rather than any display number the row may show.
        param["cardNo"] = item.realCardNo
        param["ecardNo"] = ecardNo
        HttpManager.getInstance().post("/operator/card/bind_ecard", param, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The event is posted before finish, so EventBus subscribers hear of the new
                // binding as this screen closes. A failed bind keeps the screen open and shows the
                // error as a toast.
                EventBus.getDefault().post(BindEcard())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    @UserPermission("card__bind_ecard")
    private fun showBindConfirmDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        val card = mAdapter.data[position]
        dialog.show()
        dialog.setTitle(R.string.bind_e_card)
        dialog.setOnClickListener {
            dialog.dismiss()
            bindECard(card)
        }
    }

    override fun getViewBinding() = ActivityAdvEcardListBinding.inflate(layoutInflater)

    override fun getAdapter() = CardList4BindECardAdapter(ecardNo)

    override fun getTitleResId(): Int {
        return 0
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showBindConfirmDialog(position)
    }

    override fun initView() {
        super.initView()
        // keyboardEnable lets the layout adjust for the soft keyboard while the immersive status
        // bar is active, which matters because the search field sits at the top.
        ImmersionBar.with(this).keyboardEnable(true).init()
        setStatusPadding(binding.searchView)
        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

}
