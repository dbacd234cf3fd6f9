/*
 * Shows a paged list of member credit accounts, filtered by mobile number from the search bar, and
 * lets the operator add, edit and delete accounts and raise or lower their credit balance.
 * loadData fetches one page per call using the base class's pageNo and hands the rows to
 * renderData. onItemChildClick dispatches row buttons by view id and indexes into the adapter's
 * data. A balance change updates the affected row in place after the server accepts it, and a
 * deletion reloads the whole list. Edits coming back from CreditAccountEditActivity arrive through
 * the onEdit EventBus subscriber.
 */
package com.cynelio.waterer.operator.ui.activity.credit

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.MemberCreditEvent
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.memberCredit.MemberCreditAccount
import com.cynelio.waterer.operator.ui.adapter.credit.MemberCreditAccountAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.DoubleInputDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

class CreditAccountListActivity :
    BaseListViewBindingActivity<ActivityAdvEcardListBinding, MemberCreditAccount>() {

    override fun getViewBinding(): ActivityAdvEcardListBinding {
        return ActivityAdvEcardListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        setStatusPadding(binding.searchView)
        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.input_mobile_for_search)
        // The filter is not passed here; loadData reads the search box content itself on every
        // call.
        binding.searchView.setOnSearchListener {
            refresh()
        }
        // Opening the edit screen without an "account" extra puts it in create mode; the result
        // comes back as an event with a null account, handled by onEdit.
        binding.searchView.setCancelBtnAction(R.string.new_add) {
            startActivity(Intent(this, CreditAccountEditActivity::class.java))
        }
        hideListDesc()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<MemberCreditAccount, BaseViewHolder> {
        return MemberCreditAccountAdapter()
    }


    override fun loadData(isRefresh: Boolean) {
        // The mobile key is added only when the search box is non-empty, so an empty box sends
        // only the page number.
        val params = mutableMapOf<String, String?>("page" to pageNo.toString())
        if (!TextUtils.isEmpty(binding.searchView.content)) {
            params["mobile"] = binding.searchView.content
        }
        HttpManager.getInstance().get<Page<MemberCreditAccount>>(
            "/operator/member_credit_account/list",
            params,
            object : RequestCallback<Page<MemberCreditAccount>>() {
                override fun onSuccess(result: Page<MemberCreditAccount>?) {
                    renderData(result!!.list, isRefresh)
                }

                override fun onFail(
                    httpCode: Int,
                    result: ResponseResult<in Page<MemberCreditAccount>>?
                ) {
                    loadFailed(result?.errorMsg)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every branch reads the row by position from mAdapter.data, so the position must match
        // the list the adapter currently holds.
        when (view.id) {
            R.id.btnAssociationCard -> {
                // 关联会员卡
                val intent = Intent(this, CreditAssociateCardActivity::class.java)
                intent.putExtra("account_id", mAdapter.data[position].id)
                startActivity(intent)
            }
            R.id.btnCreditDetail -> {
                // 积分明细
                val intent = Intent(this, CreditLogActivity::class.java)
                intent.putExtra("account_id", mAdapter.data[position].id)
                intent.putExtra("account_mobile", mAdapter.data[position].mobile)
                startActivity(intent)
            }
            R.id.btnDeductCredit -> {    // 扣减积分
                showChangeCreditDialog(false, position)
            }
            R.id.btnDelAccount -> {  // 删除积分账户
                val deleteDialog = ConfirmDialog(this)
                deleteDialog.show()
                deleteDialog.setTitle(R.string.del_account)
                deleteDialog.addContent(
                    getString(
                        R.string.del_account_tips_f,
                        mAdapter.data[position].mobile
                    )
                )
                // The delete request is sent only after the user confirms, and the dialog is
                // closed first.
                deleteDialog.setOnClickListener {
                    deleteDialog.dismiss()
                    delAccount(position)
                }
            }
            R.id.btnEdit -> {   // 编辑积分账户
                val intent = Intent(this, CreditAccountEditActivity::class.java)
                // The whole account object is handed to the edit screen, which uses its presence
                // to switch to edit mode and its id to build the update request.
                intent.putExtra("account", mAdapter.data[position] as Serializable)
                startActivity(intent)
            }
            R.id.btnIncreaseCredit -> {  // 增加积分
                showChangeCreditDialog(true, position)
            }
        }
    }

    /**
     * One dialog serves both directions; only the title and the first label differ, and the first
     * input uses the phone input type so a numeric keypad is offered.
     */
    private fun showChangeCreditDialog(isIncr: Boolean, index: Int) {
        val dialog = DoubleInputDialog(this)
        dialog.show()
        dialog.setInputType1(InputType.TYPE_CLASS_PHONE)
        dialog.setInput2Info(R.string.remark, R.string.remark_input_hint)
        if (isIncr) {
            dialog.setTitle(R.string.increase_credit)
            dialog.setInput1Info(
                R.string.increase_credit,
                R.string.pls_input_credit
            )
        } else {
            dialog.setTitle(R.string.deduct_credit)
            dialog.setInput1Info(
                R.string.deduct_credit,
                R.string.pls_input_credit
            )
        }
        // The credit text is passed on unparsed; changeCreditBalance sends it as a string and
        // converts it to Int only after success.
        dialog.confirmCallback = { credit, remark ->
            dialog.dismiss()
            changeCreditBalance(index, isIncr, credit, remark)
        }
    }

    /**
     * Both directions send the same three parameters; only the endpoint differs between incr and
     * decr.
     */
    private fun changeCreditBalance(index: Int, isIncr: Boolean, credit: String, remark: String) {
        showLoading()
        val params = LinkedHashMap<String, String?>()
        params["memberCreditAccountId"] = mAdapter.data[index].id.toString()
        params["credit"] = credit
        params["remark"] = remark
        val url = if (isIncr) {
            "/operator/member_credit_detail/incr"
        } else {
            "/operator/member_credit_detail/decr"
        }
        HttpManager.getInstance().post<Int>(url, params, object : RequestCallback<Int?>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The balance is adjusted locally instead of reloading. For a balance of 100 and
                // credit "20", an increase gives 120 and a deduction gives 80, and then only that
                // row is redrawn.
                var tmp = mAdapter.data[index].creditBalance
                tmp = if (isIncr) tmp + credit.toInt() else tmp - credit.toInt()
                mAdapter.data[index].creditBalance = tmp
                mAdapter.notifyItemChanged(index)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<in Int?>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun delAccount(index: Int) {
        showLoading()
        val params = mutableMapOf<String, String?>("id" to mAdapter.data[index].id.toString())
        HttpManager.getInstance().post<Boolean>(
            "/operator/member_credit_account/delete",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // 刷新
                    refresh()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<in Boolean>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    @Subscribe
    fun onEdit(event: MemberCreditEvent.EditAccount) {
        // A null account means a new one was created, and its position in the list is unknown, so
        // the list is reloaded.
        if (event.memberCreditAccount == null) {
            // 添加
            refresh()
        } else {
            // 修改
            val firstPosition = (rvList.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            val lastPosition = (rvList.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
            if (mAdapter.data.size >= lastPosition) {
                // The upper bound is clamped to the last data index. With first 3, last 8 and 6
                // rows, positions 3 to 5 are checked.
                for (position in firstPosition..minOf(lastPosition, mAdapter.data.size - 1)) {
                    // Rows are matched by id, and only nickname and remark are copied, since the
                    // edit screen cannot change the mobile.
                    if (mAdapter.getItem(position).id == event.memberCreditAccount.id) {
                        mAdapter.data[position].nickname = event.memberCreditAccount.nickname
                        mAdapter.data[position].remark = event.memberCreditAccount.remark
                        mAdapter.notifyItemChanged(position)
                        break
                    }
                }
            }
        }
    }
}
