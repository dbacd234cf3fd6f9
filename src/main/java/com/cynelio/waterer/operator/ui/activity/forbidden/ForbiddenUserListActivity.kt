/*
 * Lists the members on the operator's block list, with a name search and removal of single
 * entries. The search bar stores its text in queryName and calls refresh, and loadData adds that
 * name to each page request only when it is non-empty, so an empty search lists every entry again.
 * Tapping the remove view in a row goes through del, which sends that member's memberId to the
 * delete endpoint and refreshes the list on success. Failures of both the list request and the
 * delete request are passed to the base class's handleHttpFail.
 */
package com.cynelio.waterer.operator.ui.activity.forbidden

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.ShowDialog
import com.cynelio.waterer.operator.databinding.ActivityCardListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.wallet.ForbiddenUser
import com.cynelio.waterer.operator.ui.adapter.wallet.ForbiddenUserAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ForbiddenUserListActivity: BaseListViewBindingActivity<ActivityCardListBinding, ForbiddenUser>() {
    /**
     * Last text submitted from the search bar; it is null until the first search and is reused for
     * every later page, so paging keeps the same filter.
     */
    private var queryName: String? = null

    override fun getViewBinding(): ActivityCardListBinding {
        return ActivityCardListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<ForbiddenUser, BaseViewHolder> {
        return ForbiddenUserAdapter()
    }

    override fun initView() {
        super.initView()
        hideListDesc()
        setStatusPadding(binding.searchView)
        binding.searchView.setHint(R.string.pls_input_name_search)
        binding.searchView.setOnSearchListener { s ->  
            queryName = s
            refresh()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the txtRemove child of a row starts a removal; clicks on other child views are
        // ignored.
        if (view.id == R.id.txtRemove) {
            del(position)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf<String, String>()
        map["page"] = pageNo.toString()
        if (!TextUtils.isEmpty(queryName)) {
            // The ?: fallback only satisfies the non-null map type, because the isEmpty check
            // above already rules out null.
            map["name"] = queryName ?: "";
        }
        HttpManager.getInstance().get("/operator/black_member/list", map, object : RequestCallback<Page<ForbiddenUser>>() {
            override fun onSuccess(result: Page<ForbiddenUser>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }

        })
    }

    private fun confirmDel(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(mAdapter.data[position].name)
        dialog.addContent(getString(R.string.confirm_remove_forbidden_user))
        dialog.setOnClickListener {
            dialog.dismiss()
            del(position)
        }
    }

    // The ShowDialog aspect asks the user to confirm before this body runs.
    @ShowDialog(title = R.string.remove, content = R.string.confirm_remove_forbidden_user)
    private fun del(position: Int) {
        showLoading()
        val map = mutableMapOf<String, String>();
        // The server identifies the member by memberId; position is used only to pick the row from
        // mAdapter.data, so it must still match the adapter's current data when this line runs.
        map["memberId"] = mAdapter.data[position].memberId.toString()
        HttpManager.getInstance().post("/operator//black_member/delete", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToastSuccess()
                // Reloads the list so that a member the server has removed no longer appears among
                // the shown rows.
                refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })

    }

    override fun getTitleResId(): Int {
        return -1
    }

    /**
     * Supplies no item decoration for the rows of this list.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }
}
