/*
 * Lists sub accounts page by page with a keyword search and lets the operator change each
 * account's authorized recharge cash from the row buttons. loadData fetches a page from the server
 * and hands it to the base list. Each row action ends in setAuthCrash, which posts one
 * authorizedType code and, on success, copies the change into the adapter item and redraws that
 * row. An authorizedCash of -1 marks the quota as switched off, and any value of zero or more
 * marks it as on.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.advanced.sub.SubAccount
import com.cynelio.waterer.operator.ui.adapter.adv.sub.RechargeQuotaAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.util.NumberUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @类名: RechargeQuotaActivity
 */
class RechargeQuotaActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, SubAccount>() {

    override fun getViewBinding(): ActivityAdvEcardListBinding {
        return ActivityAdvEcardListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder> {
        return RechargeQuotaAdapter()
    }

    override fun initView() {
        super.initView()
        hideListDesc()
        setStatusPadding(binding.searchView)
        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.sub_account_search_hint)
        // Each search goes through refresh(), so the list is loaded again with the keyword that
        // loadData reads from the box.
        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params.put("page", pageNo.toString())
        // The keyword is sent only when the box holds non-blank text, and it is trimmed first;
        // otherwise the server gets the page number alone.
        if (!binding.searchView.getContent().isBlank()) {
            params.put("keyWords", binding.searchView.getContent().trim())
        }
        HttpManager.getInstance()
            .get("/operator/account/sub_list", params, object : RequestCallback<Page<SubAccount>>() {
                override fun onSuccess(result: Page<SubAccount>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.getErrorMsg())
                }
            })

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cbStatus -> {
                // The checkbox acts on the item's current value. At 250 (on) it sends type 3 to
                // switch the quota off. At -1 (off) it sends type 1 with cash 0, which turns the
                // quota on at zero.
                var authorizedType = 1 //开启
                if (mAdapter.getItem(position).authorizedCash >= 0) {
                    authorizedType = 3  //关闭
                }
                setAuthCrash(mAdapter.getItem(position).id, authorizedType, 0, position)
            }
            R.id.btnAddQuota -> {
                showAddDialog(mAdapter.getItem(position).id , position)
            }
            R.id.btnClearQuota -> {
                showClearDialog(mAdapter.getItem(position).id , position)
            }
        }
    }

    private fun showAddDialog(accountId:Int, position:Int) {
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setMin(0.0)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        dialog.setUnit(R.string.unit_of_money)
        dialog.setTitle(R.string.add_auth_crash)
        dialog.setInputHint(R.string.please_input_auth_crash)
        dialog.setOnClickListener {
            dialog.dismiss()
            // The entered amount goes through NumberUtil.yuan2fen and is sent as type 1, so it is
            // added to the existing quota rather than replacing it.
            val cash = NumberUtil.yuan2fen(dialog.getExceptValue())
            setAuthCrash(accountId,1, cash.toInt(), position)
        }
    }

    /**
     * Asks for confirmation, then sends type 2, which resets the quota to zero without switching
     * it off.
     */
    private fun showClearDialog(accountId:Int, position:Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.clear_auth_recharge_crash)
        dialog.setOnClickListener {
            dialog.dismiss()
            setAuthCrash(accountId, 2, 0, position)
        }
    }


    /**
     * The adapter item is changed only in onSuccess, so the stored value matches what the server
     * accepted.
     */
    private fun setAuthCrash(id: Int, authorizedType: Int, cash: Int, position: Int) {
        val params = HashMap<String, String>()
        params.put("id", id.toString())
        params.put("authorizedType", "$authorizedType")
        params.put("cash", "$cash")
        HttpManager.getInstance()
            .post("/operator/account/sub_set_authorized_cash", params, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    dismissLoading()
                    // The local update follows the type: 3 sets -1 and 2 sets 0. Type 1 adds cash
                    // to a quota that is on, or replaces -1 with cash. So a quota of 500 plus 250
                    // becomes 750, and an off quota receiving 250 becomes 250.
                    if (authorizedType == 3) {
                        mAdapter.getItem(position).authorizedCash = -1
                    } else if (authorizedType == 2) {
                        mAdapter.getItem(position).authorizedCash = 0
                    }else {
                        if(mAdapter.getItem(position).authorizedCash >= 0) {
                            mAdapter.getItem(position).authorizedCash += cash
                        }else {
                            mAdapter.getItem(position).authorizedCash = cash
                        }
                    }
                    mAdapter.notifyItemChanged(position)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                    // Redrawing the row on failure binds it again from the unchanged item, so a
                    // checkbox the user already toggled is drawn again from the stored value.
                    mAdapter.notifyItemChanged(position)
                }
            })
    }

}
